/*
 * Extension functions that add steps to RxJava observables. They cover cropping an image through
 * the system crop activity, running a callback on or unwrapping data from HttpResult streams,
 * tying result handling to a view model or lifecycle owner, subscribing with defaults, and showing
 * a waiting dialog around a stream. The wrapping helpers pass their new Observable through
 * RxJavaPlugins.onAssembly, so registered assembly hooks still see it, then cast it back to the
 * caller's element type. unwrapData builds on normalContextForHttpResult. The dialog helpers first
 * resolve a FragmentActivity and return the stream unchanged when none is found.
 */
@file:JvmName("RxJavaKt")

package com.xm.shared.ktx

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.http.handler.DefaultHttpResultHandler
import app.http.handler.ResultHandler
import app.permission.ResultObservable
import app.logging2.Logger
import app.permission.ResultKt.isSuccess
import app.rx.dispose.ActivityResultHelper
import com.xm.common.ktx.globalCreateTempFile
import com.xm.common.ktx.normalContext
import com.xm.common.mvvm.BaseViewModel
import com.xm.common.util.ThreadUtil
import com.xm.shared.model.databean.HttpResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import app.rx.dispose.result.ActivityResult

/**
 * 裁剪图片
 * @receiver Observable<Uri>
 * @param context FragmentActivity
 * @param aspectX Int
 * @param aspectY Int
 * @return Observable<Uri>
 */
