/*
 * Fetches the user's info for the current Settings.roleType. On success it publishes the user to
 * SelfInfoLiveData and sets the shared login state to true. It publishes lawyer info only when the
 * response carries one, so an earlier lawyer value stays untouched.
 */
package com.xm.shared.module.shared

import com.xm.shared.ktx.onSuccess
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.UserInfoResult
import com.xm.shared.setting.Settings
import io.reactivex.Observable
import app.base.BaseRepository
import app.api.UserApi
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData

class UserInfoRepo(private val service: UserApi) : BaseRepository() {

    fun getUserInfo(): Observable<HttpResult<UserInfoResult>> {
        return service
            .getUserInfo(Settings.roleType)
            .onSuccess {
                SelfInfoLiveData.userInfoData.value = it.user
                LiveDataStore.loginState.value = true
                it.lawyer?.let { lawyer ->
                    SelfInfoLiveData.lawyerInfoData.value = lawyer
                }
            }
    }

    override fun release() {
    }

}
