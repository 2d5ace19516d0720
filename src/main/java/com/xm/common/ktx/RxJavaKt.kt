/*
 * Small RxJava helpers for view-model code: wrap a plain block as a one-item Observable, run
 * suspend code inside a map step, and apply the common scheduling, with work on the io scheduler
 * and results on the main thread, tied to a BaseViewModel or a LifecycleOwner for disposal.
 */
@file:JvmName("RxJavaKt")

package com.xm.common.ktx

import androidx.lifecycle.LifecycleOwner

import com.xm.common.mvvm.BaseViewModel

import app.rx.dispose.ActivityResultHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.runBlocking

/**
 * 创建可观察对象。
 */
fun <T : Any> rxJavaAsObservable(block: () -> T): Observable<T> =
    Observable.create { emittor ->
        emittor.onNext(block.invoke())
        emittor.onComplete()
    }

/**
 * 在可观察链条中以阻塞方式执行挂起块。
 */
fun <T : Any, R> Observable<T>.fromCoroutine(block: suspend (T) -> R): Observable<R> =
    map {
        // runBlocking holds the upstream thread (the io thread when normalContext is used) until
        // the suspend block finishes, once for each item.
        runBlocking {
            block.invoke(it)
        }
    }

/**
 * 将可观察链条绑定到 ViewModel。
 */
fun <T : Any> Observable<T>.disposeOnClear(vm: BaseViewModel): Observable<T> =
    ActivityResultHelper.bindToViewModel(this, vm)

/**
 * 普通可观察链条。
 */
fun <T : Any> Observable<T>.normalContext(vm: BaseViewModel): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .disposeOnClear(vm)

/**
 * 普通可观察链条。
 */
fun <T : Any> Observable<T>.normalContext(lifecycleOwner: LifecycleOwner): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .let { ActivityResultHelper.autoDisposeOnDestroy(it, lifecycleOwner) }
