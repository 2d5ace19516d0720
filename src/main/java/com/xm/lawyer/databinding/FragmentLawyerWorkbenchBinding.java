/*
 * Holds direct references to the views of the fragment_lawyer_workbench layout, so callers reach
 * them through typed fields instead of repeated lookups. Callers get an instance from inflate,
 * which builds the view tree and hands it to bind, or call bind on a tree they already have. bind
 * resolves seventeen child views by id in a fixed order and either returns a fully populated
 * instance or throws, so no field of a returned object is null. getRoot gives back the
 * ConstraintLayout that owns the whole tree.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lawyer.R;
import com.youth.banner.Banner;

public final class FragmentLawyerWorkbenchBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to ConstraintLayout, so a layout whose root
     * is another type fails with ClassCastException before any field is set.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from R.id.appbar_layout, and banner from R.id.banner_view; the field names differ
     * from the ids, so search by id when editing the layout.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView contractDocumentBackground;

    @NonNull
    public final TextView contractDocumentCount;

    @NonNull
    public final TextView contractDocumentTitle;

    @NonNull
    public final ImageView delegationBackground;

    @NonNull
    public final TextView delegationCount;

    @NonNull
    public final TextView delegationTitle;

    /**
     * Resolved from R.id.fresh_layout and cast to SmartRefreshLayout, so the layout must declare
     * that exact class or a subclass under this id.
     */
    @NonNull
    public final SmartRefreshLayout freshLayout;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final View orderPoint;

    @NonNull
    public final ImageView rewardConsultingBackground;

    @NonNull
    public final TextView rewardConsultingContent;

    @NonNull
    public final TextView rewardConsultingCount;

    @NonNull
    public final TextView rewardConsultingTitle;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView workbenchTitle;

    /**
     * Stores the given views as they are without checking them; the non-null contract holds only
     * when the caller passes real views, as bind does.
     */
    public FragmentLawyerWorkbenchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Banner banner,
            @NonNull ImageView contractDocumentBackground,
            @NonNull TextView contractDocumentCount, @NonNull TextView contractDocumentTitle,
            @NonNull ImageView delegationBackground, @NonNull TextView delegationCount,
            @NonNull TextView delegationTitle, @NonNull SmartRefreshLayout freshLayout,
            @NonNull RecyclerView orderList, @NonNull View orderPoint,
            @NonNull ImageView rewardConsultingBackground,
            @NonNull TextView rewardConsultingContent, @NonNull TextView rewardConsultingCount,
            @NonNull TextView rewardConsultingTitle, @NonNull TextView tvLocation,
            @NonNull TextView workbenchTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.contractDocumentBackground = contractDocumentBackground;
        this.contractDocumentCount = contractDocumentCount;
        this.contractDocumentTitle = contractDocumentTitle;
        this.delegationBackground = delegationBackground;
        this.delegationCount = delegationCount;
        this.delegationTitle = delegationTitle;
        this.freshLayout = freshLayout;
        this.orderList = orderList;
        this.orderPoint = orderPoint;
        this.rewardConsultingBackground = rewardConsultingBackground;
        this.rewardConsultingContent = rewardConsultingContent;
        this.rewardConsultingCount = rewardConsultingCount;
        this.rewardConsultingTitle = rewardConsultingTitle;
        this.tvLocation = tvLocation;
        this.workbenchTitle = workbenchTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind, typed as ConstraintLayout rather than
        // plain View.
        return rootView;
    }

    @NonNull
    public static FragmentLawyerWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against a container
        // and the view comes back detached; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLawyerWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params are built from it, but attach is
        // always false; attaching is done below so the returned root is the inflated layout, not
        // the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_lawyer_workbench, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLawyerWorkbenchBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a view is missing and control breaks out of the
        // block, it still holds the id of the view that failed.
        int id;
        // Any missing view breaks out of this labeled block to the error path below; the block
        // itself ends in a return, so the error path runs only after a break.
        missingId: {
            id = R.id.appbar_layout;
            // findViewById searches rootView and its descendants; if the view with this id is not
            // an AppBarLayout, the cast throws ClassCastException, a separate failure from the
            // missing-view case.
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner_view;
            Banner banner = (Banner) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.contract_document_background;
            ImageView contractDocumentBackground = (ImageView) rootView.findViewById(id);
            if (contractDocumentBackground == null) {
                break missingId;
            }

            id = R.id.contract_document_count;
            TextView contractDocumentCount = (TextView) rootView.findViewById(id);
            if (contractDocumentCount == null) {
                break missingId;
            }

            id = R.id.contract_document_title;
            TextView contractDocumentTitle = (TextView) rootView.findViewById(id);
            if (contractDocumentTitle == null) {
                break missingId;
            }

            id = R.id.delegation_background;
            ImageView delegationBackground = (ImageView) rootView.findViewById(id);
            if (delegationBackground == null) {
                break missingId;
            }

            id = R.id.delegation_count;
            TextView delegationCount = (TextView) rootView.findViewById(id);
            if (delegationCount == null) {
                break missingId;
            }

            id = R.id.delegation_title;
            TextView delegationTitle = (TextView) rootView.findViewById(id);
            if (delegationTitle == null) {
                break missingId;
            }

            id = R.id.fresh_layout;
            SmartRefreshLayout freshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (freshLayout == null) {
                break missingId;
            }

            id = R.id.order_list;
            RecyclerView orderList = (RecyclerView) rootView.findViewById(id);
            if (orderList == null) {
                break missingId;
            }

            id = R.id.order_point;
            // Kept as a plain View with no cast, so any widget type under this id is accepted.
            View orderPoint = rootView.findViewById(id);
            if (orderPoint == null) {
                break missingId;
            }

            id = R.id.reward_consulting_background;
            ImageView rewardConsultingBackground = (ImageView) rootView.findViewById(id);
            if (rewardConsultingBackground == null) {
                break missingId;
            }

            id = R.id.reward_consulting_content;
            TextView rewardConsultingContent = (TextView) rootView.findViewById(id);
            if (rewardConsultingContent == null) {
                break missingId;
            }

            id = R.id.reward_consulting_count;
            TextView rewardConsultingCount = (TextView) rootView.findViewById(id);
            if (rewardConsultingCount == null) {
                break missingId;
            }

            id = R.id.reward_consulting_title;
            TextView rewardConsultingTitle = (TextView) rootView.findViewById(id);
            if (rewardConsultingTitle == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.workbench_title;
            TextView workbenchTitle = (TextView) rootView.findViewById(id);
            if (workbenchTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. Example: if delegation_count is
            // absent, lookups stop right after delegationBackground, id equals
            // R.id.delegation_count, and the later views are never searched.
            return new FragmentLawyerWorkbenchBinding((ConstraintLayout) rootView, appBar, banner,
                    contractDocumentBackground, contractDocumentCount, contractDocumentTitle,
                    delegationBackground, delegationCount, delegationTitle, freshLayout, orderList,
                    orderPoint, rewardConsultingBackground, rewardConsultingContent,
                    rewardConsultingCount, rewardConsultingTitle, tvLocation, workbenchTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
