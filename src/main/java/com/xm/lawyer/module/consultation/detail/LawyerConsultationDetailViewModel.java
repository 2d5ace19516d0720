/*
 * Loads one consultation's detail and sends replies to it. bind must be called with a lifecycle
 * owner. After that, a change to detailId triggers a fetch, and so does an id from the shared
 * unread-count LiveData that matches the displayed detail. fetchDetail stores a successful result
 * in detail and sets loading true, while a failed or errored request sets loading false.
 * submitReply posts content against the loaded detail's id and reports true on events for success
 * and false for error.
 */
package com.xm.lawyer.module.consultation.detail;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.lawyer.module.consultation.LawyerConsultationRepo;
import app.event.model.LiveDataStore;
import app.http.handler.DefaultHttpResultHandler;
import app.permission.ResultKt;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerConsultationInfo;
import com.quaratia.eventlivedata.EventLiveData;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LawyerConsultationDetailViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public final LawyerConsultationRepo repository;
    /**
     * Qualified Kotlin class name, used as the Log tag in onDetailError.
     */
    public final String tag;
    public final MutableLiveData<ConsultationDetail> detail;
    /**
     * Setting this starts a fetch only once bind has attached its observer.
     */
    public final MutableLiveData<Integer> detailId;
    public final MutableLiveData<LawyerConsultationInfo> info;
    public final MutableLiveData<Integer> replyCount;
    public final EventLiveData<Boolean> events;
    public final MutableLiveData<Boolean> loading;

    public LawyerConsultationDetailViewModel(LawyerConsultationRepo repo) {
        this.repository = repo;
        this.tag = Reflection.getOrCreateKotlinClass(LawyerConsultationDetailViewModel.class).getQualifiedName();
        this.detail = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.detailId = new MutableLiveData<>();
        this.info = new MutableLiveData<>();
        this.replyCount = new MutableLiveData<>();
        this.events = new EventLiveData<>(0, false);
    }

    public static final void onDetailResult(LawyerConsultationDetailViewModel viewModel, HttpResult result) {
        if (ResultKt.isSuccess(result)) {
            viewModel.getLoading().setValue(true);
            Object data = result.getData();
            // checkNotNull throws if a successful result carries no data, so this path never
            // stores null in detail.
            Intrinsics.checkNotNull(data);
            viewModel.getDetail().setValue((ConsultationDetail) data);
            return;
        }
        // A non-success result keeps the previous detail and only sets loading false.
        viewModel.getLoading().setValue(false);
    }

    public static final void onDetailError(LawyerConsultationDetailViewModel viewModel, Throwable ignore) {
        viewModel.getLoading().setValue(false);
        Log.e(viewModel.tag, "get consultation detail failed");
    }

    public static final void onDetailIdChanged(LawyerConsultationDetailViewModel viewModel, Integer id) {
        // Values posted to detailId must be non-null because the Integer is unboxed to int here.
        viewModel.fetchDetail(id);
    }

    public static final void onConsultationUpdated(LawyerConsultationDetailViewModel viewModel, Integer id) {
        ConsultationDetail value = viewModel.getDetail().getValue();
        // Refetch only when the updated consultation is the one shown.
        if (Intrinsics.areEqual(id, value == null ? null : Integer.valueOf(value.getId()))) {
            viewModel.fetchDetail(id);
        }
    }

    @SuppressLint({"CheckResult"})
    public final void fetchDetail(int id) {
        RxJavaKt.withViewModelHandler(this.repository.getConsultationDetail(id), this)
                .subscribe(result -> onDetailResult(this, result), t -> onDetailError(this, t));
    }

    public final MutableLiveData<ConsultationDetail> getDetail() {
        return this.detail;
    }

    public final MutableLiveData<Integer> getDetailId() {
        return this.detailId;
    }

    public final MutableLiveData<LawyerConsultationInfo> getInfo() {
        return this.info;
    }

    public final MutableLiveData<Integer> getReplyCount() {
        return this.replyCount;
    }

    public final EventLiveData<Boolean> getEvents() {
        return this.events;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final void submitReply(String content) {
        // detail must already be loaded because its id is read before the request is built. The
        // reply goes through unwrapData with a DefaultHttpResultHandler and then
        // showApiDialogForViewModel. subscribeAll attaches the success and error handlers, with
        // no-op completion and subscription callbacks.
        RxJavaKt.subscribeAll(RxJavaKt.showApiDialogForViewModel(RxJavaKt.unwrapData(this.repository.replyConsultation(this.detail.getValue().getId(), content), this, new DefaultHttpResultHandler<>()), this, true), o -> onSubmitSuccess(this, o), (Consumer<Throwable>) t -> onSubmitError(this, t), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public static final void onSubmitSuccess(LawyerConsultationDetailViewModel viewModel, Object it) {
        viewModel.getEvents().setValue(true);
    }

    public static final void onSubmitError(LawyerConsultationDetailViewModel viewModel, Throwable error) {
        viewModel.getEvents().setValue(false);
    }

    @Override
    public void bind(LifecycleOwner owner) {
        super.bind(owner);
        // Both observers are tied to owner, so LiveData stops delivering to them when that
        // lifecycle ends.
        this.detailId.observe(owner, id -> onDetailIdChanged(this, id));
        // Each value from the store's unread-count LiveData is treated as the id of an updated
        // consultation.
        LiveDataStore.INSTANCE.getUnreadCount().observe(owner, id -> onConsultationUpdated(this, id));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
