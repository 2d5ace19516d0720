/*
 * Shows one lawyer's profile, found by the "lawyer_id" intent extra, and starts the collect,
 * share, consult, lawsuit, call and chat actions from it. initView registers observers on the
 * LawyerViewModel's LiveData and then asks for the lawyer info. When that info arrives it fills
 * the views, sets the collected state from the cached user info, and requests the lawyer's
 * consultations for the answer list. The click handlers set in initData read the lawyerInfo and
 * collected fields that these observers keep up to date, and several of them only trigger
 * view-model calls whose results come back through the observers.
 */
package com.xm.user.main.lawyer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.route.UserRoute
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import app.toolkit.base.launcher.ActivityStarter
import app.tools.base.text.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.module.chat.ChatActivity
import com.xm.user.R
import com.xm.user.databinding.ActivityLawyerDetailsBinding
import com.xm.user.main.consulting.ConsultingDetailsActivity
import com.xm.user.main.consulting.ConsultingPostActivity
import com.xm.user.main.contract.WriteWordActivity
import com.xm.user.main.home.HomeListTagAdapter
import com.xm.user.main.lawyer.adapter.LawyerDetailsAnswerAdapter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/user/user/lawyer_details")
@AndroidEntryPoint
class LawyerDetailsActivity : Hilt_LawyerDetailsActivity<LawyerViewModel, ActivityLawyerDetailsBinding>() {

	/**
	 * Assigned only by the lawyerInfo observer; handlers wrapped in ?.let do nothing until it is
	 * set, while the !! uses expect it to be present already.
	 */
	var lawyerInfo: LawyerInfo? = null

	/**
	 * Chosen on load from SelfInfoLiveData and then kept in step by the collectStatus observer; it
	 * decides whether the second action-bar button cancels or adds the collection.
	 */
	var collected = false

	private val apiDialog by lazy { ApiDialog(this) }

	private val answerAdapter by lazy { LawyerDetailsAnswerAdapter() }

	override fun shouldFitSystemWindows() = false

	override fun initData(savedInstanceState: Bundle?) {

        // The share button sends the lawyer's share_url as plain text through the system chooser;
        // it is ignored until the profile has loaded.
        binding.actionBar.setOnBtnClickListener {
            lawyerInfo?.let {
                val textIntent = Intent(Intent.ACTION_SEND)
                textIntent.type = "text/plain"
                textIntent.putExtra(Intent.EXTRA_TEXT, it.share_url)
                startActivity(Intent.createChooser(textIntent, "分享"))
            }
        }
        binding.actionBar.setOnBtnTwoClickListener {
            // The id comes from the intent extra (default 0), not from lawyerInfo, so this toggle
            // works before the profile loads; the outcome arrives through collectStatus.
            if (collected) {
                viewModel.cancelCollect(intent.getIntExtra("lawyer_id", 0))
            } else {
                viewModel.addCollect(intent.getIntExtra("lawyer_id", 0))
            }
        }
        binding.tvHisAnswerMore.setOnClickListener {
            ActivityStarter.startWithExtra(LawyerAnswerListActivity::class.java, "lawyer_id", lawyerInfo!!.id)
        }
        // The lawsuit button opens WriteWordActivity with type 5 and the lawyer id taken from the
        // intent.
        binding.tvEngageLawsuit.setOnClickListener {
            startActivity(
                Intent(
                    this@LawyerDetailsActivity,
                    WriteWordActivity::class.java
                )
                    .putExtra("type", 5)
                    .putExtra("lawyer_id", intent.getIntExtra("lawyer_id", 0))
            )
        }
        binding.tvCall.setOnClickListener {
            lawyerInfo?.let {
                // Only telephony_support == 1 fetches call statistics, whose result is handled by
                // the callServiceStatistics observer; any other value shows a toast.
                if (it.telephony_support == 1) {
                    viewModel.loadCallStatistics()
                } else ToastUtil.showShortToast(getString(R.string.no_open_call_service))
            }
        }
        // Opens the consultation post screen for this lawyer, but only once lawyerInfo is known.
        binding.tvSubmit.setOnClickListener {
            lawyerInfo?.let {
                startActivity(
                    Intent(
                        this@LawyerDetailsActivity,
                        ConsultingPostActivity::class.java
                    )
                        .putExtra("lawyer_id", it.id)
                )
            }
        }
    }

