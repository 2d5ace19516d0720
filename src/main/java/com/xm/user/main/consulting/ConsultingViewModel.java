/*
 * Wraps the consulting calls of ConsultingRepo for the views. Each request method builds an
 * Observable from the repository and passes it through RxJavaKt.withViewModelHandler; twelve of
 * them also go through showApiDialogForViewModel with false. It then subscribes and hands the
 * response to a static handler that writes into one MutableLiveData, usually only when
 * ResultKt.isSuccess reports success. Thrown errors only produce a log line and leave every
 * LiveData as it was. The four Integer fields that start at 0 act as flags that particular
 * responses set to 1, and two of them can be set back to 0. getAnswerList alone hands its
 * Observable to the caller untouched.
 */
package com.xm.user.main.consulting;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.ConsultingNoticeInfo;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.PayInfo;
import com.xm.shared.model.databean.PayResult;
import com.xm.shared.model.databean.ReminderCountResult;

import app.logging2.Logger;
import app.event.model.LiveDataStore;
import app.permission.ResultKt;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * 咨询模块的 ViewModel：发起咨询相关请求，并把结果分发到各个 LiveData
 */
public final class ConsultingViewModel extends BaseViewModel {

    /**
     * Logger named after the class's simple name, which is read through Kotlin reflection. Every
     * error handler here except onRecommendError logs through it, and so does onReleaseResult.
     */
    public static final Logger TAG = new Logger(Reflection.getOrCreateKotlinClass(ConsultingViewModel.class).getSimpleName(), 0, 2, null);
    /**
     * Kotlin-style companion instance; it holds no state, and nothing in this class reads it.
     */
    public static final Companion companion = new Companion(null);
    // 数据仓库
    public final ConsultingRepo repository;
    // 咨询分类
    public final MutableLiveData<ListResult<ConsultingTypeInfo>> categories;
    // 通知列表
    public final MutableLiveData<ListResult<ConsultingNoticeInfo>> notices;
    // 提醒计数
    public final MutableLiveData<ReminderCountResult> reminderCount;
    // 发布咨询信息
    public final MutableLiveData<PayInfo> releaseInfo;
    // 加载状态
    public final MutableLiveData<Integer> loading;
    // 回答列表
    public final MutableLiveData<ListResult<ConsultationDetail>> answers;
    // 咨询详情
    public final MutableLiveData<ConsultationDetail> consultationDetail;
    // 用户信息请求状态
    public final MutableLiveData<Integer> userInfoState;
    // 追加提问
    public final MutableLiveData<Integer> additionalQuestionState;
    // 增加奖励
    public final MutableLiveData<PayInfo> rewardInfo;
    // 采纳状态
    public final MutableLiveData<Integer> adoptState;
    // 解锁回答的支付信息
    public final MutableLiveData<PayInfo> unlockInfo;
    // 支付结果
    public final MutableLiveData<PayResult> payResult;
    // 订单结果
    public final MutableLiveData<OrderResult> orderResult;
    // 推荐咨询
    public final MutableLiveData<ListResult<ConsultationDetail>> recommendations;
    // 律师电话服务统计信息
    public final MutableLiveData<LawyerCallServiceStatisticsInfo> lawyerCallStatistics;

    /**
     * The repository goes both to BaseViewModel and to the repository field, which every request
     * method uses. Only loading, userInfoState, additionalQuestionState and adoptState get a
     * starting value. The other LiveData hold no value, so their observers are not called until a
     * handler sets one.
     */
    public ConsultingViewModel(ConsultingRepo consultingRepo_repo) {
        super(consultingRepo_repo);
        repository = consultingRepo_repo;
        categories = new MutableLiveData<>();
        notices = new MutableLiveData<>();
        reminderCount = new MutableLiveData<>();
        releaseInfo = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        // Starts at 0. Only onOrderInfoResult, on a non-success response, and onPayResult, on any
        // response, change it, and both set it to 1. After a pay call it therefore reads 1 whether
        // or not the payment succeeded.
        loading.setValue(0);

        answers = new MutableLiveData<>();
        consultationDetail = new MutableLiveData<>();
        userInfoState = new MutableLiveData<>();
        // Stays 0 until getUserInfo gets a successful response; nothing in this class sets it back
        // to 0.
        userInfoState.setValue(0);
        additionalQuestionState = new MutableLiveData<>();
        // Starts at 0 so an observer sees a defined state before submitAdditionalQuestion gets an
        // answer; the result handler then sets 1 or 0.
        additionalQuestionState.setValue(0);
        rewardInfo = new MutableLiveData<>();
        adoptState = new MutableLiveData<>();
        // Same scheme as additionalQuestionState, driven by adoptLawyer instead.
        adoptState.setValue(0);
        unlockInfo = new MutableLiveData<>();
        payResult = new MutableLiveData<>();
        orderResult = new MutableLiveData<>();
        recommendations = new MutableLiveData<>();
        lawyerCallStatistics = new MutableLiveData<>();
    }

