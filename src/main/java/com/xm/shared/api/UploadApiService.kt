/*
 * Uploads an image file in two steps: it asks the user API for a COS token for the file, then PUTs
 * the file bytes to the URL in that token with OkHttp. uploadImage chains requestCosToken in a
 * flatMap and uploadToCos in a map, so both run only when the returned Observable is subscribed.
 * Any failure becomes an UploadException that reaches the subscriber's onError. After a successful
 * PUT, the server is told through a fire-and-forget call whose outcome is only logged by
 * onNotifyResult and onNotifyError.
 */
package com.xm.shared.api

import android.graphics.BitmapFactory
import app.logging2.Logger
import app.api.ApiProvider
import app.api.UploadApi
import app.api.UserApi
import app.permission.ResultKt.isSuccess
import com.xm.common.ktx.applicationContext
import com.xm.common.ktx.getFileMD5
import com.xm.shared.model.databean.CosTokenResult
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.userbean.CosUploadResult
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File

/**
 * Resolved from the application's Hilt entry point on first access, so applicationContext must be
 * set before any upload is subscribed.
 */
val sharedServiceLazy = lazy {
    EntryPointAccessors.fromApplication(
        applicationContext,
        ApiProvider::class.java
    ).userApi
}

private val sharedService: UserApi by sharedServiceLazy

private val MEDIA_TYPE_MULTIPART: MediaType = "multipart/form-data".toMediaType()

private val logger = Logger(UploadApi::class.java.simpleName)

fun UploadApi.uploadImage(
    file: File,
    source: Int,
    type: String
): Observable<CosUploadResult> {
    // The MIME type comes from the extension: photo.png gives "image/png", and a file with no
    // extension gives "image/".
    val mimeType = "image/${file.extension}"
    // The blocking PUT in uploadToCos runs on whatever thread emits here, so the subscriber's
    // scheduler decides where the network call happens.
    return Observable.just(file).flatMap { getToken ->
        requestCosToken(
            source,
            file,
            type,
            getToken
        )
    }.map { httpResult ->
        uploadToCos(mimeType, file, httpResult)
    }
}

private fun requestCosToken(
    source: Int,
    file: File,
    type: String,
    getToken: File
): ObservableSource<HttpResult<CosTokenResult>> {
    // getToken is the same File that was passed to Observable.just; if the MD5 is null, an empty
    // string is sent.
    val calculatedMD5 = getToken.getFileMD5()
    // Only source 2 sends the image dimensions along with the token request
    val imageParam = when (source) {
        2 -> {
            val options = BitmapFactory.Options()
            // With bounds-only decoding, no pixels are allocated and only the size is read; if the
            // file cannot be decoded, outWidth and outHeight stay at -1.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            val imgWidth = options.outWidth
            val imgHeight = options.outHeight
            // For example, a 1080×1920 image sends {"img_width":1080,"img_height":1920}.
            JSONObject().apply {
                put("img_width", imgWidth)
                put("img_height", imgHeight)
            }.toString()
        }
        else -> null
    }
    return sharedService
        .getCosToken(file.name, calculatedMD5.orEmpty(), file.length(), source, type, imageParam)
}

private fun uploadToCos(
    mimeType: String,
    file: File,
    httpResult: HttpResult<CosTokenResult>
): CosUploadResult {
    // An unsuccessful token response stops here, and the server message is put into the exception.
    if (isSuccess(httpResult)) {
        // Any status other than the string "true" takes the upload path, which needs token to be
        // the upload URL.
        if ((httpResult.data as CosTokenResult).status != "true") {
            val mdiaType = "$mimeType; charset=utf-8".toMediaTypeOrNull()
            val fileBody = file.asRequestBody(mdiaType)
            val request = Request.Builder()
                .url((httpResult.data as CosTokenResult).token)
                .put(fileBody)
                .build()
            // A new client is built for each call, and execute() blocks until the response
            // arrives; network errors surface as an IOException.
            val response = OkHttpClient().newCall(request).execute()
            if (response.isSuccessful) {
                val responseBody = response.body?.string().orEmpty()
                // Success needs both a 2xx status and an empty body; a non-empty body is treated
                // as failure.
                if (responseBody.isEmpty()) {
                    logger.debug("upload file picture successfully")

                    // The notification is not awaited, so the result below is returned whether or
                    // not it succeeds.
                    sharedService.uploadCosTokenSuccess((httpResult.data as CosTokenResult).id)
                        .subscribe(::onNotifyResult, ::onNotifyError)

                    return CosUploadResult(
                        (httpResult.data as CosTokenResult).id,
                        (httpResult.data as CosTokenResult).url
                    )
                } else {
                    throw UploadException("upload file failed, response: $response")
                }
            } else {
                throw UploadException("upload file failed, response: $response")
            }
        } else {
            // When status is "true", the id and url are returned without any upload or
            // notification.
            val id = (httpResult.data as CosTokenResult).id
            val url = (httpResult.data as CosTokenResult).url
            return CosUploadResult(id, url)
        }
    } else {
        throw UploadException("get http result failed, message: ${httpResult.message}")
    }
}

private fun onNotifyResult(httpResult: HttpResult<Any>) {
    if (isSuccess(httpResult)) {
        logger.info("notify file upload successfully")
    } else {
        logger.warn("notify file upload failed, message: ${httpResult.message}")
    }
}

private fun onNotifyError(e: Throwable) {
    logger.error("notify file upload failed", e)
}
