/*
 * Wraps the item_earning_rank_list_title layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. inflate creates the view and passes it to bind, which just
 * checks the view for null and casts it.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemEarningRankListTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemEarningRankListTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEarningRankListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarningRankListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; when attachToParent is true, the root is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_earning_rank_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningRankListTitleBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path; the only failure reported here is a
        // null view, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemEarningRankListTitleBinding((ConstraintLayout) rootView);
    }
}