    /*
     * 根据订单编号获取订单信息
     */
    @SuppressLint("CheckResult")
    public final void getOrderInfo(final String orderId) {
        // 发送网络请求获取订单信息
        Observable<HttpResult<OrderResult>> order = repository.getOrder(orderId);
        // The order lookup skips showApiDialogForViewModel and only goes through
        // withViewModelHandler. The same instance is passed to the handler chain and captured for
        // onOrderInfoResult, because the static handlers take the view model as an argument.
        // subscribe returns a Disposable that is not kept, which is what the CheckResult
        // suppression covers.
        ConsultingViewModel usedThat = ConsultingViewModel.this;
        // 成功时更新订单结果，否则将加载状态置为1
        RxJavaKt.withViewModelHandler(order, usedThat)
                .subscribe(result -> onOrderInfoResult(usedThat, result), e -> onOrderInfoError(e));
    }

    /**
     * 处理订单信息请求结果
     */
    public static final void onOrderInfoResult(ConsultingViewModel consultingViewModel, HttpResult<OrderResult> result) {
        // A success writes result.getData() into orderResult and leaves loading alone. Any other
        // response sets loading to 1 and leaves orderResult unchanged, and a thrown error reaches
        // neither branch.
        if (ResultKt.isSuccess(result)) {
            // 成功时设置订单信息
            consultingViewModel.getOrderResult().setValue(result.getData());
        } else {
            // 失败时加载状态置为1
            consultingViewModel.getLoading().setValue(1);
        }
    }

    /**
     * 记录获取订单信息失败
     */
    public static final void onOrderInfoError(Throwable throwable) {
        // Logs the Throwable through its toString. No LiveData changes, so observers keep the
        // previous order and loading values.
        TAG.error("orderInfo failed : " + throwable, null);
    }

