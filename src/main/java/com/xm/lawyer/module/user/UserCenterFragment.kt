/*
 * Renders the lawyer's user center: display name, balance, avatar and certification badge, and
 * opens other screens when items are tapped. Data comes from two places: the shared
 * SelfInfoLiveData holders and viewModel.lawyerInfo. onInitView observes viewModel.userInfoLoaded,
 * and each true value redraws through onLawyerInfoLoaded and updateUserInfo. onInitData wires the
 * click handlers, draws once from cached data, and subscribes to ON_RESUME so
 * viewModel.loadUserInfo runs every time the fragment resumes. Five views share the onClick
 * override. The others use lambdas that call named handlers.
 */
package com.xm.lawyer.module.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.selfinfo.SelfInfoLiveData
import app.rx.dispose.ActivityResultHelper
import app.toolkit.util.res.ResourceUtils
import coil.load
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerUserCenterBinding
import com.xm.lawyer.module.certification.LawyerCertificationActivity
import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerActivity
import com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceActivity
import com.xm.lawyer.module.invite.LawyerInviteActivity
import com.xm.lawyer.module.main.LawyerMainViewModel
import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity
import com.xm.lawyer.module.reputation.LawyerReputationActivity
import com.xm.lawyer.module.user.tool.customer.LawyerCustomerDialog
import com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderActivity
import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerActivity
import com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyActivity
import com.xm.lawyer.module.wallet.MyWalletActivity
import com.xm.shared.module.help.HelpCenterActivity

