/*
 * Lets the user raise the reward on a consultation. The amount comes from one of six preset tags
 * or from a typed value, and a click checks that it is at least 10. A pay-type dialog then calls
 * increaseReward with the intent's id. The trade number returned in rewardInfo is kept in tradeNo
 * and paid with the chosen type. A later dialogFlag event or payment callback submits that trade
 * for an order check, a paid order leads to getUserInfo, and a userInfoState of 1 finishes with
 * RESULT_OK.
 */
package com.xm.user.main.consulting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.xm.common.util.ToastUtil
import com.xm.shared.model.entity.BaseBean
import com.xm.user.R
import com.xm.user.databinding.ActivityAddRewardBinding
import app.base.common.util.PopupUtil
import app.event.model.LiveDataStore
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.PayTypeDialog
import app.core.view.base.popup.HintPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddRewardActivity : Hilt_AddRewardActivity<ConsultingViewModel, ActivityAddRewardBinding>(),
    View.OnClickListener, TextWatcher {
    /**
     * Current reward in whole units: the last tapped tag's money or the typed value, 0 when the
     * field is empty; onClick requires at least 10.
     */
    private var selectedAmount = 0
    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }
    /**
     * Created on the first valid click and reused, so its listeners are attached only once.
     */
    var contractDialog: PayTypeDialog? = null
    private val tagAdapter = ConsultingLawyerTagAdapter(R.layout.item_reward_tag)

    /**
     * 支付方式
     */
    var payType = -1
    /**
     * Trade number of the pending payment; submitPendingPayment clears it, so each trade is
     * checked at most once.
     */
    private var tradeNo = ""
    override fun initView() {

        // Any true dialogFlag queries the pending order; submitPendingPayment does nothing when no
        // trade is waiting.
        LiveDataStore.dialogFlag.observe(this) {
            if (it) {
                submitPendingPayment()
            }
        }

        viewModel.userInfoState.observe(this, { it?.let { if (it == 1) finishWithSuccess() } })

        viewModel.rewardInfo.observe(
            this,
            { it ->
                tradeNo = it.trade_no
                // payType is already set here, because increaseReward is only called after a type
                // other than -1 was chosen.
                viewModel.pay(it.trade_no, payType)

            })

        viewModel.payResult.observe(this, { result ->
            result?.let { payResult ->

                if (payResult.pay_success) {
                    // Setting loading to 1 fires the loading observer below, which closes the
                    // progress and pay dialogs.
                    viewModel.loading.value = 1
                    viewModel.getUserInfo()
                }

                apiDialog.dismissLoading()
                // For type 0 no helper runs; for any other type the helper's callback starts the
                // order check whatever resultStatus it reports.
                if (payType != 0) {
                    AlipayPayHelper().pay(
                        this,
                        payType,
                        payResult,
                        object : AlipayPayHelper.PayResultCallback {
                            override fun onResult(resultStatus: String) {
                                submitPendingPayment()
                            }
                        })
                }
            }
        })

        viewModel.orderResult.observe(this, { payResult ->
            payResult.let {
                // Status 1 refreshes user info, whose state 1 closes the screen; any other status
                // shows a not-paid toast.
                if (it.status == 1) {
                    viewModel.getUserInfo()
                } else {
                    ToastUtil.showShortToast(R.string.did_not_pay)
                }
            }
        })

        // Any loading value closes both dialogs.
        viewModel.loading.observe(this) {
            apiDialog.dismissLoading()
            contractDialog?.dismiss()

        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        binding.tvSubmit.setOnClickListener(this)
        binding.etMoney.addTextChangedListener(this)
        initRewardTags()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRewardTags() {

        val tagItem5 = BaseBean(getString(R.string.reward_for_20_yuan), 20L)
        val tagItem6 = BaseBean(getString(R.string.reward_for_50_yuan), 50L)
        val tagItem7 = BaseBean(getString(R.string.reward_for_66_yuan), 66L)
        val tagItem8 = BaseBean(getString(R.string.reward_for_88_yuan), 88L)
        val tagItem9 = BaseBean(getString(R.string.reward_for_99_yuan), 99L)
        val tagItem10 = BaseBean(getString(R.string.reward_for_200_yuan), 200L)

        val tagItems =
            mutableListOf(
                tagItem5,
                tagItem6,
                tagItem7,
                tagItem8,
                tagItem9,
                tagItem10
            )

        tagAdapter.setNewData(tagItems)
        // Three columns lay the six tags out in two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = tagAdapter
        tagAdapter.addChildClickViewIds(R.id.ll_content)
        tagAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_content) {
                // Single choice: every tag is unchecked, then only the tapped one is checked.
                tagAdapter.data.forEach { it.setCheck(false) }
                tagAdapter.data[position].setCheck(true)
                tagAdapter.notifyDataSetChanged()
                // The field is cleared before the amount is read from the tag, because clearing
                // fires afterTextChanged, which sets selectedAmount to 0.
                binding.etMoney.setText("")
                selectedAmount = tagAdapter.data[position].money!!.toInt()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun afterTextChanged(s: Editable?) {
        // More than nine digits are rejected by restoring the previous amount with the cursor at
        // its end; for example, a tenth digit after 123456789 puts 123456789 back. The nine-digit
        // cap also keeps toInt within Int range.
        selectedAmount = if (binding.etMoney.text.toString().isNotEmpty()) {
            if (binding.etMoney.text.toString().length > 9) {
                ToastUtil.showShortToast("悬赏金额不能大于999999999")
                binding.etMoney.setText("$selectedAmount")
                binding.etMoney.setSelection(selectedAmount.toString().length)
                return
            }
            binding.etMoney.text.toString().toInt()
        } else {
            0
        }

        // Re-registered on every edit; afterwards a plain item tap unchecks all tags without
        // changing selectedAmount.
        tagAdapter.setOnItemClickListener { _, _, _ ->
            tagAdapter.data.forEach { it.setCheck(false) }
            tagAdapter.notifyDataSetChanged()
        }

    }

    override fun onClick(v: View?) {
        // Amounts below 10 only hide the keyboard and show a hint popup, which its confirm button
        // dismisses.
        if (selectedAmount >= 10) {
            contractDlg()
        } else {
            PopupUtil.hideSoftInput(this, v)
            val windowPopup = HintPopup(this)
            val confirm = windowPopup.confirmButton()
            confirm?.setOnClickListener {
                windowPopup.dismiss()
            }
            if (!windowPopup.isShowing) {
                windowPopup.show()
            }
        }
    }


    private fun contractDlg() {

        if (contractDialog == null) {
            contractDialog = PayTypeDialog(this)
            contractDialog?.setContent(getString(R.string.contract_template))


            contractDialog?.setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                override fun onPayTypeSelected(type: Int) {
                    payType = type
                }

            })

            contractDialog?.payButton()?.setOnClickListener {

                // -1 means no pay type has been picked yet, so the dialog stays open.
                if (payType == -1) {
                    ToastUtil.showShortToast(R.string.no_selector_pay_type)
                    return@setOnClickListener
                }

                contractDialog?.dismiss()
                // If the intent carries no id, 0 is sent.
                viewModel.increaseReward(intent.getIntExtra("id", 0), selectedAmount)
            }
        }

        // The amount is refreshed on every show, because the dialog is reused across clicks.
        contractDialog?.setAmount(selectedAmount.toString())
        if (contractDialog?.isShowing == false) {
            contractDialog?.showIn(window.decorView as ViewGroup)
        }

    }

    private fun submitPendingPayment() {
        if (!TextUtils.isEmpty(tradeNo)) {
            viewModel.getOrderInfo(tradeNo)
            tradeNo = ""
        }

    }

    /**
     * 支付成功后跳转
     */
    private fun finishWithSuccess() {
        ToastUtil.showShortToast(R.string.pay_successful)
        setResult(RESULT_OK)
        finish()
    }

}
