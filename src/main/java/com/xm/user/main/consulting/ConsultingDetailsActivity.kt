/*
 * Shows one consultation, loaded by the "id" extra, and runs the actions on it. The asker can add
 * a follow-up question or a reward; another user can unlock the answers by paying; replies can be
 * adopted, opened or used to call their lawyer. initView registers observers on the view model's
 * LiveData and then makes the first load, and most observers reload the detail after a result.
 * Shared fields carry state between steps: consultationDetail holds the last loaded bean,
 * unlockInfo sets fee and tradeNo, the pay dialog sets payType, and the call button sets
 * currentReply. The payment path is unlockAnswer, then unlockInfo, then showPayPopup, then pay,
 * then payResult, then either success or an external payment followed by checkPendingPayment,
 * getOrderInfo and orderResult.
 */
package com.xm.user.main.consulting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.xm.common.util.ThreadUtil
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ConsultationReply
import com.xm.user.R
import com.xm.user.databinding.ActivityConsultingDetailsBinding
import com.xm.user.main.lawyer.LawyerServiceActivity
import dagger.hilt.android.AndroidEntryPoint
import app.event.model.LiveDataStore
import app.route.UserRoute
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.AdoptConfirmDialog
import app.order.popup.HintDialog
import app.order.popup.PayTypeDialog
import app.selfinfo.SelfInfoLiveData
import app.rx.dispose.ActivityResultHelper
import app.toolkit.util.res.ResourceUtils
import app.tools.base.display.DensityUtil

/**
 * 咨询详情
 */
