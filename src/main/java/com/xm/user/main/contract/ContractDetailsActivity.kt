/*
 * Shows a paid contract document passed in the launching intent, lets the user buy it, then
 * downloads, opens or shares the file. initData fills the views from the ClericalInfo extra and
 * marks the document downloaded when the user's purchased id list contains it and the file already
 * exists under Downloads/Lawyer. Buying runs through showPayDialog, requestPayOrder,
 * payInfoLiveData, viewModel.pay and payResultLiveData, and tradeNo is kept so a later dialogFlag
 * or payment callback can check the order. Downloads read the contractId, fileUrl, fileName and
 * fileFormat fields, which must be filled before downloadContract. downloadPending decides whether
 * a finished download is shared or opened, and both buttons choose their action by comparing the
 * submit button's current text with string resources.
 */
package com.xm.user.main.contract

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.core.common.util.file.FileUriHelper
import app.core.common.util.indicator.IndicatorConfig
import app.logging2.Logger
import app.event.model.LiveDataStore
import app.permission.PermissionKt
import app.common.permission.isPermissionGranted
import app.share.FileOpener
import app.share.presenter.ApiDialog
import app.core.shared.ui.holder.TopImageHolder
import app.widget.pay.AlipayPayHelper
import app.order.popup.LoadingDialog
import app.order.popup.PayTypeDialog
import app.selfinfo.SelfInfoLiveData
import app.image.preview.ImagePreview
import app.download.core.DownloadManager
import app.download.DownloadTask
import app.support.download.file.DownloadFileFactory
import app.rx.dispose.ActivityResultHelper
import app.tools.base.file.FileSizeFormatter
import app.toolkit.util.res.ResourceUtils
import com.bumptech.glide.Glide
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.ClericalInfo
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.model.databean.PayResult
import com.xm.user.R
import com.xm.user.databinding.ActivityContractDetailsBinding
import com.xuexiang.xutil.common.SpanUtils
import com.quaratia.rxandroidextensions.activity.PermissionResult
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 合同文书详情
 */
@AndroidEntryPoint
class ContractDetailsActivity : Hilt_ContractDetailsActivity<ContractViewModel, ActivityContractDetailsBinding>() {

    /**
     * Assigned by prepareDownloadTask and read by observeDownloadTask, so it exists only once a
     * download has started.
     */
    lateinit var task: DownloadTask
    /**
     * Set only when the contract fee is above zero; otherwise it stays null.
     */
    var fee: Double? = null
    var clericalInfo: ClericalInfo? = null
    var loadingDialog: LoadingDialog? = null
    val apiDialog: ApiDialog by lazy { ApiDialog(this) }
    var payDialog: PayTypeDialog? = null
    /**
     * -1 means no method is chosen, and the pay dialog's confirm button refuses to continue while
     * it is -1; 0 also skips AlipayPayHelper in the pay result observer.
     */
    private var payType = -1
    /**
     * Trade number of the order being paid; it is cleared after a success or after one query, so
     * each payment is checked at most once.
     */
    var tradeNo=""
    /**
     * These four fields feed prepareDownloadTask, and every caller of downloadContract fills them
     * from clericalInfo first; for example, title "Lease" with id 12 gives fileName "Lease12".
     */
    var contractId=""
    var fileUrl=""
    var fileName=""
    var fileFormat=""
    /**
     * Set only by the action bar button; when the download finishes it makes the observer share
     * the file instead of opening it, and it is reset there.
     */
    var downloadPending=false


