/*
 * Sends the quick-reply text through the tool repository and turns the outcome into one Boolean in
 * submitResultData, which LawyerQuickReplyActivity observes to show a toast and close. A server
 * response that is not a success and a failed call both log and set false. Only a success sets
 * true.
 */
package com.xm.lawyer.module.user.tool.quickreply;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import app.lawyer.user.tool.LawyerToolViewModel;
import app.logging2.Logger;
import app.permission.ResultKt;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;

/**
 * Saves the lawyer's quick-reply text.
 */
public final class LawyerQuickReplyViewModel extends BaseViewModel {
    public final LawyerToolViewModel repository;
    public final Logger logger = new Logger(LawyerQuickReplyViewModel.class.getSimpleName());
    /**
     * Null until the first submit, so an observer receives nothing before a save has been
     * attempted.
     */
    public final MutableLiveData<Boolean> submitResultData = new MutableLiveData<>();

    public LawyerQuickReplyViewModel(LawyerToolViewModel repository) {
        super(repository);
        this.repository = repository;
    }

    public final MutableLiveData<Boolean> getSubmitResultData() {
        return submitResultData;
    }

    @SuppressLint("CheckResult")
    public final void submitQuickReply(String content) {
        // Each tap issues its own request. Results arrive through the two static callbacks, which
        // write LiveData with setValue and so must run on the main thread.
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(repository.submitAnswer(content), this), this, true)
                .subscribe(result -> onSubmitResult(this, result), error -> onSubmitError(this, error));
    }

    /**
     * A response that arrives but is not a success is logged with the server's message and ends
     * the same way as a failed call.
     */
    public static void onSubmitResult(LawyerQuickReplyViewModel viewModel, HttpResult<Object> result) {
        if (ResultKt.isSuccess(result)) {
            viewModel.submitResultData.setValue(true);
        } else {
            viewModel.logger.error("set quick reply failed, message: " + result.getMessage(), null);
            viewModel.submitResultData.setValue(false);
        }
    }

    public static void onSubmitError(LawyerQuickReplyViewModel viewModel, Throwable error) {
        viewModel.logger.error("set quick reply failed", error);
        viewModel.submitResultData.setValue(false);
    }
}
