/*
 * Backs the lawyer info screen with four LiveData fields that each receive the outcome of one
 * asynchronous action: logoutResult, pushEnabled, avatarUrl and uploading. logout and
 * updatePushEnabled each subscribe to a single repository call and map its HttpResult through
 * isSuccess. uploadAvatar runs a longer chain: it compresses the file, uploads it with uploadRepo,
 * submits the returned URL through repo, and emits that URL. Any failure in that chain ends in
 * onUploadAvatarError, which shows a toast. The Disposable from every subscribe is discarded, and
 * @SuppressLint("CheckResult") silences the lint warning about that.
 */
package com.xm.lawyer.module.user

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import app.logging2.Logger
import app.lawyer.user.LawyerInfoViewModel2
import app.misc.FileUploadRepository
import app.permission.ResultKt.isSuccess
import app.toolkit.util.res.ResourceUtils
import com.xm.common.exception.ExtraMessageException
import com.xm.common.ktx.fromCoroutine
import com.xm.common.ktx.normalContext
import com.xm.common.mvvm.BaseViewModel
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.shared.ktx.showApiDialogForViewModel
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.UploadResult
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import io.reactivex.Observable
import java.io.File

class LawyerInfoViewModel(
    private val repo: LawyerInfoViewModel2,
    private val uploadRepo: FileUploadRepository
) : BaseViewModel(repo) {

    private val tag = LawyerInfoViewModel::class.simpleName

    private val logger = Logger(this)

    /**
     * Set to true only after the whole avatar chain succeeds, and to false after any failure in
     * it; nothing sets it when the work starts.
     */
    val uploading = MutableLiveData<Boolean>()

    val logoutResult = MutableLiveData<Boolean>()

    val avatarUrl = MutableLiveData<String>()

    /**
     * Holds whether the last setNotify call succeeded, not the value that was requested, so
     * enabling push and getting an error both end in false.
     */
    val pushEnabled = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun logout() {
        repo.loadUserInfo()
            .withViewModelHandler(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                this.onUserLogoutResult(it)
            }, {
                this.onUserLogoutError(it)
            })
    }

    private fun onUserLogoutResult(result: HttpResult<Any>) {
        // A non-success result and a stream error both produce false, so observers cannot tell
        // them apart; only this path logs the returned result.
        logoutResult.value = isSuccess(result)
        if (!isSuccess(result)) {
            Log.d(tag, "userLogout result: $result")
        }
    }

    private fun onUserLogoutError(throwable: Throwable) {
        logoutResult.value = false
        Log.e(tag, "userLogout failed", throwable)
    }

    @SuppressLint("CheckResult")
    fun updatePushEnabled(enabled: Boolean) {
        repo.setNotify(enabled)
            .withViewModelHandler(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                this.onPushEnableResult(it)
            }, {
                this.onPushEnableError(it)
            })
    }

    private fun onPushEnableResult(result: HttpResult<Any>) {
        pushEnabled.value = isSuccess(result)
    }

    private fun onPushEnableError(throwable: Throwable) {
        logger.error("set push enable failed", null)
        pushEnabled.value = false
    }

    @SuppressLint("CheckResult")
    fun uploadAvatar(context: Context, uri: Uri) {
        // androidx toFile accepts only file-scheme URIs; any other URI throws here, synchronously
        // to the caller, before the chain starts, so onUploadAvatarError never sees it.
        uploadAvatar(context, uri.toFile())
    }

    @SuppressLint("CheckResult")
    fun uploadAvatar(context: Context, file: File) {
        // Each step feeds the next: compressed File, then HttpResult<UploadResult>, then the
        // submitted URL String, which reaches onAvatarUploaded.
        Observable.just(file)
            .fromCoroutine {
                // The image is scaled to fit 300 by 300, written as JPEG at quality 80, then
                // compressed further until it meets the size cap below.
                val output = Compressor.compress(context, it) {
                    resolution(300, 300)
                    quality(80)
                    format(Bitmap.CompressFormat.JPEG)
                    // the size of output file cannot be greater than 200*1024 bytes
                    size(200 * 1024L)
                }
                Log.d("Debug", "compress size: ${output.length()}")

                return@fromCoroutine output
            }
            .flatMap { uploadFile(it) }
            .flatMap { onUploadResponse(it) }
            .normalContext(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                onAvatarUploaded(it)
            }, {
                onUploadAvatarError(it)
            })
    }

    private fun uploadFile(file: File): Observable<HttpResult<UploadResult>> {
        return uploadRepo.uploadMultipart(file, 1)
    }

    private fun onUploadResponse(result: HttpResult<UploadResult>): Observable<String> {
        if (isSuccess(result)) {
            // If data is null or not an UploadResult, this cast throws, and the error handler
            // falls back to the generic failure string.
            val url = (result.data as UploadResult).url
            return repo.submitUrl(url)
                .flatMap {
                    onAvatarUpdated(url, it)
                }
        } else {
            // RxJava catches an exception thrown inside a flatMap mapper and sends it as onError,
            // so this reaches onUploadAvatarError as an ExtraMessageException.
            throw ExtraMessageException(
                result.message,
                "upload file failed, message"
            )
        }
    }

    /**
     * The URL is emitted only once the server accepts it through submitUrl; a rejection becomes an
     * error through the same flatMap rule.
     */
    private fun onAvatarUpdated(url: String, result: HttpResult<Any>): Observable<String> {
        if (isSuccess(result)) {
            return Observable.just(url)
        } else {
            throw ExtraMessageException(
                result.message,
                "upload file failed, message"
            )
        }
    }

    private fun onAvatarUploaded(url: String) {
        avatarUrl.value = url
        uploading.value = true
    }

    private fun onUploadAvatarError(throwable: Throwable) {
        logger.error("upload avatar failed", throwable)

        // Server-side rejections thrown above carry their own text for the toast. Network,
        // compression or cast failures show the R.string.lawyer_set_failed string instead.
        val message = if (throwable is ExtraMessageException) {
            throwable.extraMessage
        } else {
            ResourceUtils.getString(R.string.lawyer_set_failed)
        }

        ToastUtil.showShortToast(message)
        uploading.value = false
    }
}
