/*
 * Holds typed references to the children of the view_item_picker layout: three WheelView columns,
 * a title, cancel and submit text views, an image and an inner LinearLayout, all under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind, which looks
 * up the eight required ids in declaration order and either returns a complete binding or throws
 * naming the first one missing.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.xm.shared.R;

public final class ViewItemPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * options1, options2 and options3 map to the ids options1 to options3; all three are required,
   * so the layout must contain three wheels even if a caller shows fewer.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A LinearLayout found by id inside the tree; it is a separate object from rootView, which is
   * the layout's root.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the nine references as given; only bind ensures they are non-null and belong to this
   * layout.
   */
  public ViewItemPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull ImageView selectImage,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.selectImage = selectImage;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container.
   */
  @NonNull
  public static ViewItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root instead of the parent; the
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.view_item_picker, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit; a failed lookup breaks here with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.options1;
      // A view with id options1 that is not a WheelView fails this cast with ClassCastException
      // rather than the missing-id error.
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = (ImageView) rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a LinearLayout for this
      // cast.
      return new ViewItemPickerBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, selectImage, tvCancel, tvSubmit, tvTitle);
    }
    // For example, if the three wheels and optionspicker are found but select_image is absent, id
    // equals R.id.select_image, the message names it, and the three text views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