@AndroidEntryPoint
@Route(path = "/user/user/consulting_details")
class ConsultingDetailsActivity :
    Hilt_ConsultingDetailsActivity<ConsultingViewModel, ActivityConsultingDetailsBinding>() {
    /**
     * Pay type picked in the pay dialog; -1 means none, and the confirm button refuses to pay
     * while it stays -1. A value of 0 makes payResult skip the external payment helper.
     */
    private var payType = -1
    /**
     * Last bean delivered by the detail observer; null until the first load arrives, which the two
     * bottom buttons check before acting.
     */
    private var consultationDetail: ConsultationDetail? = null
    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }
    private var popupWindow: PayTypeDialog? = null
    /**
     * Amount from the latest unlockInfo; it is copied into the pay dialog's text only when that
     * dialog is first built.
     */
    private var fee = 1
    /**
     * Trade number of the payment in progress; empty means nothing to check. checkPendingPayment
     * clears it after querying, and a successful pay also clears it, so one number is queried at
     * most once through that path.
     */
    private var tradeNo = ""
    /**
     * Reply whose call button was tapped last; the call statistics observer ignores results while
     * this is null.
     */
    private var currentReply: ConsultationReply? = null

    companion object {
        /**
         * Starts the screen after a 500 ms delay on ThreadUtil and passes only "id", so the "type"
         * extra read later defaults to 0.
         */
        fun start(id: Int, context: Context) {
            ThreadUtil.runDelayed(500L) {
                val intent = Intent(context, ConsultingDetailsActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Sets up the two bottom buttons, whose meaning depends on whether the logged-in user asked
     * the question.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.tvLeft.setOnClickListener {
            if (consultationDetail != null) {
                // If the user's own info has not loaded, the id is null, the check fails and the
                // user is handled as someone other than the asker.
                if (consultationDetail!!.user_id == SelfInfoLiveData.userInfoData.value?.id) {
                    val intent = Intent(this, AdditionalQuestionsActivity::class.java)
                        .putExtra("id", consultationDetail!!.id)
                    // The detail is reloaded only when the follow-up screen returns an OK result.
                    ActivityResultHelper.startActivityForResult(this, intent, null, -1).subscribe { activityResult ->
                        if (activityResult.resultOk) {
                            loadConsultationDetail()
                        }
                    }
                } else {
                    // Other users are sent to post a consultation of their own.
                    val intent = Intent(this, ConsultingPostActivity::class.java)
                    startActivity(intent)
                }
            } else {
                ToastUtil.showShortToast("bean is null")
            }
        }
        binding.tvRight.setOnClickListener {
            if (consultationDetail != null) {
                if (consultationDetail!!.user_id == SelfInfoLiveData.userInfoData.value?.id) {
                    val intent = Intent(this, AddRewardActivity::class.java)
                        .putExtra("id", consultationDetail!!.id)
                    // Same pattern as the left button: reload only on an OK result from the reward
                    // screen.
                    ActivityResultHelper.startActivityForResult(this, intent, null, -1).subscribe { activityResult ->
                        if (activityResult.resultOk) {
                            loadConsultationDetail()
                        }
                    }
                } else {
                    // Requests unlock info for this consultation; the reply arrives in the
                    // unlockInfo observer, which opens the pay dialog.
                    viewModel.unlockAnswer(consultationDetail!!.id, null)
                }
            } else {
                ToastUtil.showShortToast("bean is null")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each time the shared flag turns true, any stored trade number is checked with the
        // server.
        LiveDataStore.dialogFlag.observe(this) { aBoolean ->
            if (aBoolean) {
                checkPendingPayment()
            }
        }
        // Any remaining call minutes open the lawyer service page. Otherwise the lawyer call route
        // is used. Both rely on currentReply, which the call button sets; a value with no tap
        // behind it is ignored.
        viewModel.lawyerCallStatistics.observe(this) { statistics ->
            if (currentReply == null) return@observe
            if (statistics.remaining_duration > 0) {
                startActivity(
                    Intent(this, LawyerServiceActivity::class.java)
                        .putExtra("lawyer_id", currentReply?.lawyer_id)
                        .putExtra("lawyer_name", currentReply?.real_name)
                        .putExtra("lawyer_icon", currentReply?.profile_photo)
                )
            } else {
                //导航到律师打电话
                UserRoute.LawyerCallRoute.instance
                    .navigate(currentReply!!.lawyer_id, currentReply!!.real_name)
            }
        }
        // Rebuilds the whole page from each detail result; this runs again after every reload
        // triggered elsewhere on the screen.
        viewModel.consultationDetail.observe(this) { bean ->
            consultationDetail = bean

            binding.tvTitle.text = bean.issue
            binding.tvType.text = bean.issue_title
            binding.tvTime.text = bean.created_at
            binding.tvAnswer.text =
                getString(R.string.have_been_answered, bean.allReplyCount)
            // total_fee is a string read as a double and truncated to an int, so "12.50" shows a
            // reward of 12, while "0.50" becomes 0 and the reward label stays hidden.
            if (bean.total_fee.isNotEmpty() && bean.total_fee.toDouble().toInt() > 0) {
                binding.tvReward.visibility = View.VISIBLE
                binding.tvReward.text =
                    getString(R.string.reward_for_information_on, bean.total_fee.toDouble().toInt())
            }
            if (bean.additional_content.isNotEmpty()) {
                binding.llProblemComplement.visibility = View.VISIBLE
                binding.tvProblemComplement.text = bean.additional_content
            }
            // The bottom bar is shown first and then hidden again in the cases below.
            binding.llBottom.visibility = View.VISIBLE
            // With "type" set to 1, the left button is hidden, and once the answers are unlocked
            // the whole bar is hidden.
            if (intent.getIntExtra("type", 0) == 1) {
                binding.tvLeft.visibility = View.GONE
                if (bean.unlock) {
                    binding.llBottom.visibility = View.GONE
                }
            }
            if (bean.status == 3) {
                binding.tvHasBeanAdopted.visibility = View.VISIBLE
            }
            // Status 0 is shown as under review and 1 as failed. Every other value, including 3
            // (adopted), is shown as published.
            when (bean.status) {
                0 -> {
                    binding.status.text = getString(R.string.to_be_reviewed)
                    binding.status.setTextColor(
                        ResourceUtils.getColor(R.color.color_base_test_ban)
                    )
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_zx_dsh,
                        0,
                        0,
                        0
                    )
                }
                1 -> {
                    binding.status.text = getString(R.string.fail)
                    binding.status.setTextColor(ResourceUtils.getColor(R.color.color_E26161))
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_zx_wtg,
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    binding.status.text = getString(R.string.published)
                    binding.status.setTextColor(
                        ResourceUtils.getColor(R.color.color_3AC591)
                    )
                    binding.status.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_zx_ytg,
                        0,
                        0,
                        0
                    )
                }
            }
            // The asker sees the full reply count, and the bottom bar is hidden once a reply has
            // been adopted (status 3).
            if (bean.user_id == SelfInfoLiveData.userInfoData.value?.id) {
                binding.tvReply.text = getString(R.string.reply_all) + " (" + bean.allReplyCount + ")"
                if (bean.status == 3) {
                    binding.llBottom.visibility = View.GONE
                }
            } else {
                binding.tvLeft.text = getString(R.string.reward_consultation)
                binding.tvRight.text = getString(R.string.unlock_answer)
                binding.tvReply.text =
                    getString(R.string.have_to_reply) + " (" + bean.allReplyCount + ")"
                // Other users facing locked answers with a fee above zero get a summary instead of
                // the reply list. For example, a fee of "5" with unlock false takes this branch,
                // while a fee of "0.00" gives 0.0, which is not above 0, so the list below is
                // shown.
                if (!bean.unlock && bean.total_fee.isNotEmpty() && bean.total_fee.toDouble() > 0) {
                    binding.rlSeeAll.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.tvLawyerCount.text =
                        getString(R.string.lawyer_count_1, 0)
                    // The count stays 0 and no avatars are shown when there are no replies.
                    if (bean.reply.isNotEmpty()) {
                        binding.tvLawyerCount.text =
                            getString(R.string.lawyer_count_1, bean.reply.size)
                        //显示律师头像
                        val imgAdapter = ConsultingDetailsImgAdapter()
                        // Horizontal with reverseLayout and stackFromEnd, so avatars are placed
                        // from the right edge leftward.
                        val layoutManager = LinearLayoutManager(this)
                        layoutManager.orientation = RecyclerView.HORIZONTAL
                        layoutManager.stackFromEnd = true
                        layoutManager.reverseLayout = true
                        binding.recyclerViewImg.layoutManager = layoutManager
                        binding.recyclerViewImg.adapter = imgAdapter
                        // At most the first three replies are used for the avatar strip.
                        val data: MutableList<ConsultationReply> = ArrayList()
                        data.add(bean.reply[0])
                        if (bean.reply.size > 1) {
                            data.add(bean.reply[1])
                        }
                        if (bean.reply.size > 2) {
                            data.add(bean.reply[2])
                        }
                        imgAdapter.setNewData(data)
                        //设置item的间距
                        binding.recyclerViewImg.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)

                                //除最后一个外，其余item向左偏移
                                if (parent.getChildLayoutPosition(view) != imgAdapter.data.size - 1) {
                                    outRect.left = DensityUtil.dp2px(-10f)
                                }
                            }
                        })
                    }
                    // Ends this update here, so the full reply list below is not set up while the
                    // answers are locked.
                    return@observe
                }
            }
            // Full reply list, reached by the asker, by users who have unlocked, and when the fee
            // is empty or zero.
            if (bean.reply.isNotEmpty()) {
                binding.rlSeeAll.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                val adapter = ConsultingDetailsAdapter()
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
                binding.recyclerView.adapter = adapter
                // Only the asker gets the adopt button on each reply.
                if (bean.user_id == SelfInfoLiveData.userInfoData.value?.id) {
                    adapter.setShowAdopt(true)
                }
                adapter.setNewData(bean.reply.toMutableList())
                adapter.addChildClickViewIds(R.id.tv_expand, R.id.tv_adopt, R.id.tv_call)
                adapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_expand) {
                        val bundle = Bundle()
                        // The answer screen gets the reply itself, the issue title and the asker's
                        // id, and the detail is reloaded when it returns OK.
                        bundle.putSerializable("bean", adapter.data[position])
                        bundle.putString("issue_title", consultationDetail?.issue_title)
                        bundle.putInt("user_id", bean.user_id)
                        val intent = Intent(
                            this@ConsultingDetailsActivity,
                            AnswerDetailsActivity::class.java
                        ).putExtras(bundle)
                        ActivityResultHelper.startActivityForResult(this, intent, null, -1).subscribe { activityResult ->
                            if (activityResult.resultOk) {
                                loadConsultationDetail()
                            }
                        }
                    }
                    if (view.id == R.id.tv_adopt) {
                        // Non-cancelable confirm dialog; confirming sends the reply id to
                        // adoptLawyer, and the outcome comes back through adoptState.
                        val mAdoptFragment = AdoptConfirmDialog(this)
                        mAdoptFragment.setCancelable(false)
                        mAdoptFragment.confirmView()?.setOnClickListener {
                            viewModel.adoptLawyer(
                                adapter.data[position].id
                            )
                            mAdoptFragment.dismiss()
                        }
                        mAdoptFragment.cancelView()
                            ?.setOnClickListener { mAdoptFragment.dismiss() }
                        if (!mAdoptFragment.isShowing) {
                            mAdoptFragment.show()
                        }
                    }
                    if (view.id == R.id.tv_call) {
                        // currentReply is stored before the statistics request so the observer
                        // knows which lawyer to open or call.
                        currentReply = adapter.data[position]
                        viewModel.loadLawyerCallStatistics()
                    }
                }
            }
        }
        // Keeps the fee and trade number from the unlock info, then opens the pay dialog, which
        // uses both.
        viewModel.unlockInfo.observe(this) { bean ->
            fee = bean.fee
            tradeNo = bean.trade_no
            showPayPopup()
        }
        viewModel.payResult.observe(this) { result ->
            if (result != null) {
                // On success, setting loading to 1 makes the loading observer reload the detail
                // and close the pay dialog. tradeNo is cleared so no order check follows, and the
                // user info is refreshed.
                if (result.pay_success) {
                    viewModel.loading.value = 1
                    tradeNo = ""
                    ToastUtil.showShortToast(R.string.unlock_success)
                    viewModel.getUserInfo()
                } else {
                    apiDialog.dismiss()
                    // Otherwise a non-zero pay type hands the result to AlipayPayHelper. Its
                    // callback checks the order whatever resultStatus says, using the tradeNo
                    // still stored.
                    if (payType != 0) {
                        AlipayPayHelper().pay(
                            this,
                            payType,
                            result,
                            object : AlipayPayHelper.PayResultCallback {
                                override fun onResult(resultStatus: String) {
                                    checkPendingPayment()
                                }
                            })
                    }
                }
            }
        }
        // Adoption result 1 reloads the detail and shows a non-cancelable hint dialog; other
        // values do nothing.
        viewModel.adoptState.observe(this) { integer ->
            if (integer == 1) {
                loadConsultationDetail()
                val mFinishFragment = HintDialog(this)
                mFinishFragment.setCancelable(false)
                mFinishFragment.messageView()?.setText(R.string.consulting_lawyer_hint5)
                mFinishFragment.confirmView()?.setText(R.string.determine)
                mFinishFragment.confirmView()?.setOnClickListener {
                    mFinishFragment.dismiss()
                }
                if (!mFinishFragment.isShowing) {
                    mFinishFragment.show()
                }
            }
        }
        // Loading codes: 1 reloads and closes the pay dialog, 2 shows the progress dialog, and any
        // other value closes both dialogs.
        viewModel.loading.observe(this) { integer ->
            when (integer) {
                1 -> {
                    /**
                     * 支付成功
                     */
                    loadConsultationDetail()
                    popupWindow?.dismiss()
                }
                2 -> {
                    apiDialog.show()
                }
                else -> {
                    apiDialog.dismiss()
                    popupWindow?.dismiss()
                }
            }
        }
        // Result of getOrderInfo: status 1 counts as paid and reloads the detail; anything else
        // only shows the not-paid toast.
        viewModel.orderResult.observe(this) { result ->
            if (result.status == 1) {
                ToastUtil.showShortToast(R.string.pay_successful)
                loadConsultationDetail()
            } else {
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }

        // Initial load, made after every observer is registered.
        loadConsultationDetail()
    }

    /**
     * The pay dialog is built once and then reused, so its listeners and fee text are set only on
     * the first call.
     */
    private fun showPayPopup() {
        if (popupWindow == null) {
            popupWindow = PayTypeDialog(this)
            popupWindow?.setFeeText(fee.toString())
            popupWindow?.setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                override fun onPayTypeSelected(type: Int) {
                    payType = type
                }
            })
            // The tap handler reads tradeNo when it runs, so a later unlockInfo's trade number is
            // the one paid.
            popupWindow?.confirmView()?.setOnClickListener {
                if (payType == -1) {
                    ToastUtil.showShortToast(R.string.no_selector_pay_type)
                    return@setOnClickListener
                }
                viewModel.pay(tradeNo, payType)
            }
        }
        // Shows the dialog only if it is not already visible, so repeated unlock results don't
        // stack it.
        if (!popupWindow!!.isShowing) {
            popupWindow?.showInParent(window.decorView as ViewGroup)
        }
    }

    /**
     * Asks the server for the order status of the stored trade number, then clears it so the same
     * payment is not checked twice. The answer arrives in orderResult.
     */
    private fun checkPendingPayment() {
        if (TextUtils.isEmpty(tradeNo)) {
            return
        }
        viewModel.getOrderInfo(tradeNo)
        tradeNo = ""
    }

    private fun loadConsultationDetail() {
        // Each load uses the "id" extra; if it is missing, the id requested is 0.
        val id = intent.getIntExtra("id", 0)
        viewModel.loadConsultingDetail(id)
    }
}