fun Observable<Uri>.cropImage(context: FragmentActivity, aspectX: Int, aspectY: Int = aspectX): Observable<Uri> {
    // Each emitted Uri launches its own crop request, and flatMap merges the resulting Uris, so
    // several inputs can produce several crops.
    return flatMap { startCropIntent(aspectX, aspectY, context, it) }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun startCropIntent(
    aspectX: Int,
    aspectY: Int,
    context: FragmentActivity,
    it: Uri
) = Intent("com.android.camera.action.CROP").apply {
    setDataAndType(it, "image/*")
    putExtra("crop", true)
    putExtra("aspectX", aspectX)
    putExtra("aspectY", aspectY)
    // outputX and outputY are set to the same numbers as the aspect ratio, so aspectX = 3 and
    // aspectY = 4 sends 3 and 4 for both pairs.
    putExtra("outputX", aspectX)
    putExtra("outputY", aspectY)
    // return-data asks the crop activity to put the bitmap in the result extras under "data",
    // which cropResultToUri reads.
    putExtra("return-data", true)
}.let { cropIntent ->
    ActivityResultHelper.startActivityForResult(context, cropIntent, null, -1)
        .observeOn(Schedulers.io())
        .map { cropResultToUri(it) }
}

/**
 * Runs on the io scheduler chosen just before this map. A non-OK result throws, and a missing
 * Intent, extras bundle or "data" bitmap fails with a NullPointerException; either error ends the
 * stream.
 */
private fun cropResultToUri(it: ActivityResult): Uri {
    if (!it.resultOk) {
        throw RuntimeException("get crop file failed")
    }
    val intent = it.data!!
    val extras = intent.extras
    val bitmap = extras!!.getParcelable<Bitmap>("data")!!
    val file = globalCreateTempFile()
    // PNG is lossless, so the quality argument of 100 does not change the file.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(file))
    return Uri.fromFile(file)
}

/**
 * Passes every HttpResult downstream unchanged. block only receives the data of results that
 * isSuccess accepts, and failures flow on untouched.
 */
fun <T> Observable<HttpResult<T>>.interceptResultInMainThreadIfSuccessfully(block: (data: T) -> Unit): Observable<HttpResult<T>> {
    return map { invokeBlockIfSuccessful(block, it) }
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> invokeBlockIfSuccessful(
    crossinline block: (data: T) -> Unit,
    it: HttpResult<T>
): HttpResult<T> {
    if (isSuccess(it)) {
        // block is handed to ThreadUtil.runDelayed rather than called here, so when it runs is
        // decided there, not by this map.
        ThreadUtil.runDelayed {
            block(it.data)
        }
    }
    return it
}

/**
 * Runs block with the data of a successful result, on the main thread (see
 * interceptResultInMainThreadIfSuccessfully).
 */
fun <T> Observable<HttpResult<T>>.onSuccess(block: (data: T) -> Unit): Observable<HttpResult<T>> =
    interceptResultInMainThreadIfSuccessfully(block)

/**
 * Result handling and threading tied to the view model (see normalContextForHttpResult).
 */
@JvmOverloads
fun <T> Observable<HttpResult<T>>.withViewModelHandler(
    vm: BaseViewModel,
    handler: ResultHandler<T> = DefaultHttpResultHandler()
): Observable<HttpResult<T>> = normalContextForHttpResult(vm, handler)

/**
 * Result handling and threading tied to the lifecycle owner (see normalContextForHttpResult).
 */
@JvmOverloads
fun <T> Observable<HttpResult<T>>.withLifecycleHandler(
    owner: LifecycleOwner,
    handler: ResultHandler<T> = DefaultHttpResultHandler()
): Observable<HttpResult<T>> = normalContextForHttpResult(owner, handler)

//处理结果
fun <T> Observable<HttpResult<T>>.normalContextForHttpResult(
    owner: LifecycleOwner,
    handler: ResultHandler<T> = DefaultHttpResultHandler()
): Observable<HttpResult<T>> {
    // The upstream is first passed through normalContext for the owner, then wrapped in
    // ResultObservable with the handler. The casts erase T so the wrapper accepts any result type.
    @Suppress("USELESS_CAST")
    return RxJavaPlugins.onAssembly(
        ResultObservable(
            normalContext(owner),
            handler
        ) as Observable<HttpResult<Any>>
    ) as Observable<HttpResult<T>>
}

fun <T> Observable<HttpResult<T>>.normalContextForHttpResult(
    vm: BaseViewModel,
    handler: ResultHandler<T> = DefaultHttpResultHandler()
): Observable<HttpResult<T>> {
    // Same as the owner overload, but normalContext is taken from the view model.
    @Suppress("USELESS_CAST")
    return RxJavaPlugins.onAssembly(
        ResultObservable(
            normalContext(vm),
            handler
        ) as Observable<HttpResult<Any>>
    ) as Observable<HttpResult<T>>
}

fun <T: Any> Observable<HttpResult<T>>.unwrapData(
    vm: BaseViewModel,
    handler: ResultHandler<T> = DefaultHttpResultHandler()
): Observable<T> {
    return normalContextForHttpResult(vm, handler)
        .map {
            if (!isSuccess(it)) {
                throw HttpResultException(it.message)
            } else {
                // After the view model handling, a failed result becomes HttpResultException with
                // its message, and a successful result with null data becomes
                // HttpResultException("data is null"), so downstream only ever receives non-null
                // data.
                if (it.data == null) {
                    throw HttpResultException("data is null")
                }
                return@map it.data
            }
        }
}



/**
 * 快速订阅所有事件
 * @receiver Observable<T>
 * @param onNext Consumer<T>
 * @param onError Consumer<Throwable>
 * @param onComplete Action
 * @param onSubscribe Consumer<Disposable>
 */
@SuppressLint("CheckResult")
fun <T> Observable<T>.subscribeAll(
    onNext: Consumer<T> = Functions.emptyConsumer(),
    onError: Consumer<Throwable> = Functions.ON_ERROR_MISSING,
    onComplete: Action = Functions.EMPTY_ACTION,
    onSubscribe: Consumer<Disposable> = Functions.emptyConsumer()
) {
    // The defaults are RxJava's own: ON_ERROR_MISSING reports an unhandled error through
    // RxJavaPlugins. The returned Disposable is dropped, so disposal can only happen through the
    // onSubscribe callback.
    subscribe(onNext, onError, onComplete, onSubscribe)
}

/**
 * 显示api请求时的等待弹窗
 * @receiver Observable<T>
 * @param owner LifecycleOwner
 * @param single Boolean
 * @return Observable<T>
 */
fun <T> Observable<T>.showApiDialog(owner: LifecycleOwner, single: Boolean = true): Observable<T> {
    // Only a FragmentActivity or a Fragment yields an activity, and requireActivity throws if the
    // fragment is not attached.
    val activity = when (owner) {
        is FragmentActivity -> owner
        is Fragment -> owner.requireActivity()
        else -> null
    }


    // Without an activity the error is logged and the original stream is returned, so the request
    // still runs, just without a dialog.
    if (activity == null) {
        Logger().e("get activity from viewmodel failed, create api dialog failed")
        return this
    }

    @Suppress("USELESS_CAST")
    return RxJavaPlugins.onAssembly(ObservableApiDialog(this as Observable<Any>, activity, single) as Observable<Any>) as Observable<T>
}

/**
 * Same as showApiDialog, but the lifecycle owner comes from the view model, with an extra early
 * return when it is null.
 */
fun <T> Observable<T>.showApiDialogForViewModel(vm: BaseViewModel, single: Boolean = true): Observable<T> {
    val owner = vm.owner
    if (owner == null) {
        Logger().e("get lifecycle owner failed, create api dialog failed")
        return this
    }

    val activity = when (owner) {
        is FragmentActivity -> owner
        is Fragment -> owner.requireActivity()
        else -> null
    }


    if (activity == null) {
        Logger().e("get activity from viewmodel failed, create api dialog failed")
        return this
    }

    @Suppress("USELESS_CAST")
    return RxJavaPlugins.onAssembly(
        ObservableApiDialog(
            this as Observable<Any>,
            activity,
            single
        ) as Observable<Any>
    ) as Observable<T>
}
