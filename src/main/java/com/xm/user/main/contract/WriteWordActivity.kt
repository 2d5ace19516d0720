/*
 * Runs a two-step request form for one legal service and then pays a reward for it. Step 0 gathers
 * client kind, problem type and a description. Step 1 offers fixed reward amounts and a pay-type
 * dialog. Confirming creates the consulting order through the view model, which yields a trade
 * number. The observers below then drive payment, an order-status query and a final user check
 * that may close the screen. State is kept in this activity's fields, so the order of callbacks
 * decides which trade is queried and which values are submitted.
 */
package com.xm.user.main.contract

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.xm.common.util.ToastUtil
import com.xm.shared.model.entity.ConsultingTypeInfoBean
import com.xm.shared.model.entity.BaseBean
import com.xm.shared.setting.Settings
import com.xm.user.R
import com.xm.user.databinding.ActivityWriteWordBinding
import com.xm.user.main.consulting.ConsultingLawyerTagAdapter
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.ConfirmDialog
import app.order.popup.HintDialog
import app.order.popup.PayTypeDialog
import app.event.model.LiveDataStore
import app.base.common.util.PopupUtil
import app.toolkit.util.res.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteWordActivity : Hilt_WriteWordActivity<ContractViewModel, ActivityWriteWordBinding>(), OnOptionsSelectListener,
    CustomListener, TextWatcher {
    /**
     * Zero means no problem type has been chosen yet, and validateForm blocks on it; it is filled
     * from the first loaded type or from picker selection.
     */
    private var problemType = 0
    /**
     * Client kind sent with the order, 2 for the first picker entry and 1 for the second; it
     * starts as 1 in initView, and 0 would block validateForm.
     */
    private var clientType = 0
    /**
     * Whole amount of the tapped reward tag; null or 0 stops the pay button from opening the pay
     * dialog.
     */
    private var rewardAmount: Int? = null
    private var step = 0 //0:第一步，1：第二步
    private var delegatePicker: OptionsPickerView<String>? = null
    private var problemPicker: OptionsPickerView<ConsultingTypeInfoBean>? = null
    private var rewardPopup: PayTypeDialog? = null
    private val apiDialog: ApiDialog by lazy {
        ApiDialog(this)
    }
    private val problemTypes = ArrayList<ConsultingTypeInfoBean>()

    //1-写word，2-合同审查，3-发律师函，4-提起诉讼，5-应诉
    private var type: Int = 1
    private val tagAdapter: ConsultingLawyerTagAdapter = ConsultingLawyerTagAdapter(R.layout.item_reward_tag)

    override fun initView() {
        // A true value from this shared store re-checks any outstanding trade. submitPendingTrade
        // ignores it when no trade number is held.
        LiveDataStore.dialogFlag.observe(this) { isClose ->
            if (isClose) {
               submitPendingTrade()
            }
        }
        // A result of 1 shows a blocking hint whose dismissal closes this activity.
        viewModel.userCheckLiveData.observe(this) {
            if (it != null && it == 1) {
                showHintDialog()
            }
        }
        viewModel.consultingTypeLiveData.observe(this) {
            if (it.list.isNotEmpty()) {
                for (info in it.list) {
                    // Entries are appended into the list that the problem picker shows, so picker
                    // indexes map straight onto this list.
                    problemTypes.add(
                        ConsultingTypeInfoBean(
                            info.id,
                            info.title
                        )
                    )
                }
                // The first loaded type is preselected, so a user who never opens the picker still
                // passes validateForm.
                binding.tvInvolvingType.text = it.list.get(0).title
                problemType = it.list.get(0).id
            }

            initProblemPicker()
        }
        viewModel.payInfoLiveData.observe(this) {
            // The trade number is stored before paying so a later callback can query this order's
            // status.
            tradeNo = it.trade_no
            viewModel.pay(it.trade_no,payType)
        }
        viewModel.payResultLiveData.observe(this) {
            if (it != null) {
                if (it.pay_success) {
                    // Setting the status fires the statusLiveData observer, which closes the
                    // progress dialog and the pay dialog.
                    viewModel.statusLiveData.value = 1
                    viewModel.checkUserInfo()
                }
                apiDialog.dismiss()

                // A pay type other than 0 passes the result to AlipayPayHelper. Its callback then
                // queries the stored trade whatever status string it reports.
                if (payType != 0) {
                    AlipayPayHelper().pay(this,payType,it,object : AlipayPayHelper.PayResultCallback {
                        override fun onResult(resultStatus: String) {
                           submitPendingTrade()
                        }
                    })
                }
            }
        }
        viewModel.statusLiveData.observe(this) {
            apiDialog.dismiss()
            rewardPopup?.dismiss()
        }
        viewModel.orderResultLiveData.observe(this) {
            // A status of 1 leads to the user check; any other status only shows a toast, and the
            // user stays on the pay step.
            if (it.status == 1) { //已支付
                viewModel.checkUserInfo()
            } else {
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }
        binding.tvDelegate.text = "个人"
        clientType = 1
    }

    override fun initData(bundle: Bundle?) {
        type = intent.getIntExtra("type", 1)
        binding.actionBar.setOnBackClickListener {
            // The step 0 check must come before the step 1 block. If the order were reversed,
            // step-- would make this check true and the exit dialog would open right after going
            // back.
            if (step == 0) {
                val dialog = ConfirmDialog(this)
                dialog.setCancelable(false)
                dialog.confirmView?.let {
                    it.setOnClickListener {
                        // The activity finishes from the dismiss listener, so finish runs only
                        // after the dialog has closed.
                        dialog.setOnDismissListener {
                            finish()
                        }
                        dialog.dismiss()
                    }
                }
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
            if (step == 1) {
                updateTitle()
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.GONE
                step--
            }
        }
        binding.tvDelegate.setOnClickListener {
            PopupUtil.hideKeyboard(this, it)
            delegatePicker?.show()
        }
        binding.tvInvolvingType.setOnClickListener {
            PopupUtil.hideKeyboard(this, it)
            if (problemTypes.size > 0) {
                problemPicker?.show()
            }
        }
        binding.tvSubmit.setOnClickListener {
            validateForm()
        }
        binding.tvPay.setOnClickListener {
            if (rewardAmount == null || rewardAmount == 0) {
                ToastUtil.showShortToast(R.string.no_reward_amount_selected)
            } else {
                showRewardPopup()
            }
        }

        binding.etDesc.addTextChangedListener(this)
        // The null argument is passed on unchanged. The result arrives through
        // consultingTypeLiveData, which builds the problem picker.
        viewModel.loadConsultingTypes(null)
        initDelegatePicker()
        initRewardOptions()
        updateTitle()
    }

    /**
     * -1 means no pay type has been picked, and the pay dialog's confirm refuses it.
     */
    private var payType = -1
    private var tradeNo = ""

    /**
     * The trade number is cleared after the query, so a second trigger for the same trade (store
     * flag and pay callback) queries only once.
     */
    private fun submitPendingTrade() {
        if (TextUtils.isEmpty(tradeNo)){
            return
        }
        viewModel.queryOrder(tradeNo)
        tradeNo = ""
    }

    private fun showRewardPopup() {
        // The dialog and its listeners are built once and reused. Each later call only refreshes
        // the amount before showing.
        if (rewardPopup == null) {
            rewardPopup = PayTypeDialog(this).apply {
                setTitle(getString(R.string.exceptional))
                setOnPayTypeSelectedListener(object :
                    PayTypeDialog.OnPayTypeSelectedListener {
                    override fun onPayTypeSelected(selectedType: Int) {
                        payType = selectedType
                    }
                })
                confirmView?.setOnClickListener {
                    if (payType == -1) {
                        ToastUtil.showShortToast(R.string.no_selector_pay_type)
                    } else {
                        apiDialog.show()
                        rewardPopup?.dismiss()
                        createOrder()
                    }
                }
            }
        }
        // toString of the Int gives "66" for the 66 tag; a null amount cannot reach here because
        // the pay button checks it first.
        rewardPopup?.setAmount(rewardAmount.toString())
        if (!rewardPopup!!.isShowing) {
            rewardPopup?.showInParent(window.decorView as ViewGroup)
        }
    }

    private fun validateForm() {
        // The checks run in order and stop at the first failure, so only one toast shows per tap.
        if (clientType == 0) {
            ToastUtil.showShortToast(R.string.select_delegate)
            return
        }
        if (problemType == 0) {
            ToastUtil.showShortToast(R.string.select_problem_type)
            return
        }
        if (binding.etDesc.text.toString().isEmpty()) {
            ToastUtil.showShortToast(R.string.please_enter_a_description_of_the_problem)
            return
        }
        // Success switches to the reward step and retitles the bar; the back button undoes this
        // through updateTitle.
        binding.actionBar.setTitle(getString(R.string.exceptional), true)
        step = 1
        binding.view1.visibility = View.GONE
        binding.view2.visibility = View.VISIBLE
    }

    private fun createOrder() {
        apiDialog.show()
        // The lawyer id defaults to 0 when the intent has none. type has already passed through
        // updateTitle, so a launch type of 5 is sent as 4.
        viewModel.releaseConsulting(problemType, binding.etDesc.text.toString(), type, clientType,
            rewardAmount, intent.getIntExtra("lawyer_id", 0),
            Settings.getAddressLocationId())
    }

    private fun updateTitle() {
        when (type) {
            1 -> {
                binding.actionBar.setTitle(getString(R.string.write_word), true)
            }

            2 -> {
                binding.actionBar.setTitle(getString(R.string.review_contract), true)
            }

            3 -> {
                binding.actionBar.setTitle(getString(R.string.send_lawyer_letter), true)
            }

            4 -> {
                binding.actionBar.setTitle(getString(R.string.lawsuit), true)
            }

            // Type 5 keeps its own title, but type is rewritten to 4. Later calls see 4 and show
            // the lawsuit title instead, for example after going back from step 1.
            5 -> {
                type = 4
                binding.actionBar.setTitle(getString(R.string.engage_lawsuit), true)
            }
        }
    }

    private fun initDelegatePicker() {
        // Index 0 of the list set below is the first entry and maps to clientType 2; any other
        // index maps to 1.
        delegatePicker = OptionsPickerBuilder(this) { options1, _, _, v ->
            if (options1 == 0) {
                binding.tvDelegate.text = "公司"
                clientType = 2
            } else {
                binding.tvDelegate.text = "个人"
                clientType = 1
            }
        }.setLayoutRes(R.layout.pickerview_consulting) { v ->
            val cancel = v.findViewById<AppCompatTextView>(R.id.tv_cancel)!!
            cancel.setOnClickListener {
                delegatePicker?.dismiss()
            }
            val confirm = v.findViewById<AppCompatTextView>(R.id.tv_submit)!!
            confirm.setOnClickListener {
                delegatePicker?.returnData()
                delegatePicker?.dismiss()
            }
        }.setSelectOptions(1)
            .setDividerColor(ResourceUtils.getColor(R.color.divider_line_color))
            .setTextColorCenter(ResourceUtils.getColor(R.color.night_text))
            .setTextColorOut(ResourceUtils.getColor(R.color.color_base_test_ban))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(3f)
            .setBgColor(ResourceUtils.getColor(R.color.night_bg))
            .build()
        delegatePicker!!.setPicker(listOf("公司", "个人"))
    }

    private fun initProblemPicker() {
        // The activity is both select listener and custom-layout listener, so picks reach
        // onOptionsSelect and the layout is wired in customLayout.
        problemPicker = OptionsPickerBuilder(this, this)
            .setLayoutRes(R.layout.pickerview_consulting, this)
            .setDividerColor(ResourceUtils.getColor(R.color.divider_line_color))
            .setTextColorCenter(ResourceUtils.getColor(R.color.night_text))
            .setTextColorOut(ResourceUtils.getColor(R.color.color_base_test_ban))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(3f)
            .setBgColor(ResourceUtils.getColor(R.color.night_bg))
            .isDialog(true)
            .build()
        // The picker receives the list object itself. It is built only after types load, and the
        // click handler also checks the list size first.
        problemPicker!!.setPicker(problemTypes)
    }

    /**
     * Only the problem picker uses this callback. The delegate picker wires the same layout with
     * its own lambda.
     */
    override fun customLayout(v: View) {
        val title = v.findViewById<AppCompatTextView>(R.id.tv_title)!!
        title.text = getString(R.string.problem_type)
        val cancel = v.findViewById<AppCompatTextView>(R.id.tv_cancel)!!
        cancel.setOnClickListener {
            problemPicker?.dismiss()
        }
        val confirm = v.findViewById<AppCompatTextView>(R.id.tv_submit)!!
        confirm.setOnClickListener {
            // returnData hands the current wheel position to onOptionsSelect before the picker
            // closes.
            problemPicker?.returnData()
            problemPicker?.dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRewardOptions() {
        val item1 = BaseBean(getString(R.string.hint_20_yuan), 20L)
        val item2 = BaseBean(getString(R.string.hint_50_yuan), 50L)
        val item3 = BaseBean(getString(R.string.hint_66_yuan), 66L)
        val item4 = BaseBean(getString(R.string.hint_88_yuan), 88L)
        val item5 = BaseBean(getString(R.string.hint_99_yuan), 99L)
        val item6 = BaseBean(getString(R.string.hint_200_yuan), 200L)
        // The tags are six fixed amounts laid out three per row, so they fill two rows.
        tagAdapter.tagMode = 1
        tagAdapter.setList(listOf(item1, item2, item3, item4, item5, item6))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = tagAdapter
        tagAdapter.addChildClickViewIds(R.id.ll_content)
        tagAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ll_content) {
                // Only one tag can be checked at a time: all flags are cleared, then the tapped
                // one is set and the whole list redrawn.
                tagAdapter.data.forEach { (it as BaseBean).isCheck = false }
                (tagAdapter.data[position] as BaseBean).isCheck = true
                tagAdapter.notifyDataSetChanged()
                // money is a Long and is narrowed to Int; tapping the third tag gives rewardAmount
                // 66.
                rewardAmount = (tagAdapter.data[position] as BaseBean).money?.toInt()
            }
        }
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // options1 indexes problemTypes directly because the picker was given that list.
        binding.tvInvolvingType.text = problemTypes[options1].title
        problemType = problemTypes[options1].id
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun showHintDialog() {
        HintDialog(this).apply {
            // Back cannot dismiss the hint. The only way out is confirm, and the dismiss listener
            // then finishes the activity.
            setCancelable(false)
            messageView()?.setText(R.string.consulting_lawyer_hint6)
            confirmView()?.setText(R.string.determine)
            confirmView()?.setOnClickListener {
                this.dismiss()
            }
            setOnDismissListener {
                finish()
            }
            if (!isShowing) {
                show()
            }
        }
    }
}
