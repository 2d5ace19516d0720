package com.xm.shared.config

import app.config.AppConfig
import com.xm.common.ktx.applicationContext
import dagger.hilt.android.EntryPointAccessors

object GlobalConfig : AppConfig {

    /**
     * Resolution is deferred until first access, so reading this object before the application
     * context is set fails then, not at class load.
     */
    private val pointLazy = lazy {
        EntryPointAccessors.fromApplication(applicationContext, AppConfig::class.java)
    }

    private val point by pointLazy

    /**
     * Every getter reads through to the entry point on each call, so values are never cached here.
     */
    override val isDebug get() = point.isDebug

    override val isOfficial get() = point.isOfficial

    override val gson get() = point.gson

    override val flavor get() = point.flavor

    override val version get() = point.version

    override val androidId get() = point.androidId

    override val serverUrl get() = point.serverUrl

    override val webSocketUrl get() = point.webSocketUrl

    override val aliKey get() = point.aliKey

    override val wechatKey get() = point.wechatKey

    override val wechatKeySecret get() = point.wechatKeySecret

    override val baiduActionAppId get() = point.baiduActionAppId

    override val baiduActionAppKey get() = point.baiduActionAppKey
}
