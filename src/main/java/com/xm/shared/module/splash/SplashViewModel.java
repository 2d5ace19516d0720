package com.xm.shared.module.splash;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.module.shared.UserInfoRepo;

import app.permission.ResultKt;

import kotlin.jvm.internal.Reflection;

/**
 * Turns the user-info request into one boolean on loginResult, which the splash screen observes to
 * choose between navigating onward and going to login.
 */
public final class SplashViewModel extends BaseViewModel {

    public final UserInfoRepo userInfoRepo;
    public final String tag;
    public static final SplashViewModel.Companion companion = new Companion();
    public final MutableLiveData<Boolean> loginResult;

    public SplashViewModel(UserInfoRepo repo) {
        super();
        this.userInfoRepo = repo;
        // The simple class name is taken through Kotlin reflection and used only as the log tag.
        this.tag = Reflection.getOrCreateKotlinClass(SplashViewModel.class).getSimpleName();
        this.loginResult = new MutableLiveData<>();
    }

    @SuppressLint({"CheckResult"})
    public final void fetchUserInfo() {
        final SplashViewModel vm=this;
       // A failed request is logged and posted as false, so the splash observer still fires in
       // that case.
       RxJavaKt.withViewModelHandler(this.userInfoRepo.getUserInfo(),this)
                .subscribe(result -> {
                        MutableLiveData<Boolean> loginResult = vm.getLoginResult();
                        // True only when the result counts as a success. A response that arrives
                        // but is not a success also yields false, the same as an error.
                        loginResult.setValue(ResultKt.isSuccess(result));
                    }
            , throwable -> {
                        Log.e(vm.tag, "get user info failed", throwable);
                        // postValue can be called from any thread, so this error path does not
                        // depend on which thread the error arrives on.
                        vm.getLoginResult().postValue(false);
                    });

    }

    public final MutableLiveData<Boolean> getLoginResult() {
        return this.loginResult;
    }

    /**
     * Holds no members; the static instance above is its only use here.
     */
    public static final class Companion {
        private Companion() {
        }

    }
}
