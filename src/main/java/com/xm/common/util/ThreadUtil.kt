package com.xm.common.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Helpers for running work on the main thread through one shared main-looper handler, or on the
 * RxJava io scheduler.
 */
object ThreadUtil {

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun isMainThread() : Boolean = Looper.myLooper() == Looper.getMainLooper()

    fun post2(runnable: Runnable) {
        handler.post(runnable)
    }

    fun runInBackground(block: () -> Unit) {
        // Emits one value after block returns; the subscription has no error handler, so an
        // exception thrown by block goes to RxJava's global handler.
        Observable.create<Boolean> {
            block()
            it.onNext(true)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Runs [block] right away when already on the main thread without delay,
     * otherwise posts it to the main thread handler.
     */
    fun runDelayed(delay: Long = 0L, block: () -> Unit) {
        // A zero delay off the main thread, or any positive delay, still goes through the handler.
        if (isMainThread() && delay == 0L) {
            block()
        } else {
            handler.postDelayed({
                block()
            }, delay)
        }
    }
}
