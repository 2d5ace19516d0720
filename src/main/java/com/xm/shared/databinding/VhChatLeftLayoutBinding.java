/*
 * Holds typed references to every child view of the vh_chat_left_layout layout, whose root is a
 * LinearLayout, so callers read fields instead of repeating findViewById. Both inflate overloads
 * build the view tree and then hand its root to bind, the one place where children are looked up.
 * bind checks twenty-two ids in a fixed order and either builds the binding with all of them or
 * throws at the first absent one, so an instance never holds a partial set.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.R;

public final class VhChatLeftLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it so the caller can
   * place the whole row.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView cardContent;

  @NonNull
  public final ImageView cardDefault;

  @NonNull
  public final AppCompatTextView cardOffer;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView cardTitle;

  /**
   * Bound to R.id.cl_1v1, so search the layout for cl_1v1 rather than for this field's name.
   */
  @NonNull
  public final ConstraintLayout cl1v1Layout;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView notify;

  @NonNull
  public final RoundedImageView service1v1Img;

  @NonNull
  public final AppCompatTextView service1v1Pay;

  @NonNull
  public final TextView service1v1Price;

  @NonNull
  public final TextView service1v1Title;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  public VhChatLeftLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView cardContent, @NonNull ImageView cardDefault,
      @NonNull AppCompatTextView cardOffer, @NonNull TextView cardPrice,
      @NonNull TextView cardTitle, @NonNull ConstraintLayout cl1v1Layout,
      @NonNull ConstraintLayout clCard, @NonNull CoordinatorLayout clContent,
      @NonNull ConstraintLayout clFile, @NonNull ConstraintLayout content,
      @NonNull ImageView fileIcon, @NonNull TextView fileSize, @NonNull TextView fileTitle,
      @NonNull RoundedImageView img, @NonNull TextView notify,
      @NonNull RoundedImageView service1v1Img, @NonNull AppCompatTextView service1v1Pay,
      @NonNull TextView service1v1Price, @NonNull TextView service1v1Title, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardContent = cardContent;
    this.cardDefault = cardDefault;
    this.cardOffer = cardOffer;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cl1v1Layout = cl1v1Layout;
    this.clCard = clCard;
    this.clContent = clContent;
    this.clFile = clFile;
    this.content = content;
    this.fileIcon = fileIcon;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.img = img;
    this.notify = notify;
    this.service1v1Img = service1v1Img;
    this.service1v1Pay = service1v1Pay;
    this.service1v1Price = service1v1Price;
    this.service1v1Title = service1v1Title;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static VhChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, not the
    // inflated root that bind needs; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.vh_chat_left_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole tree under rootView, so calling bind once per inflated view and
   * keeping the result avoids repeated searches.
   */
  @NonNull
  public static VhChatLeftLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found.
    int id;
    // A labeled block serves as an early exit: a missing view breaks past the constructor call and
    // skips all later lookups.
    missingId: {
      id = R.id.avatar;
      // An absent id gives null, handled below, but a view with this id and another class fails
      // the cast with ClassCastException instead.
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card_content;
      TextView cardContent = (TextView) rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_default;
      ImageView cardDefault = (ImageView) rootView.findViewById(id);
      if (cardDefault == null) {
        break missingId;
      }

      id = R.id.card_offer;
      AppCompatTextView cardOffer = (AppCompatTextView) rootView.findViewById(id);
      if (cardOffer == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = (TextView) rootView.findViewById(id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cl_1v1;
      ConstraintLayout cl1v1Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl1v1Layout == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = (ConstraintLayout) rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = (CoordinatorLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_file;
      ConstraintLayout clFile = (ConstraintLayout) rootView.findViewById(id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = (TextView) rootView.findViewById(id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.notify;
      TextView notify = (TextView) rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.service_1v1_img;
      RoundedImageView service1v1Img = (RoundedImageView) rootView.findViewById(id);
      if (service1v1Img == null) {
        break missingId;
      }

      id = R.id.service_1v1_pay;
      AppCompatTextView service1v1Pay = (AppCompatTextView) rootView.findViewById(id);
      if (service1v1Pay == null) {
        break missingId;
      }

      id = R.id.service_1v1_price;
      TextView service1v1Price = (TextView) rootView.findViewById(id);
      if (service1v1Price == null) {
        break missingId;
      }

      id = R.id.service_1v1_title;
      TextView service1v1Title = (TextView) rootView.findViewById(id);
      if (service1v1Title == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; rootView itself must be a LinearLayout
      // or this cast throws.
      return new VhChatLeftLayoutBinding((LinearLayout) rootView, avatar, cardContent, cardDefault,
          cardOffer, cardPrice, cardTitle, cl1v1Layout, clCard, clContent, clFile, content, fileIcon,
          fileSize, fileTitle, img, notify, service1v1Img, service1v1Pay, service1v1Price,
          service1v1Title, text, time);
    }
    // getResourceName turns the int into package:type/entry form. For example, if avatar and
    // card_content are found but card_default is absent, id still equals R.id.card_default, the
    // message names card_default, and card_offer through time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
