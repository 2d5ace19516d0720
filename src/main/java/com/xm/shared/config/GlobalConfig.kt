/*
 * Exposes app configuration values from the AppConfig Hilt entry point as read-only properties.
 * The entry point is looked up once, on first access. Every getter then reads through to it on
 * each call, so values are never cached here.
 */
package com.xm.shared.config

import app.config.AppConfig
import com.xm.common.ktx.applicationContext
import dagger.hilt.android.EntryPointAccessors

object GlobalConfig {

    private val pointLazy = lazy {
        EntryPointAccessors.fromApplication(applicationContext, AppConfig::class.java)
    }

    private val point by pointLazy

    val isDebug get() = point.isDebug

    val isOfficial get() = point.isOfficial

    val gson get() = point.gson

    val flavor get() = point.flavor

    val version get() = point.version

    val androidId get() = point.androidId

    val serverUrl get() = point.serverUrl

    val webSocketUrl get() = point.webSocketUrl

    val aliKey get() = point.aliKey

    val wechatKey get() = point.wechatKey

    val wechatKeySecret get() = point.wechatKeySecret

    val baiduActionAppId get() = point.baiduActionAppId

    val baiduActionAppKey get() = point.baiduActionAppKey
}
