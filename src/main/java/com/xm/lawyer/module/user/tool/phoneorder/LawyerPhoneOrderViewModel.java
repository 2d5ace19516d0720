/*
 * Holds the state of the lawyer phone-order settings screen as LiveData and sends each setting
 * change to the repository. bind() fills lawyerInfo from the in-memory self-info cache or, if
 * nothing is cached, from the local database row with id 1, and then derives telephonySupport from
 * it. The night-mode, phone-order and order-phone setters each subscribe to a repository call
 * through the view-model handler. Each one routes the HttpResult or error to a static callback,
 * which updates the matching LiveData and, on success, raises the shared user-info-changed flag.
 */
package com.xm.lawyer.module.user.tool.phoneorder;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.logging2.LogHelper;
import app.logging2.Logger;
import app.lawyer.user.tool.LawyerToolViewModel;
import app.event.model.LiveDataStore;
import app.permission.ResultKt;
import app.selfinfo.SelfInfoLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.db.SelfInfoDatabase;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInfo;

import io.reactivex.Observable;

public final class LawyerPhoneOrderViewModel extends BaseViewModel {

    public final LawyerToolViewModel repository;

    public final Logger logger = new Logger(LawyerPhoneOrderViewModel.class.getSimpleName(), 0, 2, null);

    public final MutableLiveData<LawyerInfo> lawyerInfo = new MutableLiveData<>();

    public final MutableLiveData<Boolean> telephonySupport = new MutableLiveData<>();

    /**
     * 电话接单的数据
     */
    public final MutableLiveData<Boolean> phoneOrderEnabled = new MutableLiveData<Boolean>();

    public final MutableLiveData<Boolean> nightMode = new MutableLiveData<>();

    public final MutableLiveData<Boolean> phoneOrderSaved = new MutableLiveData<>();

