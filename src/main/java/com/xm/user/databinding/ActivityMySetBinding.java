/*
 * Binds the activity_my_set layout: an action bar, a SwitchButton, four ConstraintLayout rows and
 * four AppCompatTextView fields, one of which is named aboutImage. inflate builds the view tree
 * and calls bind. bind fetches the ten children by id, throws on the first one that is absent, and
 * otherwise returns a holder whose public final fields and getRoot give direct access to the
 * views.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityMySetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite its name this field is an AppCompatTextView, bound from R.id.about_image. An ImageView
   * under that id would make bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextView aboutImage;

  @NonNull
  public final ActionBar actionBar;

  /**
   * The four ConstraintLayout rows are bound from ids that differ from their field names:
   * cl_cancellation_account, cl_notice, item_about and permission_enter.
   */
  @NonNull
  public final ConstraintLayout cancellationAccountLayout;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final ConstraintLayout itemAboutLayout;

  @NonNull
  public final ConstraintLayout permissionEnterLayout;

  /**
   * Comes from the com.kyleduo.switchbutton library. Only the reference is kept here; its checked
   * state is neither read nor set.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView tvCancellationAccount;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Parameters follow the field order above, with the rows passed as cancellation, notice, about,
   * then permission. Three share the ConstraintLayout type and four share AppCompatTextView, so a
   * swapped pair still compiles.
   */
  public ActivityMySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutImage, @NonNull ActionBar actionBar,
      @NonNull ConstraintLayout cancellationAccountLayout,
      @NonNull ConstraintLayout noticeLayout,
      @NonNull ConstraintLayout itemAboutLayout,
      @NonNull ConstraintLayout permissionEnterLayout,
      @NonNull SwitchButton switchButton,
      @NonNull AppCompatTextView tvCancellationAccount,
      @NonNull AppCompatTextView tvPermission,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.aboutImage = aboutImage;
    this.actionBar = actionBar;
    this.cancellationAccountLayout = cancellationAccountLayout;
    this.noticeLayout = noticeLayout;
    this.itemAboutLayout = itemAboutLayout;
    this.permissionEnterLayout = permissionEnterLayout;
    this.switchButton = switchButton;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvPermission = tvPermission;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports the id last looked up.
    int id;
    // Lookups begin with about_image, ahead of action_bar. If both are missing, about_image is the
    // id named in the exception.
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

      id = R.id.cl_cancellation_account;
      ConstraintLayout cancellationAccountLayout = rootView.findViewById(id);
      if (cancellationAccountLayout == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.item_about;
      ConstraintLayout itemAboutLayout = rootView.findViewById(id);
      if (itemAboutLayout == null) {
        break missingId;
      }

      id = R.id.permission_enter;
      ConstraintLayout permissionEnterLayout = rootView.findViewById(id);
      if (permissionEnterLayout == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      AppCompatTextView tvCancellationAccount = rootView.findViewById(id);
      if (tvCancellationAccount == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      AppCompatTextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The top element of the layout must be a
      // ConstraintLayout for this cast to pass.
      return new ActivityMySetBinding((ConstraintLayout) rootView, aboutImage, actionBar,
          cancellationAccountLayout, noticeLayout, itemAboutLayout, permissionEnterLayout,
          switchButton, tvCancellationAccount, tvPermission, tvSubmit);
    }
    // getResourceName turns the integer id left by the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
