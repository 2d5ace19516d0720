/*
 * Performs SMS-code and token logins through UserApi. On a successful response it writes the
 * returned user, lawyer and token into the SelfInfoLiveData singleton. Callers receive the same
 * HttpResult stream, with these writes attached as a success side effect.
 */
package com.xm.shared.module.login

import app.base.BaseRepository
import app.api.UserApi
import app.selfinfo.SelfInfoLiveData
import com.xm.shared.ktx.onSuccess
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.LoginResult
import io.reactivex.Observable

class LoginRepo(private val service: UserApi) : BaseRepository() {
    /**
     * The trailing 1 here and 2 in loginByToken are the only arguments that differ between the two
     * calls.
     */
    fun loginByPhone(phone: String, role: Int, code: String): Observable<HttpResult<LoginResult>> =
        service.loginBySmsCode(phone, role, code, 1).onSuccess {
            SelfInfoLiveData.INSTANCE.run {
                userInfoData.value = it.user
                // A null lawyer leaves the previously stored lawyer value untouched, rather than
                // clearing it.
                it.lawyer?.let { lawyer -> lawyerInfoData.value = lawyer }
                tokenData.value = it.token
            }
        }

    fun loginByToken(token: String, role: Int): Observable<HttpResult<LoginResult>> =
        service.loginAutomatic(token, role, 2).onSuccess {
            SelfInfoLiveData.INSTANCE.run {
                userInfoData.value = it.user
                it.lawyer?.let { lawyer -> lawyerInfoData.value = lawyer }
                tokenData.value = it.token
            }
        }

    override fun release() {

    }
}
