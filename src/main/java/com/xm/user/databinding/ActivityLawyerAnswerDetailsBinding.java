/*
 * Holds typed references to the views of the lawyer answer details layout, so callers reach them
 * without doing their own lookups. Either inflate overload inflates that layout and passes its
 * root to bind. bind looks up eleven child views by id in a fixed order, wraps the included item
 * in its own binding and builds the instance. An absent view stops the build with an exception
 * naming its id. Every field is final and set once, so an instance reflects exactly the views
 * found at bind time.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityLawyerAnswerDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBar actionBar;

    /**
     * A nested binding rather than a raw View, so the included layout's children are reached
     * through it instead of by further lookups on the root.
     */
    @NonNull
    public final ItemConsultingDetails2Binding includeItem;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayoutCompat llProblemComplement;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rlSeeAll;

    @NonNull
    public final TextView tvLawyerCount;

    @NonNull
    public final AppCompatTextView tvProblemComplement;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final View view;

    /**
     * Stores the references as given, with no checks. Only bind guarantees that none is null,
     * because it leaves before this call on any failed lookup.
     */
    public ActivityLawyerAnswerDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
            @NonNull ItemConsultingDetails2Binding includeItem, @NonNull LinearLayout llBottom,
            @NonNull LinearLayoutCompat llProblemComplement, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rlSeeAll, @NonNull TextView tvLawyerCount,
            @NonNull AppCompatTextView tvProblemComplement, @NonNull TextView tvReply,
            @NonNull AppCompatTextView tvRight, @NonNull View view) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.includeItem = includeItem;
        this.llBottom = llBottom;
        this.llProblemComplement = llProblemComplement;
        this.recyclerView = recyclerView;
        this.rlSeeAll = rlSeeAll;
        this.tvLawyerCount = tvLawyerCount;
        this.tvProblemComplement = tvProblemComplement;
        this.tvReply = tvReply;
        this.tvRight = tvRight;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The object an activity or container displays; every other field is a descendant found
        // beneath it.
        return rootView;
    }

    @NonNull
    public static ActivityLawyerAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply the root's
        // layout params. Attaching is done separately by addView, so bind always gets the layout's
        // own root and not the parent.
        View root = inflater.inflate(R.layout.activity_lawyer_answer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLawyerAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and never attaches, so the caller decides where the returned root goes
        // and the root keeps no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLawyerAnswerDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // Each step stores its id before searching, so on a break id holds the first id not found.
        // For example, if ll_bottom and tv_reply are both absent, only ll_bottom is reported,
        // because it is checked earlier.
        missingId: {
            id = R.id.action_bar;
            ActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.include_item;
            View includeItem = rootView.findViewById(id);
            if (includeItem == null) {
                break missingId;
            }
            // Runs only after the include's root is known to exist, so the nested bind starts from
            // a real view.
            ItemConsultingDetails2Binding binding_includeItem = ItemConsultingDetails2Binding.bind(includeItem);

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_problem_complement;
            LinearLayoutCompat llProblemComplement = rootView.findViewById(id);
            if (llProblemComplement == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_see_all;
            LinearLayout rlSeeAll = rootView.findViewById(id);
            if (rlSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_lawyer_count;
            TextView tvLawyerCount = rootView.findViewById(id);
            if (tvLawyerCount == null) {
                break missingId;
            }

            id = R.id.tv_problem_complement;
            AppCompatTextView tvProblemComplement = rootView.findViewById(id);
            if (tvProblemComplement == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new ActivityLawyerAnswerDetailsBinding((ConstraintLayout) rootView, actionBar,
                    binding_includeItem, llBottom, llProblemComplement, recyclerView, rlSeeAll, tvLawyerCount,
                    tvProblemComplement, tvReply, tvRight, view);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message
        // identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
