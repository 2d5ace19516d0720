/*
 * Submits a complaint through the repository and reports progress through two live data values.
 * submitStatus starts at 0, becomes 2 while the request runs, and becomes 1 once it ends in either
 * a result or an error. submitSuccess is set to 1 only when the result counts as a success. The
 * request is wrapped by withViewModelHandler before it is subscribed.
 */
package com.xm.shared.module.complaint;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;

import app.complaint.ComplaintRepository;
import app.permission.ResultKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ComplaintViewModel extends BaseViewModel {
    public final ComplaintRepository repo;
    public final String tag;
    public final MutableLiveData<Integer> submitSuccess;
    public final MutableLiveData<Integer> submitStatus;

    public ComplaintViewModel(@NonNull ComplaintRepository repo) {
        super(repo);
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // The qualified class name is used as the log tag for failures.
        this.tag = Reflection.getOrCreateKotlinClass(ComplaintViewModel.class).getQualifiedName();
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        // submitStatus starts at 0 so observers get a value before any submit. submitSuccess has
        // no initial value.
        liveData.setValue(0);
        Unit unit = Unit.INSTANCE;
        submitStatus = liveData;
        submitSuccess = new MutableLiveData<>();
    }

    @SuppressLint("CheckResult")
    public final void submitComplaint(int type,@NonNull String phone,@NonNull String username,@NonNull String description) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(description, "description");
        // The status is set synchronously before the request starts. LiveData.setValue must run on
        // the main thread, so submitComplaint must be called from there.
        submitStatus.setValue(2);
        final ComplaintViewModel viewModel = this;
        RxJavaKt.withViewModelHandler(repo.submitComplaint(type, phone, username, description), this)
                .subscribe((httpResult) -> onComplaintResult(viewModel, httpResult), (t) -> onComplaintError(viewModel, t));
    }

    public static final void onComplaintResult(ComplaintViewModel viewModel, HttpResult result) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The status becomes 1 before the success check, so a failed result still ends the pending
        // state and leaves submitSuccess unchanged.
        viewModel.getSubmitStatus().setValue(1);
        HttpResult callback = result;
        Intrinsics.checkNotNullExpressionValue(callback, "result");
        if (ResultKt.isSuccess(callback)) {
            callback.getData();
            viewModel.getSubmitSuccess().setValue(1);
        }
    }

    public static final void onComplaintError(ComplaintViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getSubmitStatus().setValue(1);
        // Errors are only logged. Observers see the status return to 1 but get no submitSuccess
        // update.
        Log.e(viewModel.tag, Intrinsics.stringPlus("addComplaint failed : ", it));
    }

    public final MutableLiveData<Integer> getSubmitStatus() {
        return submitStatus;
    }

    public final MutableLiveData<Integer> getSubmitSuccess() {
        return submitSuccess;
    }
}
