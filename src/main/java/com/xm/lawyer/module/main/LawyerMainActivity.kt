/*
 * Hosts the lawyer app's main screen. A bottom navigation bar drives a ViewPager of three
 * fragments, and an unread badge sits on the message tab. The screen also reacts to app-wide
 * LiveData. Login changes request notification permission, and `toastText` values are handled as
 * deep links. A lawyer info status of 3 raises the certification-failed dialog, and `verifiedFlag`
 * shows or hides the badge. An update check runs once during `initView`.
 */
package com.xm.lawyer.module.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.deeplink.DeeplinkHandler
import app.document.LawyerDocumentLoader
import app.event.model.LiveDataStore
import app.lawyer.certification.CertificateFailedDialog
import app.logging2.Logger
import app.permission.ResultKt
import app.permission.NotificationPermissionKt
import app.selfinfo.SelfInfoLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.xm.common.util.FragmentAdapter
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerMainBinding
import com.xm.lawyer.module.certification.LawyerCertificationActivity
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity
import com.xm.lawyer.module.contract.LawyerContractActivity
import com.xm.lawyer.module.user.UserCenterFragment
import com.xm.lawyer.module.work.WorkbenchFragment
import com.xm.shared.ktx.showApiDialog
import com.xm.shared.ktx.withLifecycleHandler
import com.xm.shared.module.msg.MessageFragment
import com.xm.shared.module.version.VersionUpdateDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/lawyer/main")
class LawyerMainActivity : Hilt_LawyerMainActivity<LawyerMainViewModel, ActivityLawyerMainBinding>() {

  /**
   * Used only by the "entrust" deep link to fetch the document list.
   */
  @Inject
  lateinit var dataLoader: LawyerDocumentLoader

  private val logger = Logger(this)

  /**
   * `fragments` follows the HashMap's iteration order, not the menu order, so every page index is
   * looked up with `indexOf` rather than assumed.
   */
  private val navigationMap = HashMap<Int, Fragment>().apply {
    put(R.id.menu_workbench, WorkbenchFragment())
    put(R.id.menu_message_center, MessageFragment())
    put(R.id.menu_user_center, UserCenterFragment())
  }
  private val fragments = navigationMap.values.toList()

  private val certificateFailedDialog: CertificateFailedDialog by lazy {
    CertificateFailedDialog(this).apply {
      // A `true` result from the dialog sends the lawyer to the certification screen.
      result.observe(this@LawyerMainActivity, {
        if (it) {
          startActivity(
            Intent(this@LawyerMainActivity, LawyerCertificationActivity::class.java)
          )
        }
      })
    }
  }

  override fun shouldFitSystemWindows(): Boolean = false

  override fun initView() {
    // 登录状态变化时申请通知权限
    LiveDataStore.loginState.observe(this) {
      checkNotificationPermission()
    }
    LiveDataStore.toastText.observe(this) {
      dispatchDeepLink(it)
    }

    SelfInfoLiveData.lawyerInfoData.observe(this) {
      // The dialog shows only for status 3, and only if it has not been shown before.
      if (it.status == 3 && !CertificateFailedDialog.isShown()) {
        certificateFailedDialog.show()
      }
    }

      VersionUpdateDialog(this).checkUpdate()
  }

  @SuppressLint("CheckResult")
  private fun checkNotificationPermission() {
    NotificationPermissionKt.rxRequestNotificationPermission(this).subscribe { success ->
      if (!success) {
        // A refused permission is only logged; nothing retries.
        logger.warn("request notification permission failed", null)
      }
    }
  }

  /**
   * Only the consulting and entrust paths are handled, and only when an id parameter is present; a
   * non-numeric id opens nothing.
   */
  fun dispatchDeepLink(deepLink: String) {
    DeeplinkHandler.instance.handleDeeplink(deepLink) { path,query ->
      val id = DeeplinkHandler.instance.getQueryParam("id", query)
      when (path) {
        "consulting" -> {
          id?.run {
            id.toIntOrNull()?.let { LawyerConsultationDetailActivity.open(it) }
          }
        }
        "entrust" -> {
          id?.run {
            // The whole document list is fetched and searched for the matching id. If `toInt()`
            // fails (for example, id "abc") or no entry matches, `first` or `toInt` throws, and
            // the catch below logs it, so nothing opens.
            dataLoader.loadDocuments()
              .withLifecycleHandler(this@LawyerMainActivity)
              .showApiDialog(this@LawyerMainActivity)
              .subscribe({
                  // A completed call that is not a success result is ignored without logging.
                  if (ResultKt.isSuccess(it)) {
                      try {
                        val contractInfo = it.data.list.first { info -> info.id == id.toInt() }
                        LawyerContractActivity.openDetail(
                          this@LawyerMainActivity, contractInfo
                        )
                      } catch (e: Exception) {
                        logger.error("find delegation info by id($id) failed", e)
                        e.printStackTrace()
                      }
                  }
              },{
                // Network or stream errors reach only this log.
                logger.error("load delegation failed",it)
              })
          }
        }
      }
      false
    }
  }
  override fun initData(savedInstanceState: Bundle?) {
    with(binding) {
      bottomNavigation.itemIconTintList = null
      bottomNavigation.setOnNavigationItemSelectedListener {
        // The tapped menu id is mapped to its fragment, then to that fragment's position. The
        // switch happens without smooth scrolling.
        viewPager.setCurrentItem(fragments.indexOf(navigationMap.get(it.itemId)), false)
        true
      }

      viewPager.run {
        // The limit equals the page count, so all three fragments stay alive when switching tabs.
        offscreenPageLimit = fragments.size
        adapter = FragmentAdapter(supportFragmentManager, fragments)
        currentItem = fragments.indexOf(navigationMap[R.id.menu_workbench])
      }

      // 消息中心显示未读消息角标的逻辑
      val bottomMenuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
      // The badge is attached to the item view at index 1, so this depends on the menu keeping the
      // message center as its second item.
      val iconWrapper = bottomMenuView.getChildAt(1) as BottomNavigationItemView
      val badgeLayout = LayoutInflater.from(this@LawyerMainActivity).inflate(
        R.layout.im_badge,
        bottomMenuView,
        false
      )
      iconWrapper.addView(badgeLayout)

      // The badge's visibility follows `verifiedFlag`: `true` shows it and `false` removes it from
      // layout.
      LiveDataStore.verifiedFlag.observe(this@LawyerMainActivity) {
        if (it) {
          badgeLayout.findViewById<View>(R.id.badge)!!.visibility = View.VISIBLE
        } else {
          badgeLayout.findViewById<View>(R.id.badge)!!.visibility = View.GONE
        }
      }
    }
  }

}
