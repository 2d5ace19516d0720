package com.xm.lawyer.module.reputation

import app.base.BaseRepository
import app.api.LawyerApi
import app.selfinfo.SelfInfoLiveData
import com.xm.shared.ktx.onSuccess
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.ScoreConfigInfo
import com.xm.shared.model.databean.ScoreLogInfo
import io.reactivex.Observable
import javax.inject.Inject

class LawyerReputationRepo @Inject constructor(
    private val service: LawyerApi,
) : BaseRepository() {

    override fun onCleared() {
        super.onCleared()
    }

    fun getLawyerScoreConfig(): Observable<HttpResult<ScoreConfigInfo>> {
        // A successful config response is also published to SelfInfoLiveData so other screens can
        // read the rules without another request.
        return service.getScoreConfig().onSuccess {
            SelfInfoLiveData.scoreConfigData.value = it
        }
    }

    /**
     * A null page is passed straight to the API, which then returns the first page; 20 is the
     * API's default page size.
     */
    fun getScoreLogs(page: Int? = null): Observable<HttpResult<ListResult<ScoreLogInfo>>> {
        return service.getLawyerScoreIndex(page, 20)
    }
}
