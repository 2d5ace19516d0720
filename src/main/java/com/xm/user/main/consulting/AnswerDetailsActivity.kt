/*
 * Shows one consultation reply passed in the intent extras and lets the user who asked the
 * question adopt it. initData fills the views from the "bean" reply and the "issue_title" string,
 * and decides whether the submit button appears. Tapping submit opens a confirmation dialog whose
 * confirm button calls viewModel.adoptLawyer with the reply id. The activity observes
 * viewModel.adoptState, and on value 1 it shows a hint dialog that returns RESULT_OK and closes
 * the screen. consultationReply is the state shared between initData and the click handler.
 */
package com.xm.user.main.consulting

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import app.order.popup.AdoptConfirmDialog
import app.order.popup.HintDialog
import com.bumptech.glide.Glide
import com.xm.shared.model.databean.ConsultationReply
import com.xm.user.R
import com.xm.user.databinding.ActivityAnswerDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerDetailsActivity : Hilt_AnswerDetailsActivity<ConsultingViewModel, ActivityAnswerDetailsBinding>() {

    /**
     * Set in initData; the adopt confirm handler reads its id with !!, so it must hold a reply
     * with an id before submit is tapped.
     */
    var consultationReply: ConsultationReply? = null

    private val apiDialog by lazy { ApiDialog(this) }

    override fun initView() {
        // Only state 1 is handled; any other value leaves the screen unchanged.
        viewModel.adoptState.observe(this) {
            when (it) {
                1 -> {
                    val dialog = HintDialog(this)
                    dialog.setCancelable(false)
                    dialog.titleView()?.setText(R.string.consulting_lawyer_hint5)
                    dialog.confirmView()?.setText(R.string.determine)
                    dialog.confirmView()?.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Result and finish hang on dismissal, so however the hint dialog closes, the
                    // caller gets RESULT_OK.
                    dialog.setOnDismissListener {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
        }

        binding.tvSubmit.setOnClickListener {
            val dialog = AdoptConfirmDialog(this)
            dialog.setCancelable(false)
            dialog.confirmView()?.setOnClickListener {
                // The dialog closes right after the request starts; the outcome arrives later
                // through adoptState.
                viewModel.adoptLawyer(consultationReply?.id!!)
                dialog.dismiss()
            }
            dialog.cancelView()?.setOnClickListener {
                dialog.dismiss()
            }
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            // A hard cast, so a missing "bean" extra throws here rather than leaving the reply
            // null.
            consultationReply = getSerializable("bean") as ConsultationReply
            binding.tvType.text = getString("issue_title")
            consultationReply?.apply {
                binding.tvOptimization.visibility =
                    if (preferred) View.VISIBLE
                    else View.GONE
                Glide.with(this@AnswerDetailsActivity).load(profile_photo)
                    .error(R.drawable.ic_default_user)
                    .into(binding.ivIcon)
                binding.tvName.text = real_name
                binding.tvTime.text = created_at
                binding.tvContent.text = content

                // getInt defaults to 0 when "user_id" is absent, and a missing logged-in user
                // never matches, so in both cases the button stays hidden.
                if (status == 2 && getInt("user_id",0) == SelfInfoLiveData.userInfoData.value?.id)//状态为2 且 当前登录用户与 user_id 一致
                    binding.tvSubmit.visibility = View.VISIBLE
                else
                    binding.tvSubmit.visibility = View.GONE
            }
        }
    }
}
