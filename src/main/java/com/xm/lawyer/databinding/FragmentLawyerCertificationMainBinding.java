/*
 * Inflates the fragment_lawyer_certification_main layout and gathers 19 of its views, found by id,
 * into one object whose root is a LinearLayout. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree that already exists. bind checks each
 * id in a fixed order and builds the object only when every view was found. The first missing id
 * ends the call with a NullPointerException that names it. The fields are final, so each object
 * stays tied to the one tree it was read from.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.lawyer.ui.view.LawyerCertificationItemView;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerCertificationMainBinding implements ViewBinding {
  /**
   * The tree's top view, typed as LinearLayout because bind casts the root to that type; getRoot
   * hands back this same instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Ten fields share the LawyerCertificationItemView type: address, avatarItem, goodAt, idNumber,
   * introduction, location, name, organization, sex and years. A change to that view's API touches
   * all of them at once.
   */
  @NonNull
  public final LawyerCertificationItemView address;

  @NonNull
  public final LawyerCertificationItemView avatarItem;

  @NonNull
  public final ImageView avatarPicture;

  @NonNull
  public final TextView certificationTitle;

  @NonNull
  public final LawyerCertificationItemView goodAt;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView idBack;

  @NonNull
  public final TextView idFront;

  @NonNull
  public final LawyerCertificationItemView idNumber;

  @NonNull
  public final LawyerCertificationItemView introduction;

  @NonNull
  public final TextView lawyerId;

  @NonNull
  public final TextView lawyerRecord;

  @NonNull
  public final LawyerCertificationItemView location;

  @NonNull
  public final LawyerCertificationItemView name;

  @NonNull
  public final LawyerCertificationItemView organization;

  @NonNull
  public final LawyerCertificationItemView sex;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LawyerCertificationItemView years;

  /**
   * Stores each argument as given, with no null checks of its own. The non-null guarantee comes
   * from bind, which calls this only after every lookup succeeded, so direct callers must supply
   * non-null views themselves.
   */
  public FragmentLawyerCertificationMainBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBar actionBar, @NonNull LawyerCertificationItemView address,
      @NonNull LawyerCertificationItemView avatarItem, @NonNull ImageView avatarPicture,
      @NonNull TextView certificationTitle, @NonNull LawyerCertificationItemView goodAt,
      @NonNull TextView hint, @NonNull TextView idBack, @NonNull TextView idFront,
      @NonNull LawyerCertificationItemView idNumber,
      @NonNull LawyerCertificationItemView introduction, @NonNull TextView lawyerId,
      @NonNull TextView lawyerRecord, @NonNull LawyerCertificationItemView location,
      @NonNull LawyerCertificationItemView name, @NonNull LawyerCertificationItemView organization,
      @NonNull LawyerCertificationItemView sex, @NonNull TextView submit,
      @NonNull LawyerCertificationItemView years) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.address = address;
    this.avatarItem = avatarItem;
    this.avatarPicture = avatarPicture;
    this.certificationTitle = certificationTitle;
    this.goodAt = goodAt;
    this.hint = hint;
    this.idBack = idBack;
    this.idFront = idFront;
    this.idNumber = idNumber;
    this.introduction = introduction;
    this.lawyerId = lawyerId;
    this.lawyerRecord = lawyerRecord;
    this.location = location;
    this.name = name;
    this.organization = organization;
    this.sex = sex;
    this.submit = submit;
    this.years = years;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes get no LayoutParams from a
   * container. Use the three-argument form when the view will live inside a known parent.
   */
  @NonNull
  public static FragmentLawyerCertificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerCertificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned and can
    // be passed to bind. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_lawyer_certification_main, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerCertificationMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing only
      // the first in that order is reported. For example, with both address and sex missing, the
      // message names address.
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.address;
      LawyerCertificationItemView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar_item;
      LawyerCertificationItemView avatarItem = rootView.findViewById(id);
      if (avatarItem == null) {
        break missingId;
      }

      id = R.id.avatar_picture;
      ImageView avatarPicture = rootView.findViewById(id);
      if (avatarPicture == null) {
        break missingId;
      }

      id = R.id.certification_title;
      TextView certificationTitle = rootView.findViewById(id);
      if (certificationTitle == null) {
        break missingId;
      }

      id = R.id.good_at;
      LawyerCertificationItemView goodAt = rootView.findViewById(id);
      if (goodAt == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.id_back;
      TextView idBack = rootView.findViewById(id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      TextView idFront = rootView.findViewById(id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.id_number;
      LawyerCertificationItemView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.introduction;
      LawyerCertificationItemView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.lawyer_id;
      TextView lawyerId = rootView.findViewById(id);
      if (lawyerId == null) {
        break missingId;
      }

      id = R.id.lawyer_record;
      TextView lawyerRecord = rootView.findViewById(id);
      if (lawyerRecord == null) {
        break missingId;
      }

      id = R.id.location;
      LawyerCertificationItemView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      LawyerCertificationItemView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.organization;
      LawyerCertificationItemView organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.sex;
      LawyerCertificationItemView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.years;
      LawyerCertificationItemView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here even when every lookup succeeded.
      return new FragmentLawyerCertificationMainBinding((LinearLayout) rootView, actionBar, address,
          avatarItem, avatarPicture, certificationTitle, goodAt, hint, idBack, idFront, idNumber,
          introduction, lawyerId, lawyerRecord, location, name, organization, sex, submit, years);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // package:type/entry name, for example a name ending in id/years when the years lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
