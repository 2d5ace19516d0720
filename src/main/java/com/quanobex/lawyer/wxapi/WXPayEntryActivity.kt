package com.quanobex.lawyer.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xm.shared.config.GlobalConfig
import com.xm.shared.databinding.ActivityWxPayEntryBinding

/**
 * 微信回调界面：接收微信授权与支付的结果后关闭
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        /**
         * The WeChat app id; a WeChat payment replaces it with the order's app id.
         */
        var appId: String = GlobalConfig.wechatKey

        val appSecret: String get() = GlobalConfig.wechatKeySecret
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxPayEntryBinding.inflate(layoutInflater).root)
        api = WXAPIFactory.createWXAPI(this, appId)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    /**
     * A granted authorization hands its code to the binding screen through messageData; a finished
     * payment raises dialogFlag, so the paying screen asks the server for the order's status.
     */
    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SelfInfoLiveData.messageData.value = resp.code
        } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataStore.dialogFlag.value = true
        }
        finish()
    }
}
