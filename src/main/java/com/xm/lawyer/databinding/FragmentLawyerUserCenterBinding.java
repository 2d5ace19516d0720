/*
 * Inflates fragment_lawyer_user_center and holds typed references to its root ConstraintLayout and
 * twenty-six descendant views: seventeen TextViews, four ImageViews, four plain Views and one
 * CompatRoundedImageView. Callers get an instance through inflate or bind. inflate builds the
 * hierarchy and hands the root to bind, which resolves the 26 IDs one after another and either
 * calls the constructor with all of them or throws, naming the first missing ID. The constructor
 * itself does no checks, so only instances from bind are known to be complete.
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
import com.xm.shared.ui.view.CompatRoundedImageView;

public final class FragmentLawyerUserCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed CompatRoundedImageView, so the view under R.id.avatar must be that class or a subclass;
   * any other type fails at the lookup with ClassCastException.
   */
  @NonNull
  public final CompatRoundedImageView avatar;

  /**
   * Declared as plain View, so any view class under this ID is accepted and only its existence is
   * checked; the same holds for blueContainer, toolsContainer and whiteContainer.
   */
  @NonNull
  public final View avatarCenterLine;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View blueContainer;

  @NonNull
  public final TextView certificationContent;

  @NonNull
  public final ImageView certificationIcon;

  @NonNull
  public final ImageView certificationQuestionMark;

  @NonNull
  public final TextView commonToolTitle;

  @NonNull
  public final TextView earningRankList;

  @NonNull
  public final TextView exclusiveService;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final ImageView inviteLawyer;

  @NonNull
  public final TextView lawyerCertification;

  @NonNull
  public final TextView myAnswer;

  @NonNull
  public final TextView myService;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView phoneOrder;

  @NonNull
  public final TextView questionAnswerFirst;

  @NonNull
  public final TextView quickReply;

  @NonNull
  public final TextView reputation;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final View toolsContainer;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View whiteContainer;

  /**
   * Takes the root and the 26 views in the same order bind passes them; swapping two parameters of
   * the same type, such as two TextViews, would compile but wire fields to the wrong views.
   */
  public FragmentLawyerUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatRoundedImageView avatar, @NonNull View avatarCenterLine,
      @NonNull TextView balance, @NonNull View blueContainer,
      @NonNull TextView certificationContent, @NonNull ImageView certificationIcon,
      @NonNull ImageView certificationQuestionMark, @NonNull TextView commonToolTitle,
      @NonNull TextView earningRankList, @NonNull TextView exclusiveService,
      @NonNull TextView helpCenter, @NonNull TextView inviteFriend,
      @NonNull ImageView inviteLawyer, @NonNull TextView lawyerCertification,
      @NonNull TextView myAnswer, @NonNull TextView myService, @NonNull TextView myWallet,
      @NonNull TextView phoneOrder, @NonNull TextView questionAnswerFirst, @NonNull TextView quickReply,
      @NonNull TextView reputation, @NonNull ImageView setting, @NonNull View toolsContainer,
      @NonNull TextView userDesc, @NonNull TextView userName, @NonNull View whiteContainer) {
    // The assignments are plain stores with no null checks; @NonNull is an annotation for tooling
    // and enforces nothing at run time.
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCenterLine = avatarCenterLine;
    this.balance = balance;
    this.blueContainer = blueContainer;
    this.certificationContent = certificationContent;
    this.certificationIcon = certificationIcon;
    this.certificationQuestionMark = certificationQuestionMark;
    this.commonToolTitle = commonToolTitle;
    this.earningRankList = earningRankList;
    this.exclusiveService = exclusiveService;
    this.helpCenter = helpCenter;
    this.inviteFriend = inviteFriend;
    this.inviteLawyer = inviteLawyer;
    this.lawyerCertification = lawyerCertification;
    this.myAnswer = myAnswer;
    this.myService = myService;
    this.myWallet = myWallet;
    this.phoneOrder = phoneOrder;
    this.questionAnswerFirst = questionAnswerFirst;
    this.quickReply = quickReply;
    this.reputation = reputation;
    this.setting = setting;
    this.toolsContainer = toolsContainer;
    this.userDesc = userDesc;
    this.userName = userName;
    this.whiteContainer = whiteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was handed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLawyerUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so there are no parent layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent is used only to produce the root's layout
    // params, and the addView below performs any attachment.
    View root = inflater.inflate(R.layout.fragment_lawyer_user_center, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces 26 nested checks: each lookup stores its ID in id first, so a break
    // leaves id pointing at the view that was not found.
    missingId: {
      // Lookups follow the constructor's parameter order, which is alphabetical by ID here; when
      // several IDs are absent, only the first in this sequence is reported.
      id = R.id.avatar;
      CompatRoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_center_line;
      View avatarCenterLine = rootView.findViewById(id);
      if (avatarCenterLine == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.blue_container;
      View blueContainer = rootView.findViewById(id);
      if (blueContainer == null) {
        break missingId;
      }

      id = R.id.certification_content;
      TextView certificationContent = rootView.findViewById(id);
      if (certificationContent == null) {
        break missingId;
      }

      id = R.id.certification_icon;
      ImageView certificationIcon = rootView.findViewById(id);
      if (certificationIcon == null) {
        break missingId;
      }

      id = R.id.certification_question_mark;
      ImageView certificationQuestionMark = rootView.findViewById(id);
      if (certificationQuestionMark == null) {
        break missingId;
      }

      id = R.id.common_tool_title;
      TextView commonToolTitle = rootView.findViewById(id);
      if (commonToolTitle == null) {
        break missingId;
      }

      id = R.id.earning_rank_list;
      TextView earningRankList = rootView.findViewById(id);
      if (earningRankList == null) {
        break missingId;
      }

      id = R.id.exclusive_service;
      TextView exclusiveService = rootView.findViewById(id);
      if (exclusiveService == null) {
        break missingId;
      }

      id = R.id.help_center;
      TextView helpCenter = rootView.findViewById(id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.invite_friend;
      TextView inviteFriend = rootView.findViewById(id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.invite_lawyer;
      ImageView inviteLawyer = rootView.findViewById(id);
      if (inviteLawyer == null) {
        break missingId;
      }

      id = R.id.lawyer_certification;
      TextView lawyerCertification = rootView.findViewById(id);
      if (lawyerCertification == null) {
        break missingId;
      }

      id = R.id.my_answer;
      TextView myAnswer = rootView.findViewById(id);
      if (myAnswer == null) {
        break missingId;
      }

      id = R.id.my_service;
      TextView myService = rootView.findViewById(id);
      if (myService == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      TextView myWallet = rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.phone_order;
      TextView phoneOrder = rootView.findViewById(id);
      if (phoneOrder == null) {
        break missingId;
      }

      id = R.id.question_answer_first;
      TextView questionAnswerFirst = rootView.findViewById(id);
      if (questionAnswerFirst == null) {
        break missingId;
      }

      id = R.id.quick_reply;
      TextView quickReply = rootView.findViewById(id);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.reputation;
      TextView reputation = rootView.findViewById(id);
      if (reputation == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tools_container;
      View toolsContainer = rootView.findViewById(id);
      if (toolsContainer == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = rootView.findViewById(id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.white_container;
      View whiteContainer = rootView.findViewById(id);
      if (whiteContainer == null) {
        break missingId;
      }

      // Reached only if all 26 lookups found a view; the cast requires the inflated root element
      // to be a ConstraintLayout.
      return new FragmentLawyerUserCenterBinding((ConstraintLayout) rootView, avatar,
          avatarCenterLine, balance, blueContainer, certificationContent, certificationIcon,
          certificationQuestionMark, commonToolTitle, earningRankList, exclusiveService, helpCenter,
          inviteFriend, inviteLawyer, lawyerCertification, myAnswer, myService, myWallet,
          phoneOrder, questionAnswerFirst, quickReply, reputation, setting, toolsContainer, userDesc, userName,
          whiteContainer);
    }
    // Example: with certification_icon absent but every earlier view present, the block exits
    // after five successful lookups with id equal to R.id.certification_icon, and that resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type instead
    // of receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
