/*
 * Loads the lawyer earning rank list when bound to a lifecycle owner and exposes it through
 * rankListData. bind subscribes to the repository stream wrapped by RxJavaKt.withViewModelHandler.
 * handleRankResult stores the payload of a successful HttpResult, and handleRankError logs thrown
 * errors. An unsuccessful result is dropped without logging and leaves the LiveData unchanged.
 */
package com.xm.lawyer.module.ranklist;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.lawyer.ranklist.LawyerEarningRankListViewModel2;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerEarningRankListInfo;

import app.logging2.Logger;

import app.permission.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class LawyerEarningRankListViewModel extends BaseViewModel {
    public final LawyerEarningRankListViewModel2 repo;
    public final Logger logger;
    /**
     * Holds the latest successfully loaded rank list; it is null until the first successful
     * response.
     */
    public final MutableLiveData<LawyerEarningRankListInfo> rankListData;

    public LawyerEarningRankListViewModel(LawyerEarningRankListViewModel2 repo) {
        super();
        this.repo = repo;
        Object loggerCompanion = Logger.Companion;
        this.logger = new Logger(LawyerEarningRankListViewModel.class.getSimpleName(), 0, 2, null);
        this.rankListData = new MutableLiveData<>();
    }

    public final MutableLiveData<LawyerEarningRankListInfo> getRankListData() {
        return this.rankListData;
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(LifecycleOwner owner) {
        super.bind(owner);
        LawyerEarningRankListViewModel model = this;
        // Each bind call starts a new request. The returned subscription is not kept, which is why
        // CheckResult is suppressed.
        RxJavaKt.withViewModelHandler(this.repo.getEarningRankList(), this)
                .subscribe(result -> handleRankResult(model, result), error -> handleRankError(model, error));
    }

    public static final void handleRankResult(LawyerEarningRankListViewModel viewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            viewModel.logger.debug(Intrinsics.stringPlus("rank result: ", it));
            MutableLiveData rankListData = viewModel.getRankListData();
            Object rankList = it.getData();
            // A successful result with null data throws here instead of setting rankListData to
            // null.
            Intrinsics.checkNotNull(rankList);
            rankListData.setValue(rankList);
        }
    }

    public static final void handleRankError(LawyerEarningRankListViewModel viewModel, Throwable it) {
        // Only thrown errors reach this handler; unsuccessful HttpResults are filtered out in
        // handleRankResult.
        viewModel.logger.error("get rank list failed", it);
    }
}
