/*
 * Shows one consultation question with its lawyer replies and runs the paid unlock, adopt and call
 * actions on them. The detail observer fills the header, then shows either a locked "see all"
 * panel or a reply list. Tapping a reply's child views opens that reply, confirms adoption, or
 * requests call statistics. Unlocking starts at the top-right tap, goes through unlockInfo (which
 * stores the fee and trade number and opens the payment popup), then to pay, whose result either
 * finishes or, for a nonzero pay type, hands off to AlipayPayHelper. tradeNo is shared state that
 * submitPendingTrade consumes once, and several observers reload the detail when they finish.
 */
package com.xm.user.main.lawyer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.selfinfo.SelfInfoLiveData
import app.event.model.LiveDataStore
import app.route.UserRoute.LawyerCallRoute
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.AdoptConfirmDialog
import app.order.popup.HintDialog
import app.order.popup.PayTypeDialog
import app.rx.dispose.ActivityResultHelper
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ConsultationReply
import com.xm.user.R
import com.xm.user.databinding.ActivityLawyerAnswerDetailsBinding
import com.xm.user.main.consulting.AnswerDetailsActivity
import com.xm.user.main.consulting.ConsultingDetailsAdapter
import com.xm.user.main.consulting.ConsultingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class LawyerAnswerDetailsActivity : Hilt_LawyerAnswerDetailsActivity<ConsultingViewModel, ActivityLawyerAnswerDetailsBinding>() {
    /**
     * Latest detail emitted by the view model; read by the tv_expand handler and by the top-right
     * unlock tap, which shows a toast while it is still null.
     */
    private var consultationDetail: ConsultationDetail? = null
    /**
     * Set only by a tv_cal tap and never cleared, so a later statistics emission reuses the last
     * tapped reply.
     */
    var selectedReply: ConsultationReply? = null
    /**
     * Built on the first showPaymentPopup call and reused afterwards; also dismissed by the
     * loading observer.
     */
    var paymentPopup: PayTypeDialog? = null
    val apiDialog: ApiDialog by lazy {
        ApiDialog(this)
    }
    /**
     * Overwritten by each unlockInfo emission before the popup is first built.
     */
    var fee = 1
    /**
     * -1 means no type chosen yet; the popup listener sets it, and only a nonzero value is passed
     * on to AlipayPayHelper.
     */
    var payType = -1
    /**
     * Trade number of the pending unlock order, where empty means none; set by unlockInfo and
     * cleared by submitPendingTrade or a successful pay result.
     */
    private var tradeNo = ""

    /**
     * Reloads with the "id" extra (0 when absent); each reload re-runs the consultationDetail
     * observer, which rebuilds the whole screen.
     */
    fun loadDetail() {
        viewModel.loadConsultingDetail(intent.getIntExtra("id", 0))
    }
    /**
     * The empty check makes repeated triggers (dialogFlag and the Alipay callback) query the order
     * only once, since the number is cleared right after the query.
     */
    fun submitPendingTrade() {
        if (TextUtils.isEmpty(tradeNo)) return
        viewModel.getOrderInfo(tradeNo)
        tradeNo = ""
        paymentPopup?.dismiss()
    }
    /**
     * The popup and its listeners are built only once, so later calls just show the existing
     * instance.
     */
    fun showPaymentPopup() {
        if (paymentPopup == null) {
            paymentPopup = PayTypeDialog(this).apply {
                setFeeText(fee.toString())
                setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                    override fun onPayTypeSelected(type: Int) {
                        payType = type
                    }
                })
                payButton()?.setOnClickListener {
                    // Blocks paying until a type has been picked in this popup.
                    if (payType == -1) {
                        ToastUtil.showShortToast(R.string.no_selector_pay_type)
                        return@setOnClickListener
                    }
                    // Uses tradeNo as it stands when the button is tapped. submitPendingTrade
                    // closes this popup when it clears the trade number.
                    viewModel.pay(tradeNo,payType)
                }
            }
        }
        // Shown only when not already visible, so repeated unlockInfo emissions do not stack it.
        paymentPopup?.let { popup ->
            if (!popup.isShowing) popup.showInParent(window.decorView as ViewGroup)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A true value from the shared store triggers a check of any pending order; false is
        // ignored.
        LiveDataStore.dialogFlag.observe(this) {
            if (it) {
                submitPendingTrade()
            }
        }

         viewModel.lawyerCallStatistics.observe(this){
             // With call time left, the lawyer service screen opens directly. Otherwise the call
             // route is used. That route force-unwraps selectedReply, so it relies on the tv_call
             // tap having set it first. A value with no tap behind it is ignored.
             if (selectedReply == null) return@observe
             // For example, a remaining_duration of 5 opens LawyerServiceActivity, while 0 or less
             // goes to the call route.
             if (it.remaining_duration>0){
                 startActivity(Intent(this, LawyerServiceActivity::class.java)
                     .putExtra("lawyer_id",selectedReply?.lawyer_id)
                     .putExtra("lawyer_name",selectedReply?.real_name)
                     .putExtra("lawyer_icon",selectedReply?.profile_photo))
             }else{
                 LawyerCallRoute.instance.navigate(selectedReply!!.lawyer_id,selectedReply!!.real_name)
             }
         }
        viewModel.consultationDetail.observe(this) { it ->
            consultationDetail = it
            binding.run {
                includeItem.tvTitle.text = it.issue
                includeItem.tvType.text = it.issue_title
                includeItem.tvTime.text = it.created_at
                includeItem.tvAnswer.text =
                    getString(R.string.have_been_answered, it.allReplyCount)
                // total_fee is a string parsed as a double and truncated: "12.8" shows 12, and
                // "0.5" becomes 0, so the reward stays hidden.
                if (it.total_fee.isNotEmpty() && it.total_fee.toDouble().toInt() > 0) {
                    includeItem.tvReward.visibility = View.VISIBLE
                    includeItem.tvReward.text =
                        getString(R.string.reward_for_information_on, it.total_fee.toDouble().toInt())
                }
                if (it.additional_content.isNotEmpty()) {
                    llProblemComplement.visibility = View.VISIBLE
                    tvProblemComplement.text = it.additional_content
                }
                // The bottom bar is visible by default and is hidden again at the end once the
                // question is unlocked.
                llBottom.visibility = View.VISIBLE
                val noCustomerInfo = it.user_id
                val customerData = SelfInfoLiveData.userInfoData.value
                // The asker (signed-in id equals user_id) gets the reply_all label and always sees
                // the list; everyone else gets have_to_reply.
                if (customerData != null && noCustomerInfo == customerData.id) {
                    tvReply.text = getString(R.string.reply_all)+" (" + it.allReplyCount + ")"
                } else {
                    tvReply.text = getString(R.string.have_to_reply)+" (" + it.allReplyCount + ")"
                    // For other users on a locked question, the see-all panel replaces the list,
                    // and the early return skips the list and the final unlock check.
                    if (!it.unlock) {
                        llBottom.visibility = View.VISIBLE
                        rlSeeAll.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                        it.reply.forEach { reply ->
                            if(reply.lawyer_id==intent.getIntExtra("lawyer_id",0)){
                                tvLawyerCount.text = getString(R.string.lawyer_count_2,reply.real_name)
                            }
                        }
                        return@observe
                    }
                }
                if (it.reply.isNotEmpty()) {
                    rlSeeAll.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    // A fresh adapter and layout manager are made on every emission, so each
                    // reload replaces the list rather than appending.
                    val adapter = ConsultingDetailsAdapter()
                    recyclerView.layoutManager = LinearLayoutManager(this@LawyerAnswerDetailsActivity).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    recyclerView.adapter=adapter
                    // The adopt button appears only for the asker.
                    if (SelfInfoLiveData.userInfoData.value?.let { userInfo ->
                            it.user_id == userInfo.id
                        } == true) {
                        adapter.showAdopt = true
                    }
                    adapter.setList(it.reply)
                    adapter.addChildClickViewIds(R.id.tv_expand, R.id.tv_adopt, R.id.tv_call)
                    adapter.setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.tv_expand) {
                            val bundle= Bundle()
                            // The reply must be Serializable for the bundle; a RESULT_OK return
                            // from AnswerDetailsActivity reloads the detail.
                            bundle.putSerializable("bean", adapter.data[position] as Serializable)
                            bundle.putString("issue_title", consultationDetail?.issue_title)
                            bundle.putInt("user_id",it.user_id)
                            val intent = Intent(this@LawyerAnswerDetailsActivity, AnswerDetailsActivity::class.java).putExtras(bundle)
                            ActivityResultHelper.startActivityForResult(
                                this@LawyerAnswerDetailsActivity,
                                intent, null, -1
                            ).subscribe {
                                if(it.resultOk){
                                    loadDetail()
                                }
                            }
                        }
                        if (view.id == R.id.tv_adopt) {
                            AdoptConfirmDialog(this@LawyerAnswerDetailsActivity).apply {
                                // Not cancelable, so only the confirm or cancel button closes it.
                                setCancelable(false)
                                confirmView()?.setOnClickListener {
                                    // Adopts by the id of the reply at the tapped position;
                                    // adoptState then reports the outcome.
                                    viewModel.adoptLawyer((adapter.data[position] as ConsultationReply).id)
                                    dismiss()
                                }
                                cancelView()?.setOnClickListener {
                                    dismiss()
                                }
                                if (!isShowing) show()
                            }
                        }
                        if (view.id == R.id.tv_call) {
                            // Stored before the request because the lawyerCallStatistics observer
                            // reads it.
                            selectedReply=adapter.data[position]as ConsultationReply
                            viewModel.loadLawyerCallStatistics()
                        }
                    }
                }
                if(it.unlock){
                    llBottom.visibility = View.GONE
                }
            }
        }
        // The server's fee and trade number feed the popup; tradeNo must be set before pay reads
        // it.
        viewModel.unlockInfo.observe(this) {
            fee = it.fee
            tradeNo = it.trade_no
            showPaymentPopup()
        }

        // A null result is ignored. On success, loading is set to 1, which the loading observer
        // turns into closing the popup and reloading; it also flags a user info change.
        viewModel.payResult.observe(this) {
            when {
                it == null -> {}
                it.pay_success -> {
                    viewModel.loading.value=1
                    LiveDataStore.userInfoChanged.value = true
                    tradeNo = ""
                    ToastUtil.showShortToast(R.string.unlock_success)
                }

                else -> {
                    apiDialog.dismissLoading()
                    if (payType != 0) {
                        AlipayPayHelper().pay(this, payType, it, object : AlipayPayHelper.PayResultCallback {
                            override fun onResult(resultStatus: String) {
                                submitPendingTrade()
                            }
                        })
                    }
                }
            }
        }

        viewModel.adoptState.observe(this){
            // Only the value 1 reloads and shows the hint; any other value, including null, is
            // ignored.
            if(it!=null&&it==1){
                loadDetail()
                val hintDialog= HintDialog(this)
                hintDialog.setCancelable(false)
                hintDialog.messageView()?.setText(R.string.consulting_lawyer_hint5)
                hintDialog.confirmView()?.setText(R.string.determine)
                hintDialog.confirmView()?.setOnClickListener {
                    hintDialog.dismiss()
                }
                if (!hintDialog.isShowing) hintDialog.show()
            }
        }
        // Any value closes the loading dialog and the payment popup, but only 1 reloads.
        viewModel.loading.observe(this) {
            apiDialog.dismissLoading()
            paymentPopup?.dismiss()
            if (it==1){
                loadDetail()
            }
        }
        viewModel.orderResult.observe(this) {
            // Status 1 reloads the now-unlocked detail; any other status only shows a toast.
            if (it.status==1){
                ToastUtil.showShortToast(R.string.pay_successful)
                loadDetail()
            }else{
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }
        // The first load comes after all observers are registered, so its result is handled.
        loadDetail()
    }



    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            tvRight.setOnClickListener {
                consultationDetail?.let {
                    // Requests unlock info for the current consultation, which unlockInfo then
                    // turns into the payment popup.
                    viewModel.unlockAnswer(it.id, null)
                } ?: ToastUtil.showShortToast("bean is null")
            }
        }
    }
}
