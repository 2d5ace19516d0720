/*
 * Runs the settings screen's logout flow. logout sets state to 2 and sends a request through the
 * settings repository. Its callbacks then move state to 4 on a successful result, or to 3 on a
 * failed result or an error. Failures are written to the Android log under the class's qualified
 * name.
 */
package com.xm.user.main.set;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;

import app.misc.FileUploadRepository;
import app.permission.ResultKt;
import g.s.d.set.SetRepository;

import kotlin.jvm.internal.Reflection;

public final class SetViewModel extends BaseViewModel {
    public final String tag;
    public final SetRepository repo;
    public final FileUploadRepository uploadRepo;
    public final MutableLiveData<Integer> state;
    public final MutableLiveData<String> message;

    public SetViewModel(SetRepository repo, FileUploadRepository uploadRepo) {
        super(repo);
        this.repo = repo;
        this.uploadRepo = uploadRepo;
        // The log tag is the fully qualified class name, resolved through Kotlin reflection.
        this.tag = Reflection.getOrCreateKotlinClass(SetViewModel.class).getQualifiedName();
        MutableLiveData<Integer> state = new MutableLiveData<>();
        // State starts at 0 before any logout attempt.
        state.setValue(0);
        this.state = state;
        this.message = new MutableLiveData<>();
    }

    public final MutableLiveData<Integer> getState() {
        return this.state;
    }

    @SuppressLint("CheckResult")
    public final void logout() {
        this.state.setValue(2);
        // The subscription isn't kept. Once the request delivers a result or an error, one of the
        // two callbacks moves state away from 2.
        RxJavaKt.withViewModelHandler(this.repo.getSettings(), this).subscribe(result -> {
                onLogoutResult(this, result);
            }, error -> {
                onLogoutError(this, error);
            });
    }

    public static final void onLogoutResult(SetViewModel viewModel, HttpResult result) {
        // Only a successful result reaches 4. The result is logged only when it reports failure.
        if (ResultKt.isSuccess(result)) {
            viewModel.state.setValue(4);
        } else {
            viewModel.state.setValue(3);
            String tag = viewModel.tag;
            Log.d(tag, "userLogout result: " + result);
        }
    }

    /**
     * Logs the error and sets state to 3.
     */
    public static final void onLogoutError(SetViewModel viewModel, Throwable error) {
        // Errors share state 3 with failed results, so an observer cannot tell them apart from
        // state alone.
        viewModel.state.setValue(3);
        String tag = viewModel.tag;
        Log.e(tag, "userLogout failed", error);
    }
}
