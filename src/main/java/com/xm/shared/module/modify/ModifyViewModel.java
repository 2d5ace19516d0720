/*
 * Runs the profile-edit requests for the introduction, nickname and phone screens against
 * ModifyRepository. Each request is wrapped by withViewModelHandler and showApiDialogForViewModel
 * before it is subscribed. A successful reply goes to postResult, which emits on resultEvent for
 * the open screen and signals LiveDataStore that the user info changed. Stream errors are only
 * logged and emit no event, so the screen stays open.
 */
package com.xm.shared.module.modify;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.quaratia.eventlivedata.EventLiveData;

import app.event.model.LiveDataStore;
import app.permission.ResultKt;
import app.modify.ModifyRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ModifyViewModel extends BaseViewModel {
    public final ModifyRepository repository;

    /**
     * Set to the class's simple name through Kotlin reflection, "ModifyViewModel".
     */
    public final String logTag;
    /**
     * The activities observe this and close only when it carries true.
     */
    public final EventLiveData<Boolean> resultEvent;

    public final EventLiveData<Boolean> getResultEvent() {
        return this.resultEvent;
    }

    /**
     * Any success also posts true to the shared user-info signal, so a successful edit of any field
     * has the main screens load the user info again.
     */
    public final void postResult(boolean success) {
        this.resultEvent.setValue(success);
        if (success) {
            // Uses postValue, so the shared signal can be set from any thread.
            LiveDataStore.INSTANCE.getUserInfoChanged().postValue(true);
        }

    }

    public final MutableLiveData<Integer> countdownSeconds;

    @SuppressLint("CheckResult")
    public final void updateRemarks(String remarks) {
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        // The third argument, true, is passed unchanged to showApiDialogForViewModel.
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(this.repository.updateRemarks(remarks), this), this, true)
                .subscribe(it -> {
                    Log.e(this.logTag, "updateRemarks : " + it);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // An unsuccessful reply emits false, which the introduction screen ignores, so
                    // it stays open.
                    this.postResult(ResultKt.isSuccess(it));
                }, it -> Log.e(this.logTag, "updateRemarks failed : " + it));
    }

    @SuppressLint("CheckResult")
    public final void changeNickname(final String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(this.repository.updateNickname(nickname), this), this, true)
                .subscribe(it -> {
                    Log.e(this.logTag, "userChangeNickname : " + it);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Like updateRemarks, the reply is logged whatever its outcome before it is
                    // reported.
                    this.postResult(ResultKt.isSuccess(it));
                }, it -> Log.e(this.logTag, "userChangeNickname failed : " + it));
    }

    @SuppressLint("CheckResult")
    public final void changePhone(final String phone, String oldPhone, String verifyCode) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(oldPhone, "old_phone");
        Intrinsics.checkNotNullParameter(verifyCode, "verify_code");
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(this.repository.updatePhone(phone, oldPhone, verifyCode), this), this, true)
                .subscribe(result -> {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    this.postResult(ResultKt.isSuccess(result));
                    // Only unsuccessful replies are logged here, unlike the other two requests.
                    if (!ResultKt.isSuccess(result)) {
                        Log.e(this.logTag, "userChangePhone result: " + result);
                    }
                }, it -> Log.e(this.logTag, "userChangePhone failed", it));
    }

    public ModifyViewModel(ModifyRepository repo) {
        super(repo);
        // Runs after super(repo), because Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.logTag = Reflection.getOrCreateKotlinClass(ModifyViewModel.class).getSimpleName();
        this.resultEvent = new EventLiveData<>(-2, false);
        this.countdownSeconds = new MutableLiveData<>();
    }
}
