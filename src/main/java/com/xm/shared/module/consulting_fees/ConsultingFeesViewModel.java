/*
 * Loads a lawyer's info, an order's result and a payment's result through ConsultingFeesRepository
 * and publishes each into its own LiveData for the screen to observe. Each load method wraps the
 * repository's stream with RxJavaKt.withViewModelHandler tied to this view model, then subscribes,
 * writing data only when ResultKt.isSuccess accepts the HttpResult. The state LiveData is a busy
 * flag shared by loadOrderInfo and pay: 1 while a request runs, 0 otherwise, and loadLawyerInfo
 * leaves it untouched. Failures are logged and publish nothing.
 */
package com.xm.shared.module.consulting_fees;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.PayResult;

import app.logging2.Logger;
import app.permission.ResultKt;
import app.consulting2.ConsultingFeesRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConsultingFeesViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    public static final Logger logger =
            new Logger(Reflection.getOrCreateKotlinClass(ConsultingFeesViewModel.class).
                    getSimpleName(), 0, 2, null);

    /**
     * Channel names sent to the repository by pay; pay_type 0, 1 and 2 select them in that order.
     */
    private static final String BALANCEPAY = "balance";

    private static final String ALIPAY = "alipay";

    private static final String WECHATPAY = "wxpay";

    public final ConsultingFeesRepository repo;

    /**
     * Busy flag: starts at 0, is set to 1 when loadOrderInfo or pay starts and goes back to 0 on
     * either outcome.
     */
    public final MutableLiveData<Integer> state;

    public final MutableLiveData<LawyerInfo> lawyerInfo;

    public final MutableLiveData<PayResult> payResult;

    public final MutableLiveData<OrderResult> orderResult;

    /**
     * The repository also goes to BaseViewModel; state gets its initial 0 through setValue, so
     * construction has to happen on the main thread.
     */
    public ConsultingFeesViewModel( ConsultingFeesRepository repo) {
        super(repo);
        this.repo = repo;
        state = new MutableLiveData<>();
        state.setValue(0);
        lawyerInfo = new MutableLiveData<>();
        payResult = new MutableLiveData<>();
        orderResult = new MutableLiveData<>();
    }


    @SuppressLint("CheckResult")
    public final void loadLawyerInfo(Integer lawyer_id, Integer  amount) {
        // The fetched data reaches the screen only through lawyerInfo; a failed or non-success
        // result leaves its previous value in place.
        RxJavaKt.withViewModelHandler(repo.getLawyerInfo(lawyer_id, amount), this)

                .subscribe(result -> {
                    logger.error("lawyerInfo : " + result, null);
                    if (ResultKt.isSuccess(result)) {
                        LawyerInfo data = result.getData();
                        // Throws if a success result carries null data, so lawyerInfo is never set
                        // to null here.
                        Intrinsics.checkNotNull(data);
                        getLawyerInfo().setValue(data);
                    }
                }, e -> logger.e("lawyerInfo failed : ", e));
    }


    @SuppressLint("CheckResult")
    public final void loadOrderInfo(String trade_no) {
        // Set before subscribing so observers see the busy state even if the result arrives
        // immediately.
        getState().setValue(1);
        RxJavaKt.withViewModelHandler(repo.getOrderResult(trade_no), this)

                .subscribe(result -> {
                    logger.d("orderInfo : " + result);
                    getState().setValue(0);
                    // Unlike loadLawyerInfo, a success result with null data is published as it
                    // is.
                    if (ResultKt.isSuccess(result)) {
                        OrderResult data = result.getData();
                        getOrderResult().setValue(data);
                    }
                }, e -> {
                    logger.e("orderInfo failed : ", e);
                    getState().setValue(0);
                });
    }


    @SuppressLint("CheckResult")
    public final void pay(String trade_no,  int pay_type) {
        String channel = "";
        // Any pay_type other than 0, 1 or 2 keeps the initial empty channel, and the request is
        // still made with it.
        switch (pay_type) {
            case 0:  //balance
                channel = BALANCEPAY;
                break;
            case 1:  //alipay
                channel = ALIPAY;
                break;
            case 2:  //wechat
                channel = WECHATPAY;
                break;
        }
        // Marks busy before subscribing; both the result and error paths reset the flag.
        getState().setValue(1);
        RxJavaKt.withViewModelHandler(repo.getPayResult(trade_no, channel), this)

                .subscribe(result -> {
                    logger.d("pay : " + result);
                    // The flag drops before payResult is set, so an observer of both sees state 0
                    // first.
                    getState().setValue(0);
                    if (ResultKt.isSuccess(result)) {
                        PayResult data = result.getData();
                        getPayResult().setValue(data);
                    }
                }, e -> {
                    logger.e("pay failed : ", e);
                    getState().setValue(0);
                });
    }

    public final MutableLiveData<Integer> getState() {
        return state;
    }

    public final MutableLiveData<LawyerInfo> getLawyerInfo() {
        return lawyerInfo;
    }

    public final MutableLiveData<PayResult> getPayResult() {
        return payResult;
    }

    public final MutableLiveData<OrderResult> getOrderResult() {
        return orderResult;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
