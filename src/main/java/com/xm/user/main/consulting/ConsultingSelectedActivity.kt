/*
 * Shows one consultation picked by the Int extra "id", with its first lawyer reply, the number of
 * lawyers online and a list of recommended consultations. initView binds three view-model streams
 * to this activity, then calls loadData, which requests the consultation and the reminder count.
 * When the consultation arrives, showConsultationDetail keeps it, fills the views and asks for
 * recommendations; a non-empty result fills the adapter. Both buttons act only after a
 * consultation has been received.
 */
package com.xm.user.main.consulting

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.share.DateUtils
import app.share.presenter.ApiDialog
import app.tools.base.activity.ActivityUtils
import com.bumptech.glide.Glide
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.ReminderCountResult
import com.xm.user.R
import com.xm.user.databinding.ActivityConsultingSelectedBinding
import com.xuexiang.xutil.common.SpanUtils
import dagger.hilt.android.AndroidEntryPoint
import lib.tools.android.router.ActivityRouter

@AndroidEntryPoint
class ConsultingSelectedActivity : Hilt_ConsultingSelectedActivity<ConsultingViewModel, ActivityConsultingSelectedBinding>() {
    val adapter: ConsultingAllAdapter by lazy {
        ConsultingAllAdapter()
    }
    val apiDialog:ApiDialog by lazy { ApiDialog(this) }

    private var consultationDetail: ConsultationDetail? = null

    override fun initView() {
        viewModel.reminderCount.observe(this, ::showOnlineLawyerCount)
        viewModel.recommendations.observe(this, ::showConsultingList)
        viewModel.consultationDetail.observe(this, ::showConsultationDetail)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.ll_content)
        // Only taps on the R.id.ll_content child reach here. Each tap stacks another copy of this
        // activity with the tapped item's id rather than reloading the current one.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            var intent = Intent(this, ConsultingSelectedActivity::class.java)
            intent.putExtra("id", adapter.data[i].id)
            startActivity(intent)
        }
        loadData()
    }

    override fun initData(data: Bundle?) {
        binding.questionLawyerText.setOnClickListener(this::onPostClick)
        binding.adoptText.setOnClickListener(this::onConsultClick)
    }

    private fun showOnlineLawyerCount(it: ReminderCountResult?) {
        if (null != it){
            binding.onlineLawyerText.text="当前 ${it.online_lawyer} 律师在线   限时免费"
        }
    }
    private fun onPostClick(view: View) {
        // Opens the post screen with no extras; the tap is ignored until a consultation has
        // loaded.
        consultationDetail?.let {
            ActivityUtils.startActivity(ConsultingPostActivity::class.java)
        }
    }
    /**
     * Passes the id of the lawyer whose answer is shown (the first reply's) under the key "lawyer_id".
     */
    private fun onConsultClick(view: View) {
        // When reply is null or empty, the lawyer id falls back to 0.
        consultationDetail?.let {
            ActivityRouter.startActivity(
                ConsultingPostActivity::class.java,
                "lawyer_id", it.reply?.firstOrNull()?.lawyer_id ?: 0
            )
        }
    }
    private fun showConsultingList(it: ListResult<ConsultationDetail>) {
        // An empty result leaves the adapter's current rows and the hint's visibility untouched.
        if (it.list.isNotEmpty()){
            adapter.setList(it.list)
            binding.hintRecommendText.visibility=View.VISIBLE
        }
    }
    private fun showConsultationDetail(it: ConsultationDetail) {
        consultationDetail = it
        binding.questionText.text = it.issue
        binding.typeText.text = "${it.issue_title}   |   ${DateUtils.INSTANCE.formatDate(it.updated_at)}"
        // The lawyer name, years, answer and photo are set only when at least one reply exists,
        // and always from the first reply.
        it.reply?.takeIf { list -> list.isNotEmpty() }?.also { replies ->
            binding.lawyerNameText.text = "${replies[0].real_name}律师   解答"
            binding.lawyerYearText.text = "${replies[0].office_address}   从业${replies[0].career_years}年"
            binding.answerText.text= SpanUtils().appendImage(R.mipmap.ic_answer,2).append(" ${replies[0].content}").create()
            Glide.with(this)
                .load(replies[0].profile_photo)
                . placeholder(R.mipmap.ic_default_lawyer)
                . error(R.mipmap.ic_default_lawyer)
                .into(binding.lawyerIconImage)
        }
        binding.onlineQuestionText.text=it.issue
        // Every new consultation value triggers a fresh recommendation request, keyed by its issue
        // type as a string.
        viewModel.recommendConsulting(20, null, "${it.issue_type}")
    }


    private fun loadData() {
        // Without an "id" extra, the consultation with id 0 is requested.
        viewModel.loadConsultation(intent.getIntExtra("id",0))
        viewModel.loadReminderCount()
    }

}
