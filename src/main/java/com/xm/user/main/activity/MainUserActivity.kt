/*
 * Hosts the three main tabs: a non-scrolling pager holds the home, message and user fragments, and
 * a bottom navigation bar switches between them, swapping each item's icon between a normal and a
 * selected drawable. initView sets up the bar, adds a badge view to its second item and observes
 * shared LiveData for badge visibility, permission requests and in-app links. initData then builds
 * the pager. Pager positions 0, 1 and 2 must match both the fragment order in initData and the
 * menu ids handled in onBottomNavItemSelected.
 */
package com.xm.user.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xm.common.util.FragmentAdapter
import com.xm.common.util.NoScrollViewPager
import com.xm.shared.module.msg.MessageFragment
import com.xm.shared.module.version.VersionUpdateDialog
import com.xm.user.R
import com.xm.user.main.consulting.ConsultingDetailsActivity
import com.xm.user.main.home.HomeFragment
import com.xm.user.main.user.UserFragment
import app.deeplink.DeeplinkHandler
import app.event.model.LiveDataStore
import app.permission.NotificationPermissionKt
import app.logging2.Logger
import dagger.hilt.android.AndroidEntryPoint
import com.xm.user.main.home.HomeViewModel
import com.xm.user.databinding.ActivityMainUserBinding

/**
 * 主页
 */
@Route(path = "/user/user")
@AndroidEntryPoint
class MainUserActivity : Hilt_MainUserActivity<HomeViewModel, ActivityMainUserBinding>() {

    private val logger = Logger(this)

    /**
     * Kept as a field so one listener instance is registered; its boolean result tells the bar
     * whether to show the tapped item as selected.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        onBottomNavItemSelected(item)
    }

    override fun shouldFitSystemWindows(): Boolean = false

    override fun initView() {
        // A null tint list makes the bar draw icons in their own colours, which the normal and
        // selected drawable swap relies on.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.itemIconTintList = null
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.setOnNavigationItemSelectedListener(navigationListener)
        // The bar's first child is its menu view, and child 1 of that is the second item, which
        // gets the badge layout added on top.
        val imView: BottomNavigationMenuView =
            findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.getChildAt(0) as BottomNavigationMenuView
        val itemView: BottomNavigationItemView = imView.getChildAt(1) as BottomNavigationItemView
        val unreadMsgCount: View = LayoutInflater.from(this)
            .inflate(R.layout.im_badge, imView, false)
        itemView.addView(unreadMsgCount)

        // The badge is visible while verifiedFlag is true and GONE otherwise; observing with this
        // activity stops updates once it is destroyed.
        LiveDataStore.verifiedFlag.observe(this, Observer<Boolean> {

            if (it) {
                unreadMsgCount.findViewById<View>(R.id.badge)!!.visibility = View.VISIBLE
            } else {
                unreadMsgCount.findViewById<View>(R.id.badge)!!.visibility = View.GONE
            }
        })

        // Every loginState emission, true or false, triggers a fresh permission request; the value
        // itself is ignored.
        LiveDataStore.loginState.observe(this, Observer<Boolean> {
            requestNotificationPermission()
        })

        LiveDataStore.toastText.observe(this, Observer<String> {
            // Only a "reply" link carrying a numeric id opens consulting details; any other id is
            // ignored. The handler returns false in every case.
            DeeplinkHandler.instance.handleDeeplink(it) { host, query ->
                val id = DeeplinkHandler.instance.getQueryParam("id", query)
                // Example: host reply with id 42 opens details for 42, while id abc gives null
                // from toIntOrNull and nothing opens.
                if (host == "reply" && id != null) {
                    id.toIntOrNull()?.let { ConsultingDetailsActivity.Companion.start(it, this) }
                }

                false
            }

        })


        VersionUpdateDialog(this).checkUpdate()

    }

    override fun initData(savedInstanceState: Bundle?) {
        requestNotificationPermissionAgain()
        // This order fixes the pager positions: 0 home, 1 messages, 2 user, which
        // onBottomNavItemSelected addresses by index.
        val mFragments: Array<Fragment?> =
            arrayOf(HomeFragment(), MessageFragment(), UserFragment())
        val adapter = FragmentAdapter(supportFragmentManager, *mFragments)
        // An off-screen limit equal to the fragment count (3) keeps every tab's fragment alive
        // while switching.
        findViewById<NoScrollViewPager>(R.id.view_pager)!!.offscreenPageLimit = mFragments.size
        findViewById<NoScrollViewPager>(R.id.view_pager)!!.adapter = adapter
    }

    /**
     * Unknown ids return false, so the bar leaves its selection unchanged; known ids jump the
     * pager without animation.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        resetNavIcons()
        return when (item.itemId) {
            R.id.nav_home -> {
                item.setIcon(R.drawable.ic_main_home_p)
                findViewById<NoScrollViewPager>(R.id.view_pager)!!.setCurrentItem(0, false)
                true
            }

            R.id.nav_msg -> {
                item.setIcon(R.drawable.ic_main_msg_p)
                findViewById<NoScrollViewPager>(R.id.view_pager)!!.setCurrentItem(1, false)
                true
            }

            R.id.nav_profile -> {
                item.setIcon(R.drawable.ic_main_user_p)
                findViewById<NoScrollViewPager>(R.id.view_pager)!!.setCurrentItem(2, false)
                true
            }
            else -> false
        }
    }

    /**
     * The subscription is not kept, and a refusal is only logged.
     */
    @SuppressLint("CheckResult")
    private fun requestNotificationPermission() {
        NotificationPermissionKt.rxRequestNotificationPermission(this)
            .subscribe { allGranted ->
                if (!allGranted) {
                    logger.error("request notification permission failed", null)
                }
            }
    }

    private fun requestNotificationPermissionAgain() {
        NotificationPermissionKt.rxRequestNotificationPermission(this)
            .subscribe { allGranted ->
                if (!allGranted) {
                    logger.error("request notification permission failed", null)
                }
            }
    }

    /**
     * Runs before each selection so that only the chosen item ends up with its selected icon.
     */
    private fun resetNavIcons() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu
            .findItem(R.id.nav_home).setIcon(R.drawable.ic_main_home_n)
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu
            .findItem(R.id.nav_msg).setIcon(R.drawable.ic_main_msg_n)
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu
            .findItem(R.id.nav_profile).setIcon(R.drawable.ic_main_user_n)
    }

}
