/*
 * Starts an Alipay or WeChat payment from a server PayResult. pay converts app_pay_extend into
 * PayInfo and stores the callback. For type 1 it runs the Alipay SDK on a new thread, or opens
 * payResult.url when Alipay is missing. For type 2 it sends a WeChat PayReq. The Alipay thread
 * posts its result map to handler, which calls the callback only on status 9000. The WeChat path
 * never calls the callback here.
 */
package app.widget.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.quanobex.lawyer.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.model.databean.PayResult

class AlipayPayHelper {
    /**
     * Each pay call overwrites this, so only the latest caller receives a result.
     */
    private var callback: PayResultCallback? = null

    /**
     * 微信支付
     */
    private fun payWithWeChat(info: PayInfo?, activity: Activity) {
        info ?: return
        /*** 微信appId */
        WXPayEntryActivity.Companion.appId = info.appId
        val req = PayReq()
        req.appId = info.appId
        req.partnerId = info.partnerId
        req.prepayId = info.prepayId
        req.packageValue = info.pack
        req.nonceStr = info.nonceStr
        req.sign = info.sign
        req.timeStamp = info.timestamp

        // The API is created with a null appId and then registered with the order's appId before
        // isWXAppInstalled and sendReq.
        val msgApi = WXAPIFactory.createWXAPI(activity, null)
        msgApi.registerApp(info.appId)

        if (msgApi.isWXAppInstalled()) {
            msgApi.sendReq(req)
        } else {
            ToastUtil.showShortToast("微信APP未安装，不能使用微信支付")
        }
    }

    /**
     * 调取Alipay
     */
    private fun runAlipayAsync(orderInfo: String, activity: Activity) {
        val payRunnable = Runnable { payWithAlipay(orderInfo, activity) }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        // Every Alipay payment starts its own new thread.
        payThread.start()
    }

    // 支付宝支付结果回调
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // The no-argument Handler binds to the Looper of the thread that constructs this helper,
        // so handleMessage runs there. That thread must have a Looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // The cast relies on payV2's result map, which payWithAlipay puts into
                    // msg.obj.
                    @Suppress("UNCHECKED_CAST") val map = msg.obj as Map<String?, String?>
                    val payResult: AlipayResult = AlipayResult(map)
                    val resultStatus: String = payResult.getResultStatus()
                    // The status is compared as a string. Any code other than "9000" only shows
                    // the memo, and the callback is not called.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        callback?.onResult(resultStatus)
                    } else {
                        // 如果支付失败则弹出提示
                        ToastUtil.showShortToast(payResult.getMemo())
                    }
                }
            }
        }
    }

    fun pay(activity: Activity, payType: Int, payResult: PayResult, listener: PayResultCallback) {
        // Serializing and then parsing turns the loosely typed app_pay_extend into a PayInfo.
        val temp = Gson().toJson(payResult.app_pay_extend)
        val info = Gson().fromJson(temp, PayInfo::class.java)
        this.callback = listener
        // A payType other than 1 or 2 starts nothing, but the callback has already been replaced.
        if (payType == 1) {
            if (PayUtils.isAlipayInstalled(activity)) {
                runAlipayAsync(info.body, activity)
            } else {
                ToastUtil.showShortToast(R.string.not_installed_alipay)
                val url = payResult.url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            }
        }

        if (payType == 2) {
            // A null info makes payWithWeChat return without sending anything.
            payWithWeChat(info, activity)
        }
    }

    /**
     * 支付宝调起支付宝支付接口
     */
    private fun payWithAlipay(orderInfo: String, activity: Activity) {
        val alipay = PayTask(activity)
        // payV2 blocks until the Alipay flow ends, which is why it runs off the calling thread.
        val result = alipay.payV2(orderInfo, true)

        val msg = Message()
        // what=1 matches the only case handled in handleMessage.
        msg.what = 1
        msg.obj = result
        handler.sendMessage(msg)
    }

    interface PayResultCallback {
        fun onResult(resultStatus: String)

    }

}
