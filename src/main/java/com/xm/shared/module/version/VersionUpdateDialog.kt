/*
 * Checks for a newer app version and, when one exists, shows an update prompt that can download
 * and install the APK. checkUpdate fetches the version info, and onVersionResult stores it in
 * updateInfo and decides whether to show the dialog. The observer set in initView then renders the
 * hint and buttons from that info. The OK button starts a download task into the external files
 * directory with a progress dialog, and progress updates lead to either a failure toast or
 * installApk. startDownload must run before any progress or install step, because it sets the task
 * and the relative path they read.
 */
package com.xm.shared.module.version

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.xm.common.ui.dialog.ViewBindingDialog
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.config.GlobalConfig
import com.xm.shared.databinding.DialogVersionUpdateBinding
import com.xm.shared.ktx.withLifecycleHandler
import com.xm.shared.manager.LoginManager
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.VersionInfo
import com.quaratia.downloadmanager.DownloadState
import com.quaratia.safelivedata.SafeLiveData
import dagger.hilt.android.EntryPointAccessors
import app.logging2.Logger
import lib.app.shared.helper.SessionHelper
import lib.app.shared.helper.install.ApkInstaller
import app.permission.ResultKt.isSuccess
import app.misc.VersionRepository
import app.order.popup.LoadingDialog
import app.download.core.DownloadManager
import app.download.DownloadTask
import app.support.download.file.DownloadFileFactory
import java.io.File

