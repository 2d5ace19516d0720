/*
 * Binds the item_lawyer_certification_good_at layout, whose root is a LinearLayout holding a title
 * TextView and a RecyclerView. bind finds recycler_view first and then title, throwing with the
 * first missing id. inflate simply inflates the layout and delegates to bind.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemLawyerCertificationGoodAtBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the reference is held here; no adapter or layout manager is set, so the caller must
     * supply them before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public ItemLawyerCertificationGoodAtBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLawyerCertificationGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLawyerCertificationGoodAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the inflated LinearLayout, not the parent, becomes
        // the root; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_lawyer_certification_good_at, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLawyerCertificationGoodAtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a different root type throws
            // ClassCastException even when both children were found.
            return new ItemLawyerCertificationGoodAtBinding((LinearLayout) rootView, recyclerView,
                    title);
        }
        // If recycler_view is missing, id holds R.id.recycler_view at the break and title is never
        // searched, so the message names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
