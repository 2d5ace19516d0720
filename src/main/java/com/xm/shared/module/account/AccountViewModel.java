/*
 * View model behind account cancellation. cancelAccount sends the request through the repository,
 * wraps it with the view model's handler and an API dialog, and publishes true or false to
 * cancellationResult for the screen to observe. An unsuccessful HttpResult and a thrown error both
 * end as false and are logged under the class's simple name.
 */
package com.xm.shared.module.account;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;

import app.permission.ResultKt;
import app.account.AccountRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccountViewModel extends BaseViewModel {

    public final  AccountRepository repository;

    public final  String tag;

    public final  MutableLiveData<Boolean> cancellationResult;

    public AccountViewModel(AccountRepository repo) {
        super(repo);
        // Kotlin reflection yields the simple name "AccountViewModel", used as the log tag.
        tag = Reflection.getOrCreateKotlinClass(AccountViewModel.class).getSimpleName();
        cancellationResult = new MutableLiveData<>();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }

    public final MutableLiveData<Boolean> getCancellationResult() {
        return cancellationResult;
    }

    @SuppressLint("CheckResult")
    public final void cancelAccount(int i, String str) {
        // The subscription handle is not kept, which is why CheckResult is suppressed; each result
        // or error goes to one of the static handlers below.
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(repository.queryAccount(i, str), this), this, true).subscribe((it) -> {
            handleCancellationResult(this, it);
        }, (e) -> {handleCancellationError(this, e);});
    }

    public static final void handleCancellationResult(AccountViewModel viewModel, HttpResult it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<Boolean> cancellationResult = viewModel.getCancellationResult();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // ResultKt.isSuccess decides the published value, so a reply that arrives but is not
        // successful still becomes false.
        boolean result = ResultKt.isSuccess(it);
        cancellationResult.setValue(result);
        // Only unsuccessful replies are logged, with the whole HttpResult appended to the message.
        if (!ResultKt.isSuccess(it)) {
            Log.d(viewModel.tag, Intrinsics.stringPlus("userCancellation result: ", it));
        }
    }

    public static final void handleCancellationError(AccountViewModel viewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A thrown error also publishes false, so observers get an outcome whether or not a reply
        // arrived.
        viewModel.getCancellationResult().setValue(false);
        Log.e(viewModel.tag, "userCancellation failed", th);
    }
}