	override fun initView() {

        // Only taps on the title view react; position indexes the adapter data, and each item is
        // cast to ConsultationDetail to read its id.
        answerAdapter.addChildClickViewIds(R.id.tv_title)
        answerAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_title) {
                startActivity(
                    Intent(
                        this@LawyerDetailsActivity,
                        ConsultingDetailsActivity::class.java
                    )
                        .putExtra(
                            "id",
                            (answerAdapter.data[position] as ConsultationDetail).id
                        )
                        .putExtra("type", 1)
                )
            }
        }
        // The answer section is revealed and the adapter attached only for a non-empty list; an
        // empty list leaves those views at their layout visibility.
        viewModel.consultationDetails.observe(this) { listResult ->
            if (!listResult.list.isEmpty()) {
                answerAdapter.setList(listResult.list)
                binding.recyclerViewAnswer.adapter = answerAdapter
                binding.recyclerViewAnswer.visibility = View.VISIBLE
                binding.tvHisAnswerMore.visibility = View.VISIBLE
                binding.viewHintAnswer.visibility = View.VISIBLE
                binding.tvHisAnswer.visibility = View.VISIBLE
            }
        }
        viewModel.lawyerInfo.observe(this) {
            lawyerInfo = it
            binding.apply {
                Glide.with(this@LawyerDetailsActivity)
                    .load(it.profile_photo)
                    .placeholder(R.mipmap.ic_default_lawyer)
                    .error(R.mipmap.ic_default_lawyer)
                    .into(icon)
                tvName.text = it.real_name
                // Converting to Double always shows a decimal part, so a score of 4 appears as
                // "4.0".
                tvScore.text = "${it.score.toDouble()}"
                tvYear.text = "${it.year}年"
                // Each optional section is only ever made visible here and never hidden again, so
                // it keeps its layout visibility when its text is empty.
                if (StringUtils.isNotEmpty(it.remarks)) {
                    tvLawyerInfoHint.visibility = View.VISIBLE
                    viewHintInfo.visibility = View.VISIBLE
                    tvLawyerInfo.visibility = View.VISIBLE
                    tvLawyerInfo.text = it.remarks
                }
                if (StringUtils.isNotEmpty(it.office_address) || StringUtils.isNotEmpty(it.mechanism)) {
                    tvLawyerAddressHint.visibility = View.VISIBLE
                    viewHintAddress.visibility = View.VISIBLE
                    tvLawyerAddress.visibility = View.VISIBLE
                    // The two parts are joined by a space, so if one is empty the text starts or
                    // ends with a space, e.g. "" and "X" give " X".
                    tvLawyerAddress.text = "${it.office_address} ${it.mechanism}"
                }
                // The ID card badge stays visible only when status is 2.
                if (it.status != 2) {
                    tvIdCard.visibility = View.GONE
                }
                if (StringUtils.isNotEmpty(it.professional_field)) {
                    viewHintProfessional.visibility = View.VISIBLE
                    tvProfessionalField.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                }
                // Tags are split on commas, so "a,b" gives two tags, and an empty field gives one
                // empty tag even though the views stay hidden; the grid shows 4 tags per row.
                val tags = it.professional_field.split(",")
                val adapter = HomeListTagAdapter(R.layout.item_home_lawyer_tag_2)
                recyclerView.layoutManager = GridLayoutManager(
                    this@LawyerDetailsActivity,
                    4
                )
                recyclerView.adapter = adapter
                adapter.setList(tags)

                // mark as collected when this lawyer is in the user's collection
                SelfInfoLiveData.userInfoData.value?.let { userInfo ->
                    val collected = userInfo.collect_lawyer_ids
                    // Each stored id is converted with toInt() before it is compared; the first
                    // match sets the flag and the filled icon, and without a match the flag keeps
                    // its current value.
                    if (collected.isNotEmpty()) {
                        for (id in collected) {
                            if (it.id == id.toInt()) {
                                this@LawyerDetailsActivity.collected = true
                                actionBar.btnTwoView.setImageResource(R.drawable.ic_collect_p)
                                break
                            }
                        }
                    }
                }
                // Consultations are requested again on every lawyerInfo emission, using the id of
                // the loaded lawyer.
                viewModel.loadLawyerConsultations(3, null, it.id)
            }
        }
        viewModel.collectStatus.observe(this) {
            // Only 1 and 0 change the state; any other value is ignored.
            if (it == 1) {
                collected = true
                binding.actionBar.btnTwoView.setImageResource(R.drawable.ic_collect_p)
            }
            if (it == 0) {
                collected = false
                binding.actionBar.btnTwoView.setImageResource(R.drawable.ic_collect_n)
            }
        }
        viewModel.callServiceStatistics.observe(this) {
            // A positive remaining_duration opens the service screen with the lawyer's id, name
            // and photo; zero or less hands the lawyer's id and name to LawyerCallRoute instead.
            if (it.remaining_duration > 0) {
                startActivity(
                    Intent(this@LawyerDetailsActivity, LawyerServiceActivity::class.java)
                        .putExtra("lawyer_id", lawyerInfo?.id)
                        .putExtra("lawyer_name", lawyerInfo?.real_name)
                        .putExtra("lawyer_icon", lawyerInfo?.profile_photo)
                )
            } else {
                UserRoute.LawyerCallRoute.instance.navigate(lawyerInfo!!.id, lawyerInfo!!.real_name)
            }
        }
        // A value of 2 shows the loading dialog, and any other value hides it.
        viewModel.loadingState.observe(this) {
            when {
                it != 2 -> apiDialog.hideLoading()
                else -> apiDialog.showLoading()
            }
        }
        viewModel.pageNumber.observe(this) {
            // A positive value is passed as session_id to ChatActivity together with the lawyer's
            // details; zero or negative values open nothing.
            if (it > 0) {
                startActivity(
                    Intent(
                        this@LawyerDetailsActivity,
                        ChatActivity::class.java
                    )
                        .putExtra("session_id", it)
                        .putExtra("other_name", lawyerInfo!!.real_name)
                        .putExtra("other_icon", lawyerInfo!!.profile_photo)
                        .putExtra("other_id", lawyerInfo!!.user_id)
                        .putExtra("lawyer_id", lawyerInfo!!.id)
                )
            }
        }

        // The load is requested last, after every observer is registered; the id is 0 when the
        // extra is missing.
        viewModel.loadLawyerInfo(intent.getIntExtra("lawyer_id", 0), null)
    }

}
