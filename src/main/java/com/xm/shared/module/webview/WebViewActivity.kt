/*
 * Activity that shows a titled web page. startWithUrl packs the title and URL into the intent,
 * initView puts the title in the action bar and initData loads the URL into the WebView.
 */
package com.xm.shared.module.webview

import android.content.Intent
import android.os.Bundle
import com.xm.common.ktx.applicationContext
import com.xm.common.mvvm.BaseVMActivity
import com.xm.common.mvvm.BaseViewModel
import com.xm.shared.databinding.ActivityWebViewBinding

/**
 * 网页界面：标题栏显示传入的标题，页面在 WebView 内打开
 */
class WebViewActivity : BaseVMActivity<BaseViewModel, ActivityWebViewBinding>() {

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is required.
     */
    companion object {
        private const val EXTRA_TITLE = "title"

        private const val EXTRA_URL = "url"

        /**
         * Exposed to Java as a static method. It needs no activity reference because it starts
         * from the application context.
         */
        @JvmStatic
        fun startWithUrl(title: String?, url: String?) = applicationContext.startActivity(
            Intent(applicationContext, WebViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
            })
    }

    override val viewModel: BaseViewModel = BaseViewModel()

    override fun initView() {
        binding.actionBar.setTitle(intent.getStringExtra(EXTRA_TITLE), true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When the URL extra is missing, nothing is loaded and the WebView stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }
}
