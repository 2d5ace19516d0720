/*
 * Holds login state as a singleton and drives phone login, token login, logout and post-login
 * navigation. For phone login, observePhoneAuth feeds onPhoneAuthChanged, which requests a token
 * from PhoneAuthManager and posts it to tokenLiveData; the observer on tokenLiveData then calls
 * loginByToken and routes home on success. loggedIn is written from SelfInfoLiveData and by
 * logout, and routeToHome reads it to pick either the role's home route or the splash screen.
 * Phone auth failures other than a user cancel reopen the login screen, while token login failures
 * only close the auth page.
 */
package com.xm.shared.manager

import android.annotation.SuppressLint
import android.content.Intent
import androidx.sqlite.db.SimpleSQLiteQuery
import app.db.dao.DataObjectCrudDao
import app.permission.ResultKt.isSuccess
import app.route.LawyerRoute
import app.route.UserRoute
import app.selfinfo.SelfInfoLiveData
import app.session.PostLoginHandler
import base.activity.ActivityStack
import app.logging2.Logger
import com.xm.common.exception.ExtraMessageException
import com.xm.common.ktx.applicationContext
import com.xm.shared.db.CacheDatabase
import com.xm.shared.db.DataBaseObject
import com.xm.shared.db.SelfInfoDatabase
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.databean.LoginResult
import com.xm.shared.model.databean.UserInfo
import com.xm.shared.module.login.LoginActivity
import com.xm.shared.module.login.LoginRepo
import com.xm.shared.module.splash.SplashActivity
import com.xm.shared.service.message.MessageService
import com.xm.shared.setting.Settings
import com.quaratia.eventlivedata.EventLiveData
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 登陆管理
 */
object LoginManager {
    private val logger = Logger(this)

    /**
     * Token channel: postToken writes here on the main thread, and the observer in init starts a
     * token login for each non-empty value.
     */
    val tokenLiveData = EventLiveData<String>(-2, false)
    /**
     * Set to true whenever SelfInfoLiveData holds non-null user info; logout also resets it to
     * false.
     */
    var loggedIn = false

    val isLoggedIn get() = loggedIn

    /**
     * Resolved through the Hilt entry point on first use, which is the first non-empty token, so
     * applicationContext must be ready by then.
     */
    val point: LoginRepoProvider by lazy {
        EntryPointAccessors.fromApplication(
            applicationContext,
            LoginRepoProvider::class.java
        )
    }