class UserCenterFragment : BaseVMFragment<LawyerMainViewModel, FragmentLawyerUserCenterBinding>(),
    View.OnClickListener {

    /**
     * Built on the first tap of exclusiveService and reused afterwards. Since requireActivity
     * throws when the fragment is detached, first access must happen while it is attached.
     */
    private val customerDialog by lazy {
        LawyerCustomerDialog(requireActivity())
    }

    override fun onInitView() {
        // This is the only route from a reload to the screen. Every value posted to userInfoLoaded
        // runs onLawyerInfoLoaded, which ignores false.
        viewModel.userInfoLoaded.observe(this) {
            onLawyerInfoLoaded(it)
        }
    }

    override fun onInitData(bundle: Bundle?) {
        super.onInitData(bundle)
        applyStatusBarPadding()

        binding.avatar.setOnClickListener(this)
        binding.userName.setOnClickListener(this)
        binding.userDesc.setOnClickListener(this)
        binding.setting.setOnClickListener(this)


        // These five views pass the fragment itself as their listener, so they are routed by the
        // when in onClick rather than by their own lambdas.
        binding.blueContainer.setOnClickListener(this)
        binding.lawyerCertification.setOnClickListener {
            onCertificationClick(it)
        }

        binding.reputation.setOnClickListener {
            onReputationClick(it)
        }

        binding.myAnswer.setOnClickListener {
            onConsultationAnswerClick(it)
        }

        binding.myService.setOnClickListener {
            onContractServiceClick(it)
        }

        binding.phoneOrder.setOnClickListener {
            onPhoneOrderClick(it)
        }

        binding.questionAnswerFirst.setOnClickListener {
            onQuestionAnswerClick(it)
        }

        binding.quickReply.setOnClickListener {
            onQuickReplyClick(it)
        }

        binding.earningRankList.setOnClickListener {
            onRankListClick(it)
        }

        binding.helpCenter.setOnClickListener {
            onHelpClick(it)
        }

        binding.exclusiveService.setOnClickListener {
            showCustomerDialog(it)
        }


        binding.inviteFriend.setOnClickListener {
            onInviteClick(it)
        }



        // Draws immediately from whatever SelfInfoLiveData already holds, so cached data shows
        // before the first resume reload finishes.
        updateUserInfo()

        // Reloads user info on every ON_RESUME, so changes made on screens opened from here show
        // up on return; once = false keeps the observation for every resume.
        ActivityResultHelper.observeLifecycle(this, arrayOf(Lifecycle.Event.ON_RESUME), false)
            .subscribe {
                onLifecycleResume(it)
            }
    }

    override fun shouldFitSystemWindows() = false

    override fun onClick(v: View) {
        // Matching compares view instances; a view not listed here does nothing.
        when (v) {
            binding.avatar, binding.userName, binding.userDesc, binding.setting -> {
                // 跳转到个人信息页面
                startActivity(Intent(requireContext(), LawyerInfoActivity::class.java))
            }
            binding.blueContainer -> {
                startActivity(Intent(requireContext(), MyWalletActivity::class.java))
            }
        }
    }

    private fun updateUserInfo() {
        // With no cached user info, nothing is drawn at all, including the balance and avatar.
        val userInfo = SelfInfoLiveData.userInfoData.value ?: return

        val currentLawyerInfo = viewModel.lawyerInfo.value

        // The name label changes only when lawyerInfo is loaded. A blank real_name, for example "
        // ", falls back to the account nickname.
        if (currentLawyerInfo != null) {
            var displayName = currentLawyerInfo.real_name

            if (displayName.isNullOrBlank()) {
                displayName = userInfo.nickname
            }
            binding.userName.text = displayName
        }

        binding.balance.text = "¥ ${userInfo.balance}"


        // The default user drawable shows while the image loads and stays if loading fails.
        binding.avatar.load(userInfo.profile_photo) {
            placeholder(R.drawable.ic_default_user)
            error(R.drawable.ic_default_user)
        }

    }


    private fun onLawyerInfoLoaded(lawyerInfoLoaded: Boolean) {
        if (!lawyerInfoLoaded) {
            return
        }

        this.updateUserInfo()

        // The !! assumes lawyerInfo is already set whenever userInfoLoaded is true. A status
        // outside 0 to 3 leaves the badge as it was last drawn.
        when (viewModel.lawyerInfo.value!!.status) {
            0 -> {
                // 未认证
                binding.certificationIcon.setImageResource(R.mipmap.ic_lawyer_certificate_failed)
                binding.certificationContent.setText(R.string.lawyer_user_center_un_certificated_lawyer)
                binding.certificationContent.setTextColor(ResourceUtils.getColor(R.color.text_color_un_certificated))
                binding.certificationContent.setBackgroundResource(R.drawable.bg_certificate_failed)
                binding.certificationQuestionMark.visibility = View.GONE
            }

            1 -> {
                // 审核中
                binding.certificationIcon.setImageResource(R.mipmap.ic_lawyer_certificate_failed)
                binding.certificationContent.setText(R.string.lawyer_user_center_in_certificating)
                binding.certificationContent.setTextColor(ResourceUtils.getColor(R.color.text_color_un_certificated))
                binding.certificationContent.setBackgroundResource(R.drawable.bg_certificate_failed)
                binding.certificationQuestionMark.visibility = View.GONE
            }

            2 -> {
                // 认证成功
                binding.certificationIcon.setImageResource(R.mipmap.ic_lawyer_certificate_successfully)
                binding.certificationContent.setText(R.string.lawyer_user_center_certificated_lawyer)
                binding.certificationContent.setTextColor(ResourceUtils.getColor(R.color.text_color_certification_successfully))
                binding.certificationContent.setBackgroundResource(R.drawable.bg_certificate_successfully)
                binding.certificationQuestionMark.visibility = View.GONE
            }

            3 -> {
                // 认证失败
                binding.certificationIcon.setImageResource(R.mipmap.ic_lawyer_certificate_failed)
                binding.certificationContent.setText(R.string.lawyer_user_center_certification_refused)
                binding.certificationContent.setTextColor(ResourceUtils.getColor(R.color.text_color_un_certificated))
                binding.certificationContent.setBackgroundResource(R.drawable.bg_certificate_failed)
                // Only the refused state shows the question mark; every other branch hides it, so
                // a later status change clears it.
                binding.certificationQuestionMark.visibility = View.VISIBLE
            }
        }

        // 更新律师声望内容
        binding.reputation.text = String.format(
            ResourceUtils.getString(R.string.lawyer_user_center_reputation_content),
            viewModel.lawyerInfo.value!!.score
        )
    }
    fun onCertificationClick(view: View) {
        // 律师认证入口
        // 如果当前的认证状态不是审核中，则跳转到认证界面；否则提示正在审核中
        val status = SelfInfoLiveData.lawyerInfoData.value?.status ?: 1
        // 0:未认证 1:审核中 2:认证成功 3:认证失败
        if (status != 1) {
            startActivity(Intent(requireContext(),LawyerCertificationActivity::class.java))
        } else {
            ToastUtil.showShortToast(R.string.lawyer_certification_wait)
        }
    }

    fun onReputationClick(view: View) {
        // 我的律师声望

        startActivity(Intent(requireContext(), LawyerReputationActivity::class.java))
    }

    fun onConsultationAnswerClick(view: View) {
        // 咨询回复
        // 跳转到我的回复页面
        startActivity(Intent(requireContext(), LawyerConsultationAnswerActivity::class.java))
    }

    fun onContractServiceClick(view: View) {
        // 合同服务
        startActivity(Intent(requireContext(), LawyerContractMyServiceActivity::class.java))
    }

    fun showCustomerDialog(view: View) {
        // Shows the same dialog instance on every tap.
        customerDialog.show()
    }

    fun onHelpClick(view: View) {
        // 帮助
        startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
    }

    fun onPhoneOrderClick(view: View) {
        // 电话咨询订单
        startActivity(Intent(requireContext(), LawyerPhoneOrderActivity::class.java))
    }

    fun onQuestionAnswerClick(view: View) {
        // 问答订单
        startActivity(Intent(requireContext(), LawyerQuestionAnswerActivity::class.java))
    }

    fun onQuickReplyClick(view: View) {
        // 快捷回复
        startActivity(Intent(requireContext(), LawyerQuickReplyActivity::class.java))
    }

    fun onRankListClick(view: View) {
        // 收益排行榜
        startActivity(Intent(requireContext(), LawyerEarningRankListActivity::class.java))
    }

    fun onInviteClick(view: View) {
        startActivity(Intent(requireContext(),LawyerInviteActivity::class.java))
    }


    fun onLifecycleResume(event: Lifecycle.Event) {
        // Only triggers the reload. The screen changes later, when the view model posts true to
        // userInfoLoaded and the observer from onInitView runs.
        viewModel.loadUserInfo()
    }
}