    /**
     * 根据订单编号和支付方式进行支付
     * 参数：orderId-订单编号；paymentMethod-支付方式（0 余额，1 支付宝，2 微信）
     */
    @SuppressLint("CheckResult")
    public final void pay(final String orderId, final int paymentMethod) {
        // 选择对应支付方式
        String selectedPaymentMethod;
        // Maps the numeric method to the string sent to payOrder; for example pay(id, 2) sends
        // "wxpay" and pay(id, 0) sends "balance".
        switch (paymentMethod) {
            case 0:
                selectedPaymentMethod = "balance";
                break;
            case 1:
                selectedPaymentMethod = "alipay";
                break;
            case 2:
                selectedPaymentMethod = "wxpay";
                break;
            // Any other value, such as 3 or -1, falls through to an empty string, which is still
            // passed to payOrder rather than rejected here.
            default:
                selectedPaymentMethod = "";
        }

        // 记录当前实例，以便在回调中使用
        ConsultingViewModel that = ConsultingViewModel.this;

        // 发起支付请求
        Observable<HttpResult<PayResult>> paymentObservable = repository.payOrder(orderId, selectedPaymentMethod);

        // 订阅支付结果，分别处理成功和失败
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(paymentObservable, that), that, false)
                .subscribe(
                        result -> onPayResult(that, result),
                        e -> onPayError(e)
                );
    }

    /**
     * 处理支付结果：先将加载状态置为1，成功时再更新支付结果
     */
    public static final void onPayResult(ConsultingViewModel consultingViewModel, HttpResult<PayResult> result) {
        // Set before the success check, so every response, successful or not, sets loading to 1.
        // Observers of loading are notified before payResult changes, while a thrown error skips
        // this handler entirely.
        consultingViewModel.getLoading().setValue(1);
        if (ResultKt.isSuccess(result)) {
            // payResult changes only on success; a failed response leaves the last value in place.
            consultingViewModel.getPayResult().setValue(result.getData());
        }
    }

    /**
     * 记录支付失败
     */
    public static final void onPayError(Throwable throwable) {
        // Unlike a failed response, a thrown error does not touch loading, so loading keeps its
        // old value on this path.
        TAG.error("pay failed : " + throwable, null);
    }

    /**
     * 按条件查询推荐咨询
     */
    @SuppressLint("CheckResult")
    public final void recommendConsulting(final int typeId, final Integer page, final String query) {
        // that and currentInstance are the same object; one is captured by the lambda, the other
        // is passed to withViewModelHandler.
        ConsultingViewModel that = this;
        // typeId, page and query are forwarded unchanged. page is a boxed Integer and may be null,
        // which this method does not check.
        Observable<HttpResult<ListResult<ConsultationDetail>>> consultationObservable = repository.recommendList(typeId, page, query);
        ConsultingViewModel currentInstance = this;
        // This request is not wrapped in showApiDialogForViewModel, unlike pay or release, so no dialog
        // handling is applied to it.
        RxJavaKt.withViewModelHandler(consultationObservable, currentInstance)
                .subscribe(
                        recommendationResult -> onRecommendResult(that, recommendationResult),
                        error -> onRecommendError(error)
                );
    }

    /**
     * 处理推荐结果，成功时更新推荐数据
     */
    public static final void onRecommendResult(final ConsultingViewModel consultingViewModel, final HttpResult<ListResult<ConsultationDetail>> result) {
        // Each success replaces recommendations with the new data; nothing here merges it with
        // earlier results.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getRecommendations().setValue(result.getData());
        }
    }

    /**
     * 记录获取推荐咨询失败
     */
    public static final void onRecommendError(Throwable throwable) {
        // Unlike the other error handlers, this one logs through a Logger built on each call
        // instead of TAG.
        new Logger(null, 0, 3, null)
                .error("recommendConsulting fall : " + throwable, null);
    }

    /**
     * 请求用户信息，成功时将用户信息状态置为1
     */
    @SuppressLint("CheckResult")
    public final void getUserInfo() {
        // The response data is not stored anywhere; only its success is recorded, in
        // userInfoState.
        ConsultingViewModel that = this;
        ConsultingViewModel model = this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(repository.loadUserInfo(), model), model, false)
                .subscribe(result -> onUserInfoResult(that, result), error -> onUserInfoError(error));
    }

    /**
     * 处理用户信息请求结果
     */
    public static final void onUserInfoResult(final ConsultingViewModel consultingViewModel, final HttpResult<?> result) {
        // The wildcard type shows the payload is ignored. A second success sets 1 again, and
        // LiveData still notifies observers for an equal value, while a non-success response
        // leaves the flag as it was.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getUserInfoState().setValue(1);
        }
    }

    /**
     * 记录获取用户信息失败
     */
    public static final void onUserInfoError(Throwable throwable) {
        // Logged only; userInfoState keeps its value.
        TAG.error("getUserInfo : " + throwable, null);
    }

    /**
     * 发布咨询
     */
    @SuppressLint("CheckResult")
    public final void releaseConsulting(int categoryId, String issue, int reward, int payType, Integer lawyerId,
            Integer cityId, Integer orderId) {
        // All seven arguments go to addEncircled in the same order. lawyerId, cityId and orderId
        // are boxed and may be null, and a null is forwarded as is.
        ConsultingViewModel that = this;
        Observable<HttpResult<PayInfo>> releaseObservable =
                repository.addEncircled(categoryId, issue, reward, payType, lawyerId, cityId, orderId);
        ConsultingViewModel model = this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(releaseObservable, model), model, false)
                .subscribe(result -> onReleaseResult(that, result), error -> onReleaseError(error));
    }

    /**
     * 处理发布咨询结果
     */
    public static final void onReleaseResult(ConsultingViewModel consultingViewModel, HttpResult<PayInfo> result) {
        // 记录返回结果
        TAG.error("releaseConsulting  : " + result, null);
        // A successful release sets the global user-info signal to TRUE before publishing the pay info,
        // so anything observing that flag reacts first.
        if (ResultKt.isSuccess(result)) {
            // 通知全局状态
            LiveDataStore.userInfoChanged.setValue(Boolean.TRUE);
            // 更新发布信息
            consultingViewModel.getReleaseInfo().setValue(result.getData());
        }
    }

    /**
     * 记录发布咨询失败
     */
    public static final void onReleaseError(Throwable releaseError) {
        // Only the Throwable is logged; userInfoChanged and releaseInfo are not touched on this
        // path.
        TAG.error("releaseConsulting failed : " + releaseError, null);
    }

    /**
     * 增加悬赏，成功时更新奖励支付信息
     */
    @SuppressLint("CheckResult")
    public final void increaseReward(final int index, final int amount) {
        // index and amount are forwarded to repository.increaseReward without checks, so a zero or
        // negative amount reaches the repository as given.
        ConsultingViewModel that = ConsultingViewModel.this;
        Observable<HttpResult<PayInfo>> rewardInfoObservable = repository.increaseReward(index, amount);
        ConsultingViewModel usedThat = ConsultingViewModel.this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(rewardInfoObservable, usedThat), usedThat, false)
                .subscribe(result -> onIncreaseRewardResult(that, result),
                        e -> onIncreaseRewardError(e));
    }

    /**
     * 处理增加悬赏结果
     */
    public static final void onIncreaseRewardResult(final ConsultingViewModel consultingViewModel, final HttpResult<PayInfo> result) {
        // rewardInfo holds the PayInfo of the latest successful call; a failed response keeps the
        // previous one.
        if (ResultKt.isSuccess(result)) {
            // 更新奖励信息
            consultingViewModel.getRewardInfo().setValue(result.getData());
        }
    }

    /**
     * 记录增加悬赏失败
     */
    public static final void onIncreaseRewardError(Throwable throwable) {
        TAG.error("increaseReward failed : " + throwable, null);
    }

    /**
     * Unlike loadNoticeList, this read also goes through showApiDialogForViewModel.
     */
    @SuppressLint("CheckResult")
    // 加载提醒数量
    public final void loadReminderCount() {
        ConsultingViewModel that = this;
        Observable<HttpResult<ReminderCountResult>> reminderObservable = repository.loadReminderCount();
        ConsultingViewModel model = this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(reminderObservable, model), model, false)
                .subscribe(result -> onReminderCountResult(that, result), error -> onReminderCountError(error));
    }

    /**
     * 处理提醒计数结果，成功时更新提醒计数
     */
    public static final void onReminderCountResult(ConsultingViewModel consultingViewModel, HttpResult<ReminderCountResult> result) {
        // On success reminderCount takes the whole ReminderCountResult; nothing is computed from
        // it here.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getReminderCount().setValue(result.getData());
        }
    }

    /**
     * 记录获取提醒数量失败
     */
    public static final void onReminderCountError(Throwable reminderError) {
        TAG.error("reminderCount failed : " + reminderError, null);
    }

    /**
     * 解锁回答，成功时更新解锁所需的支付信息
     */
    @SuppressLint("CheckResult")
    public final void unlockAnswer(final int index, final Integer paymentMethod) {
        // Unlike pay, the payment method is passed as a boxed Integer straight to payConsultation,
        // with no mapping to a name and no null check.
        ConsultingViewModel that = ConsultingViewModel.this;

        Observable<HttpResult<PayInfo>> observable = repository.payConsultation(index, paymentMethod);
        ConsultingViewModel consultingViewModel = ConsultingViewModel.this;

        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(observable, consultingViewModel), consultingViewModel, false)
                .subscribe(result -> onUnlockAnswerResult(that, result), e -> onUnlockAnswerError(e));
    }

    /**
     * 处理解锁回答结果
     */
    public static final void onUnlockAnswerResult(final ConsultingViewModel consultingViewModel, final HttpResult<PayInfo> result) {
        if (ResultKt.isSuccess(result)) {
            // unlockInfo receives the PayInfo returned for the unlock; non-success responses leave
            // it unchanged.
            consultingViewModel.getUnlockInfo().setValue(result.getData());
        }
    }

    /**
     * 记录解锁回答失败
     */
    public static final void onUnlockAnswerError(Throwable unlockError) {
        TAG.error("unlockAnswer failed : " + unlockError, null);
    }

    /**
     * keyword is an Integer here and is passed as-is to replyList.
     */
    @SuppressLint("CheckResult")
    // 根据条件加载回答列表
    public final void loadAnswers(
            Integer categoryId,
            int page,
            int pageSize,
            Integer keyword
    ) {
        // Like getOrderInfo and recommendConsulting, this request is not wrapped in
        // showApiDialogForViewModel. Arguments reach replyList in their declared order:
        // categoryId, page, pageSize, keyword.
        ConsultingViewModel that = this;
        Observable<HttpResult<ListResult<ConsultationDetail>>> consultationObservable =
                repository.replyList(categoryId, page, pageSize, keyword);
        ConsultingViewModel currentInstance = this;
        RxJavaKt.withViewModelHandler(consultationObservable, currentInstance)
                .subscribe(consultationResult ->
                        onLoadAnswersResult(that, consultationResult), consultationError ->
                        onLoadAnswersError(consultationError));
    }

    /**
     * 处理回答列表结果，成功时更新回答列表
     */
    public static final void onLoadAnswersResult(final ConsultingViewModel consultingViewModel, final HttpResult<ListResult<ConsultationDetail>> result) {
        // Each successful page replaces answers outright, so appending pages is up to the
        // observer.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getAnswers().setValue(result.getData());
        }
    }

    /**
     * 记录加载回答列表失败
     */
    public static final void onLoadAnswersError(Throwable th) {
        TAG.error("reminderCount failed : " + th, null);
    }

    /**
     * 提交追加提问
     */
    @SuppressLint("CheckResult")
    public final void submitAdditionalQuestion(int userId, String content) {
        // userId and content are forwarded to addQuestions. The response type is
        // HttpResult<Object>, so only success or failure is used.
        ConsultingViewModel that = ConsultingViewModel.this;
        Observable<HttpResult<Object>> messageObservable = repository.addQuestions(userId, content);
        ConsultingViewModel usedThat = ConsultingViewModel.this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(messageObservable, usedThat), usedThat, false)
                .subscribe(
                        result -> onAdditionalQuestionResult(that, result),
                        error -> onAdditionalQuestionError(error)
                );
    }

    /**
     * 处理追加提问结果：成功置1，否则置0
     */
    public static final void onAdditionalQuestionResult(ConsultingViewModel consultingViewModel, HttpResult<Object> result) {
        // A non-success response writes 0 explicitly, so observers are notified even when the flag
        // was already 0; a thrown error writes nothing.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getAdditionalQuestionState().setValue(1);
        } else {
            consultingViewModel.getAdditionalQuestionState().setValue(0);
        }
    }

    /**
     * 记录追加提问失败
     */
    public static final void onAdditionalQuestionError(Throwable additionalQuestionError) {
        // Logged only; additionalQuestionState keeps whatever value it had.
        TAG.error("additionalQuestions failed : " + additionalQuestionError, null);
    }

    /**
     * 采纳律师
     */
    @SuppressLint("CheckResult")
    public final void adoptLawyer(int index) {
        ConsultingViewModel that = ConsultingViewModel.this;

        // Adopting a lawyer calls adoptLawyer with the given index; the adopted state
        // follows only its result.
        Observable<HttpResult<Object>> observable = repository.adoptLawyer(index);
        ConsultingViewModel consultingViewModel = ConsultingViewModel.this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(observable, consultingViewModel), consultingViewModel, false)
                .subscribe(result -> onAdoptLawyerResult(that, result), e -> onAdoptLawyerError(e));
    }

    /**
     * 处理采纳律师结果：成功置1，否则置0
     */
    public static final void onAdoptLawyerResult(ConsultingViewModel consultingViewModel, HttpResult<Object> result) {
        // Same rule as onAdditionalQuestionResult: 1 on success, 0 on a failed response, and no
        // change on a thrown error.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getAdoptState().setValue(1);
        } else {
            consultingViewModel.getAdoptState().setValue(0);
        }
    }

    /**
     * 记录采纳律师失败
     */
    public static final void onAdoptLawyerError(Throwable th) {
        TAG.error("adoptLawyer failed : " + th, null);
    }

    /**
     * parentId is a boxed Integer passed through as is. Every successful call overwrites
     * categories, so loading one level replaces whatever level the same LiveData held before.
     */
    @SuppressLint("CheckResult")
    public final void loadCategories(Integer parentId) {
        ConsultingViewModel that = this;
        Observable<HttpResult<ListResult<ConsultingTypeInfo>>> typesObservable = repository.getConsultingTypes(parentId);

        ConsultingViewModel viewModel = this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(typesObservable, viewModel), viewModel, false)
                .subscribe(result -> onCategoriesResult(that, result), error -> onCategoriesError(error));
    }

    /**
     * 处理分类结果，成功时更新分类数据
     */
    public static final void onCategoriesResult(ConsultingViewModel consultingViewModel, HttpResult<ListResult<ConsultingTypeInfo>> result) {
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getCategories().setValue(result.getData());
        }
    }

    /**
     * 记录获取分类失败
     */
    public static final void onCategoriesError(Throwable categoriesError) {
        TAG.error("category failed : " + categoriesError, null);
    }

    /**
     * Writes the same consultationDetail as loadConsultation. If both are in flight, whichever
     * successful response arrives last is the one observers keep.
     */
    @SuppressLint("CheckResult")
    public final void loadConsultingDetail(int userId) {
        ConsultingViewModel that = this;
        Observable<HttpResult<ConsultationDetail>> consultationDetailObservable =
                repository.loadConsultationDetail(userId);

        ConsultingViewModel model = this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(consultationDetailObservable, model), model, false)
                .subscribe(result -> onConsultingDetailResult(that, result),
                        error -> onConsultingDetailError(error));
    }

    /**
     * 处理咨询详情结果，成功时更新咨询详情
     */
    public static final void onConsultingDetailResult(final ConsultingViewModel consultingViewModel, final HttpResult<ConsultationDetail> result) {
        // A failed response keeps the previously published detail.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getConsultationDetail().setValue(result.getData());
        }
    }

    /**
     * 记录加载咨询详情失败
     */
    public static final void onConsultingDetailError(Throwable consultingDetailError) {
        TAG.error("consultingDetail failed : " + consultingDetailError, null);
    }

    /**
     * 通过另一接口加载咨询详情，结果同样写入咨询详情
     */
    @SuppressLint("CheckResult")
    public final void loadConsultation(int userId) {
        // Uses loadConsultation instead of loadConsultationDetail but shares both the target
        // LiveData and the log text with loadConsultingDetail.
        ConsultingViewModel that = ConsultingViewModel.this;
        Observable<HttpResult<ConsultationDetail>> consultationDetailObservable =
                repository.loadConsultation(userId);

        ConsultingViewModel that2 = ConsultingViewModel.this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(consultationDetailObservable, that2), that2, false)
                .subscribe(result -> onConsultationResult(that, result),
                        error -> onConsultationError(error));
    }

    /**
     * 处理咨询详情结果，成功时更新咨询详情
     */
    public static final void onConsultationResult(ConsultingViewModel consultingViewModel, HttpResult<ConsultationDetail> result) {
        if (ResultKt.isSuccess(result)) {
            // 更新咨询详情
            consultingViewModel.getConsultationDetail().setValue(result.getData());
        }
    }

    /**
     * 记录加载咨询详情失败
     */
    public static final void onConsultationError(Throwable consultationDetailError) {
        TAG.error("consultingDetail failed : " + consultationDetailError, null);
    }

    /**
     * 获取律师电话服务统计数据
     */
    @SuppressLint("CheckResult")
    public final void loadLawyerCallStatistics() {
        // The statistics come from repository.loadPhoneServiceRewardRange and land in
        // lawyerCallStatistics; the method takes no arguments.
        ConsultingViewModel that = this;
        Observable<HttpResult<LawyerCallServiceStatisticsInfo>> statisticsObservable =
                repository.loadPhoneServiceRewardRange();

        ConsultingViewModel thatModel = this;
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(statisticsObservable, thatModel), thatModel, false)
                .subscribe(result -> {
                    onLawyerCallStatisticsResult(that, result);
                }, error -> onLawyerCallStatisticsError(error));
    }

    /**
     * 处理律师电话服务统计结果
     */
    public static final void onLawyerCallStatisticsResult(ConsultingViewModel consultingViewModel, HttpResult<LawyerCallServiceStatisticsInfo> result) {
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getLawyerCallStatistics().setValue(result.getData());
        }
    }

    /**
     * 记录获取律师电话服务统计失败
     */
    public static final void onLawyerCallStatisticsError(Throwable underlyingError) {
        TAG.error("lawyerPhoneService failed : " + underlyingError, null);
    }

    /**
     * 加载咨询通知列表
     */
    @SuppressLint("CheckResult")
    public final void loadNoticeList() {
        // Notice loading is not wrapped in showApiDialogForViewModel, only in
        // withViewModelHandler.
        ConsultingViewModel that = this;
        Observable<HttpResult<ListResult<ConsultingNoticeInfo>>> observable = repository.loadNotices();

        ConsultingViewModel model = this;
        RxJavaKt.withViewModelHandler(observable, model)
                .subscribe(result -> onNoticeListResult(that, result),
                        error -> onNoticeListError(error));
    }

    /**
     * 处理通知列表结果，成功时更新通知列表
     */
    public static final void onNoticeListResult(ConsultingViewModel consultingViewModel, HttpResult<ListResult<ConsultingNoticeInfo>> result) {
        // Each success replaces the whole notice list at once.
        if (ResultKt.isSuccess(result)) {
            consultingViewModel.getNotices().setValue(result.getData());
        }
    }

    /**
     * 记录获取通知列表失败
     */
    public static final void onNoticeListError(Throwable th) {
        TAG.error("noticeList failed : " + th, null);
    }

    /**
     * The getters return the same instances the public fields hold, so field access and getter
     * calls see the same LiveData; the static handlers write through these getters.
     */
    public final MutableLiveData<LawyerCallServiceStatisticsInfo> getLawyerCallStatistics() {
        return lawyerCallStatistics;
    }

    public final MutableLiveData<ListResult<ConsultingNoticeInfo>> getNotices() {
        return notices;
    }

    public final MutableLiveData<OrderResult> getOrderResult() {
        return orderResult;
    }

    public final MutableLiveData<PayResult> getPayResult() {
        return payResult;
    }

    public final MutableLiveData<ListResult<ConsultationDetail>> getRecommendations() {
        return recommendations;
    }

    public final MutableLiveData<ReminderCountResult> getReminderCount() {
        return reminderCount;
    }

    public final MutableLiveData<PayInfo> getReleaseInfo() {
        return releaseInfo;
    }

    public final MutableLiveData<ListResult<ConsultingTypeInfo>> getCategories() {
        return categories;
    }

    public final MutableLiveData<PayInfo> getUnlockInfo() {
        return unlockInfo;
    }

    public final MutableLiveData<Integer> getAdditionalQuestionState() {
        return additionalQuestionState;
    }

    public final MutableLiveData<Integer> getAdoptState() {
        return adoptState;
    }

    public final MutableLiveData<ConsultationDetail> getConsultationDetail() {
        return consultationDetail;
    }

    public final MutableLiveData<ListResult<ConsultationDetail>> getAnswers() {
        return answers;
    }

    /**
     * loading is set by both getOrderInfo and pay handlers, so an observer cannot tell from the
     * value alone which of them set it.
     */
    public final MutableLiveData<Integer> getLoading() {
        return loading;
    }

    public final MutableLiveData<Integer> getUserInfoState() {
        return userInfoState;
    }

    public final MutableLiveData<PayInfo> getRewardInfo() {
        return rewardInfo;
    }

    // 直接返回请求，由调用方自行订阅
    @SuppressLint("CheckResult")
    public final Observable<HttpResult<ListResult<ConsultationDetail>>> getAnswerList(int typeId, Integer page, String query, Integer filter) {
        // Returns the repository Observable without withViewModelHandler or the dialog wrapper,
        // and writes no LiveData. typeId, the boxed page, query and filter are forwarded
        // unchanged.
        return repository.consultingList(typeId, page, query, filter);
    }

    /**
     * Companion type with no fields or behavior.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Lets the static companion field be built with a null marker; it only delegates to the
         * no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