    /**
     * Runs when LoginManager is first accessed. The observeForever registrations have no
     * lifecycle, so they stay active for the life of the process.
     */
    init {
        //监听用户信息变化
        SelfInfoLiveData.userInfoData.observeForever {
            loggedIn = it != null
        }

        //监听token变化
        tokenLiveData.observeForever {
            // The check is true for a null or empty token, so only a non-empty token triggers a
            // login.
            if (it?.isEmpty() != false) {
                return@observeForever
            }
            // loginByToken runs on the io scheduler, and its result or error is handled on the
            // main thread.
            point.loginRepo
                .loginByToken(it, Settings.roleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onUserInfoResult(result)
                }, { throwable ->
                    onUserInfoError(throwable)
                })
        }
    }

    /**
     * A true result from checkAuthEnv leads to a token request. False closes the auth page and
     * falls back to the normal login screen.
     */
    fun onPhoneAuthChanged(result: Boolean) {
        if (result) {
            PhoneAuthManager.requestToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postToken(it)
                }, { throwable -> onPhoneAuthError(throwable) })
        } else {
            PhoneAuthManager.quitLoginPage()
            showLogin()
        }
    }

    private fun postToken(s: String) {
        tokenLiveData.value = s
    }

    private fun onPhoneAuthError(throwable: Throwable) {
        if (throwable is ExtraMessageException) {
            // If the user cancels, the auth page just closes with no login screen. Other
            // ExtraMessageException cases fall back to the login screen. Any other throwable also
            // falls back to the login screen.
            if (throwable.extraMessage == "user_cancel") {
                PhoneAuthManager.quitLoginPage()
            } else {
                PhoneAuthManager.quitLoginPage()
                showLogin()
            }
        } else {
            logger.e("phone auth failed", throwable)
            PhoneAuthManager.quitLoginPage()
            showLogin()
        }
    }

    /**
     * On success the auth page is closed and routeToHome runs. That method depends on loggedIn,
     * which only becomes true once SelfInfoLiveData has user info; otherwise it opens the splash
     * screen.
     */
    private fun onUserInfoResult(result: HttpResult<LoginResult>) {
        if (isSuccess(result)) {
            PhoneAuthManager.quitLoginPage()
            routeToHome()
        } else {
            logger.e("get user info failed, message: ${result.message}")
            PhoneAuthManager.quitLoginPage()
        }
    }


    private fun onUserInfoError(throwable: Throwable) {
        logger.e("get user info failed", throwable)
        PhoneAuthManager.quitLoginPage()
    }

    @SuppressLint("CheckResult")
    fun observePhoneAuth() {
        // An error from checkAuthEnv is logged and falls back to the normal login screen.
        PhoneAuthManager.checkAuthEnv()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                onPhoneAuthChanged(result)
            }, { throwable ->
                logger.e("check auth env failed", throwable)
                onPhoneAuthChanged(false)
            })
    }

    /**
     * Only finishes every activity tracked by ActivityStack.
     */
    fun clearData() {
        ActivityStack.finishAll()
    }

    fun showLogin() {
        LoginActivity.start()
    }

    /**
     * loggedIn is reset first, then other activities are finished while any LoginActivity is kept,
     * stored data is cleared and the login screen is started. The database deletes run in the
     * background on io and are not awaited, so startLogin can run before they finish.
     */
    fun logout() {
        loggedIn = false
        //关闭其它Activity
        ActivityStack.finishAllExcept(LoginActivity::class.java)
        //清除用户信息
        Settings.clearLoginInfo()

        //清除自己的用户信息
        val userDao = SelfInfoDatabase.instance.userDao()
        Observable.create(ClearUserInfoTask(userDao))
            .subscribeOn(Schedulers.io())
            .subscribe()
        //清除自己的律师信息
        val lawyerDao =
            SelfInfoDatabase.instance.lawyerDao()
        Observable.create(ClearLawyerInfoTask(lawyerDao))
            .subscribeOn(Schedulers.io())
            .subscribe()

        //清空数据库中的消息
        CacheDatabase.instance.messageDao().removeAllMessageAsync()

        MessageService.stopService2()

        startLogin()
    }

    /**
     * Settings.roleType 0 selects the user route; any other value selects the lawyer route.
     */
    fun routeToHome() {
        if (isLoggedIn) {
            if (Settings.roleType == 0) {
                UserRoute.instance.navigate()
            } else {
                LawyerRoute.instance.navigate()
            }
        } else {
            startSplash()
        }
    }

    /**
     * PostLoginHandler runs before navigation, and LoginActivity is finished only after
     * routeToHome.
     */
    fun onLoginSuccess() {
        //进行登录后的处理
        PostLoginHandler.handle()
        routeToHome()
        //关闭登录页面
        ActivityStack.finish(LoginActivity::class.java)
    }

    fun startSplash() {
        applicationContext.startActivity(
            Intent(applicationContext, SplashActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK is needed because an application context, not an
                // activity, starts the screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    fun startLogin() {
        applicationContext.startActivity(
            Intent(applicationContext, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    private class ClearUserInfoTask<T : DataBaseObject>(private val dao: DataObjectCrudDao<T>) :
        ObservableOnSubscribe<Boolean> {
        @Suppress("UNCHECKED_CAST")
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            // Only the row with db_id = 1 is looked up, in the table named after the UserInfo
            // class. At most that one row is deleted, and true is emitted whether or not a row
            // existed.
            val query = "SELECT * FROM ${UserInfo::class.simpleName!!} WHERE db_id = 1"
            //清除用户信息
            val userInfo = dao.query(SimpleSQLiteQuery(query)).let { list ->
                if (list.isNotEmpty()) {
                    list[0] as T
                } else {
                    null
                }
            }
            if (userInfo != null) {
                dao.delete(userInfo)
            }

            //通知数据库更改完成
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    private class ClearLawyerInfoTask<T : DataBaseObject>(private val dao: DataObjectCrudDao<T>) :
        ObservableOnSubscribe<Boolean> {
        @Suppress("UNCHECKED_CAST")
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            // Same steps as ClearUserInfoTask, but against the table named after LawyerInfo.
            val query = "SELECT * FROM ${LawyerInfo::class.simpleName!!} WHERE db_id = 1"
            //清除自己的律师信息
            val lawyerInfo = dao.query(SimpleSQLiteQuery(query)).let { list ->
                if (list.isNotEmpty()) {
                    list[0] as T
                } else {
                    null
                }
            }
            if (lawyerInfo != null) {
                dao.delete(lawyerInfo)
            }

            //通知数据库更改完成
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Hilt entry point that point resolves to obtain LoginRepo from this object, which is not
     * injected.
     */
    interface LoginRepoProvider {
        val loginRepo: LoginRepo
    }
}
