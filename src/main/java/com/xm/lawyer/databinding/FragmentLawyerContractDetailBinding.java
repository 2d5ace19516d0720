/*
 * Inflates the fragment_lawyer_contract_detail layout and binds its ConstraintLayout root together
 * with 21 views found by id. Apart from the ActionBar and a final TextView, the views form five
 * groups of an ImageView with a title and a content TextView, plus four views held only as View.
 * Callers either inflate, which passes the new tree to bind, or bind a tree that already exists.
 * bind makes each lookup in turn and throws a NullPointerException naming the first missing id, so
 * a partly filled object is never returned.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerContractDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView associatedTypeContent;

  @NonNull
  public final ImageView associatedTypeImage;

  @NonNull
  public final TextView associatedTypeTitle;

  @NonNull
  public final TextView delegateTypeContent;

  @NonNull
  public final ImageView delegateTypeImage;

  @NonNull
  public final TextView delegateTypeTitle;

  /**
   * Its id is deposit_image, without the _type part the other image ids carry, and the field name
   * follows that id.
   */
  @NonNull
  public final ImageView depositImage;

  @NonNull
  public final TextView depositTypeContent;

  @NonNull
  public final TextView depositTypeTitle;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailTitle;

  /**
   * The four line views are held as plain View. Their fields and lookups follow alphabetical order
   * of name (four, one, three, two), not numeric order, so lineFour comes before lineOne.
   */
  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView serviceTypeContent;

  @NonNull
  public final ImageView serviceTypeImage;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final TextView takeOrder;

  /**
   * Parameter order matches the field order and the alphabetical lookup order in bind. Many
   * arguments share the TextView or ImageView type, so swapping two of them still compiles but
   * binds the wrong views to those fields.
   */
  public FragmentLawyerContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView associatedTypeContent,
      @NonNull ImageView associatedTypeImage, @NonNull TextView associatedTypeTitle,
      @NonNull TextView delegateTypeContent, @NonNull ImageView delegateTypeImage,
      @NonNull TextView delegateTypeTitle, @NonNull ImageView depositImage,
      @NonNull TextView depositTypeContent, @NonNull TextView depositTypeTitle,
      @NonNull TextView detailContent, @NonNull ImageView detailImage,
      @NonNull TextView detailTitle, @NonNull View lineFour, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull TextView serviceTypeContent,
      @NonNull ImageView serviceTypeImage, @NonNull TextView serviceTypeTitle,
      @NonNull TextView takeOrder) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.associatedTypeContent = associatedTypeContent;
    this.associatedTypeImage = associatedTypeImage;
    this.associatedTypeTitle = associatedTypeTitle;
    this.delegateTypeContent = delegateTypeContent;
    this.delegateTypeImage = delegateTypeImage;
    this.delegateTypeTitle = delegateTypeTitle;
    this.depositImage = depositImage;
    this.depositTypeContent = depositTypeContent;
    this.depositTypeTitle = depositTypeTitle;
    this.detailContent = detailContent;
    this.detailImage = detailImage;
    this.detailTitle = detailTitle;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.serviceTypeContent = serviceTypeContent;
    this.serviceTypeImage = serviceTypeImage;
    this.serviceTypeTitle = serviceTypeTitle;
    this.takeOrder = takeOrder;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams. The
    // three-argument form should be used when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself is returned for bind. A non-null
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_lawyer_contract_detail, parent, false);
    // Attaching happens by hand before bind. parent must be non-null whenever attachToParent is
    // true, and a later missing-id failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerContractDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that returned null and skips the
    // constructor call.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Ids are checked alphabetically. For example, with both associated_type_content and
      // take_order missing, the message names associated_type_content because it is checked first.
      id = R.id.associated_type_content;
      TextView associatedTypeContent = rootView.findViewById(id);
      if (associatedTypeContent == null) {
        break missingId;
      }

      id = R.id.associated_type_image;
      ImageView associatedTypeImage = rootView.findViewById(id);
      if (associatedTypeImage == null) {
        break missingId;
      }

      id = R.id.associated_type_title;
      TextView associatedTypeTitle = rootView.findViewById(id);
      if (associatedTypeTitle == null) {
        break missingId;
      }

      id = R.id.delegate_type_content;
      TextView delegateTypeContent = rootView.findViewById(id);
      if (delegateTypeContent == null) {
        break missingId;
      }

      id = R.id.delegate_type_image;
      ImageView delegateTypeImage = rootView.findViewById(id);
      if (delegateTypeImage == null) {
        break missingId;
      }

      id = R.id.delegate_type_title;
      TextView delegateTypeTitle = rootView.findViewById(id);
      if (delegateTypeTitle == null) {
        break missingId;
      }

      id = R.id.deposit_image;
      ImageView depositImage = rootView.findViewById(id);
      if (depositImage == null) {
        break missingId;
      }

      id = R.id.deposit_type_content;
      TextView depositTypeContent = rootView.findViewById(id);
      if (depositTypeContent == null) {
        break missingId;
      }

      id = R.id.deposit_type_title;
      TextView depositTypeTitle = rootView.findViewById(id);
      if (depositTypeTitle == null) {
        break missingId;
      }

      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView detailImage = rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      // The line lookups run in the order four, one, three, two. If line_one and line_three are
      // both missing, line_one is the id reported.
      id = R.id.line_four;
      View lineFour = rootView.findViewById(id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.service_type_content;
      TextView serviceTypeContent = rootView.findViewById(id);
      if (serviceTypeContent == null) {
        break missingId;
      }

      id = R.id.service_type_image;
      ImageView serviceTypeImage = rootView.findViewById(id);
      if (serviceTypeImage == null) {
        break missingId;
      }

      id = R.id.service_type_title;
      TextView serviceTypeTitle = rootView.findViewById(id);
      if (serviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.take_order;
      TextView takeOrder = rootView.findViewById(id);
      if (takeOrder == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException even after all 21 lookups succeeded.
      return new FragmentLawyerContractDetailBinding((ConstraintLayout) rootView, actionBar,
          associatedTypeContent, associatedTypeImage, associatedTypeTitle, delegateTypeContent,
          delegateTypeImage, delegateTypeTitle, depositImage, depositTypeContent, depositTypeTitle,
          detailContent, detailImage, detailTitle, lineFour, lineOne, lineThree, lineTwo,
          serviceTypeContent, serviceTypeImage, serviceTypeTitle, takeOrder);
    }
    // Reached only through a break. getResourceName expands the failing int id into its
    // package:type/entry name, for example one ending in id/take_order when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
