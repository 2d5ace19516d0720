/*
 * Runs the order screen's requests and publishes each outcome into a LiveData field that views
 * observe. fetchPhoneServiceInfo, cancelOrder and confirmConsulting each set loading to 2, send
 * one request through a repository, and let a static callback set loading back to 1 and fill
 * phoneServiceInfo, cancelSuccess or consultingStatus. openSession publishes a session id through
 * the one-shot sessionIdEvent and leaves loading alone. Failures are written to the shared LOG.
 * getOrders hands the order-list Observable to the caller without subscribing to it.
 */
package com.xm.user.main.order;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import app.logging2.Logger;
import app.permission.ResultKt;
import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerCallServiceInfo;
import com.xm.shared.model.databean.ListOrderResult;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.SessionResult;
import com.xm.shared.model.databean.WebSocketResult;
import com.xm.shared.model.entity.BaseBean;
import com.quaratia.eventlivedata.EventLiveData;

import g.s.d.lawyer.LawyerRepository;
import g.s.d.order.OrderRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class OrderViewModel extends BaseViewModel {
    public final OrderRepository repo;
    public final LawyerRepository lawyerRepo;
    /**
     * Starts at 0. The three request methods set it to 2 when they start and to 1 when a response
     * arrives; cancelOrder and confirmConsulting also set it to 1 on an error.
     */
    public final MutableLiveData<Integer> loading;
    public final MutableLiveData<OrderResult> orderResult;
    public final MutableLiveData<BaseBean> baseResult;
    public final MutableLiveData<Integer> consultingStatus;
    public final MutableLiveData<LawyerCallServiceInfo> lawyerCallInfo;
    public final MutableLiveData<LawyerCallServiceInfo> phoneServiceInfo;
    /**
     * Starts false and turns true only after a successful cancel response. Nothing in this class
     * sets it back.
     */
    public final MutableLiveData<Boolean> cancelSuccess;
    /**
     * One-shot event carrying a session id; onOpenSession is the only place that sets it after
     * construction.
     */
    public final EventLiveData<Integer> sessionIdEvent;
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in the static block below, so it exists before any callback can log.
     */
    public static final Logger LOG;

    public OrderViewModel(OrderRepository repo, LawyerRepository lawyerRepo) {
        // The base class receives both repositories; this class also keeps its own references for
        // the request methods.
        super(repo, lawyerRepo);
        this.repo = repo;
        this.lawyerRepo = lawyerRepo;

        MutableLiveData<Integer> loading = new MutableLiveData<>();
        loading.setValue(0);
        this.loading = loading;
        this.orderResult = new MutableLiveData<>();
        this.baseResult = new MutableLiveData<>();
        // Stays 0 until confirmConsulting gets a successful response, which sets it to 1.
        MutableLiveData<Integer> consultingStatus = new MutableLiveData<>();
        consultingStatus.setValue(0);
        this.consultingStatus = consultingStatus;
        this.lawyerCallInfo = new MutableLiveData<>();
        this.phoneServiceInfo = new MutableLiveData<>();
        MutableLiveData<Boolean> cancelSuccess = new MutableLiveData<>();
        cancelSuccess.setValue(Boolean.FALSE);
        this.cancelSuccess = cancelSuccess;
        // Seeded with 0, so observers have a value before any session lookup; onOpenSession
        // replaces it with a real id.
        EventLiveData<Integer> sessionIdEvent = new EventLiveData<>(0, false);
        sessionIdEvent.setValue(0);
        this.sessionIdEvent = sessionIdEvent;
    }

    @SuppressLint("CheckResult")
    public final void fetchPhoneServiceInfo(int orderId) {
        this.loading.setValue(2);
        // withViewModelHandler ties the request to this view model before subscribing. The
        // Disposable returned by subscribe is dropped, which is why CheckResult is suppressed.
        RxJavaKt.withViewModelHandler(this.lawyerRepo.getCallServiceInfo(orderId), this).subscribe(result -> {
                onPhoneServiceInfo(this, result);
            }, error -> {
                onPhoneServiceInfoError(error);
            });
    }

    public static final void onPhoneServiceInfo(OrderViewModel viewModel, HttpResult result) {
        // Loading is reset before the success check. A failed result therefore still ends the
        // loading state but leaves phoneServiceInfo unchanged.
        viewModel.loading.setValue(1);
        if (ResultKt.isSuccess(result)) {
            LawyerCallServiceInfo data = (LawyerCallServiceInfo) result.getData();
            viewModel.phoneServiceInfo.setValue(data);
        }
    }

    public static final void onPhoneServiceInfoError(Throwable error) {
        LOG.e("phoneServiceInfo failed : ", error);
    }

    @SuppressLint("CheckResult")
    public final void cancelOrder(int orderId) {
        this.loading.setValue(2);
        // Same pattern as fetchPhoneServiceInfo; a cancel request starts with loading at 2.
        RxJavaKt.withViewModelHandler(this.repo.cancelReceivedOrder(orderId), this).subscribe(result -> {
                onCancelOrder(this, result);
            }, error -> {
                // The error path resets loading before logging, so the screen does not stay at 2
                // after a failed cancel.
                this.loading.setValue(1);
                onCancelOrderError(error);
            });
    }

    public static final void onCancelOrder(OrderViewModel viewModel, HttpResult result) {
        viewModel.loading.setValue(1);
        if (ResultKt.isSuccess(result)) {
            result.getData();
            // Only a successful result flips cancelSuccess. A failed result just ends loading, and
            // cancelSuccess stays as it was.
            viewModel.cancelSuccess.setValue(Boolean.TRUE);
        }
    }

    public static final void onCancelOrderError(Throwable error) {
        LOG.e("userCancelReceiveOrder failed : ", error);
    }

    public final MutableLiveData<LawyerCallServiceInfo> getPhoneServiceInfo() {
        return this.phoneServiceInfo;
    }

    public final MutableLiveData<Boolean> getCancelSuccess() {
        return this.cancelSuccess;
    }

    public final MutableLiveData<BaseBean> getBaseResult() {
        return this.baseResult;
    }

    public final MutableLiveData<Integer> getLoading() {
        return this.loading;
    }

    /**
     * Confirms that the consulting of an order is done; the outcome is published through
     * consultingStatus.
     */
    @SuppressLint("CheckResult")
    public final void confirmConsulting(int orderId) {
        this.loading.setValue(2);
        RxJavaKt.withViewModelHandler(this.repo.confirmConsulting(orderId), this).subscribe(result -> {
            onConfirmConsulting(this, result);
        }, error -> {
            this.loading.setValue(1);
            onConfirmConsultingError(error);
        });
    }

    public static final void onConfirmConsulting(OrderViewModel viewModel, HttpResult result) {
        viewModel.loading.setValue(1);
        if (ResultKt.isSuccess(result)) {
            result.getData();
            // consultingStatus moves from 0 to 1 here. This class has no path that sets it back to
            // 0.
            viewModel.consultingStatus.setValue(1);
        }
    }

    public static final void onConfirmConsultingError(Throwable error) {
        LOG.e("consultingSuccess failed : ", error);
    }

    public final MutableLiveData<Integer> getConsultingStatus() {
        return this.consultingStatus;
    }

    /**
     * Returns the repository's Observable without subscribing. The caller chooses threading and
     * when to subscribe, and loading is not touched.
     */
    public final Observable<HttpResult<ListOrderResult<OrderResult>>> getOrders(int userId, Integer status, int size) {
        return this.repo.getOrders(userId, status, size);
    }

    public final EventLiveData<Integer> getSessionIdEvent() {
        return this.sessionIdEvent;
    }

    @SuppressLint("CheckResult")
    public final void openSession(int id) {
        // Uses normalContext from the common ktx package instead of withViewModelHandler, and no
        // loading values are set for this request.
        com.xm.common.ktx.RxJavaKt.normalContext(this.repo.getSession(id), this).subscribe(result -> {
                onOpenSession(this, result);
            }, error -> {
                onOpenSessionError(error);
            });
    }

    public static final void onOpenSession(OrderViewModel viewModel, WebSocketResult result) {
        LOG.d("openSession : " + result);
        // A session id is published only when the response code equals 17; any other code is only
        // logged by the line above. The data is cast to SessionResult, so a code-17 response must
        // carry that type.
        if (result.getCode() == 17) {
            viewModel.sessionIdEvent.setValue(((SessionResult) result.getData()).getSession_id());
        }
    }

    public static final void onOpenSessionError(Throwable error) {
        LOG.e("openSession ", error);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        Object companion = Logger.Companion;
        // The logger is named after the class's simple name, which is resolved through Kotlin
        // reflection.
        String name = Reflection.getOrCreateKotlinClass(OrderViewModel.class).getSimpleName();
        LOG = new Logger(name, 0, 2, null);
    }
}
