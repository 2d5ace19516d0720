/*
 * Holds typed references to the views of the lawyer call layout: an action bar, a phone input, an
 * address-book image, a list, several text views and a scroll container. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves eleven child views by id in a fixed
 * order and builds the instance only if all are found. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name. Every field is final and set once in the constructor.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityLawyerCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBar actionBar;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivAddressBook;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvLawyer;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Typed as NestedScrollView, so the layout must declare a view of that class under view_1 or
     * the lookup in bind fails its type check.
     */
    @NonNull
    public final NestedScrollView view1;

    /**
     * Assigns each reference without checking; callers that build an instance directly rather than
     * through bind must supply non-null views themselves.
     */
    public ActivityLawyerCallBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
            @NonNull EditText etPhone, @NonNull ImageView ivAddressBook, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvLawyer, @NonNull TextView tvService, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
            @NonNull NestedScrollView view1) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.etPhone = etPhone;
        this.ivAddressBook = ivAddressBook;
        this.recyclerView = recyclerView;
        this.tvLawyer = tvLawyer;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, so callers can use its type without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityLawyerCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned root is always this layout's own
        // ConstraintLayout; attaching, when asked, is a separate addView.
        View root = inflater.inflate(R.layout.activity_lawyer_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLawyerCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLawyerCallBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // The id is written before each lookup, so a break leaves it at the first view not found.
        // For example, if tv_title_2 and view_1 are both absent, the error names tv_title_2, since
        // it is checked first.
        missingId: {
            id = R.id.action_bar;
            ActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // findViewById casts to the declared type, so a view of an unrelated class under
            // et_phone throws ClassCastException here rather than breaking to the missing-id path.
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_address_book;
            ImageView ivAddressBook = rootView.findViewById(id);
            if (ivAddressBook == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_lawyer;
            TextView tvLawyer = rootView.findViewById(id);
            if (tvLawyer == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_3;
            TextView tvTitle3 = rootView.findViewById(id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.view_1;
            NestedScrollView view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; another root type
            // fails here rather than in the missing-view branch.
            return new ActivityLawyerCallBinding((ConstraintLayout) rootView, actionBar, etPhone,
                    ivAddressBook, recyclerView, tvLawyer, tvService, tvSubmit, tvTitle1, tvTitle2,
                    tvTitle3, view1);
        }
        // Looks up the resource name of the failing id, so the exception text names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
