/*
 * Shows an image loaded from a server URL. When save is tapped, it takes the already-decoded
 * bitmap from Coil's memory cache and writes it as a PNG into the public Pictures directory. On
 * Android Q and above the write goes through MediaStore; below Q it first asks for storage
 * permission and then writes a file directly. The write runs on an IO thread behind an ApiDialog
 * loading indicator. The dialog dismisses itself once the save has been started or refused,
 * without waiting for it to finish.
 */
package com.xm.lawyer.module.user.tool.customer

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import coil.imageLoader
import coil.load
import coil.metadata
import com.xm.common.ui.dialog.ViewBindingDialog
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.DialogLawyerCustomerBinding
import com.xm.shared.config.GlobalConfig
import app.permission.PermissionKt
import app.logging2.Logger
import app.share.presenter.ApiDialog
import app.toolkit.util.res.ResourceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class LawyerCustomerDialog(
    private val activity: FragmentActivity,
) : ViewBindingDialog<DialogLawyerCustomerBinding>(activity) {
    /**
     * Records save failures from both the false-result path and the error path in saveBitmap.
     */
    private val logger = Logger(this)

    /**
     * Built from GlobalConfig.serverUrl on first access, which is the load call in initData, not
     * at construction.
     */
    private val imageUrl by lazy {
        GlobalConfig.serverUrl + "img/img/customer.png"
    }
    private val apiDialog by lazy { ApiDialog(activity) }

    override fun initView() {}

    @SuppressLint("CheckResult")
    override fun initData(bundle: Bundle?) {
        // Coil records the memory cache key of the decoded result in the view's metadata, and the
        // save handler reads it back.
        binding.image.load(imageUrl)
        binding.save.setOnClickListener {
            // 从内存缓存中取出已加载的图片
            val memoryCacheKey = binding.image.metadata?.memoryCacheKey
            val imageLoader = binding.image.context.imageLoader
            // If the image has not finished loading, failed, or was evicted, the key or the cache
            // entry is null, and the run branch shows the failure toast.
            val bitmap = memoryCacheKey?.let { imageLoader.memoryCache[it] }

            bitmap?.let {
                when {
                    //Android Q以下需要获取权限
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                        // The dialog is dismissed after the permission result arrives, whether or
                        // not permission was granted.
                        PermissionKt.rxRequestStoragePermissionWithDialog(activity).subscribe {
                            it.let {
                                if (it) {
                                    saveBitmap(bitmap)
                                } else {
                                    ToastUtil.showShortToast(R.string.lawyer_get_permission_failed_can_not_operate)
                                }
                                dismiss()
                            }
                        }
                    }
                    else -> {
                        saveBitmap(bitmap)
                        // Dismisses right away while saveBitmap keeps running on its own
                        // subscription, so the loading indicator is tied to the activity's
                        // ApiDialog rather than to this dialog.
                        dismiss()
                    }
                }
            }
                ?: run {
                    ToastUtil.showShortToast(R.string.lawyer_customer_get_picture_failed)
                    dismiss()
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun saveBitmap(bitmap: Bitmap) {
        // The loading indicator is hidden on both the success and the error path, so it never
        // stays up after the Observable finishes.
        apiDialog.showLoading()
        saveToGallery(bitmap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (!result) {
                        // A false result comes from saveToGallery's fallback when no output stream
                        // could be opened.
                        logger.error("save bitmap failed", null)
                    }
                    apiDialog.hideLoading()
                },
                {
                    apiDialog.hideLoading()
                    logger.error("save bitmap failed", it)
                },
            )
    }

    @Suppress("DEPRECATION")
    private fun saveToGallery(bitmap: Bitmap): Observable<Boolean> {
        // The same resource string serves as the MediaStore display name and as the file name
        // below Q. A direct FileOutputStream write therefore replaces any existing file with that
        // name.
        val fileName = ResourceUtils.getString(R.string.lawyer_customer_wechat)
        // Used both as the target directory below Q and as the path handed to the media scanner.
        val outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // A null stream means the MediaStore insert or the stream open failed, and the result becomes false
        // without writing anything.
        val fos: OutputStream? = when {
            //Android Q添加了作用域分区，这里使用MediaStore直接向公有目录添加数据
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val contentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // A null Uri from insert leaves fos null, so the method returns
                // Observable.just(false).
                val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                imageUri?.let {
                    contentResolver.openOutputStream(it)
                }
            }
            else -> {
                val image = File(outputDir, fileName)
                // runCatching turns an exception from opening the file, such as a missing
                // directory or denied access, into a null stream.
                runCatching { FileOutputStream(image) }.getOrNull()
            }
        }

        return fos?.let {
            // The stream is opened eagerly, but compression and scanning run only when subscribed,
            // so they happen on the io scheduler chosen in saveBitmap.
            Observable.create<Boolean> { emitter ->
                it.use {
                    // For PNG the quality argument has no effect because the format is lossless.
                    // If compress throws, use still closes the stream and the exception reaches
                    // saveBitmap's error handler.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The scan targets the written file in Pictures.
                        MediaScannerConnection.scanFile(context, arrayOf(File(outputDir, fileName).toString()), null, null)
                    } else {
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(outputDir, fileName)),
                            ),
                        )
                    }
                    // Exactly one true is emitted, after the scan request has been issued.
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
        }
            ?: Observable.just(false)
    }
}
