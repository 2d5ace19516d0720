/*
 * Holds the outcome of one permission request as parallel permission and result arrays, deriving a
 * name-to-granted map and granted and denied lists on first access; the companion checks for
 * permanent denial.
 */
package com.quaratia.rxandroidextensions.activity

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import app.common.permission.isPermissionGranted

/**
 * 权限请求结果类，封装了权限请求的结果
 * 提供对授予和拒绝权限的访问，以及权限永久拒绝的检查
 * @property requestCode 请求码
 * @property permissions 请求的权限数组
 * @property grantResults 权限授予结果数组（PackageManager.PERMISSION_GRANTED 或 PackageManager.PERMISSION_DENIED）
 */
class PermissionResult(val requestCode: Int, val permissions: Array<out String>, val grantResults: IntArray) {
    
    /**
     * 懒加载的权限结果映射表，将权限名称映射到授予状态
     */
    val resultMap: HashMap<String, Boolean> by lazy {
        HashMap<String, Boolean>().apply {
            for (i in permissions.indices) {
                // Index i pairs permissions[i] with grantResults[i], so grantResults must be at
                // least as long; a repeated name keeps its last result.
                this[permissions[i]] = grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
        }
    }
    
    private var _grantedList: ArrayList<String>? = null
    /**
     * 懒加载的已授予权限列表
     */
    val grantPermissionList: ArrayList<String> by lazy {
        // Whichever list is read first runs splitResults, which fills both lists, so the other
        // list skips the split.
        if (_grantedList == null) splitResults()
        _grantedList!!
    }
    
    private var _deniedList: ArrayList<String>? = null
    /**
     * 懒加载的已拒绝权限列表
     */
    val deniedPermissionList: ArrayList<String> by lazy {
        if (_deniedList == null) splitResults()
        _deniedList!!
    }
    
    /**
     * 拆分权限结果为授予和拒绝两个列表
     */
    private fun splitResults() {
        _grantedList = ArrayList()
        _deniedList = ArrayList()
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                _grantedList!!.add(permissions[i])
            } else {
                // Any value other than PERMISSION_GRANTED counts as denied.
                _deniedList!!.add(permissions[i])
            }
        }
    }

    /**
     * 权限检查工具，提供权限状态检查功能
     */
    companion object {
        /**
         * 检查权限是否已被永久拒绝
         * 永久拒绝意味着用户选择了"不再询问"选项
         * @param permission 要检查的权限
         * @param activity Activity实例
         * @return 如果权限已被永久拒绝则返回true，否则返回false
         */
        fun isPermissionPermanentlyDenied(permission: String, activity: Activity): Boolean {
            val granted = activity.isPermissionGranted(permission)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // True only when not granted and no rationale is offered, which also holds for a
                // permission never requested yet; below M it is always false.
                if (!granted) !activity.shouldShowRequestPermissionRationale(permission) else false
            } else {
                false
            }
        }
    }
}
