/*
 * Binds the consulting-post layout's LinearLayout root and its thirteen required child views into
 * one object of final fields, so callers can reach each view without looking it up again. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up each id in a fixed order and stops at the first one it cannot find. On success it hands
 * every view to the constructor; on failure it throws and names the missing id rather than return
 * a partial binding.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

import ezy.ui.view.NoticeView;

public final class ActivityConsultingPostBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns this instance.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText descEditText;

  @NonNull
  public final AppCompatEditText moneyEditText;

  @NonNull
  public final LinearLayoutCompat noticeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView freeConsultationText;

  @NonNull
  public final AppCompatTextView lawyerText;

  @NonNull
  public final AppCompatTextView lawyerHintText;

  @NonNull
  public final AppCompatTextView lengthText;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final AppCompatTextView problemTypeText;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView typeText;

  public ActivityConsultingPostBinding(@NonNull LinearLayout root, @NonNull ActionBar actionBar,
      @NonNull AppCompatEditText descEditText, @NonNull AppCompatEditText moneyEditText,
      @NonNull LinearLayoutCompat noticeLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView freeConsultationText, @NonNull AppCompatTextView lawyerText,
      @NonNull AppCompatTextView lawyerHintText, @NonNull AppCompatTextView lengthText,
      @NonNull NoticeView noticeView, @NonNull AppCompatTextView problemTypeText,
      @NonNull AppCompatTextView submitText, @NonNull AppCompatTextView typeText) {
    this.root = root;
    this.actionBar = actionBar;
    this.descEditText = descEditText;
    this.moneyEditText = moneyEditText;
    this.noticeLayout = noticeLayout;
    this.recyclerView = recyclerView;
    this.freeConsultationText = freeConsultationText;
    this.lawyerText = lawyerText;
    this.lawyerHintText = lawyerHintText;
    this.lengthText = lengthText;
    this.noticeView = noticeView;
    this.problemTypeText = problemTypeText;
    this.submitText = submitText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, which
   * suits a view passed straight to setContentView.
   */
  @NonNull
  public static ActivityConsultingPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_consulting_post, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true also needs a non-null
    // parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, provided every id below can be found under
   * rootView.
   */
  @NonNull
  public static ActivityConsultingPostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw while id still holds the view that was not found.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Example: if et_desc is absent, actionBar is found, id becomes R.id.et_desc, the check
      // breaks, and the message names et_desc; the later ids are never looked up.
      id = R.id.et_desc;
      AppCompatEditText descEditText = rootView.findViewById(id);
      if (descEditText == null) {
        break missingId;
      }

      id = R.id.et_money;
      AppCompatEditText moneyEditText = rootView.findViewById(id);
      if (moneyEditText == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayoutCompat noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_free_consultation;
      AppCompatTextView freeConsultationText = rootView.findViewById(id);
      if (freeConsultationText == null) {
        break missingId;
      }

      id = R.id.tv_lawyer;
      AppCompatTextView lawyerText = rootView.findViewById(id);
      if (lawyerText == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_hint;
      AppCompatTextView lawyerHintText = rootView.findViewById(id);
      if (lawyerHintText == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView lengthText = rootView.findViewById(id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // findViewById is generic, so a view found under this id but not a NoticeView throws
      // ClassCastException here instead of the missing-view error.
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      AppCompatTextView problemTypeText = rootView.findViewById(id);
      if (problemTypeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityConsultingPostBinding((LinearLayout) rootView, actionBar, descEditText,
          moneyEditText, noticeLayout, recyclerView, freeConsultationText, lawyerText,
          lawyerHintText, lengthText, noticeView, problemTypeText, submitText, typeText);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
