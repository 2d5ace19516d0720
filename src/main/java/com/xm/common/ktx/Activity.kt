/*
 * Extension helpers for activities: adding fragments so only the new one is visible, going back
 * through those fragments, reading colors and screen size, and observing LiveData tied to the
 * activity's lifecycle.
 */
package com.xm.common.ktx

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

/**
 * <pre>
 *     desc   : 页面管理
 */

/**
 * fragment

 * @param containerId 添加到哪个布局
 * @param fragment    要显示Fragment
 * @param bundle      显示fragment的参数
 */
fun FragmentActivity.addFragment(@IdRes containerId: Int, fragment: Class<out Fragment>, bundle: Bundle? = null) {
    // Counted before the transaction. The first fragment added to an empty manager is not put on
    // the back stack, so popFragmentOrFinish then finishes the activity instead of popping to an
    // empty container.
    val backSize = supportFragmentManager.fragments.size
    val ft = supportFragmentManager.beginTransaction()
    for (ffTransaction in supportFragmentManager.fragments) {
        if (!ffTransaction.isHidden) {
            ft.hide(ffTransaction)
        }
    }
    ft.add(containerId, fragment, bundle)
    if (backSize > 0) {
        // Popping this entry reverses the whole transaction, removing the new fragment and showing
        // again the ones hidden above.
        ft.addToBackStack(null)
    }
    ft.commit()
}

/**
 * fragment
 *
 * @param containerId 添加到哪个布局
 * @param fragment    要显示Fragment
 * @param tag         显示fragment的tag
 */
fun FragmentActivity.addFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    val backSize = supportFragmentManager.fragments.size
    val ft = supportFragmentManager.beginTransaction()
    for (ffTransaction in supportFragmentManager.fragments) {
        if (!ffTransaction.isHidden) {
            ft.hide(ffTransaction)
        }
    }
    ft.add(containerId, fragment, tag)
    if (backSize > 0) {
        ft.addToBackStack(null)
    }
    ft.commit()
}

/**
 * 获取一个颜色，考虑到版本问题
 */
@Suppress("DEPRECATION")
fun Activity.getColorCompat(colorId: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        resources.getColor(colorId, null)
    } else {
        resources.getColor(colorId)
    }
}

/**
 * @return 手机屏幕的宽度（像素）
 */
fun Activity.getScreenWidthPixel(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * @return 手机屏幕的高度（像素）
 */
fun Activity.getScreenHeightPixel(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * @return 手机屏幕的高度与宽度中，较短的一边
 */
fun Activity.getShorterPixel() = if (this.getScreenWidthPixel() > this.getScreenHeightPixel()) {
    // Landscape case: 2340 wide by 1080 high gives 1080 here. Equal sides fall to the width
    // branch.
    this.getScreenHeightPixel()
} else {
    this.getScreenWidthPixel()
}

/**
 * 监听LiveData
 */
inline fun <T> AppCompatActivity.listen(liveData: MutableLiveData<T>, crossinline block: () -> Unit) {
    // The changed value is ignored. block runs on each change while the activity is at least
    // started, including once for a value that is already set.
    liveData.observe(this) { block() }
}

/**
 * 返回上一个Fragment或者finish
 */
fun FragmentActivity.popFragmentOrFinish() {
    // With no back-stack entries there is nothing to pop, so the activity itself closes.
    if (supportFragmentManager.backStackEntryCount == 0) {
        finish()
    } else {
        supportFragmentManager.popBackStack()
    }
}
