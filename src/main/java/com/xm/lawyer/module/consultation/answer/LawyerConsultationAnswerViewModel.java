/*
 * Holds a paged list of the lawyer's own replies, filtered by an AnswerStatus, and publishes it
 * through LiveData. refresh fetches the first page with a null cursor. loadMore passes the last
 * loaded reply's id as the cursor and appends the next page, and it falls back to refresh when
 * nothing is loaded yet. The loading flag starts false, becomes true when a load-more page comes
 * back empty, and a successful refresh resets it to false. Failures are logged, and a failed
 * refresh still republishes the current list or an empty one.
 */
package com.xm.lawyer.module.consultation.answer;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import app.logging2.LogHelper;
import app.logging2.Logger;
import com.xm.lawyer.constant.AnswerStatus;
import com.xm.lawyer.module.consultation.LawyerConsultationRepo;
import app.permission.ResultKt;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerMyReplyInfo;
import com.xm.shared.model.databean.ListResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LawyerConsultationAnswerViewModel extends BaseViewModel {
    public final LawyerConsultationRepo repository;
    public final Logger logger;
    public final MutableLiveData<Boolean> loading;
    /**
     * Current filter, starting at All. Its getValue() supplies the status sent to the repository,
     * so it must be non-null whenever refresh or loadMore runs.
     */
    public final MutableLiveData<AnswerStatus> status;
    /**
     * Null until the first refresh response arrives.
     */
    public final MutableLiveData<List<LawyerMyReplyInfo>> replies;

    public LawyerConsultationAnswerViewModel(LawyerConsultationRepo repo) {
        this.repository = repo;
        Object companion = Logger.Companion;
        String simpleName = LawyerConsultationAnswerViewModel.class.getSimpleName();
        this.logger = new Logger(simpleName, 0, 2, null);
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        loading.setValue(Boolean.FALSE);
        this.loading = loading;
        MutableLiveData<AnswerStatus> status = new MutableLiveData<>();
        status.setValue(AnswerStatus.All);
        this.status = status;
        this.replies = new MutableLiveData<>();
    }

    public final MutableLiveData<List<LawyerMyReplyInfo>> getReplies() {
        return this.replies;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<AnswerStatus> getStatus() {
        return this.status;
    }

    @SuppressLint({"CheckResult"})
    public final void loadMore() {
        List<LawyerMyReplyInfo> it = this.replies.getValue();
        if (it == null || it.isEmpty()) {
            refresh();
            return;
        }
        // The cursor is the last reply's id. For example, with replies 30, 25 and 20 loaded, the
        // request asks for entries after id 20.
        int curId = ((LawyerMyReplyInfo) CollectionsKt.last(it)).getId();
        RxJavaKt.withViewModelHandler(this.repository.getMyReplyList(this.status.getValue().getValue(), curId), this)
                .subscribe(result -> onLoadMoreResult(this, it, curId, result), t -> onLoadMoreError(this, curId, t));
    }

    public static final void onLoadMoreResult(LawyerConsultationAnswerViewModel viewModel, List it, int curId, HttpResult result) {
        if (ResultKt.isSuccess(result)) {
            Collection list = ((ListResult) result.getData()).getList();
            // An empty page means there is nothing more to load.
            if (list == null || list.isEmpty()) {
                viewModel.getLoading().setValue(true);
                return;
            }
            // Appends to the list object that is already the LiveData value and then sets it again
            // so observers are notified. In-place addAll works because refresh stores a mutable
            // copy.
            it.addAll(((ListResult) result.getData()).getList());
            viewModel.getReplies().setValue(it);
            return;
        }
        // A non-success result leaves the list and the loading flag unchanged.
        viewModel.logger.error("get consultation info after id(" + curId + ") failed, message: " + result.getMessage(), null);
    }

    public static final void onLoadMoreError(LawyerConsultationAnswerViewModel viewModel, int curId, Throwable t) {
        viewModel.logger.error("get consultation info after id(" + curId + ") failed", t);
    }

    @SuppressLint({"CheckResult"})
    public final void refresh() {
        RxJavaKt.withViewModelHandler(this.repository.getMyReplyList(this.status.getValue().getValue(), null), this)
                .subscribe(result -> onRefreshResult(this, result), t -> onRefreshError(this, t));
    }

    public static final void onRefreshResult(LawyerConsultationAnswerViewModel viewModel, HttpResult result) {
        if (ResultKt.isSuccess(result)) {
            // A refresh replaces the whole list rather than merging, and the mutable copy is what
            // onLoadMoreResult later appends to.
            viewModel.getReplies().setValue(CollectionsKt.toMutableList(((ListResult) result.getData()).getList()));
            viewModel.getLoading().setValue(false);
            return;
        }
        viewModel.logger.error(Intrinsics.stringPlus("refresh consultation info failed, message: ", result.getMessage()), null);
        List<LawyerMyReplyInfo> current = viewModel.getReplies().getValue();
        // Republishing keeps the value non-null after a failure: the existing list if there is
        // one, otherwise a new empty list.
        viewModel.getReplies().setValue(current != null ? current : new ArrayList<>());
    }

    public static final void onRefreshError(LawyerConsultationAnswerViewModel viewModel, Throwable t) {
        viewModel.logger.error("refresh consultation info failed", t);
        List<LawyerMyReplyInfo> current = viewModel.getReplies().getValue();
        viewModel.getReplies().setValue(current != null ? current : new ArrayList<>());
    }
}
