/*
 * Screen that only sets the about-us layout in initWindow, while initView and initData set nothing
 * else up.
 */
package com.xm.shared.module.about

import android.os.Bundle
import com.xm.common.base.BaseActivity
import com.xm.shared.R
import app.share.presenter.ApiDialog

class AboutUsActivity : BaseActivity() {

    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }

    override fun initWindow() {
        setContentView(R.layout.activity_about_us)
    }

    override fun initView() {

    }

    override fun initData(bundle: Bundle?) {
    }
}
