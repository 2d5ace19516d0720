/*
 * Runs the profile photo change and logout requests as Rx chains and reports each outcome only
 * through the shared status LiveData, which the screen observes. The upload chain reads the picked
 * Uri into a file, compresses it and uploads it, then passes the returned URL to changePhoto,
 * which publishes it in photoUrl. Each chain goes through normalContext and
 * showApiDialogForViewModel with this view model before it subscribes.
 */
package com.xm.user.main.user

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.base.util.ImageUriUtil
import app.misc.FileUploadRepository
import app.permission.ResultKt.isSuccess
import g.s.d.user.UserRepository
import com.xm.common.ktx.fromCoroutine
import com.xm.common.ktx.normalContext
import com.xm.common.mvvm.BaseViewModel
import com.xm.shared.ktx.showApiDialogForViewModel
import com.xm.shared.model.databean.UploadResult
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import io.reactivex.Observable

class UserViewModel(
    private val repository: UserRepository,
    private val uploadRepository: FileUploadRepository,
) :
    BaseViewModel(repository) {
    private val TAG = UserViewModel::class.simpleName

    // 1: photo changed, 2: request running, 3: request failed, 4: logged out
    val status = MutableLiveData<Int>().apply { value = 0 }
    val photoUrl = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun uploadImage(content: Context, uri: Uri) {

        Log.d(TAG, "uri : $uri")
        // Status is set to 2 before the chain is built, so the running state shows while the file
        // is read, compressed and uploaded.
        status.value = 2
        Observable.fromCallable { ImageUriUtil.getFileFromUri(content, uri) }
            .fromCoroutine {
                // Reading the picked file and compression run inside the chain, so subscribeOn(io)
                // keeps the disk and bitmap work off the main thread.
                val compressed = Compressor.compress(content, it) {
                    resolution(300, 300)
                    quality(80)
                    format(Bitmap.CompressFormat.JPEG)
                    // Compression targets 300×300 pixels, JPEG at quality 80, and a size cap of
                    // 200 × 1024 = 204800 bytes.
                    size(200 * 1024L)
                }

                Log.d(TAG, "compress size: ${compressed.length()}")
                return@fromCoroutine compressed
            }
            .flatMap { file ->
                uploadRepository.uploadMultipart(file, 1)
            }
            .normalContext(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                // A successful upload leaves status at 2 and starts a second request through
                // changePhoto, so the running state lasts until that request sets 1 or 3.
                if (isSuccess(it)) {
                    changePhoto(it.data.url)
                } else {
                    status.value = 3
                }

                Log.d(TAG, "upload result : $it")
            }, {
                // Errors from any stage end up here, whether from reading the Uri, compressing or
                // uploading.
                status.value = 3
                Log.e(TAG, "upload failed : $it")
                Log.e(TAG, "upload failed", it)
            })
    }

    @SuppressLint("CheckResult")
    fun changePhoto(url: String) {
        // Can also be called directly with a URL that is already hosted, which skips the upload
        // step.
        repository.getByUrl(url)
            .normalContext(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                Log.e(TAG, "userChangePhoto : $it")
                if (isSuccess(it)) {
                    // The new URL is stored before status becomes 1, so an observer reacting to 1
                    // already sees the new photoUrl.
                    photoUrl.value = url
                    status.value = 1
                } else {
                    status.value = 3
                }

            }, {
                // An error here sets status to 3, so the screen learns of the failure.
                status.value = 3
                Log.e(TAG, "userChangePhoto failed : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun logout() {
        status.value = 2
        // Status 4 (logged out) is set only after this request succeeds; on an error status becomes
        // 3.
        repository.getInfo()
            .normalContext(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                if (isSuccess(it)) {
                    status.value = 4
                } else {
                    status.value = 3
                    Log.d(TAG, "userLogout result: $it")
                }
            }, {
                status.value = 3
                Log.e(TAG, "userLogout failed", it)
            })
    }


}
