/*
 * Holds the login screen state. roleType starts at 0 and records the chosen identity, and
 * loginResult is set to 1 once a phone login succeeds. requestLogin sends the phone, code and
 * current role through LoginRepo, wrapped with the view model's handler and an API dialog. bind
 * mirrors each role change into Settings for the given owner.
 */
package com.xm.shared.module.login;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.LoginResult;
import com.xm.shared.setting.Settings;

import app.logging2.Logger;
import app.permission.ResultKt;

public final class LoginViewModel extends BaseViewModel {

    // <editor-fold defaultstate="collapsed" desc="companion">

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

    }

    // </editor-fold>

    public final LoginRepo repo;
    public final Logger logger;
    public final MutableLiveData<Integer> roleType;
    public final MutableLiveData<Integer> loginResult;

    public LoginViewModel(LoginRepo repo) {
        super(repo);
        this.repo = repo;
        logger = new Logger(this);
        roleType = new MutableLiveData<>();
        roleType.setValue(0);
        loginResult = new MutableLiveData<>();
    }

    @Override
    public void bind(@NonNull LifecycleOwner owner) {
        super.bind(owner);
        // Each value roleType emits while the owner is active, including the initial 0, is copied
        // into Settings.
        roleType.observe(owner, it -> {
            Settings.INSTANCE.setRoleType(it);
        });
    }

    public final MutableLiveData<Integer> getRoleType() {
        return roleType;
    }

    public final MutableLiveData<Integer> getLoginResult() {
        return loginResult;
    }

    @SuppressLint("CheckResult")
    public final void requestLogin(String phone, String code) {
        // The role is read when the request is built, so a change made after tapping login is not
        // sent.
        RxJavaKt.showApiDialogForViewModel(
                RxJavaKt.withViewModelHandler(repo.loginByPhone(phone, roleType.getValue(), code), this),
                this, true)
                .subscribe(it -> {
                    // A response that is not a success is only logged. loginResult stays
                    // unchanged, just as it does when an error is thrown.
                    if (ResultKt.isSuccess(it)) {
                        onLoginSuccess(it.getData());
                    } else {
                        logger.debug("get login result failed, result: " + it);
                    }
                }, it -> {
                    logger.error("get login result failed", it);
                });
    }

    public final void onLoginSuccess(LoginResult result) {
        logger.debug("login successfully");
        loginResult.setValue(1);
    }
}
