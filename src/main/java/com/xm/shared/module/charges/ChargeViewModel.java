/*
 * Fetches pay information for a charge through the repository and publishes the outcome as
 * LiveData the view can observe. requestOffer sets loadingState to 2 and passes the repository
 * call through RxJavaKt.withViewModelHandler before subscribing. It hands the outcome to one of
 * two static callbacks that take the view model explicitly. Both callbacks set loadingState to 1;
 * only the success callback touches payId, and only when ResultKt.isSuccess accepts the result.
 * Both LiveData hold 0 until a request has run.
 */
package com.xm.shared.module.charges;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.PayInfo;

import app.logging2.Logger;
import app.permission.ResultKt;
import app.charges.ChargeRepository;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChargeViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public static final Logger logger = new Logger(Reflection.getOrCreateKotlinClass(ChargeViewModel.class).getSimpleName(), 0, 2, null);
    public final ChargeRepository repository;
    // 2 while a request is running, 1 once it has finished
    public final MutableLiveData<Integer> loadingState;
    /**
     * Holds 0 until a successful response supplies the id of the returned PayInfo.
     */
    public final MutableLiveData<Integer> payId;

    public ChargeViewModel(ChargeRepository repo) {
        super(repo);
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(0);
        Unit unit = Unit.INSTANCE;
        loadingState = mutableLiveData;
        MutableLiveData<Integer> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.setValue(0);
        payId = mutableLiveData2;
    }

    public final MutableLiveData<Integer> getLoadingState() {
        return loadingState;
    }
    public final MutableLiveData<Integer> getPayId() {
        return payId;
    }

    @SuppressLint("CheckResult")
    public final void requestOffer(int i, int id) {
        // Set before subscribing, so observers see the busy state for the whole request; because
        // LiveData.setValue is used, this method must be called on the main thread.
        loadingState.setValue(2);
        ChargeViewModel model = this;
        RxJavaKt.withViewModelHandler(repository.getPayInfo(i, id), this).subscribe(result -> {
            onOfferSuccess(model, (HttpResult<PayInfo>) result);
        }, e -> {
            onOfferError(model, e);
        });
    }

    public static final void onOfferSuccess(ChargeViewModel model, HttpResult<? extends PayInfo> result) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.getLoadingState().setValue(1);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // A delivered response that isSuccess rejects still ends loading above, but it leaves
        // payId at its previous value.
        if (ResultKt.isSuccess(result)) {
            PayInfo data = (PayInfo) result.getData();
            model.getPayId().setValue(((PayInfo) result.getData()).getId());
        }
    }

    public static final void onOfferError(ChargeViewModel model, Throwable th) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.getLoadingState().setValue(1);
        logger.e("lawyerStartOffer failed : ", th);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
