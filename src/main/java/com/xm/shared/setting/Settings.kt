package com.xm.shared.setting

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.tencent.mmkv.MMKV
import com.xm.common.ktx.applicationContext
import com.xm.shared.model.databean.UserInfo
import app.selfinfo.SelfInfoLiveData

/**
 * Settings - 该类用于管理应用程序的所有设置。
 * 使用 MMKV 作为键值存储方式进行持久化存储。
 */
object Settings {

    // 初始化 MMKV 实例
    val kv: MMKV by lazy {
        // MMKV must be initialized before defaultMMKV; doing both in this lazy block keeps that
        // order on first use.
        MMKV.initialize(applicationContext)
        MMKV.defaultMMKV()
    }
    /**
     * Read when Settings is first touched, so applicationContext must already be set by then.
     */
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

    public fun observeLoginEvents() {
        // Each save is a separate write followed by kv.sync(); both observers stay registered for the
        // whole process.
        SelfInfoLiveData.tokenData.observeForever { token->
            saveToken(token)
        }
        SelfInfoLiveData.userInfoData.observeForever { user ->
            savePhone(user)
        }
    }

    /** 保存token至设置存储中 */
    public  fun saveToken(value: String) {
        kv.putString("token", value)
        kv.sync()
    }

    /**
     * 保存用户手机号至设置存储中。
     *
     * @param userInfo 用户信息
     */
    public fun savePhone(userInfo: UserInfo) {
        // Null or empty phone numbers are ignored, so an older stored number stays until
        // clearLoginInfo.
        if (!userInfo.phone.isNullOrEmpty()) {
            kv.putString("phone", userInfo.phone)
            kv.sync()
        }
    }

    /**
     * 保存用户所在地区至设置存储中
     *
     * @param location 城市名
     * @param cityId   城市id
     */
    fun setIpLocation(location: String, cityId: Int) {
        kv.putString("ip_location", location)
        kv.putInt("ip_location_id", cityId)
        kv.sync()
    }

    /**
     * 是否接收系统消息
     *
     */
    public fun setSysNotice(value: Boolean) {
        kv.putBoolean("sys_notice", value)
        kv.sync()
    }

    /**
     * 设置 qb_sdk 开关
     *
     * @param boolean 新的开关值
     */
    fun setQbSdk(boolean: Boolean) {
        kv.putBoolean("qb_sdk", boolean)
        kv.sync()
    }

    /**
     * 设置用户地址位置和ID
     *
     * @param location 用户地址
     * @param cityId   用户地址ID
     */
    fun setAddressLocation(location: String, cityId: Int) {
        kv.putString("address_location", location)
        kv.putInt("address_location_id", cityId)
        kv.sync()
    }

    /**
     * 保存是否已同意隐私政策
     *
     * @param boolean 是否同意隐私政策
     */
    fun setAgreePrivacy(boolean: Boolean) {
        kv.putBoolean("agree_privacy", boolean)
        kv.sync()
    }

    fun getChatMsgId(sessionId: Int): String {
        // The same key holds the latest message JSON from saveChatMessage; empty when nothing is
        // saved.
        return kv.getString("chat_msg_id_$sessionId", "")!!
    }

    fun saveChatMessage(sessionId: Int, json: String) {
        kv.putString("chat_msg_id_$sessionId", json)
        kv.sync()
    }

    /**
     * 保存聊天律师ID
     *
     * @param id 律师ID
     */
    var chatLawyerId: Int
        get() = kv.getInt("chat_lawyer_id", 0)
        set(id) {
            kv.putInt("chat_lawyer_id", id)
            kv.sync()
        }

    /**
     * 获取聊天读取ID
     *
     * @param sessionId 聊天的会话ID
     * @return 消息的读取ID
     */
    fun getChatReadId(sessionId: Int): Int {
        return kv.getInt("chat_read_id_$sessionId", 0)
    }

    /**
     * 设置聊天读取ID
     *
     * @param sessionId 聊天的会话ID
     * @param id        读取ID
     */
    fun setChatReadId(sessionId: Int, id: Int) {
        kv.putInt("chat_read_id_$sessionId", id)
        kv.sync()
    }

    /**
     * 清除登录信息
     */
    fun clearLoginInfo() {
        kv.remove("token")
        kv.remove("phone")
        kv.sync()
    }

    /**
     * 设置角色类型
     *
     * @param type 角色类型
     */
    fun setRoleType(type: Int) {
        kv.putInt("role_type", type)
        kv.sync()
    }

    /**
     * 返回 IP 位置
     */
    fun getIpLocation(): String {
        return kv.getString("ip_location", "")!!
    }

    /**
     * 返回 IP 位置 ID
     */
    fun getIpLocationId(): Int {
        return kv.getInt("ip_location_id", 0)
    }

    /**
     * 获取上一次请求通知的时间
     *
     */
    public fun getLastNotificationRequestTime(): Long {
        return kv.getLong("last_notification_request_time", 0)
    }

    /**
     * 设置上一次请求通知的时间
     *
     */
    public fun setLastNotificationRequestTime(value: Long) {
        kv.putLong("last_notification_request_time", value)
        kv.sync()
    }

    /**
     * 获取地址位置
     */
    fun getAddressLocation(): String {
        return kv.getString("address_location", "")!!
    }

    /**
     * 获取地址位置 ID
     */
    fun getAddressLocationId(): Int {
        return kv.getInt("address_location_id", 0)
    }

    /**
     * 是否同意隐私协议
     */

    public fun getIsAgreePrivacy(): Boolean {
        return kv.getBoolean("agree_privacy", false)
    }

    /**
     * 是否默认接受系统通知
     *
     */
    public fun getIsSysNotice(): Boolean {
        // Defaults to true, so notifications show until the user turns them off.
        return kv.getBoolean("sys_notice", true)
    }

    /**
     * 角色类型
     *
     */
    public val roleType: Int
        get() = kv.getInt("role_type", 0)



    // 从储存中读取token


    public val token: String
        get() = kv.getString("token", "")!!

    /**
     * Runs when the object is first used, so login events are saved only after something touches
     * Settings.
     */
    init {
        observeLoginEvents()
    }
}
