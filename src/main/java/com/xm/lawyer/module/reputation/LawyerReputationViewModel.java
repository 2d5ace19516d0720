/*
 * Supplies the lawyer reputation screen with a score configuration, a paged list of score log
 * entries and a loading flag, all as LiveData. On bind, the config comes from SelfInfoLiveData's
 * cached value when one exists and otherwise from the repository, and the first page of logs is
 * requested. loadMoreScoreLogs asks for the page after the last loaded entry's id and appends it
 * to the same list, falling back to a first-page load when nothing is loaded yet. Log requests set
 * loadingState to true on success and false on failure, while config failures are only logged.
 */
package com.xm.lawyer.module.reputation;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.ScoreConfigInfo;
import com.xm.shared.model.databean.ScoreLogInfo;

import app.logging2.LogHelper;
import app.logging2.Logger;

import app.permission.ResultKt;

import app.selfinfo.SelfInfoLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LawyerReputationViewModel extends BaseViewModel {
    public final LawyerReputationRepo repo;
    public final Logger logger;
    public final MutableLiveData<ScoreConfigInfo> scoreConfig;
    public final MutableLiveData<List<ScoreLogInfo>> scoreLogs;
    /**
     * TRUE after a log page loads, FALSE after a failed or errored log request; config requests
     * never change it, and it is null until the first log response.
     */
    public final MutableLiveData<Boolean> loadingState;

    public LawyerReputationViewModel(LawyerReputationRepo repo) {
        super(repo);
        this.repo = repo;
        this.logger = new Logger(this);
        this.scoreConfig = new MutableLiveData<>();
        this.scoreLogs = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
    }

    public final MutableLiveData<ScoreConfigInfo> getScoreConfig() {
        return this.scoreConfig;
    }

    public final MutableLiveData<List<ScoreLogInfo>> getScoreLogs() {
        return this.scoreLogs;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(LifecycleOwner owner) {
        super.bind(owner);
        // A cached config is used directly and skips the network request; only a null cache
        // triggers getLawyerScoreConfig.
        ScoreConfigInfo savedConfig = (ScoreConfigInfo) SelfInfoLiveData.INSTANCE.getScoreConfigData().getValue();
        if (savedConfig == null) {
            LawyerReputationViewModel model = this;
            RxJavaKt.withViewModelHandler(this.repo.getLawyerScoreConfig(), this)
                    .subscribe(result -> handleScoreConfigResult(model, result), error -> handleScoreConfigError(model, error));
        } else {
            this.scoreConfig.setValue(savedConfig);
        }
        // Logs are requested in either branch, without waiting for the config request to finish.
        loadScoreLogs();
    }

    public static final void handleScoreConfigResult(LawyerReputationViewModel viewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            MutableLiveData scoreConfig = viewModel.getScoreConfig();
            Object config = it.getData();
            Intrinsics.checkNotNull(config);
            scoreConfig.setValue(config);
        } else {
            // A failed result is logged with its message and no throwable; scoreConfig keeps its
            // previous value.
            viewModel.logger.error(Intrinsics.stringPlus("get score config failed, message: ", it.getMessage()), null);
        }
    }

    public static final void handleScoreConfigError(LawyerReputationViewModel viewModel, Throwable it) {
        viewModel.logger.error("get score config failed", it);
    }

    @SuppressLint("CheckResult")
    public final void loadMoreScoreLogs() {
        // Page on from the last loaded entry; start over when nothing is loaded yet.
        List<ScoreLogInfo> currentScoreLogs = this.scoreLogs.getValue();
        // lastOrNull also returns null for an empty list, so both a null list and an empty list
        // restart from the first page.
        ScoreLogInfo last = currentScoreLogs == null ? null : CollectionsKt.lastOrNull(currentScoreLogs);
        if (last == null) {
            loadScoreLogs();
            return;
        }
        LawyerReputationViewModel model = this;
        // The last entry's id is the paging cursor: with loaded logs whose ids are 5 and 9, this
        // requests getScoreLogs(9).
        RxJavaKt.withViewModelHandler(this.repo.getScoreLogs(last.getId()), this)
                .subscribe(result -> handleMoreScoreLogsResult(model, result), error -> handleMoreScoreLogsError(model, error));
    }

    public static final void handleMoreScoreLogsResult(LawyerReputationViewModel viewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            // The list is read when the response arrives, not when the request started, so if a
            // first-page load replaced it meanwhile, the new page is appended to the replacement.
            Object currentValue = viewModel.getScoreLogs().getValue();
            Intrinsics.checkNotNull(currentValue);
            List<ScoreLogInfo> currentLogs = (List<ScoreLogInfo>) currentValue;
            // Appends in place, which relies on handleScoreLogsResult storing a mutable copy;
            // addAll on an unmodifiable list would throw.
            currentLogs.addAll(((ListResult) it.getData()).getList());
            // Setting the same instance again is what notifies observers, because the in-place
            // addAll alone does not.
            viewModel.getScoreLogs().setValue(currentLogs);
            viewModel.getLoadingState().setValue(Boolean.TRUE);
        } else {
            viewModel.logger.error(Intrinsics.stringPlus("get more score log failed, message: ", it.getMessage()), null);
            viewModel.getLoadingState().setValue(Boolean.FALSE);
        }
    }

    public static final void handleMoreScoreLogsError(LawyerReputationViewModel viewModel, Throwable it) {
        viewModel.logger.error("get more score log failed", it);
        viewModel.getLoadingState().setValue(Boolean.FALSE);
    }

    @SuppressLint("CheckResult")
    public final void loadScoreLogs() {
        LawyerReputationViewModel model = this;
        // A null cursor asks the repository for the first page.
        RxJavaKt.withViewModelHandler(this.repo.getScoreLogs(null), this)
                .subscribe(result -> handleScoreLogsResult(model, result), error -> handleScoreLogsError(model, error));
    }

    public static final void handleScoreLogsResult(LawyerReputationViewModel viewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            // toMutableList makes a copy that later pages can be appended to, and it replaces any
            // list already loaded, so earlier pages are discarded.
            viewModel.getScoreLogs().setValue(CollectionsKt.toMutableList(((ListResult) it.getData()).getList()));
            viewModel.getLoadingState().setValue(Boolean.TRUE);
        } else {
            viewModel.logger.error(Intrinsics.stringPlus("get score log failed, message: ", it.getMessage()), null);
            viewModel.getLoadingState().setValue(Boolean.FALSE);
        }
    }

    public static final void handleScoreLogsError(LawyerReputationViewModel viewModel, Throwable it) {
        viewModel.logger.error("get score log failed", it);
        // Thrown errors also reset the loading flag to FALSE, matching an unsuccessful result.
        viewModel.getLoadingState().setValue(Boolean.FALSE);
    }
}
