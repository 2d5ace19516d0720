/*
 * Shows a paged list of recommended lawyers in pages of 20, using the id of the last loaded lawyer
 * as the cursor for the next page. A null cursor marks a first load or a refresh, whose result
 * replaces the list. Load-more sets the cursor from the last row and appends the result. The
 * parent calls onRefresh to reset the cursor, and tapping a row opens that lawyer's details.
 */
package com.xm.user.main.home;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xm.common.mvvm.BaseVMFragment;
import com.xm.user.R;
import com.xm.user.databinding.UserFragmentHomeListBinding;
import com.xm.user.main.lawyer.LawyerDetailsActivity;

public final class HomeLawyerFragment extends BaseVMFragment<HomeViewModel, UserFragmentHomeListBinding> {
    public HomeListAdapter adapter;
    public Integer lastLawyerId;

    public final HomeListAdapter getAdapter() {
        return this.adapter;
    }

    public final void loadLawyers() {
        // The page size of 20 must match the short-page check in the observer.
        getViewModel().requestLawyerRecommend(20, this.lastLawyerId, null);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        this.adapter = new HomeListAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(this.adapter);
        getViewModel().getLawyers().observe(this, listResult -> {
            // An empty page ends loading more; on a first load or refresh it also clears the list.
            if (!listResult.getList().isEmpty()) {
                if (lastLawyerId == null) {
                    HomeListAdapter adapter = getAdapter();
                    adapter.setList(listResult.getList());
                } else {
                    HomeListAdapter adapter2 = getAdapter();
                    adapter2.addData(listResult.getList());
                }
                // A page shorter than 20, for example 7 rows, ends loading more; a full page keeps
                // it open.
                if (listResult.getList().size() < 20) {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                getBinding().refreshLayout.setEnableLoadMore(true);
                getBinding().refreshLayout.finishLoadMore();
            } else {
                if (lastLawyerId == null) {
                    getAdapter().setList(listResult.getList());
                }
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        HomeListAdapter homeListAdapter = this.adapter;
        if (homeListAdapter != null) {
            // Child clicks fire only for ll_content, which is registered here.
            homeListAdapter.addChildClickViewIds(R.id.ll_content);
        }
        HomeListAdapter homeListAdapter2 = this.adapter;
        if (homeListAdapter2 != null) {
            homeListAdapter2.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                if (view.getId() == R.id.ll_content) {
                    Intent intent = new Intent(requireContext(), LawyerDetailsActivity.class);
                    HomeListAdapter adapter = getAdapter();
                    // The tapped row's lawyer id is passed as the lawyer_id extra.
                    startActivity(intent.putExtra("lawyer_id", adapter.getData().get(i).getId()));
                }
            });
        }
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            HomeListAdapter adapter = getAdapter();
            HomeListAdapter adapter2 = getAdapter();
            // With 40 rows loaded, the cursor becomes the id of the row at index 39.
            lastLawyerId = adapter.getItem(adapter2.getData().size() - 1).getId();
            loadLawyers();
        });
        loadLawyers();
    }

    public final void onRefresh() {
        // Clearing the cursor makes the next result replace the list.
        this.lastLawyerId = null;
        loadLawyers();
    }
}