    override fun initView() {
        // A true dialogFlag checks the pending trade, if there is one.
        LiveDataStore.dialogFlag.observe(this) {
            if (it) {
                queryPendingOrder()
            }

        }
        // Keeps the trade number so queryPendingOrder can check it later, then starts payment with
        // the chosen type.
        viewModel.payInfoLiveData.observe(this) { data: PayInfo ->
            tradeNo=data.trade_no
            viewModel.pay(data.trade_no, payType)
        }
        viewModel.payResultLiveData.observe(this) { data: PayResult? ->
            data?.let {
                // On success, status 1 makes the statusLiveData observer close the dialogs, and
                // clearing tradeNo turns later queries into no-ops.
                if (it.pay_success) {
                    viewModel.statusLiveData.setValue(1)
                    LiveDataStore.userInfoChanged.setValue(true)
                    tradeNo=""
                    onPaySuccess()
                }
                apiDialog.dismiss()
                // Any non-zero pay type hands the result to AlipayPayHelper, even after
                // pay_success; its callback queries the order, which does nothing if tradeNo was
                // already cleared.
                if (payType != 0) {
                    AlipayPayHelper().pay(this, payType, data, object : AlipayPayHelper.PayResultCallback {
                        override fun onResult(resultStatus: String) {
                            queryPendingOrder()
                        }
                    })
                }
            }
        }
        viewModel.orderResultLiveData.observe(this) {
            // Only status 1 from the order query counts as paid; any other status shows the
            // not-paid toast.
            if (it.status == 1) {
                onPaySuccess()
            } else {
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }
        // Any status value closes both the request dialog and the pay dialog.
        viewModel.statusLiveData.observe(this){
            apiDialog.dismiss()
            if(payDialog!=null){
                payDialog!!.dismiss()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The "bean" extra is required, because the cast throws when it is missing.
        clericalInfo = intent.getSerializableExtra("bean") as ClericalInfo
        Logger().debug(clericalInfo.toString())
        binding.titleText.text = clericalInfo?.title
        // The download count is shown only when it is positive; otherwise the view is hidden.
        if(clericalInfo!!.buy_count>0){
            binding.countText.text = clericalInfo?.buy_count.toString()+"下载"
        }else{
            binding.countText.visibility=View.GONE
        }

        // A missing fee is treated as 0.0, which leaves both price views with their layout text.
        if ((clericalInfo?.fee ?: 0.0) > 0.0) {
            fee = clericalInfo?.fee
            val span: SpannableStringBuilder =
                SpanUtils().append("¥").setFontSize(13, true)
                    .append(fee.toString()).create()
            binding.moneyText.text = span
            binding.buyMoneyText.text = span
        }
        binding.descText.text = clericalInfo?.description
        binding.pageCountText.text = SpanUtils().append("页数：")
            .setForegroundColor(ResourceUtils.getColor(R.color.color_main_button_n))
            .append(clericalInfo?.file_page.toString()).create()
        binding.typeText.text = SpanUtils().append("类型：")
            .setForegroundColor(ResourceUtils.getColor(R.color.color_main_button_n))
            .append("VIP模板").create()
        binding.formatText.text= SpanUtils().append("格式：")
            .setForegroundColor(ResourceUtils.getColor(R.color.color_main_button_n))
            .append(clericalInfo?.file_format).create()
        binding.hintText.text= SpanUtils().append("提示：")
            .setForegroundColor(ResourceUtils.getColor(R.color.color_main_button_n))
            .append("数字产品不支持退货").create()

        initBanner(clericalInfo!!.preview)
        val userinfo=SelfInfoLiveData.userInfoData.value
        if(userinfo!=null){
            // clericalId is a comma-separated list of purchased ids, and each entry must parse as
            // an Int.
            val ids=userinfo.clericalId
            if(ids.isNotEmpty()){
                val list=ids.split(",")
                for(item in list){
                    if(clericalInfo!!.id== item.toInt()){
                        // Built the same way prepareDownloadTask builds the final path; title
                        // "Lease", id 12 and format "docx" end in Lawyer/Lease12.docx inside the
                        // directory returned by createDirectory.
                        val path=FileSizeFormatter.createDirectory(Environment.DIRECTORY_DOWNLOADS + "/Lawyer") + "/" + clericalInfo!!.title + clericalInfo!!.id + "." + clericalInfo!!.file_format
                        if(FileSizeFormatter.exists(path)){
                            clericalInfo!!.isDownload=true
                            clericalInfo!!.download_path=path
                            binding.submitText.text= getString(R.string.see_contract)
                        }else{
                            clericalInfo!!.isDownload=false
                            clericalInfo!!.download_path=""
                            binding.submitText.text= getString(R.string.down_contract)
                        }
                        // Only the first matching id is used.
                        break
                    }
                }
            }
        }
        // An unpurchased contract is detected by the button text equalling single_buy. A
        // downloaded file is shared at once; otherwise the download starts with downloadPending
        // set, so the finished file is shared.
        binding.actionBar.setOnBtnClickListener {
            if(binding.submitText.text.toString()==getString(R.string.single_buy)){
                ToastUtil.showShortToast("请先购买合同")
            }else{
               val temp=clericalInfo
                if(temp!=null){
                    if(temp.isDownload){
                        requestShareContract()
                    }else{
                        downloadPending=true
                        contractId=temp.id.toString()
                        fileUrl=temp.file_url
                        fileName=temp.title+contractId
                        fileFormat=temp.file_format
                        downloadContract()
                    }
                }
            }
        }
        // Buys when the label is single_buy; otherwise it opens the local file or downloads it,
        // and because downloadPending stays false the finished download is then opened.
        binding.submitText.setOnClickListener {
            if(binding.submitText.text.toString()==getString(R.string.single_buy)){
                showPayDialog()
            }else{
                val temp=clericalInfo
                if(temp!=null){
                    if (temp.isDownload) {
                        openFile(this,temp.download_path)
                    }else{
                        contractId=temp.id.toString()
                        fileUrl=temp.file_url
                        fileName=temp.title+contractId
                        fileFormat=temp.file_format
                        downloadContract()
                    }

                }
            }

        }
        // Launch type 1 replaces the initial label with the download label, or with the see label
        // when the file already exists.
        if(intent.getIntExtra("type",0)==1){
            binding.submitText.setText(R.string.down_contract)
            if(clericalInfo!=null&&clericalInfo!!.isDownload){
                binding.submitText.text= getString(R.string.see_contract)
            }
        }

    }



    /**
     * With a single image the indicator is hidden; with several, styled dots are shown. Tapping a
     * page opens a full-screen preview at that position, with Glide loading each image.
     */
    private fun initBanner(bannerList: List<String>) {
        val config: IndicatorConfig
        config = if (bannerList.size == 1) {
            IndicatorConfig.Builder(this)
                .setIndicatorVisible(false)
                .setIndicatorMargin(8)
                .build()
        } else {
            IndicatorConfig.Builder(this)
                .setIndicatorVisible(true)
                .setIndicatorMargin(0)
                .setIndicatorSize(13)
                .setIndicatorSpacing(8)
                .setIndicatorRadius(12)
                .setIndicatorGap(10)
                .setIndicatorColors(
                    ContextCompat.getColor(this, R.color.color_base_test_ban),
                    ContextCompat.getColor(this, R.color.color_base_blue)
                )
                .setIndicatorStyle(2)
                .build()
        }

        binding.bannerPager.setIndicatorConfig(config)
            .setOnItemClickListener { _, position ->
                ImagePreview.Builder(this, bannerList) { imageView: ImageView, url: String? ->
                    Glide.with(this).load(url).into(imageView)
                }.setStartPosition(position)
                    .setShowIndicator(false)
                    .show()
            }
            .setPages(bannerList) {
                val view =
                    LayoutInflater.from(this).inflate(R.layout.top_image_item_contract, null)
                return@setPages TopImageHolder(view)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    private fun queryPendingOrder() {
        // An empty tradeNo means no payment is waiting to be checked. Clearing it after the query
        // means repeated triggers, from dialogFlag and from the payment callback, query only once.
        if (TextUtils.isEmpty(tradeNo)) {
            return
        }
        viewModel.queryOrder(tradeNo)
        tradeNo=""
    }

    /**
     * Reuses one LoadingDialog and makes it non-cancelable, so it stays up during a download until
     * the Finished state dismisses it.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.apply {
            setCancelable(false)
            show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Receives a whole percentage from the download observer and does nothing when no dialog has
     * been created.
     */
    fun updateLoadingProgress(progress: Int) {
        loadingDialog?.setProgress(progress)
    }

    private fun showPayDialog() {
        // The dialog and its listeners are built once and then reused; the fee is refreshed on
        // every call, and the dialog is shown only when it is not already showing.
        if (payDialog == null) {
            payDialog = PayTypeDialog(this)
            payDialog?.setTitle(getString(R.string.contract_template))
            payDialog?.setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                override fun onPayTypeSelected(type: Int) {
                    setPayType(type)
                }
            })
            payDialog?.confirmButton?.setOnClickListener {
                if (payType == -1) {
                    ToastUtil.showShortToast(R.string.no_selector_pay_type)
                } else {
                    // The request dialog shown here is later closed by the statusLiveData or
                    // payResultLiveData observer.
                    this@ContractDetailsActivity.apiDialog.show()
                    payDialog?.dismiss()
                    requestPayOrder()
                }
            }
        }
        payDialog?.setFee(fee.toString())
        if (!payDialog!!.isShowing) {
            payDialog?.showInParent(window.decorView as ViewGroup)
        }
    }

    private fun setPayType(type: Int) {
        payType = type
    }

    private fun requestPayOrder() {
        // Does nothing when clericalInfo is null.
        clericalInfo?.let {
            viewModel.buyClerical(it.id)
        }

    }


    @SuppressLint("CheckResult")
    private fun downloadContract() {
        // Below Android Q the storage permission is requested first, and a denial shows a toast
        // only when write permission is really missing; Q and later start the download directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            PermissionKt.rxRequestStoragePermissionWithDialog(this).subscribe {
                if (it) {
                    DownloadManager.startDownload(prepareDownloadTask(), true)
                } else {
                    if (!isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtil.showShortToast("请开启文件存储权限")
                    }
                }
            }

        } else {
            DownloadManager.startDownload(prepareDownloadTask(), true)
        }
    }

    private fun prepareDownloadTask(): DownloadTask {
        // download_path first holds the relative "Lawyer/name.format" for DownloadFileFactory. It
        // is then overwritten with the absolute path under Downloads, which later opening and
        // sharing use; for example, "Lawyer/Lease12.docx" becomes the Lawyer directory path plus
        // "/Lease12.docx".
        clericalInfo?.download_path="Lawyer/"+fileName+"." + fileFormat
        task = DownloadTask(
            contractId,
            fileUrl,
            DownloadFileFactory.create(clericalInfo?.download_path!!)
        )
        clericalInfo?.download_path=FileSizeFormatter.createDirectory(Environment.DIRECTORY_DOWNLOADS + "/Lawyer") + "/" + fileName + "." + fileFormat
        // Each new task gets its own observer, bound to this activity's lifecycle.
        observeDownloadTask()
        return task
    }

    private fun observeDownloadTask() {
        task.getProgressData().observe(this) {
            // Flag 1 carries state changes: Waiting shows the loading dialog, and Finished
            // dismisses it, switches the label, marks the file downloaded and then shares or opens
            // it.
            if (task.hasFlag(1)) {
                Log.i("task", "状态: " + task.state)
                if (task.state.name == "Waiting") {
                    showLoadingDialog()
                } else {
                    if (task.state.name == "Finished") {
                        dismissLoadingDialog()
                        binding.submitText.text = getString(R.string.see_contract)
                        clericalInfo?.isDownload=true
                        if(downloadPending){
                            downloadPending=false
                            requestShareContract()
                            return@observe
                        }else{
                            openFile(this,clericalInfo?.download_path!!)
                        }

                    }
                }
            }
            task.hasFlag(4)
            // Flag 2 carries progress as a fraction; 0.456 is logged as "45.6" and passed to the
            // dialog as 45.
            if (task.hasFlag(2)) {
                //下载中
                Log.i("task", "进度: " + String.format("%.1f", task.progress * 100))
                updateLoadingProgress((task.progress * 100).toInt())
            }

        }
    }

    /**
     * Switches the label to download and then opens or downloads the file right away, just as the
     * submit button would, with downloadPending left unset.
     */
    private fun onPaySuccess() {
        ToastUtil.showShortToast(R.string.pay_successful)
        binding.submitText.setText(R.string.down_contract)
        viewModel.checkUserInfo()
        val temp=clericalInfo
        if(temp!=null){
            if (temp.isDownload) {
                openFile(this,temp.download_path)
            }else{
                contractId=temp.id.toString()
                fileUrl=temp.file_url
                fileName=temp.title+contractId
                fileFormat=temp.file_format
                downloadContract()
            }
        }
    }

    /**
     * Returns the text after the last dot, or null when there is none; "a/b.docx" gives "docx",
     * while "a/b" and "a/b." give null.
     */
    private fun getFileExtension(path: String): String? {
        val fileExtension = path.substringAfterLast(".", "")
        return if (fileExtension.isEmpty()) null else fileExtension
    }

    fun getMimeType(path: String): String {
        val fileExtension = getFileExtension(path) ?: return "file/*"
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
        return if (TextUtils.isEmpty(mimeType)) "file/*" else mimeType!!
    }

    /**
     * Read permission is asked for on every share, and the chooser opens only after it is granted;
     * a denial toasts only when the permission is really missing.
     */
    @SuppressLint("CheckResult")
    private fun requestShareContract() {
        ActivityResultHelper.requestSinglePermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, -1)
            .subscribe {
                if (it) {
                    startActivity(
                        Intent.createChooser(
                            createShareIntent(),
                            "分享"
                        )
                    )
                } else {
                    if (!isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ToastUtil.showShortToast("请开启文件读写权限")
                    }
                }
            }
    }

    /**
     * Needs clericalInfo with an absolute download_path. The file is wrapped in a content Uri by
     * FileUriHelper, and the grant flags let the receiving app read it.
     */
    private fun createShareIntent(): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.addFlags(
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        shareIntent.putExtra(
            Intent.EXTRA_STREAM, FileUriHelper.getUriForFile(
                this,
                File(clericalInfo!!.download_path)
            )
        )
        shareIntent.type = getMimeType(clericalInfo!!.download_path)
        return shareIntent
    }

    /**
     * Storage permission is requested before every open; when it is denied, a toast is shown only
     * if read permission is really missing.
     */
    private fun openFile(context: Context,path:String){
        PermissionKt.rxRequestStoragePermissionWithDialog(this).subscribe {
            if (it) {
                FileOpener.INSTANCE.openFile(path,this)
            } else {
                if (!isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ToastUtil.showShortToast("请开启文件存储权限")
                }
            }
        }
    }
}
