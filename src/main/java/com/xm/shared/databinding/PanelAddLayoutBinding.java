/*
 * Binds the panel_add_layout layout: a LinearLayoutCompat root holding six AppCompatTextViews for
 * call, charges, complaints, file, img and photo. Callers inflate it through either inflate
 * overload or hand an existing root to bind. bind searches the six ids in a fixed order and builds
 * the binding only when every one is found; the first failed lookup ends the search and produces a
 * NullPointerException naming that id.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class PanelAddLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView call;

  @NonNull
  public final AppCompatTextView charges;

  @NonNull
  public final AppCompatTextView complaints;

  @NonNull
  public final AppCompatTextView file;

  @NonNull
  public final AppCompatTextView img;

  @NonNull
  public final AppCompatTextView photo;

  public PanelAddLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView call, @NonNull AppCompatTextView charges,
      @NonNull AppCompatTextView complaints, @NonNull AppCompatTextView file,
      @NonNull AppCompatTextView img, @NonNull AppCompatTextView photo) {
    this.rootView = rootView;
    this.call = call;
    this.charges = charges;
    this.complaints = complaints;
    this.file = file;
    this.img = img;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The panel is inflated unattached so the parent only sets its layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.panel_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so breaking out leaves id on the first missing view.
    // For example, with tv_call and tv_charges present and tv_complaints absent, the message names
    // tv_complaints and the later ids are never searched.
    missingId: {
      id = R.id.tv_call;
      AppCompatTextView call = (AppCompatTextView) rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.tv_charges;
      AppCompatTextView charges = (AppCompatTextView) rootView.findViewById(id);
      if (charges == null) {
        break missingId;
      }

      id = R.id.tv_complaints;
      AppCompatTextView complaints = (AppCompatTextView) rootView.findViewById(id);
      if (complaints == null) {
        break missingId;
      }

      id = R.id.tv_file;
      AppCompatTextView file = (AppCompatTextView) rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = R.id.tv_img;
      AppCompatTextView img = (AppCompatTextView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      AppCompatTextView photo = (AppCompatTextView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing view is reported before
      // a root of the wrong type would fail the cast.
      return new PanelAddLayoutBinding((LinearLayoutCompat) rootView, call, charges, complaints,
          file, img, photo);
    }
    // getResourceName maps the failing id to a name of the form package:id/entry, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
