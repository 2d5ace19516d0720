/*
 * Opens the lawyer-side detail screen for one reward consultation and hosts its fragments. Both
 * launchers start the activity from the application context with the consultation id as the "id"
 * extra; start() also first publishes the full info into the shared LiveDataStore. initView checks
 * the id, passes it to the view model and copies every store update into viewModel.info. initData
 * then adds the detail fragment. Whenever the view model's replyCount emits 1, a reply fragment is
 * added to the same container.
 */
package com.xm.lawyer.module.consultation.detail

import android.content.Intent
import android.os.Bundle
import app.event.model.LiveDataStore
import com.xm.common.ktx.addFragment
import com.xm.common.ktx.applicationContext
import com.xm.lawyer.databinding.ActivityLawyerConsultationDetailBinding
import com.xm.shared.model.databean.LawyerConsultationInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 查看律师悬赏咨询圈详情
 *
 */
@AndroidEntryPoint
class LawyerConsultationDetailActivity : Hilt_LawyerConsultationDetailActivity<LawyerConsultationDetailViewModel, ActivityLawyerConsultationDetailBinding>() {

    companion object {
        fun open(id: Int) {
            val context = applicationContext
            val intent = Intent(applicationContext, LawyerConsultationDetailActivity::class.java)
            // The new-task flag is needed because the launch comes from the application context,
            // not from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        fun start(info: LawyerConsultationInfo) {
            // Set before launching so the observer in initView sees this info on its first
            // observation, since LiveData hands new observers its latest value.
            LiveDataStore.consultationInfo.value = info
            val context = applicationContext
            val intent = Intent(applicationContext, LawyerConsultationDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("id", info.id)
            context.startActivity(intent)
        }
    }

    private val logTag = LawyerConsultationDetailActivity::class.simpleName

    override fun applyDefaultStatusBar() {
        showTransparentStatusBar(false)
    }

    override fun initView() {
        val id = intent.getIntExtra("id", -1)
        // -1 is the default for a missing extra, so an intent without an id makes the screen throw
        // instead of loading nothing.
        if (id == -1) {
            throw RuntimeException("get consultation id failed")
        }
        viewModel.detailId.value = id
        LiveDataStore.consultationInfo.observe(this) {
            viewModel.info.value = it
        }
        viewModel.replyCount.observe(this) {
            showReplyFragment(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        addFragment(binding.container.id, LawyerConsultationDetailFragment2())
    }

    private fun showReplyFragment(status: Int) {
        // Any value other than 1 leaves the container as it is.
        if (status == 1) {
            addFragment(binding.container.id, LawyerConsultationReplyFragment())
        }
    }
}
