/*
 * Runs the screen for posting a consultation, where the user picks a problem type, writes a
 * description and either asks for free or sets a reward from a tag or by typing. Submitting checks
 * the inputs. A free request goes through a reminder dialog, and a paid one goes through a
 * payment-type dialog. Both end in releaseConsulting on the view model. The releaseInfo, payResult
 * and orderResult observers then carry the flow on through payment and server-side order checks.
 * rewardAmount, payType and pendingTradeNo are shared state read by these click handlers, watchers
 * and observers.
 */
package com.xm.user.main.consulting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import app.event.model.LiveDataStore
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.HintDialog
import app.order.popup.PayTypeDialog
import app.shared.feature.base.dialog.ReminderDialog
import app.toolkit.util.res.ResourceUtils
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.PayResult
import com.xm.shared.model.entity.BaseBean
import com.xm.shared.model.entity.ConsultingTypeInfoBean
import com.xm.shared.setting.Settings
import com.xm.user.R
import com.xm.user.databinding.ActivityConsultingPostBinding
import dagger.hilt.android.AndroidEntryPoint
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

@AndroidEntryPoint
class ConsultingPostActivity : Hilt_ConsultingPostActivity<ConsultingViewModel, ActivityConsultingPostBinding>(),
    OnOptionsSelectListener, TextWatcher, com.bigkoo.pickerview.listener.CustomListener {

    /**
     * Id taken from the release result and passed to the details screen when a free post succeeds.
     */
    private var consultingId = 0
    /**
     * A value of 0 means no type is chosen, and submitting is refused. It is set from the first
     * loaded category or from the picker.
     */
    private var problemTypeId = 0

    // 悬赏金额
    private var rewardAmount: Int? = null

    // 类型数据
    private var pickerView: OptionsPickerView<ConsultingTypeInfoBean>? = null

    /**
     * Built once by showRewardPopup and reused. The loading observer dismisses it.
     */
    private var rewardPopup: PayTypeDialog? = null

    /**
     * Filled by the categories observer. A picker position indexes straight into this list.
     */
    private val typeList = ArrayList<ConsultingTypeInfoBean>();

    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }

    /**
     * Reward tags whose isCheck flags mark the selected tag. At most one is checked after any
     * handler here runs.
     */
    private val rewardAdapter = ConsultingLawyerTagAdapter(R.layout.item_reward_tag_2)

    /**
     * A value of -1 means no payment type has been chosen. In the payResult observer, 0 skips
     * launching the Alipay helper.
     */
    private var payType = -1
    /**
     * Trade number waiting for a server check after payment. An empty value means nothing is
     * pending, and commitPendingTrade clears it after one query.
     */
    private var pendingTradeNo: String? = ""


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Shares commitPendingTrade with the Alipay callback. Because that method clears the trade
        // number, only the first of the two triggers queries the order.
        LiveDataStore.dialogFlag.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                commitPendingTrade()
            }
        }

        // 订单生成
        viewModel.releaseInfo.observe(this) { info ->
            consultingId = info.id;
            // A non-null reward means a paid post, so the trade number is kept and payment starts
            // with the chosen type. A null reward is a free post, which shows the success dialog
            // instead.
            rewardAmount?.let {
                pendingTradeNo = info.trade_no;
                viewModel.pay(info.trade_no, payType)
            } ?: run {
                apiDialog.dismissLoading()
                showPayInfoDialog()
            }
        }

        viewModel.notices.observe(this) {
            // The notice bar is made visible only when there is at least one notice.
            if (it.list.isNotEmpty()) {
                binding.noticeLayout.visibility = View.VISIBLE
                val notices = ArrayList<String>(it.list.size)
                for (noticeInfo in it.list) {
                    notices.add(noticeInfo.notice)
                }
                binding.noticeView.start(notices)
            }
        }

        viewModel.categories.observe(this) {
            if (it.list.isNotEmpty()) {
                // Categories are appended to typeList, and the first one is preselected so that
                // problemTypeId is non-zero.
                for (infoBean in it.list) {
                    typeList.add(ConsultingTypeInfoBean(infoBean.id, infoBean.title))
                }
                binding.typeText.text = typeList[0].title;
                problemTypeId = typeList[0].id
            }
            // The picker is built even when the list is empty. The typeText click shows the picker
            // only when typeList is non-empty, and initPicker has always run by then.
            initPicker();
        }

        // A null value does nothing. Each value builds a new dialog, so the isShowing check always
        // finds it hidden.
        viewModel.reminderCount.observe(this) { reminderInfo ->
            when (reminderInfo != null) {
                true -> {
                    val dialog = ReminderDialog(this).apply {
                        setOnlineLawyerCount(reminderInfo.online_lawyer)
                        setFreeConsultingCount(reminderInfo.free_consulting)
                        // Confirming clears any reward in the tags, the money field and
                        // rewardAmount. The release then goes out with a null reward, so
                        // releaseInfo takes the free path.
                        confirmView?.setOnClickListener {
                            rewardAdapter.data.forEach {
                                it.isCheck = false
                            }
                            rewardAdapter.notifyDataSetChanged()
                            binding.moneyEditText.setText("")
                            rewardAmount = null
                            viewModel.releaseConsulting(
                                problemTypeId,
                                binding.descEditText.text.toString(),
                                0,
                                0,
                                rewardAmount,
                                intent.getIntExtra("lawyer_id",0),
                                Settings.getAddressLocationId()
                            )
                        }

                        cancelView?.setOnClickListener { dismiss() }
                    }
                    when (dialog.isShowing) {
                        true -> {}
                        else -> {
                            dialog.show()
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.payResult.observe(this) { payInfoBean: PayResult? ->
            viewModel.loading.value = 1
            payInfoBean?.also {
                // 支付成功
                if (it.pay_success) {
                    // After a successful payment, the hint dialog cannot be cancelled, and
                    // dismissing it closes this screen.
                    val dialog = HintDialog(this).apply {
                        setCancelable(false)
                        confirmView()?.setOnClickListener { dismiss() }
                        setOnDismissListener {
                            finish()
                        }
                    }
                    when (!dialog.isShowing) {
                        true -> {  // 支付成功
                            dialog.show()
                        }
                        else -> {}
                    }
                }

                if (payType != 0) {
                    // 拉取支付
                    val helper = AlipayPayHelper()
                    // The result status is ignored. The order state is instead fetched from the
                    // server through commitPendingTrade.
                    helper.pay(this, payType, it, object : AlipayPayHelper.PayResultCallback {
                        override fun onResult(resultStatus: String) {
                            commitPendingTrade()
                        }
                    })
                }
            }

        }

        viewModel.orderResult.observe(this) {
            // Status 1 counts as paid and closes the screen. Any other status only shows a toast,
            // so the user stays here.
            if (it.status == 1) {
                ToastUtil
                    .showShortToast(R.string.pay_successful)
                finish()
            } else {
                ToastUtil
                    .showShortToast(R.string.did_not_pay)
            }
        }

        // Any emitted value, whatever it is, hides the spinner and the reward popup.
        viewModel.loading.observe(this) {
            apiDialog.dismissLoading()
            rewardPopup?.dismiss()
        }

        // The null argument is passed through as it is. Both results arrive through the observers
        // registered above.
        viewModel.loadCategories(null)
        viewModel.loadNoticeList()
    }

    override fun initData(intent: Bundle?) {
        binding.typeText.setOnClickListener {
            if (typeList.size > 0) {
                // pickerView is non-null here because typeList only fills inside the categories
                // observer, which also calls initPicker.
                pickerView!!.show();
            }
        }

        // 免费法率咨询
        binding.freeConsultationText.setOnClickListener {
            // 取消选中所有悬赏标签
            rewardAdapter.data.forEach {
                // Choosing free clears every tag. Clearing the money text also runs onTextChanged,
                // which sets rewardAmount to null as well.
                it.isCheck = false
            }
            rewardAdapter.notifyDataSetChanged();

            // 清空悬赏输入框
            binding.moneyEditText.setText("");
            rewardAmount = null;

            // 修改被点击样式
            binding.freeConsultationText.setBackgroundResource(R.drawable.sp_r8_315edb_4772e0)
            binding.freeConsultationText.setTextColor(ResourceUtils.getColor(R.color.color_white))

        }

        // The checks run in this order: type, description, then free (null reward) and finally a
        // zero reward. For example, typing "0" or "00" gives rewardAmount 0, which is rejected.
        // Only a positive amount opens the payment popup.
        binding.submitText.setOnClickListener {
            when (problemTypeId == 0) {
                true -> {
                    ToastUtil
                        .showShortToast(R.string.select_problem_type)
                    return@setOnClickListener
                }
                else -> {}
            }

            when (binding.descEditText.text.toString().isEmpty()) {
                true -> {
                    ToastUtil
                        .showShortToast(R.string.please_enter_a_description_of_the_problem)
                    return@setOnClickListener
                }
                else -> {}
            }

            when (rewardAmount == null) { // 免费咨询
                true -> {
                    viewModel.loadReminderCount()
                    return@setOnClickListener
                }
                else -> {}
            }

            when (rewardAmount == 0) {
                true -> {
                    ToastUtil.showShortToast(R.string.reward_no_0)
                }
                else -> {
                    // 弹出悬赏弹窗
                    showRewardPopup()
                }
            }

        }

        binding.moneyEditText.addTextChangedListener(this)

        initRewardTags();

        binding.descEditText.addTextChangedListener(DescriptionWatcher())
    }

    /**
     * 显示悬赏支付弹窗
     */
    private fun showRewardPopup() {
        // Listeners are attached only on first creation. The confirm button refuses a payment type
        // of -1, and otherwise closes the popup and submits.
        if (rewardPopup == null) {
            rewardPopup = PayTypeDialog(this).apply {
                title = getString(R.string.reward_amount)
                setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                    override fun onPayTypeSelected(payType: Int) {
                        setPayType(payType)
                    }
                })

                when (confirmView != null) {
                    true -> {
                        confirmView!!.setOnClickListener {
                            when (payType) {
                                -1 -> { // 未选择支付方式
                                    ToastUtil
                                        .showShortToast(R.string.no_selector_pay_type)
                                    return@setOnClickListener
                                }
                                else -> {}
                            }
                            rewardPopup?.dismiss();

                            // submitConsultingRequest repeats the type and description checks
                            // before releasing.
                            submitConsultingRequest()

                        }
                    }
                    else -> {}
                }
            }
        }

        rewardPopup!!.also {
            // The amount is refreshed on every call because the same popup instance is reused.
            it.setAmount(rewardAmount.toString())

            when (it.isShowing) {
                true -> {}
                else -> {
                    it.showInParent(window.decorView as ViewGroup)
                }
            }
        }
    }

    /**
     * 提交咨询
     */
    private fun submitConsultingRequest() {
        // Repeats the submit checks, since this runs from the popup confirm rather than from the
        // submit button.
        when (problemTypeId == 0) {
            true -> {
                ToastUtil
                    .showShortToast(R.string.select_problem_type)
                return
            }
            else -> {}
        }

        when (binding.descEditText.text.toString().isEmpty()) {
            true -> {
                ToastUtil
                    .showShortToast(R.string.please_enter_a_description_of_the_problem)
                return
            }
            else -> {}
        }

        // The lawyer id comes from the launching intent and defaults to 0 when absent.
        viewModel.releaseConsulting(
            problemTypeId,
            binding.descEditText.text.toString(),
            0,
            0,
            rewardAmount,
            intent.getIntExtra("lawyer_id",0),
            Settings.getAddressLocationId()
        )
    }

    /**
     * 显示提交成功弹窗
     */
    private fun showPayInfoDialog() {
        // The dialog cannot be cancelled, so confirming is the only way to close it. Its dismissal
        // opens the details screen for consultingId and closes this one.
        HintDialog(this).run {
            setCancelable(false)
            confirmView()?.setOnClickListener {
                dismiss()
            }
            setOnDismissListener {
                startActivity(
                    Intent(
                        this@ConsultingPostActivity,
                        ConsultingDetailsActivity::class.java
                    ).putExtra("id", consultingId)
                )
                finish()
            }

            if (!isShowing) {
                show()
            }
        }
    }


    /**
     * 设置支付类型
     */

    private fun setPayType(payType: Int) {
        this.payType = payType;
    }


    /**
     * 确定发布进行中的订单
     */
    private fun commitPendingTrade() {
        // Returns early when there is no trade number. Otherwise it queries the order once and
        // clears the number so that later calls skip it.
        if (TextUtils.isEmpty(pendingTradeNo)) return
        viewModel.getOrderInfo(pendingTradeNo)
        pendingTradeNo = ""
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRewardTags() {
        // Six fixed amounts (20, 50, 66, 88, 99 and 200) are shown in a 3-column grid, which gives
        // two rows.
        val reward20Yuan = BaseBean(getString(R.string.reward_for_20_yuan), 20.toLong())
        val reward50 = BaseBean(getString(R.string.reward_for_50_yuan), 50.toLong())
        val reward66 = BaseBean(getString(R.string.reward_for_66_yuan), 66.toLong())
        val reward88 = BaseBean(getString(R.string.reward_for_88_yuan), 88.toLong())
        val reward99 = BaseBean(getString(R.string.reward_for_99_yuan), 99.toLong())
        val reward200 = BaseBean(getString(R.string.reward_for_200_yuan), 200.toLong())
        rewardAdapter.setList(
            listOf(
                reward20Yuan,
                reward50,
                reward66,
                reward88,
                reward99,
                reward200
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = rewardAdapter;

        rewardAdapter.addChildClickViewIds(R.id.ll_content);
        rewardAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id == R.id.ll_content) {
                true -> {
                    // Clearing the money text runs onTextChanged, which nulls rewardAmount. The
                    // tag's amount is therefore assigned after that, for example a tap on the 66
                    // tag leaves rewardAmount at 66.
                    binding.moneyEditText.setText("")
                    // 修改被点击样式
                    binding.freeConsultationText.setBackgroundResource(R.drawable.sp_r8_f4f5f7)
                    binding.freeConsultationText.setTextColor(ResourceUtils.getColor(R.color.night_text))

                    rewardAdapter.data.forEach {
                        it.isCheck = false
                    }
                    rewardAdapter.data[position].isCheck = true
                    rewardAdapter.notifyDataSetChanged();
                    rewardAmount = rewardAdapter.data[position].money?.toInt();
                }
                else -> {}
            }
        }
    }


    /**
     * The activity acts as both the select listener and the custom-layout hook, and typeList is
     * the only option column.
     */
    private fun initPicker() {
        // 问题类型选择器
        pickerView =
            com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this).setLayoutRes(R.layout.pickerview_consulting,
                this)
                .setDividerColor(ResourceUtils.getColor(R.color.divider_line_color))
                .setTextColorCenter(ResourceUtils.getColor(R.color.night_text))
                .setTextColorOut(ResourceUtils.getColor(R.color.color_base_test_ban))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3f)
                .setBgColor(ResourceUtils.getColor(R.color.night_bg))
                .isDialog(true)
                .build();
        pickerView!!.setPicker(typeList)
    }

    override fun onOptionsSelect(position: Int, options2: Int, options3: Int, v: View?) {
        // The position indexes typeList, which is the list passed to setPicker.
        binding.typeText.text = typeList[position].title

        problemTypeId = typeList[position].id;
    }

    override fun customLayout(view: View) {
        view.findViewById<AppCompatTextView>(R.id.tv_title)!!.text =
            getString(R.string.problem_type)
        view.findViewById<AppCompatTextView>(R.id.tv_cancel)!!
            .setOnClickListener { pickerView?.dismiss() }
        view.findViewById<AppCompatTextView>(R.id.tv_submit)!!
            .setOnClickListener {
                // returnData sends the current selection to onOptionsSelect before the picker
                // closes.
                pickerView?.returnData();
                pickerView?.dismiss()
            }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text means free, so rewardAmount becomes null. Non-empty text replaces any tag
        // choice and removes the free highlight.
        when (binding.moneyEditText.text.toString().isNotEmpty()) {
            true -> {

                // Nine digits at most keeps the value within Int range, up to 999999999. For
                // example, typing a 10th digit after "123456789" restores "123456789" and moves
                // the cursor to the end. That setText runs this method again with the shorter
                // text.
                when (binding.moneyEditText.text.toString().length > 9) {
                    true -> {
                        ToastUtil
                            .showShortToast("悬赏金额不能大于999999999")

                        val previousAmount = rewardAmount?.toString() ?: ""
                        binding.moneyEditText.setText(previousAmount)
                        binding.moneyEditText.setSelection(previousAmount.length)

                        return
                    }
                    else -> {}
                }

                // A typed amount takes over from the tags, so every tag is unchecked. For example,
                // typing "30" sets rewardAmount to 30.
                rewardAmount = binding.moneyEditText.text.toString().toInt()

                // 取消选中所有悬赏标签
                rewardAdapter.data.forEach {
                    it.isCheck = false
                }
                rewardAdapter.notifyDataSetChanged();

                // 修改被点击样式
                binding.freeConsultationText.setBackgroundResource(R.drawable.sp_r8_f4f5f7)
                binding.freeConsultationText.setTextColor(ResourceUtils.getColor(R.color.color_base_test))
            }
            else -> rewardAmount = null;
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * 咨询内容输入监听
     */
    class DescriptionWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
