/*
 * Hosts a ChatFragment for one chat session and fills it with arguments copied from the launching
 * intent. For the user role it loads the other party's info and keeps a collect toggle. In that
 * case collected, lawyerId and the button icon follow the view model's userInfo and collectState.
 * For the lawyer role it takes its own lawyer id from SelfInfoLiveData instead.
 * messageServiceEnabled links onResume to the lawyerOnline observer: resuming while offline starts
 * MessageService, and the next online event reloads the online status once. A new intent with a
 * different session_id switches the fragment to that session in place.
 */
package com.xm.shared.module.chat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.logging2.Logger
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import com.bumptech.glide.Glide
import com.xm.shared.R
import com.xm.shared.databinding.ActivityChatBinding
import com.xm.shared.service.message.MessageService
import com.xm.shared.setting.Settings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity<ChatViewModel, ActivityChatBinding>() {


    /**
     * This mirrors the button icon and decides whether a click cancels or adds the collection.
     */
    var collected = false
    /**
     * This stays 0 until userInfo arrives (user role) or self lawyer info exists (lawyer role);
     * collect calls use whatever value it holds then.
     */
    var lawyerId: Int = 0
    /**
     * handleIntent compares against this to decide whether a new intent is a different session.
     */
    var sessionId = 0
        private set

    @JvmField
    var chatFragment: ChatFragment? = null

    /**
     * This is set only in onResume when the service is started, and cleared by the lawyerOnline
     * observer. It keeps both actions to one per offline/online cycle.
     */
    var messageServiceEnabled = false

    val apiDialog: ApiDialog by lazy { ApiDialog(this) }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    override fun initView() {
        LiveDataStore.lawyerOnline.observe(this) { enable ->
            Log.d("ChatActivity", "messageServiceEnableEvent: $enable")
            // Acts only when the lawyer is online and a service start is pending. The fragment's
            // retry counter is reset before the status reload, and chatFragment must already have
            // been created in initData.
            if (enable && messageServiceEnabled) {
                messageServiceEnabled = false
                chatFragment!!.retryCount = 0
                viewModel.loadOnlineStatus()
            }
        }
        viewModel.userInfo.observe(this) { userInfoResult ->
            binding.actionBar.let {
                //已经收藏了
                val collectId = SelfInfoLiveData.userInfoData.value
                // The ids are compared after toInt. For example, with collect ids ["3","7"] and
                // lawyer id 7, collected becomes true and the filled icon is set. No match leaves
                // collected unchanged.
                if (collectId != null && collectId.collect_lawyer_ids.isNotEmpty()) {
                    for (collect in collectId.collect_lawyer_ids) {
                        if (userInfoResult.lawyer.id == collect.toInt()) {
                            collected = true
                            it.btnView.setImageResource(R.drawable.ic_collect_p)
                            break
                        }
                    }
                }

                // The id is kept for collect clicks and in Settings.chatLawyerId, and the fragment
                // learns whether telephony is supported.
                lawyerId = userInfoResult.lawyer.id
                chatFragment!!.callServiceStatus = userInfoResult.lawyer.telephony_support
                Settings.chatLawyerId = lawyerId
            }
        }

        viewModel.collectState.observe(this) {
            // Only 1 and 0 change the state; any other value leaves both the flag and the icon as
            // they were.
            if (it == 1) {
                collected = true
                binding.actionBar.btnView.setImageResource(R.drawable.ic_collect_p)
            }
            if (it == 0) {
                collected = false
                binding.actionBar.btnView.setImageResource(R.drawable.ic_collect_5e6c84)
            }
        }

        viewModel.collectLoading.observe(this) {
            // Only 1 shows the dialog; any other value hides it.
            if (it == 1) apiDialog.showLoading() else apiDialog.hideLoading()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            // Role 0 starts with the unfilled icon until the userInfo observer finds a match.
            if ((Settings.roleType) == 0) {
                //用户角色需判断是否收藏当前律师，首先取intent
                actionBar.btnView.setImageResource(R.drawable.ic_collect_5e6c84)
                actionBar.setOnBtnClickListener {
                    if (collected) {
                        viewModel.cancelCollect(lawyerId)
                    } else {
                        viewModel.addCollect(lawyerId)
                    }
                }
                viewModel.findUserInfo(intent.getIntExtra("other_id", 0))
            } else {
                //律师本身
                val lawyerInfo = SelfInfoLiveData.lawyerInfoData.value
                lawyerInfo?.let {
                    lawyerId = it.id
                    Settings.chatLawyerId = lawyerId
                }
            }
            actionBar.setOnBackClickListener { onBackPressed() }
            tvChatTitle.text = intent.getStringExtra("other_name")
            Glide.with(this@ChatActivity).load(intent.getStringExtra("other_icon"))
                .placeholder(R.mipmap.ic_default_lawyer).error(R.mipmap.ic_default_lawyer)
                .into(ivChatIcon)

            chatFragment = ChatFragment()
            sessionId = intent.getIntExtra("session_id", 0)
            val args = Bundle()
            args.putInt("session_id", sessionId)
            args.putInt("other_id", intent.getIntExtra("other_id", 0))
            args.putString("other_icon", intent.getStringExtra("other_icon"))
            args.putString("other_name", intent.getStringExtra("other_name"))
            // This is read as a String extra, so it is null in the bundle if the caller stored it
            // under another type.
            args.putString("consulting_service_id", intent.getStringExtra("consulting_service_id"))
            args.putInt("type", intent.getIntExtra("type", 0))
            chatFragment!!.arguments = args
            // The fragment is added once here; later sessions reuse it through switchSession.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, chatFragment!!).commit()
        }
    }

    fun handleIntent(intent: Intent?) {
        // Null intents and the same session are ignored. For example, if session 5 is open, a
        // notification for 8 switches the view, while one for 5 does nothing.
        if (intent != null && sessionId != intent.getIntExtra("session_id", 0)) {
            sessionId = intent.getIntExtra("session_id", 0)

            binding.apply {
                tvChatTitle.text = intent.getStringExtra("other_name")
                Glide.with(this@ChatActivity).load(intent.getStringExtra("other_icon"))
                    .placeholder(R.mipmap.ic_default_lawyer).error(R.mipmap.ic_default_lawyer)
                    .into(ivChatIcon)
                chatFragment!!.switchSession(intent)
            }

        }
    }

    override fun onBackPressed() {
        if (chatFragment != null) {
            chatFragment!!.isKeyboardShowing()
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger().d("onNewIntent:点击了通知")
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val lawyerDrProviding = LiveDataStore.lawyerOnline.value
        // A null value (status not known yet) or an online status does nothing; the service starts
        // only when offline and not already started.
        if (lawyerDrProviding != null && !lawyerDrProviding && !messageServiceEnabled) {
            messageServiceEnabled = true
            MessageService.startService2()
        }
    }

}
