/*
 * Base activity that registers each instance with ActivityStack in onCreate and removes it in
 * onDestroy, and runs subclass setup in a fixed order: initWindow, then root-view capture and the
 * default status bar, then initView and initData. The root view is taken as the first child of the
 * content frame, so a layout must already be in place when initWindow returns for rootView to be
 * set and for fitsSystemWindows to apply.
 */
package com.xm.common.base

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.xm.common.ktx.applicationContext
import app.toolkit.util.res.ResourceUtils
import base.activity.ActivityStack
import com.xm.shared.util.ActionBar

/**
 * <pre>
 *     desc   : 基类 Activity，为所有Activity提供 栈管理、布局获取、窗口初始化 等管理方法
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned only when the content frame has a child after initWindow; reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    private val contentParent: ViewGroup? by lazy {
        findViewById<ViewGroup>(android.R.id.content)
    }

    companion object {

        /**
         * UiModeManager 延时初始化，只有当被使用时才进行初始化
         */
        private val uiModeManager: Lazy<UiModeManager> = lazy {
            // Kept in the companion, so one manager obtained from the application context is
            // shared by every activity.
            applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        }

        /**
         * 黑暗模式
         */
        val isNightMode: Boolean get() = uiModeManager.value.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    /**
     * 展示透明状态栏
     * @param lightIcon     状态栏是否为浅色模式（浅色背景，深色图标）
     */
    protected fun showTransparentStatusBar(lightIcon: Boolean = !isNightMode) {
        ActionBar.statusBarHelper.setStatusBarColor(this, ResourceUtils.getColor(android.R.color.transparent))
        ActionBar.statusBarHelper.setLightStatusBar(this, lightIcon)
    }

    /**
     * 初始化视图
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化窗口
     */
    protected abstract fun initWindow()

    /**
     * 根布局是否设置 fitsSystemWindows，默认为 true
     */
    protected open fun shouldFitSystemWindows(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.add(this)
        initWindow()
        contentParent?.run {
            if (childCount > 0) {
                getChildAt(0)?.let { v ->
                    v.fitsSystemWindows = shouldFitSystemWindows()
                    this@BaseActivity.rootView = v
                }
            }
            applyDefaultStatusBar()
        }
        // initView runs before initData, so data setup can rely on views bound there.
        initView()
        initData(savedInstanceState)
    }

    /**
     * 设置默认的状态栏
     */
    protected open fun applyDefaultStatusBar() {
        showTransparentStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
    }
}
