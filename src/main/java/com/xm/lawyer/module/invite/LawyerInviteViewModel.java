/*
 * Loads the lawyer's own invitation code and link, and submits an invite code that the user
 * enters. bind() calls the base bind and then loadInviteInfo, so the code and url LiveData are
 * requested again each time the view model is bound to an owner. bindInviteCode posts the result's
 * success flag to bindSuccess. Failed results and thrown errors are logged, and only a returned
 * result posts a value.
 */
package com.xm.lawyer.module.invite;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;

import app.logging2.Logger;
import app.lawyer.invite.InviteRepository;
import app.permission.ResultKt;

public final class LawyerInviteViewModel extends BaseViewModel {

    public final InviteRepository repository;

    public final Logger logger = new Logger(this);
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> url = new MutableLiveData<>();
    /**
     * Gets true or false for each submitted code that returns a result; stays unchanged when the
     * request errors instead.
     */
    public final MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();

    public LawyerInviteViewModel(InviteRepository repo) {
        super(repo);
        repository = repo;
    }

    @Override
    public void bind(LifecycleOwner owner) {
        super.bind(owner);
        // Runs after the base bind so the owner is attached before the request starts.
        loadInviteInfo();
    }

    @SuppressLint("CheckResult")
    public final void bindInviteCode(String code) {
        RxJavaKt.withViewModelHandler(repository.submitInviteCode(code), this)
                .subscribe(it -> {
                    boolean succ = ResultKt.isSuccess(it);
                    // Posted for both outcomes, so observers can tell a rejected code from one
                    // that is still pending.
                    bindSuccess.setValue(succ);
                    if (!succ) {
                        logger.error("bind invite code failed, message: " + it.getMessage(), null);
                    }
                }, it -> logger.error("bind invite code failed", it));
    }

    public final MutableLiveData<Boolean> getBindSuccess() {
        return bindSuccess;
    }

    public final MutableLiveData<String> getCode() {
        return code;
    }

    public final MutableLiveData<String> getUrl() {
        return url;
    }

    @SuppressLint("CheckResult")
    public final void loadInviteInfo() {
        RxJavaKt.withViewModelHandler(repository.fetchInvitation(), this)
                .subscribe(it -> {
                    // code and url are set together only on success; a failed result keeps
                    // whatever values they held before.
                    if (ResultKt.isSuccess(it)) {
                        code.setValue(it.getData().getCode());
                        url.setValue(it.getData().getUrl());
                    } else {
                        logger.error("get invite code failed, message: " + it.getMessage(), null);
                    }
                }, it -> logger.error("get invite code failed", it));
    }
}
