/*
 * Wraps one lazily built PhoneNumberAuthHelper for one-tap phone-number login and turns its single
 * listener into one-shot Rx subjects. checkAuthEnv and requestToken each create a fresh
 * PublishSubject and then start an SDK request. The shared TokenResultListener picks, by result
 * code, which pending subject to finish. Starting a new check or request first closes the old
 * subject of that kind, so only one of each is pending at a time. emitAuthResult and emitToken
 * complete and clear their subject, so each returned subject ends after at most one value or
 * error.
 */
package com.xm.shared.manager

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.xm.common.base.BaseActivity
import com.xm.common.exception.ExtraMessageException
import com.xm.common.ktx.applicationContext
import com.xm.shared.R
import com.xm.shared.config.GlobalConfig
import com.xm.shared.constant.HttpConstant
import com.xm.shared.module.login.LoginActivity
import app.logging2.Logger
import app.toolkit.util.res.ResourceUtils
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object PhoneAuthManager {

    private val logger = Logger(this)

    /**
     * Read once when the object initializes and handed to setAuthSDKInfo when the helper is built.
     */
    private val authSdkInfo = GlobalConfig.aliKey

    /**
     * Non-null only while an environment check is pending; emitAuthResult clears it.
     */
    private var authResultSubject: Subject<Boolean>? = null

    /**
     * Non-null only while a token request is pending; emitToken clears it.
     */
    private var tokenResultSubject: Subject<String>? = null

    /**
     * Built on first use by any public method, and its listener serves every environment check and
     * token request. Late callbacks that arrive after a subject was cleared reach a null subject
     * and emit nothing.
     */
    private val helper by lazy {
        val helper = PhoneNumberAuthHelper.getInstance(
            applicationContext,
            object : TokenResultListener {
                override fun onTokenFailed(result: String?) {
                    logger.d("get phone number token failed, result: $result")
                    val resultObj = TokenRet.fromJson(result)
                    // Only code "700000" is tagged "user_cancel"; subscribers see this tag as the
                    // message of the ExtraMessageException.
                    val keyWord =
                        if (resultObj.code == "700000") "user_cancel" else ""
                    // A failure goes to a pending environment check first; only when none is
                    // pending does it fail the token request, which otherwise stays open.
                    if (authResultSubject != null) emitAuthResult(false)
                    else emitToken("", keyWord)
                }

                override fun onTokenSuccess(result: String?) {
                    val resultObj = GlobalConfig.gson.fromJson(result, TokenRet::class.java)
                    logger.i("get token successfully, result: $result")
                    // "600000" passes the token to requestToken's subscriber, "600001" and
                    // "600024" report the environment as usable, and "600013" and every other code
                    // report it as unusable.
                    when (resultObj.code) {
                        "600000" -> emitToken(resultObj.token)
                        "600013" -> emitAuthResult(false)
                        "600001", "600024" -> emitAuthResult(true)
                        else -> {
                            logger.e("phone auth failed, $result")
                            emitAuthResult(false)
                        }
                    }
                }
            }
        )
        // SDK info and page configuration are applied here, before the helper is returned, so they
        // are in place before any check or token request.
        helper.setAuthSDKInfo(authSdkInfo)
        initHelper(helper)
        helper.reporter.setLoggerEnable(GlobalConfig.isDebug)
        helper
    }

    // 检查是否支持认证
    fun checkAuthEnv(): Subject<Boolean> {
        logger.d("is enable")
        // An earlier check still pending is completed silently: its subscribers get onComplete
        // with no value.
        if (authResultSubject != null) emitAuthResult(false, true)
        authResultSubject = PublishSubject.create()
        // The result arrives later through the listener, which reads authResultSubject, so the
        // subject must be assigned before this call.
        helper.checkEnvAvailable(2)
        return authResultSubject!!
    }

    // 请求一键登录token
    fun requestToken(): Subject<String> {
        logger.d("get token")

        // An earlier pending request is failed with an empty-message ExtraMessageException before
        // it is replaced.
        if (tokenResultSubject != null) emitToken("")

        tokenResultSubject = PublishSubject.create()
        helper.getLoginToken(applicationContext, 5000)
        return tokenResultSubject!!
    }

    // 关闭一键登录页面
    fun quitLoginPage() {
        helper.quitLoginPage()
    }

    /**
     * Backs the custom layout's alternate-login button: it closes the SDK page, fails any pending
     * token request with "user_cancel", and opens LoginActivity.
     */
    class ElseLoginViewDelegate : AbstractPnsViewDelegate() {
        override fun onViewCreated(contentView: View?) {
            contentView?.findViewById<TextView>(R.id.btn_else_login)?.setOnClickListener {
                PhoneAuthManager.quitLoginPage()
                emitToken("", "user_cancel")
                LoginActivity.start()
            }
        }
    }

    /**
     * With silent set, no value is emitted but the subject still completes; clearing it lets the
     * next checkAuthEnv start fresh.
     */
    private fun emitAuthResult(result: Boolean, silent: Boolean = false) {
        if (!silent) authResultSubject?.onNext(result)
        authResultSubject?.onComplete()
        authResultSubject = null
    }

    /**
     * A null or empty token becomes onError. Because onError is terminal in RxJava, the onComplete
     * that follows has no effect on subscribers.
     */
    private fun emitToken(token: String?, message: String? = "") {
        if (!token.isNullOrEmpty()) tokenResultSubject?.onNext(token)
        else tokenResultSubject?.onError(ExtraMessageException(message))
        tokenResultSubject?.onComplete()
        tokenResultSubject = null
    }

    /**
     * Runs once, from the helper initializer, so night mode and the colors are read only at that
     * moment.
     */
    private fun initHelper(helper: PhoneNumberAuthHelper) {

        // 自定义授权页面
        helper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_phone_auth, ElseLoginViewDelegate())
                .build()
        )

        // 配置授权窗口
        helper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setStatusBarColor(ResourceUtils.getColor(R.color.night_bg)) // 状态栏颜色
                .setLightColor(!BaseActivity.isNightMode) // 状态栏字体颜色， true:黑色字体, false:白色字体
                .setNavColor(ResourceUtils.getColor(R.color.night_bg)) // 导航栏颜色
                .setNavReturnImgDrawable(applicationContext.getDrawable(R.drawable.btn_selector_back)) // 设置导航栏返回按钮的图片
                .setNavText("")
                .setNumberColor(ResourceUtils.getColor(R.color.text_color_day_night_black_second)) // 手机号字体颜色
                .setLogBtnBackgroundPath("bg_blue_r10") // 登录按钮背景样式
                .setLogBtnTextColor(ResourceUtils.getColor(R.color.color_base_blue)) // 登录按钮字体颜色
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(ResourceUtils.getColor(android.R.color.white)) // 登录按钮字体颜色
                .setLogBtnTextSizeDp(15)
                .setLogBtnOffsetY(280) // 登录按钮 y 轴偏移量
                .setLogBtnHeight(45)
                .setLogBtnMarginLeftAndRight(20)
                .setSwitchAccText("其他手机号登录")
                .setSwitchAccHidden(true)
                .setAppPrivacyOne(
                    applicationContext.getString(R.string.user_agreement_content_user_agreement_simple),
                    HttpConstant.userAgreementUrl
                )
                .setAppPrivacyTwo(
                    applicationContext.getString(R.string.user_agreement_content_privacy_simple),
                    HttpConstant.privacyUrl
                )
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置授权页面固定为竖屏展示
                .create()
        )
    }
}