class VersionUpdateDialog(private val context: FragmentActivity) :
    ViewBindingDialog<DialogVersionUpdateBinding>(context) {

    private lateinit var task: DownloadTask
    private lateinit var downloadRelativePath: String
    /**
     * Holds the time of the last back press that showed the exit toast, which onKeyUp uses for its
     * two-second double-press check.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Becomes true only when update_type is 1. It is read by the back and outside-tap overrides
     * and by onKeyUp.
     */
    private var forceUpdate = false
    private val logger = Logger(this)

    interface ServiceProvider {
        fun getService(): VersionRepository
    }

    private val serviceProvider by lazy {
        EntryPointAccessors.fromApplication(context, ServiceProvider::class.java)
    }

    /**
     * Resolved while the dialog is being constructed, which forces the lazy entry-point lookup at
     * that moment.
     */
    private val service = serviceProvider.getService()

    private val updateInfo = SafeLiveData<VersionInfo>()

    private val progressDialog by lazy {
        LoadingDialog(context)
    }

    private fun onVersionResult(result: HttpResult<VersionInfo>) {
        logger.d(result.toString())
        if (isSuccess(result)) {
            val info = result.data!!
            updateInfo.value = info
            // The dialog appears only for a newer version whose update_type is 0 or 1. For
            // example, type 2 still stores the info but shows nothing.
            if (isNewerVersion(info.version) && info.update_type <= 1) {
                show()
            }
        }
    }

    private fun onVersionError(e: Throwable) {
        logger.e("get result failed", e)
    }

    /**
     * Compares dot-separated integer parts from left to right, treating missing parts of the
     * shorter version as 0. For local 1.2 against remote 1.2.1, the loop reaches 0 against 1 and
     * returns true. For 1.10 against 1.9, it compares 10 with 9 as numbers and returns false.
     * Equal versions fall through to false, and every part must parse as an Int.
     */
    private fun isNewerVersion(version: String): Boolean {
        val current = GlobalConfig.version.split(".").map { it.toInt() }
        val remote = version.split(".").map { it.toInt() }
        var i = 0
        while (current.size > i || remote.size > i) {
            val c = if (current.size > i) current[i] else 0
            val r = if (remote.size > i) remote[i] else 0
            if (c == r) {
                ++i
                continue
            }
            return r > c
        }
        return false
    }

    @SuppressLint("CheckResult")
    fun checkUpdate() {
        service.checkVersion().withLifecycleHandler(context).subscribe({
            onVersionResult(it)
        }, {
            onVersionError(it)
        })
    }

    override fun isBackCancelable(): Boolean = forceUpdate

    override fun isDismissOnOutsideTap(): Boolean = forceUpdate

    override fun initView() {
        updateInfo.observeForever {
            onVersionInfoChanged(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            cancel.setOnClickListener {
                onCancelClick(it)
            }
            ok.setOnClickListener {
                onUpdateClick(it)
            }
        }
    }

    private fun onVersionInfoChanged(info: VersionInfo) {
        binding.apply {
            hint.text = info.update_msg
            // Type 0 hides the cancel button and its divider line, and type 1 marks the update as
            // forced. Any other value changes only the hint text.
            when (info.update_type) {
                0 -> {
                    cancel.visibility = View.GONE
                    verticalLine.visibility = View.GONE
                }
                1 -> forceUpdate = true
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onUpdateClick(view: View) {
        val downloadUrl = updateInfo.value?.download_url.orEmpty()
        // Builds that are not official never download; instead the session is cleared and the
        // dialog closes.
        if (!GlobalConfig.isOfficial) {
            SessionHelper.clearSession()
            dismiss()
            return
        }
        when {
            downloadUrl.isNotEmpty() -> {
                progressDialog.setProgress(0)
                progressDialog.show()
                startDownload(downloadUrl)
            }
            else -> {
                ToastUtil.showShortToast(R.string.download_address_is_empty)
                dismiss()
            }
        }
    }

    private fun startDownload(url: String) {
        // Keeps only the last path segment, so a url ending in /app-v2.apk is saved as
        // package/app-v2.apk under the external files directory. installApk rebuilds the same path
        // from this field later.
        downloadRelativePath = "package/" + url.substringAfterLast("/")
        task = DownloadManager
            .createTask(
                url,
                DownloadFileFactory.create(context.getExternalFilesDir(null)!!.absolutePath + "/" + downloadRelativePath),
                autoStart = true
            )
        task.progressData.observe(context) {
            onDownloadProgress(it)
        }
    }

    private fun onDownloadProgress(progress: Int?) {
        // Progress is scaled by 100 and truncated, so 0.456 shows as 45. The terminal-state check
        // runs on the same update and treats Error, Cancel and Pause alike as failure.
        if (task.hasFlag(2)) {
            progressDialog.setProgress((task.progress * 100).toInt())
        }
        if (task.hasFlag(1)) {
            when (task.state) {
                DownloadState.Error,
                DownloadState.Cancel,
                DownloadState.Pause -> onDownloadFinished(false)
                DownloadState.Finished -> onDownloadFinished(true)
                else -> {
                }
            }
        }
    }

    private fun onDownloadFinished(success: Boolean) {
        // The progress dialog is closed for both outcomes, before either the failure toast or the
        // install.
        progressDialog.dismiss()
        if (!success) {
            logger.d("download failed")
            ToastUtil.showShortToast(R.string.package_download_failed)
            return
        }
        logger.d("download successfully")
        installApk()
    }

    private fun installApk() {
        val path = context.getExternalFilesDir(null)!!.absolutePath
        // removeSuffix prevents a doubled slash when the directory and the relative path are
        // joined.
        val result = path.removeSuffix("/") + '/' + downloadRelativePath
        ApkInstaller.install(File(result))
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logger.d("back press")
            // When the update is forced, the double-press logic is skipped entirely.
            if (forceUpdate) {
                return super.onKeyUp(keyCode, event)
            }
            // A back press more than 2000 ms after the recorded one shows a toast and restarts the
            // window, while a second press within the window calls LoginManager.clearData. For
            // example, presses at 0 and 1500 ms clear the data, but presses at 0 and 2500 ms show
            // the toast twice.
            val time = System.currentTimeMillis()
            if (time - lastBackPressTime > 2000) {
                ToastUtil.showShortToast("再按一次退出应用")
                lastBackPressTime = time
            } else {
                LoginManager.clearData()
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
