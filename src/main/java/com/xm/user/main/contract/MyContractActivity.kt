/*
 * Lists the user's contracts and lets each row either download its file or open a file already on
 * the device. A tap on a row's download button fills the contractId, fileUrl, fileName and
 * fileFormat fields, and startDownload then builds a task from them through createTask. Progress
 * from the newest task drives a loading dialog, and closing it rebinds the list. The list comes
 * from the view model's allClericalLiveData, which initView observes and which a pull-to-refresh
 * reloads.
 */
package com.xm.user.main.contract

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.smtt.sdk.QbSdk
import com.xm.common.util.ToastUtil
import com.xm.user.R
import com.xm.user.databinding.ActivityMyCollectLawyerBinding
import com.quaratia.rxandroidextensions.activity.PermissionResult
import app.order.popup.LoadingDialog
import app.permission.PermissionKt
import app.download.core.DownloadManager
import app.download.DownloadTask
import app.support.download.file.DownloadFileFactory
import app.logging2.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("CheckResult")
@AndroidEntryPoint
class MyContractActivity : Hilt_MyContractActivity<ContractViewModel, ActivityMyCollectLawyerBinding>() {
    /**
     * Holds the newest task only. createTask replaces it and observeTask reads it, so both must
     * run on the main thread in that order.
     */
    private var downloadTask: DownloadTask? = null

    private val adapter by lazy { MyContractAdapter() }

    private var progressDialog: LoadingDialog? = null
    /**
     * These four fields are written together by the download click handler just before
     * startDownload. They keep their empty defaults until the first tap.
     */
    private var contractId = ""
    private var fileUrl = ""
    private var fileName = ""
    private var fileFormat = ""

    /**
     * Creates the dialog once and reuses it for later downloads.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog?.apply {
            setCancelable(false)
            show()
        }
    }

    private fun updateProgress(progress: Int) {
        progressDialog?.setProgress(progress)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        adapter.notifyDataSetChanged()
    }

    private fun createTask(): DownloadTask {
        // Builds the relative path "Lawyer/<fileName>.<fileFormat>". For example, a title of
        // "Lease", an id of 12 and a format of "pdf" give "Lawyer/Lease12.pdf". The task is stored
        // before observeTask runs because observeTask dereferences downloadTask with !!.
        return DownloadTask(contractId, fileUrl, DownloadFileFactory.create("Lawyer/${fileName}.${fileFormat}")).also {
            downloadTask = it
        }.also {
            observeTask()
        }
    }

    private fun startDownload() {
        // At API 29 and above it enqueues with no storage prompt. Below that, it enqueues only
        // after write permission is granted.
        if (Build.VERSION.SDK_INT >= 29) {
            DownloadManager.enqueue(createTask(), true)
        } else {
            PermissionKt.rxRequestStoragePermissionWithDialog(this).subscribe { granted ->
                when {
                    granted -> DownloadManager.enqueue(createTask(), true)
                    else -> if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, this))
                        ToastUtil.showShortToast("请开启文件存储权限")
                }
            }
        }
    }

    private fun observeTask() {
        // Each call adds one more observer tied to this activity's lifecycle. Observers added for
        // earlier downloads stay registered until the activity is destroyed.
        downloadTask!!.progressData.observe(this) {
            // Reads the current task each time, not the one this observer was registered on
            downloadTask!!.apply {
                if (hasFlag(1)) {
                    Log.i("task", "状态: $state")
                    when {
                        // The dialog is shown on the Waiting state and hidden once the task ends,
                        // finished or not; Downloading leaves it as it is.
                        state.name == "Waiting" -> showProgressDialog()
                        state.name != "Downloading" -> dismissProgressDialog()
                    }
                }

                if (hasFlag(4)) {

                }

                if (hasFlag(2)) {
                    // The progress value is scaled by 100. For example, 0.4567 logs "45.7" and
                    // passes 45 to the dialog, because toInt truncates.
                    val progressText = String.format("%.1f", progress * 100)
                    Log.i("task", "进度: $progressText")
                    updateProgress((progress * 100).toInt())
                }
            }
        }
    }

    private fun downloadAndOpen(context: Context, pathName: String) {
        // Unlike startDownload, this asks for storage permission at every API level before opening
        // the file.
        PermissionKt.rxRequestStoragePermissionWithDialog(this).subscribe { granted ->
            when {
                granted -> {
                    // The reader gets local="true" and a menuData JSON string that holds this
                    // app's package name. The callback only logs the value it receives.
                    val params = HashMap<String?, String?>()
                    params["local"] = "true"
                    val menuData = JSONObject()
                    try {
                        menuData.put("pkgName", context.packageName)
                    } catch (e: JSONException) {
                        // If put throws, menuData is still sent without the package name.
                        e.printStackTrace()
                    }
                    params["menuData"] = menuData.toString()
                    QbSdk.getMiniQBVersion(context)
                    QbSdk.openFileReader(context, pathName, params) { Logger().log("onReceiveValue $it") }
                }
                else -> if (!PermissionResult.isPermissionPermanentlyDenied(Manifest.permission.READ_EXTERNAL_STORAGE, this))
                    ToastUtil.showShortToast("请开启文件读写权限")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows each time the screen comes back to the foreground.
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        // A null or empty list clears the adapter and shows the empty-contract layout. Whatever
        // the result, refresh and load-more are finished, and the layout is marked as having no
        // more data.
        viewModel.allClericalLiveData.observe(this) {
            if (it == null || it.isEmpty()) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.layout_empty_contract)
            } else {
                adapter.setList(it)
            }
            binding.smartRefresh.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                finishLoadMoreWithNoMoreData()
            }
        }
        // This first load runs after the observer is registered, so its result reaches the block
        // above.
        viewModel.loadAllClerical()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
        binding.actionBar.setTitle(getString(R.string.my_contract), true)
    }

    private fun initRecyclerView() {
        binding.smartRefresh.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyContractActivity.adapter.apply {
                // Only these two child ids trigger the child click listener below.
                addChildClickViewIds(R.id.cl_content,R.id.tv_download)
                // 设置点击监听
                this.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_download) {
                        // A row already marked as downloaded opens its download_path. Any other
                        // row starts a download of its file_url.
                        if (this.data[position].isDownload) {
                            downloadAndOpen(
                                this@run.context,
                                this.data[position].download_path
                            )
                        }else{
                            contractId= this.data[position].id.toString()
                            fileUrl=this.data[position].file_url
                            // Appending the id keeps names apart for rows that share a title. For
                            // example, "Lease" with id 12 becomes "Lease12".
                            fileName=this.data[position].title+contractId
                            fileFormat=this.data[position].file_format
                            startDownload()
                        }

                    }
                    if (view.id == R.id.cl_content) {
                        // Opens the details screen with type 1 and the tapped row's data.
                        startActivity(Intent(this@run.context, ContractDetailsActivity::class.java).putExtra("type", 1).putExtra("bean",this.data[position]))
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        // Only pull-to-refresh is enabled. It reloads through loadAllClerical, whose result
        // reaches the observer set up in initView.
        binding.smartRefresh.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { viewModel.loadAllClerical() }
        }
    }

}
