/*
 * Throttles SMS and voice verification-code sends with one shared cooldown deadline and publishes
 * the remaining milliseconds as LiveData. sendSms and sendVms both check canSend, set the deadline
 * 60 seconds ahead, restart a one-second ticker and then call the API. A transport error or an
 * unsuccessful result pulls the deadline back to at most five seconds from that moment. Both kinds
 * share the deadline, so an SMS send also blocks a voice send.
 */
package com.xm.shared.manager

import android.util.Log
import app.api.UserApi
import app.permission.ResultKt.isSuccess
import com.xm.common.base.BaseApp
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.HttpResult
import com.quaratia.safelivedata.SafeLiveData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object SmsSendManager {

    private val TAG = SmsSendManager::class.simpleName

    private var countdownDisposable: Disposable? = null

    /**
     * Epoch milliseconds; the initial 0 lets the first send through.
     */
    var cooldownDeadline: Long = 0
    /**
     * Milliseconds left until sending is allowed, updated on the main thread by the ticker.
     */
    val remainingTime: SafeLiveData<Long> = SafeLiveData()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsApiEntryPoint {
        fun getSharedApi(): UserApi
    }

    /**
     * Resolved on the first send through the Hilt entry point on the application context.
     */
    private val sharedApiService: UserApi by lazy {
        EntryPointAccessors.fromApplication(
            BaseApp.appContext,
            SmsApiEntryPoint::class.java
        ).getSharedApi()
    }

    init {
        remainingTime.setValue(0L)
    }

    /**
     * 发送验证码的 Observable
     */
    fun sendSms(phone: String): Observable<Boolean> {
        // While cooling down, returns false without calling the API or touching the countdown.
        if (!canSend()) {
            return Observable.just(false)
        }

        // The deadline is set before the network call, so a repeat tap during the request is
        // rejected. Sending at 1,000,000 ms sets it to 1,060,000.
        cooldownDeadline = System.currentTimeMillis() + 60 * 1000
        startCountdown()
        // doOnError runs before the error reaches the subscriber and only shortens the cooldown;
        // map turns the response into true or false.
        return sharedApiService.sendSmsCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onSendSmsError(it) }
            .map { checkSmsResult(it) }
    }

    /**
     * 发送语音验证码
     */
    fun sendVms(phone: String): Observable<Boolean> {
        if (!canSend()) {
            return Observable.just(false)
        }
        cooldownDeadline = System.currentTimeMillis() + 60 * 1000
        startCountdown()
        return sharedApiService.sendVoiceCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onSendVmsError(it) }
            .map { checkVmsResult(it) }
    }

    private fun onCountdownTick(l: Long) {
        // Computed from the clock rather than the tick count: a deadline of 1,060,000 at time
        // 1,059,400 gives 600.
        val newVal: Long = (cooldownDeadline - System.currentTimeMillis()).coerceAtLeast(0L)
        if (newVal == 0L) {
            // Stops the ticker but still publishes 0 below, so observers see the countdown end.
            countdownDisposable?.dispose()
        }
        Log.d(TAG, "remaining time value : $newVal" )
        remainingTime.setValue(newVal)
    }

    /**
     * 验证码发送出错
     */
    private fun onSendSmsError(e: Throwable) {
        delayCooldown()
    }

    /**
     *  立即刷新倒计时
     */
    private fun startCountdown() {
        // Keeps a single ticker running; the zero initial delay refreshes remainingTime at once.
        countdownDisposable?.dispose()
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { onCountdownTick(it) }
    }

    /**
     * 检验验证码发送的结果
     */
    private fun checkSmsResult(result: HttpResult<Any>): Boolean {
        // apply returns the result unchanged; on failure it also shortens the cooldown and toasts
        // the server message.
        return isSuccess(result).apply {
            if (!this) {
                delayCooldown()
                showError(result)
            }
        }
    }

    /**
     * 验证码发送出错
     */
    private fun onSendVmsError(e: Throwable) {
        delayCooldown()
    }

    /**
     * 检验验证码发送的结果
     */
    private fun checkVmsResult(result: HttpResult<Any>): Boolean {
        return isSuccess(result).apply {
            if (!this) {
                delayCooldown()
                showError(result)
            }
        }
    }

    /**
     * 是否可以发送验证码
     */
    fun canSend(): Boolean {
        // Strict comparison: sending stays blocked at the exact deadline millisecond.
        return cooldownDeadline < System.currentTimeMillis()
    }

    // 发送验证码失败时，延迟 5秒后可以发送下条验证码
    private fun delayCooldown() {
        // Only ever shortens: a deadline of 1,060,000 at time 1,002,000 becomes 1,007,000, and the
        // ticker shows this on its next tick.
        cooldownDeadline = cooldownDeadline.coerceAtMost(System.currentTimeMillis() + 5000)
    }

    private fun showError(result: HttpResult<Any>) {
        ToastUtil.showShortToast(result.message)
    }
}
