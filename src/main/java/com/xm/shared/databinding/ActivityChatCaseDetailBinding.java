/*
 * Binds the activity_chat_case_detail layout to twenty-one typed view fields plus its
 * ConstraintLayout root. Most fields come in five groups of title, content text and image:
 * associated, delegate, deposit, detail and service. Four plain View fields and a submit text view
 * make up the rest. Each inflate overload creates the tree unattached and hands it to bind. bind
 * resolves the ids one at a time in alphabetical order, from action_bar to tv_submit, and either
 * returns a holder with every field set or throws on the first absent id.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityChatCaseDetailBinding implements ViewBinding {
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
   * Its id is deposit_image, without the type_ segment that the image ids of the other four groups
   * carry.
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
   * The four line fields are typed only as View, so any view class in the layout satisfies them.
   * Their order in the constructor is four, one, three, two, because it follows the alphabetical
   * order of their ids.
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

  /**
   * Resolved from tv_submit and typed AppCompatTextView, so the layout element must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView submit;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share the
   * type TextView or ImageView, so two swapped arguments would still compile but would fill the
   * wrong fields.
   */
  public ActivityChatCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView associatedTypeContent,
      @NonNull ImageView associatedTypeImage, @NonNull TextView associatedTypeTitle,
      @NonNull TextView delegateTypeContent, @NonNull ImageView delegateTypeImage,
      @NonNull TextView delegateTypeTitle, @NonNull ImageView depositImage,
      @NonNull TextView depositTypeContent, @NonNull TextView depositTypeTitle,
      @NonNull TextView detailContent, @NonNull ImageView detailImage,
      @NonNull TextView detailTitle, @NonNull View lineFour, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull TextView serviceTypeContent,
      @NonNull ImageView serviceTypeImage, @NonNull TextView serviceTypeTitle,
      @NonNull AppCompatTextView submit) {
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
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root element are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false keeps the returned view the
    // layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_chat_case_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCaseDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Each group is checked content, then image, then title. So if a group lacks both its
      // content and its title, the exception names the content id.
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

      // Because the target type is plain View, this check only proves that some element with id
      // line_four exists, not what kind of view it is.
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

      id = R.id.tv_submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a ConstraintLayout. The arguments follow the
      // constructor's alphabetical-by-id order.
      return new ActivityChatCaseDetailBinding((ConstraintLayout) rootView, actionBar,
          associatedTypeContent, associatedTypeImage, associatedTypeTitle, delegateTypeContent,
          delegateTypeImage, delegateTypeTitle, depositImage, depositTypeContent, depositTypeTitle,
          detailContent, detailImage, detailTitle, lineFour, lineOne, lineThree, lineTwo,
          serviceTypeContent, serviceTypeImage, serviceTypeTitle, submit);
    }
    // For example, if every view up to detail_content is found and detail_image is not, id holds
    // detail_image. The message then ends with that resource's full package:id/detail_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
