/*
 * Holds typed references to the views of the lawyer call evaluation layout: an action bar, a text
 * input, a rounded icon, a rating bar, a list, two labels and a submit view. The inflate overloads
 * build the layout and pass its root to bind. bind looks up eight children in a fixed order and
 * builds the instance only when all exist. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first missing id.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.shared.util.RatingBar;
import com.xm.user.R;

public final class ActivityLawyerCallEvaluateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBar actionBar;

    @NonNull
    public final AppCompatEditText etEvaluate;

    /**
     * A RoundedImageView from the makeramen library, not a platform ImageView, so the layout must
     * declare that class under iv_icon.
     */
    @NonNull
    public final RoundedImageView ivIcon;

    /**
     * This is the project's com.xm.shared.util.RatingBar, not android.widget.RatingBar; a platform
     * rating bar under rating_bar would fail the cast in bind.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Stores references unchecked; only bind ensures each one came from a successful lookup.
     */
    public ActivityLawyerCallEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
            @NonNull AppCompatEditText etEvaluate, @NonNull RoundedImageView ivIcon,
            @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvHint,
            @NonNull TextView tvName, @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.etEvaluate = etEvaluate;
        this.ivIcon = ivIcon;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLawyerCallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView so that bind always
        // receives this layout's root.
        View root = inflater.inflate(R.layout.activity_lawyer_call_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLawyerCallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is returned detached and its XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLawyerCallEvaluateBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // Because the id is assigned before each search, a break leaves the first missing id. For
        // example, with rating_bar and tv_name both absent, the error names rating_bar.
        missingId: {
            id = R.id.action_bar;
            ActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.et_evaluate;
            // The lookup casts to the declared type, so a view of another class under et_evaluate
            // throws ClassCastException instead of taking the missing-id path.
            AppCompatEditText etEvaluate = rootView.findViewById(id);
            if (etEvaluate == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RoundedImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            AppCompatTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new ActivityLawyerCallEvaluateBinding((ConstraintLayout) rootView, actionBar, etEvaluate,
                    ivIcon, ratingBar, recyclerView, tvHint, tvName, tvSubmit);
        }
        // Maps the numeric id back to its resource name, so the exception states which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
