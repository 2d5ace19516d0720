/*
 * Exposes consultation, payment, notice and user-info requests as methods. Each method hands back
 * the Observable from one of two injected API objects without subscribing to it, so no request is
 * sent until a caller subscribes. Arguments, nulls included, are forwarded as given. A few methods
 * supply fixed values themselves: null for the statistics, notice and reminder queries, and "app"
 * as the third argument of pay. Only loadUserInfo attaches extra work, copying the fetched user
 * and lawyer into shared holders once the request succeeds.
 */
package com.xm.user.main.consulting

import app.base.BaseRepository
import app.api.ClientService
import app.api.UserApi
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData
import com.xm.shared.ktx.onSuccess
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ConsultingNoticeInfo
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.model.databean.PayResult
import com.xm.shared.model.databean.ReminderCountResult
import com.xm.shared.model.databean.UserInfoResult
import com.xm.shared.setting.Settings
import io.reactivex.Observable

/**
 * Both services are public properties. service backs the category, reward, order, listing,
 * adoption and follow-up calls, while sharedApiService backs the two detail lookups, user info and
 * payment.
 */
class ConsultingRepo(
    val service: ClientService,
    val sharedApiService:UserApi
) :
    BaseRepository() {
    override fun onCleared() {
        // Nothing to release.
    }

    /**
     * A null categoryId is passed through unchanged to category.
     */
    fun getConsultingTypes(categoryId: Int?): Observable<HttpResult<ListResult<ConsultingTypeInfo>>> {
        return service.category(categoryId)
    }

    fun loadConsultationDetail(consultationId: Int):Observable<HttpResult<ConsultationDetail>>{
        // This goes to getConsultingDetail, a different endpoint from the one loadConsultation
        // uses, although both yield the same ConsultationDetail type.
        return sharedApiService.getConsultingDetail(consultationId)
    }

    fun loadConsultation(consultationId: Int):Observable<HttpResult<ConsultationDetail>> {
        return sharedApiService.getConsultationDetail(consultationId)
    }
    fun loadUserInfo(): Observable<HttpResult<UserInfoResult>> {
        // Settings.roleType is read at call time, so the role sent is whatever is set when this
        // method runs. The block handed to onSuccess stores the user and marks the login state
        // true. It replaces the stored lawyer only when the result carries one, so a result
        // without a lawyer leaves any earlier lawyer value in place.
        return sharedApiService.getUserInfo(Settings.roleType).onSuccess {
            SelfInfoLiveData.userInfoData.value = it.user
            LiveDataStore.loginState.value = true
            it.lawyer?.let {
                SelfInfoLiveData.lawyerInfoData.value = it
            }
        }
    }

    fun loadPhoneServiceRewardRange(): Observable<HttpResult<LawyerCallServiceStatisticsInfo>> {
        return service.getLawyerCallServiceStatistics(null)
    }

    fun loadNotices(): Observable<HttpResult<ListResult<ConsultingNoticeInfo>>> {
        return service.getConsultingNoticeList(null)
    }

    fun increaseReward(consultationId: Int, rewardAmount: Int): Observable<HttpResult<PayInfo>> {
        return service.increaseReward(consultationId, rewardAmount)
    }

    fun getOrder(trade_no: String): Observable<HttpResult<OrderResult>> {
        return service.orderInfo(trade_no)
    }

    fun payOrder(trade_no: String, pay_method: String): Observable<HttpResult<PayResult>> {
        // The payment channel is fixed to "app"; only the trade number and pay method vary.
        return sharedApiService.pay(trade_no, pay_method, "app")
    }

    fun recommendList(
        consultationId: Int,
        amount: Int?,
        level: String?
    ): Observable<HttpResult<ListResult<ConsultationDetail>>> {
        return service.recommendConsultationList(consultationId, amount, level)
    }

    fun addEncircled(
        categoryId: Int, issue: String,
        level: Int,
        rewardType:Int, min:Int?, max:Int?, amount:Int?
    ): Observable<HttpResult<PayInfo>> {
        return service.releaseReward(categoryId, issue, level, rewardType, min, max, amount)
    }

    fun loadReminderCount(): Observable<HttpResult<ReminderCountResult>> {
        return service.getReminderCount(null)
    }

    fun consultingList(
        page: Int,
        categoryId: Int?,
        keyword: String?,
        type: Int?
    ): Observable<HttpResult<ListResult<ConsultationDetail>>> {
        return service.selectConsultationList(page, categoryId, keyword, type)
    }

    fun payConsultation( consultationId: Int,
                         payMethod: Int?): Observable<HttpResult<PayInfo>> {
        return service.payUnlockConsultation(consultationId, payMethod)
    }

    fun replyList(categoryId: Int?, status: Int?, page: Int, type: Int?):
            Observable<HttpResult<ListResult<ConsultationDetail>>> {
        return service.getConsultationNoticeList(categoryId, status, page, type)
    }

    fun adoptLawyer(consultationId: Int): Observable<HttpResult<Any>> {
        return service.adopt(consultationId)
    }

    fun addQuestions(consultationId: Int, content: String): Observable<HttpResult<Any>> {
        return service.questionAdditional(consultationId, content)
    }
}
