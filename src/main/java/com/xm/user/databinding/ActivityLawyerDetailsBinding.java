/*
 * Wraps the views of the activity_lawyer_details layout in one object, so callers reach each view
 * through a typed final field instead of repeated lookups. Control enters through inflate, which
 * builds the view tree and hands its root to bind. bind looks up twenty-seven child views by id in
 * a fixed order, then either passes them all to the constructor or throws naming the first id it
 * could not find. Every field is final and set once in the constructor, and getRoot returns the
 * same root that bind received.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityLawyerDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Neither list gets an adapter or layout manager here; callers must attach them before either
   * list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAnswer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvEngageLawsuit;

  @NonNull
  public final AppCompatTextView tvHisAnswer;

  @NonNull
  public final AppCompatTextView tvHisAnswerMore;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvLawyerAddress;

  @NonNull
  public final AppCompatTextView tvLawyerAddressHint;

  @NonNull
  public final AppCompatTextView tvLawyerInfo;

  @NonNull
  public final AppCompatTextView tvLawyerInfoHint;

  @NonNull
  public final AppCompatTextView tvLqcNo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProfessionalField;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * This and the six fields after it are typed as plain View, so bind only checks that something
   * exists at each id and accepts any view class there.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewHintAddress;

  @NonNull
  public final View viewHintAnswer;

  @NonNull
  public final View viewHintInfo;

  @NonNull
  public final View viewHintProfessional;

  /**
   * Stores each argument unchanged and does no checks of its own, so the NonNull contract holds
   * only when the object is built through bind, which rejects a missing view before calling this.
   */
  public ActivityLawyerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull RoundedImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAnswer,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvEngageLawsuit, @NonNull AppCompatTextView tvHisAnswer,
      @NonNull AppCompatTextView tvHisAnswerMore, @NonNull AppCompatTextView tvIdCard,
      @NonNull AppCompatTextView tvLawyerAddress, @NonNull AppCompatTextView tvLawyerAddressHint,
      @NonNull AppCompatTextView tvLawyerInfo, @NonNull AppCompatTextView tvLawyerInfoHint,
      @NonNull AppCompatTextView tvLqcNo, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvProfessionalField, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvYear,
      @NonNull View view, @NonNull View viewBottom, @NonNull View viewHead,
      @NonNull View viewHintAddress, @NonNull View viewHintAnswer, @NonNull View viewHintInfo,
      @NonNull View viewHintProfessional) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.scrollView = scrollView;
    this.tvCall = tvCall;
    this.tvEngageLawsuit = tvEngageLawsuit;
    this.tvHisAnswer = tvHisAnswer;
    this.tvHisAnswerMore = tvHisAnswerMore;
    this.tvIdCard = tvIdCard;
    this.tvLawyerAddress = tvLawyerAddress;
    this.tvLawyerAddressHint = tvLawyerAddressHint;
    this.tvLawyerInfo = tvLawyerInfo;
    this.tvLawyerInfoHint = tvLawyerInfoHint;
    this.tvLqcNo = tvLqcNo;
    this.tvName = tvName;
    this.tvProfessionalField = tvProfessionalField;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvYear = tvYear;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewHead = viewHead;
    this.viewHintAddress = viewHintAddress;
    this.viewHintAnswer = viewHintAnswer;
    this.viewHintInfo = viewHintInfo;
    this.viewHintProfessional = viewHintProfessional;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument; this is the view to put on
   * screen, for example through setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes from XML are not applied.
   */
  @NonNull
  public static ActivityLawyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching even when attachToParent is true, and passes parent only so
   * LayoutInflater can build layout params from the root's XML attributes. It then adds the root
   * to parent by hand, so a true attachToParent needs a non-null parent or addView throws. The
   * returned binding always comes from bind on the new root, not on parent.
   */
  @NonNull
  public static ActivityLawyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lawyer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth.
   * Each failed lookup breaks out of the labeled block with id still naming the view that was
   * missing, which skips the return and reaches the throw. Example: if tv_call is absent,
   * action_bar through scrollView are found, id holds R.id.tv_call, and the exception names that
   * entry.
   */
  @NonNull
  public static ActivityLawyerDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The field named icon is found under the id iv_icon, so the layout must use that id.
      id = R.id.iv_icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnswer;
      RecyclerView recyclerViewAnswer = rootView.findViewById(id);
      if (recyclerViewAnswer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_engage_lawsuit;
      AppCompatTextView tvEngageLawsuit = rootView.findViewById(id);
      if (tvEngageLawsuit == null) {
        break missingId;
      }

      id = R.id.tv_his_answer;
      AppCompatTextView tvHisAnswer = rootView.findViewById(id);
      if (tvHisAnswer == null) {
        break missingId;
      }

      id = R.id.tv_his_answer_more;
      AppCompatTextView tvHisAnswerMore = rootView.findViewById(id);
      if (tvHisAnswerMore == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      AppCompatTextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_address;
      AppCompatTextView tvLawyerAddress = rootView.findViewById(id);
      if (tvLawyerAddress == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_address_hint;
      AppCompatTextView tvLawyerAddressHint = rootView.findViewById(id);
      if (tvLawyerAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_info;
      AppCompatTextView tvLawyerInfo = rootView.findViewById(id);
      if (tvLawyerInfo == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_info_hint;
      AppCompatTextView tvLawyerInfoHint = rootView.findViewById(id);
      if (tvLawyerInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_lqc_no;
      AppCompatTextView tvLqcNo = rootView.findViewById(id);
      if (tvLqcNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_professional_field;
      AppCompatTextView tvProfessionalField = rootView.findViewById(id);
      if (tvProfessionalField == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_head;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_hint_address;
      View viewHintAddress = rootView.findViewById(id);
      if (viewHintAddress == null) {
        break missingId;
      }

      id = R.id.view_hint_answer;
      View viewHintAnswer = rootView.findViewById(id);
      if (viewHintAnswer == null) {
        break missingId;
      }

      id = R.id.view_hint_info;
      View viewHintInfo = rootView.findViewById(id);
      if (viewHintInfo == null) {
        break missingId;
      }

      // Last lookup; once past this check all twenty-seven views were found, so the constructor
      // below gets no null.
      id = R.id.view_hint_professional;
      View viewHintProfessional = rootView.findViewById(id);
      if (viewHintProfessional == null) {
        break missingId;
      }

      // Many parameters share a type, so arguments must follow the constructor's order exactly;
      // swapping two AppCompatTextView arguments would still compile but bind the wrong views.
      return new ActivityLawyerDetailsBinding((ConstraintLayout) rootView, actionBar, icon,
          recyclerView, recyclerViewAnswer, scrollView, tvCall, tvEngageLawsuit, tvHisAnswer,
          tvHisAnswerMore, tvIdCard, tvLawyerAddress, tvLawyerAddressHint, tvLawyerInfo,
          tvLawyerInfoHint, tvLqcNo, tvName, tvProfessionalField, tvScore, tvSubmit, tvYear, view,
          viewBottom, viewHead, viewHintAddress, viewHintAnswer, viewHintInfo, viewHintProfessional);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message points
    // at the view in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or an exception, never null, matching the
    // NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
