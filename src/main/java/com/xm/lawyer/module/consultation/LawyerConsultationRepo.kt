/*
 * Wraps the lawyer-side and shared user API services for the consultation screens. Most calls
 * return the service's Observable as it is. The consultation list and the consultation type list
 * also hook onSuccess, so a successful response publishes its list into the matching
 * SelfInfoLiveData holder for other observers.
 */
package com.xm.lawyer.module.consultation

import com.xm.shared.ktx.onSuccess
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.LawyerConsultationInfo
import com.xm.shared.model.databean.LawyerDocumentListResult
import com.xm.shared.model.databean.LawyerMyReplyInfo
import com.xm.shared.model.databean.ListResult

import app.base.BaseRepository

import app.api.LawyerApi
import app.api.UserApi
import app.selfinfo.SelfInfoLiveData

import io.reactivex.Observable

class LawyerConsultationRepo(
    private val service: LawyerApi,
    private val sharedService: UserApi
) : BaseRepository() {

    // region GET

    fun getMyReplyList(status: Int, userId: Int? = null): Observable<HttpResult<ListResult<LawyerMyReplyInfo>>> {
        return service.getReplyList(status, userId)
    }

    fun getConsultationList(
        pageNum: Int = 0, status: Int = 0, userId: Int? = null
    ): Observable<HttpResult<LawyerDocumentListResult<LawyerConsultationInfo>>> {
        // Callers pick only the page, status and user; the last two arguments are fixed at 20 and
        // 0 for every request.
        return service.getConsultationList(pageNum, status, userId, 20, 0)
            .onSuccess {
                // Each successful page replaces the shared value with that page's list alone;
                // earlier pages are not kept.
                SelfInfoLiveData.lawyerConsultationsData.setValue(it.list)
            }
    }

    fun getConsultationTypeList(): Observable<HttpResult<ListResult<ConsultingTypeInfo>>> {
        // The category call is made with the fixed argument 0, and its list is stored as
        // consultingTypesData.
        return sharedService.getCategory(0)
            .onSuccess {
                SelfInfoLiveData.consultingTypesData.setValue(it.list)
            }
    }

    fun getConsultationDetail(id: Int): Observable<HttpResult<ConsultationDetail>> {
        return sharedService.getConsultingDetail(id)
    }

    // endregion

    // region POST

    fun replyConsultation(id: Int, content: String): Observable<HttpResult<Any>> {
        return service.replyConsultation(id, content)
    }

    // endregion
}
