/*
 * Holds typed references to the views of the R.layout.activity_lawyer_info layout so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. Bind finds each of the 27 required child views by id and passes them,
 * with the root, to the constructor; it can also be called directly on a tree inflated elsewhere.
 * Every field is final and set once, and if any required id is absent, bind throws rather than
 * returning a partly filled binding.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.xm.lawyer.R;
import com.xm.shared.ui.view.CompatRoundedImageView;
import com.xm.shared.util.ActionBar;

/**
 * Implements ViewBinding, whose contract is getRoot; the root is narrowed to ConstraintLayout
 * because bind casts the root view to that type.
 */
public final class ActivityLawyerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutImage;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ConstraintLayout aboutUsLayout;

  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final ConstraintLayout cancellationAccountLayout;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ConstraintLayout lawyerInstructionsLayout;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final ConstraintLayout personalProfileLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final ConstraintLayout itemAbout;

  @NonNull
  public final CompatRoundedImageView iconImage;

  @NonNull
  public final ConstraintLayout permissionEnter;

  @NonNull
  public final ConstraintLayout simplePushLayout;

  @NonNull
  public final SwitchButton simplePushSwitch;

  @NonNull
  public final AppCompatTextView simplePushTitle;

  @NonNull
  public final AppCompatTextView aboutText;

  @NonNull
  public final AppCompatTextView alipayText;

  @NonNull
  public final AppCompatTextView cancellationAccountText;

  @NonNull
  public final AppCompatTextView lawyerInstructionsText;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final AppCompatTextView permissionText;

  @NonNull
  public final AppCompatTextView personalProfileText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView versionText;

  public ActivityLawyerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutImage, @NonNull ActionBar actionBar,
      @NonNull ConstraintLayout aboutUsLayout, @NonNull ConstraintLayout alipayLayout,
      @NonNull ConstraintLayout cancellationAccountLayout, @NonNull ConstraintLayout iconLayout,
      @NonNull ConstraintLayout lawyerInstructionsLayout, @NonNull ConstraintLayout nickNameLayout,
      @NonNull ConstraintLayout personalProfileLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull ConstraintLayout versionLayout, @NonNull ConstraintLayout itemAbout,
      @NonNull CompatRoundedImageView iconImage, @NonNull ConstraintLayout permissionEnter,
      @NonNull ConstraintLayout simplePushLayout, @NonNull SwitchButton simplePushSwitch,
      @NonNull AppCompatTextView simplePushTitle, @NonNull AppCompatTextView aboutText,
      @NonNull AppCompatTextView alipayText, @NonNull AppCompatTextView cancellationAccountText,
      @NonNull AppCompatTextView lawyerInstructionsText, @NonNull AppCompatTextView nickNameText,
      @NonNull AppCompatTextView permissionText, @NonNull AppCompatTextView personalProfileText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView submitText,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.aboutImage = aboutImage;
    this.actionBar = actionBar;
    this.aboutUsLayout = aboutUsLayout;
    this.alipayLayout = alipayLayout;
    this.cancellationAccountLayout = cancellationAccountLayout;
    this.iconLayout = iconLayout;
    this.lawyerInstructionsLayout = lawyerInstructionsLayout;
    this.nickNameLayout = nickNameLayout;
    this.personalProfileLayout = personalProfileLayout;
    this.phoneLayout = phoneLayout;
    this.versionLayout = versionLayout;
    this.itemAbout = itemAbout;
    this.iconImage = iconImage;
    this.permissionEnter = permissionEnter;
    this.simplePushLayout = simplePushLayout;
    this.simplePushSwitch = simplePushSwitch;
    this.simplePushTitle = simplePushTitle;
    this.aboutText = aboutText;
    this.alipayText = alipayText;
    this.cancellationAccountText = cancellationAccountText;
    this.lawyerInstructionsText = lawyerInstructionsText;
    this.nickNameText = nickNameText;
    this.permissionText = permissionText;
    this.personalProfileText = personalProfileText;
    this.phoneText = phoneText;
    this.submitText = submitText;
    this.versionText = versionText;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers get the concrete root
   * class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params derived from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLawyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it;
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind must receive. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_lawyer_info, parent, false);
    // Setting attachToParent to true with a null parent calls addView on null and throws
    // NullPointerException, so a parent is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 27 views in a fixed order, from about_image to tv_version, storing each id in id
   * before its search so a failed lookup leaves the matching id behind for the error message.
   * findViewById checks the root itself as well as its descendants. Because each local is typed, a
   * view found under an id but of another class fails with ClassCastException at the assignment,
   * not with the missing-id error.
   */
  @NonNull
  public static ActivityLawyerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check breaks out of this labeled block on the first null and skips all later lookups;
    // only the return at the block's end leaves without reaching the throw below.
    missingId: {
      id = R.id.about_image;
      AppCompatTextView aboutImage = rootView.findViewById(id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_about_us;
      ConstraintLayout aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.cl_cancellation_account;
      ConstraintLayout cancellationAccountLayout = rootView.findViewById(id);
      if (cancellationAccountLayout == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      ConstraintLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.cl_lawyer_instructions;
      ConstraintLayout lawyerInstructionsLayout = rootView.findViewById(id);
      if (lawyerInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.cl_nick_name;
      ConstraintLayout nickNameLayout = rootView.findViewById(id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.cl_personal_profile;
      ConstraintLayout personalProfileLayout = rootView.findViewById(id);
      if (personalProfileLayout == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.item_about;
      ConstraintLayout itemAbout = rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CompatRoundedImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.permission_enter;
      ConstraintLayout permissionEnter = rootView.findViewById(id);
      if (permissionEnter == null) {
        break missingId;
      }

      id = R.id.simple_push;
      ConstraintLayout simplePushLayout = rootView.findViewById(id);
      if (simplePushLayout == null) {
        break missingId;
      }

      // The switch must be an instance of the library's SwitchButton class, or the assignment
      // fails before the null check.
      id = R.id.simple_push_switch_button;
      SwitchButton simplePushSwitch = rootView.findViewById(id);
      if (simplePushSwitch == null) {
        break missingId;
      }

      id = R.id.simple_push_title;
      AppCompatTextView simplePushTitle = rootView.findViewById(id);
      if (simplePushTitle == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      AppCompatTextView alipayText = rootView.findViewById(id);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      AppCompatTextView cancellationAccountText = rootView.findViewById(id);
      if (cancellationAccountText == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_instructions;
      AppCompatTextView lawyerInstructionsText = rootView.findViewById(id);
      if (lawyerInstructionsText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      AppCompatTextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.tv_personal_profile;
      AppCompatTextView personalProfileText = rootView.findViewById(id);
      if (personalProfileText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the root
      // view passed in is not a ConstraintLayout, even though every child was found.
      return new ActivityLawyerInfoBinding((ConstraintLayout) rootView, aboutImage, actionBar,
          aboutUsLayout, alipayLayout, cancellationAccountLayout, iconLayout,
          lawyerInstructionsLayout, nickNameLayout, personalProfileLayout, phoneLayout,
          versionLayout, itemAbout, iconImage, permissionEnter, simplePushLayout, simplePushSwitch,
          simplePushTitle, aboutText, alipayText, cancellationAccountText, lawyerInstructionsText,
          nickNameText, permissionText, personalProfileText, phoneText, submitText, versionText);
    }
    // getResourceName gives the fully qualified package:type/entry name. For example, if cl_phone,
    // the tenth id checked, is missing, the message ends with the qualified name of id/cl_phone,
    // and nothing after it was searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true; any layout variant that
    // lacks one of these ids fails here, when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