    public LawyerPhoneOrderViewModel(LawyerToolViewModel repository) {
        super();
        this.repository = repository;
        // Seeded with false because onPhoneOrderResult flips the current value with a ! on
        // getValue(), and unboxing a null there would throw.
        phoneOrderEnabled.setValue(false);
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(LifecycleOwner owner) {
        super.bind(owner);
        // The cached self info is preferred; the database is read only when nothing is cached yet.
        if (SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue() != null) {
            lawyerInfo.setValue(SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue());
        } else {
            SelfInfoDatabase.LawyerDao lawyerDao = SelfInfoDatabase.Companion.getInstance().lawyerDao();
            Observable<LawyerInfo> observable = Observable.create(
                    new LawyerInfoLoader<LawyerInfo>(lawyerDao, 1L));
            com.xm.common.ktx.RxJavaKt.normalContext(observable, this)
                    .subscribe(lawyerInfo -> onLawyerInfoLoaded(this, lawyerInfo),
                               throwable -> onLawyerInfoError(this, throwable));
        }
        // Observed after either branch, so telephonySupport follows every lawyerInfo value,
        // including one delivered later from the database.
        lawyerInfo.observe(owner, (it)-> onTelephonySupportLoaded(this, it));
    }

    public static final void onTelephonySupportLoaded(LawyerPhoneOrderViewModel owner, LawyerInfo it) {
        // Only a telephony_support of exactly 1 counts as supported; 0 or any other value becomes
        // false.
        owner.getTelephonySupport().setValue(it.getTelephony_support() == 1);
    }

    public static final void onLawyerInfoLoaded(LawyerPhoneOrderViewModel viewModel, LawyerInfo lawyerInfo) {
        viewModel.getLawyerInfo().setValue(lawyerInfo);
    }

    public static final void onLawyerInfoError(LawyerPhoneOrderViewModel viewModel, Throwable throwable) {
        viewModel.logger.error("get lawyer info failed", throwable);
    }

    public final MutableLiveData<LawyerInfo> getLawyerInfo() {
        return lawyerInfo;
    }

    public final MutableLiveData<Boolean> getPhoneOrderEnabled() {
        return phoneOrderEnabled;
    }

    public final MutableLiveData<Boolean> getNightMode() {
        return nightMode;
    }

    public final MutableLiveData<Boolean> getPhoneOrderSaved() {
        return phoneOrderSaved;
    }

    public final MutableLiveData<Boolean> getTelephonySupport() {
        return telephonySupport;
    }

    @SuppressLint("CheckResult")
    public final void setNightMode(boolean nightMode) {
        // The night-mode flag goes to the repository's online-status call, and nightMode becomes
        // true only after a successful response.
        RxJavaKt.withViewModelHandler(repository.setOnlineStatus(nightMode), this)
                 .subscribe(
                         (data) -> onNightModeResult(this, data),
                         (throwable) -> onNightModeError(this, throwable)
                 );
    }

    public static final void onNightModeError(LawyerPhoneOrderViewModel viewModel, Throwable throwable) {
        // A transport or parsing error resets nightMode to false, so the screen does not show a
        // state the server never accepted.
        viewModel.getNightMode().setValue(false);
        viewModel.logger.error("set night mode failed", throwable);
    }

    public static final void onNightModeResult(LawyerPhoneOrderViewModel viewModel, HttpResult httpResult) {
        // noinspection ConstantConditions
        if (ResultKt.isSuccess(httpResult)) {
            viewModel.markSelfInfoChanged();
            viewModel.getNightMode().setValue(true);
        } else {
            viewModel.getNightMode().setValue(false);
            viewModel.logger.error("set night mode failed, message: " + httpResult.getMessage(), null);
        }
    }

    @SuppressLint("CheckResult")
    public final void setPhoneOrderEnabled(boolean enabled) {
        RxJavaKt.withViewModelHandler(repository.setPhoneOrderEnabled(enabled), this)
                 .subscribe(
                         (data) -> onPhoneOrderResult(this, data),
                         (throwable) -> onPhoneOrderError(this, throwable)
                 );
    }

    public final void markSelfInfoChanged() {
        // Writing TRUE to this shared LiveData signals that the stored self info has changed and
        // should be refreshed by whoever observes it.
        LiveDataStore.INSTANCE.getUserInfoChanged().setValue(Boolean.TRUE);
    }

    public static final void onPhoneOrderResult(LawyerPhoneOrderViewModel viewModel, HttpResult httpResult) {
        // noinspection ConstantConditions
        if (ResultKt.isSuccess(httpResult)) {
            viewModel.markSelfInfoChanged();
            // Success also marks telephony as supported, because the server accepted the
            // phone-order change.
            viewModel.getTelephonySupport().setValue(Boolean.TRUE);
            // Flips the current value instead of storing the argument passed to
            // setPhoneOrderEnabled: starting from false, one success gives true and a second
            // success gives false.
            viewModel.getPhoneOrderEnabled().setValue(!viewModel.getPhoneOrderEnabled().getValue());
        } else {
            // A rejected response sets telephonySupport to false but leaves phoneOrderEnabled
            // unchanged.
            viewModel.getTelephonySupport().setValue(false);
            viewModel.logger.error("set phone order failed, message: " + httpResult.getMessage(), null);
        }

    }

    public static final void onPhoneOrderError(LawyerPhoneOrderViewModel viewModel, Throwable throwable) {
        viewModel.getTelephonySupport().setValue(false);
        viewModel.logger.error("set phone order failed", throwable);
    }


    @SuppressLint("CheckResult")
    public final void setOrderPhone(String phone) {
        // The phone number goes to sendPhoneCode; phoneOrderSaved is true on a successful response
        // and false on a rejected response or error.
        RxJavaKt.withViewModelHandler(repository.sendPhoneCode(phone), this)
                 .subscribe(
                         (data) -> onOrderPhoneResult(this, data),
                         (throwable) -> onOrderPhoneError(this, throwable)
                 );
    }

    public static final void onOrderPhoneResult(LawyerPhoneOrderViewModel viewModel, HttpResult httpResult) {
        // noinspection ConstantConditions
        if (ResultKt.isSuccess(httpResult)) {
            viewModel.markSelfInfoChanged();
            viewModel.getPhoneOrderSaved().setValue(true);
        } else {
            viewModel.getPhoneOrderSaved().setValue(false);
            viewModel.logger.error("set order phone failed, message: " + httpResult.getMessage(), null);
        }
    }

    public static final void onOrderPhoneError(LawyerPhoneOrderViewModel viewModel, Throwable throwable) {
        viewModel.getPhoneOrderSaved().setValue(false);
        viewModel.logger.error("set order phone failed", throwable);
    }
}
