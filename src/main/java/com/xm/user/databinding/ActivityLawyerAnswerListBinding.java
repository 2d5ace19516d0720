/*
 * Binds the lawyer answer list layout. inflate builds the view tree, and bind fetches the action
 * bar and the included refresh container, wrapping the container in LayoutSmartRefreshBinding. A
 * missing id aborts with a NullPointerException naming it, so an instance always holds both
 * references.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.databinding.LayoutSmartRefreshBinding;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityLawyerAnswerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBar actionBar;

    /**
     * A nested binding for the included refresh layout; its inner views are reached through it
     * rather than from this root.
     */
    @NonNull
    public final LayoutSmartRefreshBinding smartRefresh;

    public ActivityLawyerAnswerListBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
            @NonNull LayoutSmartRefreshBinding smartRefresh) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLawyerAnswerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to addView, so bind
        // receives this layout's root, not the parent.
        View root = inflater.inflate(R.layout.activity_lawyer_answer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLawyerAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLawyerAnswerListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // action_bar is checked before smart_refresh, so if both are absent only action_bar
        // appears in the error.
        missingId: {
            id = R.id.action_bar;
            ActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            View smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }
            // The nested bind is reached only once the include's root has been found.
            LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

            // Casting assumes the layout's root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new ActivityLawyerAnswerListBinding((ConstraintLayout) rootView, actionBar,
                    binding_smartRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
