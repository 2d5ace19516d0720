/*
 * Shows one file attachment, passed in as a MessageFileInfo extra, and either downloads it or
 * opens it. initData picks an icon from the title's extension and builds the local path in the
 * Lawyer folder under downloads. It labels the button 查看 or 下载 depending on whether that file
 * already exists, and onDownloadClick later branches on this label. Downloading creates a
 * DownloadTask and observes its progressData to update the progress bar, switching the label to 查看
 * when the download finishes. It starts the task through DownloadManager, asking for storage
 * permission first below API 29. Opening asks for storage permission, then passes the path to
 * QbSdk.openFileReader.
 */
package com.xm.shared.module.file

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityFileDownloadBinding
import com.xm.shared.model.databean.MessageFileInfo
import com.quaratia.rxandroidextensions.activity.PermissionResult
import app.permission.PermissionKt
import app.download.core.DownloadManager
import app.download.DownloadTask
import app.support.download.file.DownloadFileFactory
import app.logging2.Logger
import app.tools.base.file.FileSizeFormatter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class FileDownloadActivity : Hilt_FileDownloadActivity<FileViewModel, ActivityFileDownloadBinding>() {

    /**
     * Empty until initData sets it. openFile reads it only after the label reads 查看.
     */
    var filePath: String = ""
    private var messageFile: MessageFileInfo? = null
    /**
     * Assigned only in createDownloadTask. observeDownloadTask and handleTaskUpdate read it, so
     * they must run after that call.
     */
    private lateinit var task: DownloadTask

    override fun initData(bundle: Bundle?) {
        // The cast throws if the bean extra is missing or has another type, so messageFile is
        // non-null after this line.
        messageFile = intent.getSerializableExtra("bean") as MessageFileInfo
        Logger().debug(messageFile.toString())
        messageFile?.let {
            val size = it.file_size
            binding.size.text = "文件大小：${FileSizeFormatter.format(size.toLong(), 2)}"
            val title = it.file_title
            binding.title.text = title

            // Extensions are matched anywhere in the title and checked in order. So "a.docx" gets
            // the doc icon and "r.pdf.xls" the pdf icon. Matching is case-sensitive, so ".PDF"
            // falls through to ic_file_other.
            when {
                title.contains(".doc") -> binding.icon.setImageResource(R.mipmap.ic_file_doc)
                title.contains(".pdf") -> binding.icon.setImageResource(R.mipmap.ic_file_pdf)
                title.contains(".xls") -> binding.icon.setImageResource(R.mipmap.ic_file_xls)
                else -> binding.icon.setImageResource(R.mipmap.ic_file_other)
            }

            // 检查文件是否已存在
            filePath = FileSizeFormatter.resolveDir(android.os.Environment.DIRECTORY_DOWNLOADS + "/Lawyer/") + localFileName(it.file_title)

            // The path uses the same localFileName as createDownloadTask, so a file downloaded
            // earlier is found here on a later visit.
            if (FileSizeFormatter.fileExists(filePath)) {
                binding.download.text = "查看"
            } else {
                binding.download.text = "下载"
            }
        }

        // 设置点击事件
        binding.clDownload.setOnClickListener { view: View? -> this.onDownloadClick(this, view) }
    }

    override fun initView() {
    }

    private fun localFileName(title: String): String {
        // Keeps only the last path part of the title, so separators in it add no folders; for
        // example, "x/../y.pdf" becomes "y.pdf". The names "." and ".." stand for directories, so
        // they are replaced by "_".
        val name = java.io.File(title).name
        return if (name == "." || name == "..") "_" else name
    }

    /**
     * The result is also stored in task, and observed here before anything starts it.
     */
    fun createDownloadTask(): DownloadTask {
        // content is used as the download URL and file_url as the task tag. The file goes to
        // Lawyer/<name>, created through DownloadFileFactory.
        val url = messageFile!!.content
        val tag = messageFile!!.file_url
        val path = "Lawyer/" + localFileName(messageFile!!.file_title)
        val file = DownloadFileFactory.create(path)

        // Create the DownloadTask
        task = DownloadTask(url, tag, file)
        observeDownloadTask()
        return task
    }

    @SuppressLint("CheckResult")
    fun checkPermissionAndDownload() {
        // From API 29 the download starts right away. Below that, it waits for the permission
        // result in handleStoragePermission.
        if (android.os.Build.VERSION.SDK_INT < 29) { // Android 10之前的版本需要申请权限
            PermissionKt.rxRequestStoragePermissionWithDialog(this)
                .subscribe { hasPermission: Boolean ->
                    handleStoragePermission(
                        this,
                        hasPermission
                    )
                }
        } else {
            DownloadManager.start(createDownloadTask(), true)
        }
    }

    fun observeDownloadTask() {
        // The emitted value is ignored; handleTaskUpdate reads state and progress straight from
        // task.
        task.progressData.observe(this) { state: Int? ->
            handleTaskUpdate(
                this,
                state
            )
        }
    }

    fun openFile(context: Context, path: String) {
        // Permission is asked for on every open, at every API level, unlike downloading.
        PermissionKt.rxRequestStoragePermissionWithDialog(this)
            .subscribe { hasPermission: Boolean ->
                openFileWithReader(
                    context,
                    path,
                    this,
                    hasPermission
                )
            }
    }

    companion object {
        private fun FileDownloadActivity.handleStoragePermission(activity: FileDownloadActivity, b1: Boolean) {
            if (b1) {
                DownloadManager.start(activity.createDownloadTask(), true)
            } else {
                // After a refusal, the toast appears only if the permission is not permanently
                // denied. A permanent denial stays silent.
                if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)) {
                    ToastUtil.showShortToast("请开启文件存储权限")
                }
            }
        }

        private fun FileDownloadActivity.onDownloadClick(activity: FileDownloadActivity, view: View?) {
            val binding = activity.binding
            // 使用文本内容来判断是查看还是下载
            if (binding.download.text.toString() == "查看") {
                activity.openFile(activity, activity.filePath)
            } else {
                activity.checkPermissionAndDownload()
            }
        }

        private fun FileDownloadActivity.handleTaskUpdate(activity: FileDownloadActivity, integer: Int?) {
            val binding = activity.binding
            val task = activity.task
            // When flag 1 is set, the state name is matched. Waiting shows the progress bar.
            // Finished hides it and relabels the button, so the next tap opens the file. Other
            // state names change nothing.
            if (task.hasFlag(1)) {
                Log.i("task", "状态: ${task.state}")
                when (task.state.name) {
                    "Waiting" -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    "Finished" -> {
                        binding.progressBar.visibility = View.GONE
                        binding.download.text = "查看"
                    }
                }
            }
            task.hasFlag(4)
            // When flag 2 is set, progress is read as a fraction: 0.456 is logged as "45.6". Any
            // value below 1 keeps the bar visible.
            if (task.hasFlag(2)) {
                val progress = String.format("%.1f", task.progress * 100)
                Log.i("task", "进度: $progress")
                if (task.progress < 1f) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        private fun FileDownloadActivity.openFileWithReader(context: Context, pathName: String, activity: FileDownloadActivity, b1: Boolean) {
            if (b1) {
                // params sets local to "true" and menuData to a JSON object holding this app's
                // package name. If put throws, the error is only printed and menuData becomes
                // "{}".
                val params: HashMap<String, String> = HashMap()
                params["local"] = "true"
                val bundle = JSONObject()
                try {
                    bundle.put("pkgName", context.applicationContext.packageName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                params["menuData"] = bundle.toString()
                QbSdk.getMiniQBVersion(context)
                // The reader's result string is only logged.
                val callback = ValueCallback { value: String -> onOpenFileResult(value) }
                QbSdk.openFileReader(context, pathName, params, callback)
            } else {
                if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.READ_EXTERNAL_STORAGE, activity)) {
                    ToastUtil.showShortToast("请开启文件存储权限")
                }
            }
        }

        private fun onOpenFileResult(s: String) {
            Logger().debug("onReceiveValue $s")
        }
    }
}
