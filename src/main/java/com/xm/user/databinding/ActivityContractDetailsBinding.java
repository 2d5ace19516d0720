/*
 * Gathers the contract-details layout's ConstraintLayout root and fifteen required child views,
 * among them a BannerPager and three plain View fields, into one object of final fields. Both
 * inflate overloads build the view tree, then pass its root to bind. bind looks up each id in a
 * fixed order and, at the first id it cannot find, throws with that id's resource name. Only when
 * every lookup succeeds does it call the constructor, so a returned binding never holds a null
 * view.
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

import com.xm.common.util.banner.BannerPager;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityContractDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final BannerPager bannerPager;

  @NonNull
  public final AppCompatTextView buyMoneyText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView formatText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView pageCountText;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Typed as plain View, so any widget found under its id is accepted without a cast failure; only
   * its absence is checked.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View lineView;

  /**
   * Copies the sixteen arguments into fields with no checks; the non-null guarantee comes from
   * bind, not from here.
   */
  public ActivityContractDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull BannerPager bannerPager,
      @NonNull AppCompatTextView buyMoneyText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView formatText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView moneyText,
      @NonNull AppCompatTextView pageCountText, @NonNull AppCompatTextView submitText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView typeText,
      @NonNull View topView, @NonNull View bottomView, @NonNull View lineView) {
    this.root = root;
    this.actionBar = actionBar;
    this.bannerPager = bannerPager;
    this.buyMoneyText = buyMoneyText;
    this.countText = countText;
    this.descText = descText;
    this.formatText = formatText;
    this.hintText = hintText;
    this.moneyText = moneyText;
    this.pageCountText = pageCountText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.topView = topView;
    this.bottomView = bottomView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Using no parent means the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.activity_contract_details, parent, false);
    // Adding the view is done manually, so attachToParent true also requires a non-null parent, or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers rootView and its descendants, so rootView may be a larger tree as long as
   * every id below is reachable.
   */
  @NonNull
  public static ActivityContractDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path below; because id was set just before that
    // lookup, it names the missing view.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The id banner fills bannerPager; a view under that id that is not a BannerPager throws
      // ClassCastException here.
      id = R.id.banner;
      BannerPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.tv_buy_money;
      AppCompatTextView buyMoneyText = rootView.findViewById(id);
      if (buyMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_format;
      AppCompatTextView formatText = rootView.findViewById(id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      // Example: if tv_page_count is missing, the eight lookups before it succeed, id becomes
      // R.id.tv_page_count, the break fires, and the message names tv_page_count; the six ids
      // after it are never checked.
      id = R.id.tv_page_count;
      AppCompatTextView pageCountText = rootView.findViewById(id);
      if (pageCountText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The id view fills topView; the other two plain View fields map to view_bottom and
      // view_line.
      id = R.id.view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only after all fifteen children are found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityContractDetailsBinding((ConstraintLayout) rootView, actionBar, bannerPager,
          buyMoneyText, countText, descText, formatText, hintText, moneyText, pageCountText,
          submitText, titleText, typeText, topView, bottomView, lineView);
    }
    // The package:type/entry name from getResourceName identifies the exact missing id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
