/*
 * Shows one consultation's question and its replies in a single RecyclerView, using a three-type
 * adapter. A "header" string renders as the question card, ConsultationReply items render as reply
 * rows, and a "footer" string renders as a spacer that stretches to fill the list. onInitView
 * shows a loading dialog until the view model's loading emits, and subscribes to detail.
 * onInitData sets up the list with only the header. Each detail emission rebuilds the list as
 * header, replies, footer. Until detail arrives, the header card can be filled from
 * viewModel.info.
 */
package com.xm.lawyer.module.consultation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.xm.common.ktx.MutableLiveDataKt
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.MultiTypeAdapter
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerConsultationDetail2Binding
import com.xm.lawyer.databinding.ItemConsultationInfoBinding
import com.xm.lawyer.databinding.ItemLawyerConsultationReplyBinding
import app.share.DateUtils
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ConsultationReply
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import core.tools.android.density.dp
import app.toolkit.util.res.ResourceUtils

class LawyerConsultationDetailFragment2 :
    BaseVMFragment<LawyerConsultationDetailViewModel, FragmentLawyerConsultationDetail2Binding>() {

    /**
     * Lazy, so requireActivity() runs on first use, after the fragment is attached, rather than at
     * construction.
     */
    val apiDialog: ApiDialog by lazy {
        ApiDialog(requireActivity())
    }

    // 会话适配器
    val replyAdapter: MultiTypeAdapter by lazy {
        // The convert lambda maps "header" to 0, "footer" to 2 and every other item to 1. These
        // values must match the getViewType results of the three handlers registered below.
        MultiTypeAdapter(
            convert = {
                when (it) {
                    "header" -> 0
                    "footer" -> 2
                    else -> 1 // replyItem
                }
            }
        ).apply {
            registerHandler(object :
                MultiTypeAdapter.TypeHandler<ViewBindingViewHolder<ItemConsultationInfoBinding>, String> {
                override fun createViewHolder(parent: ViewGroup, viewType: Int) =
                    ViewBindingViewHolder(ItemConsultationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                override fun onBind(
                    holder: ViewBindingViewHolder<ItemConsultationInfoBinding>,
                    item: String,
                    position: Int,
                ) {
                    // The detail id is read before branching, so the fallback branch can check
                    // that the preloaded info belongs to this consultation.
                    val detailId = MutableLiveDataKt.require(viewModel.detailId)
                    val detail = viewModel.detail.value
                    // Full detail wins when loaded. Otherwise the card is filled from the lighter
                    // info object, which has no additional content.
                    if (detail != null) {
                        holder.binding.run {
                            title.text = detail.issue_title
                            rewardValue.text = String.format(
                                ResourceUtils.getString(R.string.reward_consultation_reward_value),
                                detail.total_fee
                            )
                            content.text = detail.issue
                            // With no additional content, both the extra title and extra text are
                            // hidden. Otherwise the title is made visible and the text is set.
                            if (detail.additional_content.isNullOrEmpty()) {
                                extraTitle.visibility = View.GONE
                                extraContent.visibility = View.GONE
                            } else {
                                extraTitle.visibility = View.VISIBLE
                                extraContent.text = detail.additional_content
                            }
                            time.text = String.format(
                                ResourceUtils.getString(R.string.reward_consultation_publish_time),
                                DateUtils.INSTANCE.formatDate(detail.created_at)
                            )
                        }
                    } else {
                        // Leaves the card unbound when there is no info yet, or when the info is
                        // for a different consultation id.
                        val info = viewModel.info.value ?: return
                        if (info.id != detailId) return
                        holder.binding.run {
                            title.text = info.issue_title
                            rewardValue.text = String.format(
                                ResourceUtils.getString(R.string.reward_consultation_reward_value),
                                info.total_fee
                            )
                            content.text = info.issue
                            time.text = String.format(
                                ResourceUtils.getString(R.string.reward_consultation_publish_time),
                                DateUtils.INSTANCE.formatDate(info.created_at)
                            )
                        }
                    }
                }

                override fun getViewType() = 0
            })

            registerHandler(object :
                MultiTypeAdapter.TypeHandler<ViewBindingViewHolder<ItemLawyerConsultationReplyBinding>, ConsultationReply> {
                override fun createViewHolder(parent: ViewGroup, viewType: Int) =
                    ViewBindingViewHolder(ItemLawyerConsultationReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                override fun onBind(
                    holder: ViewBindingViewHolder<ItemLawyerConsultationReplyBinding>,
                    item: ConsultationReply,
                    position: Int,
                ) {
                    holder.binding.run {

                        // Position 0 is always the header, so position 1 is the first reply.
                        if (position == 1) { // 第一条回复使用顶部圆角背景
                            root.setBackgroundResource(R.drawable.bg_white_top_r16)
                        } else {
                            root.setBackgroundColor(ResourceUtils.getColor(R.color.background_day_night_white))
                        }

                        avatar.load(item.profile_photo) {
                            transformations(CircleCropTransformation())
                        }
                        name.text = item.real_name
                        tag.run {
                            // INVISIBLE rather than GONE keeps the tag's space, so names line up
                            // whether or not a reply is preferred.
                            visibility = if (item.preferred) View.VISIBLE else View.INVISIBLE
                        }
                        content.setContent(item.content)
                        time.text = DateUtils.INSTANCE.formatDate(item.created_at)
                    }
                }

                override fun getViewType() = 1
            })

            // 底部占位
            registerHandler(object :
                MultiTypeAdapter.TypeHandler<RecyclerView.ViewHolder, String> {
                // The footer is a bare View, 100dp tall, wrapped in an anonymous ViewHolder
                // because it shows no data.
                override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val view = View(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            100f.dp
                        )
                    }
                    return object : RecyclerView.ViewHolder(view) {}
                }

                override fun onBind(holder: RecyclerView.ViewHolder, item: String, position: Int) {
                    // With no replies the list is [header, footer], so the footer sits at position
                    // 1 and stays transparent. With any reply, it is at 2 or more and gets the
                    // white background.
                    holder.itemView.setBackgroundColor(
                        ResourceUtils.getColor(
                            if (position > 1) R.color.background_day_night_white
                            else android.R.color.transparent
                        )
                    )
                    // 绘制前按列表高度拉伸占位，使其填满列表剩余空间
                    val view = holder.itemView
                    // After layout and before drawing, the footer grows by the gap between the
                    // list's height and its own bottom edge. Example: list height 1200px and
                    // footer bottom 900px make the footer 300px taller than 100dp. If the footer
                    // already reaches the list bottom, nothing changes.
                    view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            var h = binding.replyList.height
                            val b = view.bottom
                            if (h > b) {
                                val params = view.layoutParams
                                params.height += h - b
                                view.layoutParams = params
                            }
                            // The listener removes itself, so it runs once per bind. Returning
                            // true lets the current frame draw.
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                            return true
                        }
                    })
                }

                override fun getViewType() = 2
            })
        }
    }


    override fun onInitView() {
        super.onInitView()

        // The dialog is shown before observing and is dismissed on any loading emission, whatever
        // its value.
        apiDialog.show()
        viewModel.loading.observe(this) {
            apiDialog.dismiss()
        }

        // Every detail emission rebuilds the whole list through showDetail.
        viewModel.detail.observe(this) {
            showDetail(it)
        }
    }

    override fun onInitData(bundle: Bundle?) {
        super.onInitData(bundle)

        initRecyclerView()

        // The click only sets replyCount to 1 on the view model. Any follow-up depends on
        // observers of replyCount.
        binding.answerButton.setOnClickListener {
            viewModel.replyCount.value = 1
        }
    }

    /**
     * Both decorations skip index 0, so no divider is drawn under or around the header card.
     */
    fun initRecyclerView() {
        binding.replyList.run {
            adapter = replyAdapter

            // items间隔距离
            addItemDecoration(
                VerticalDividerItemDecoration(
                    0f.dp, 0f.dp,
                    ResourceUtils.getColor(R.color.background_day_night_white),
                    1f.dp,
                    shouldDraw = { _, i -> i != 0 }
                )
            )

            // 左间隔
            addItemDecoration(
                VerticalDividerItemDecoration(
                    32f.dp, 1f.dp,
                    ResourceUtils.getColor(R.color.divider_line_color_gray_white),
                    shouldDraw = { _, i -> i != 0 }
                )
            )

        }

        // Starts with the header alone, so the question card can show preloaded info before detail
        // loads.
        replyAdapter.setDataList(listOf("header"))
    }

    /**
     * Replaces the adapter data in full each time. The footer is always added last, so it can
     * stretch below the final reply.
     */
    fun showDetail(detail: ConsultationDetail) {
        val data = arrayListOf<Any>()
        data.add("header")
        data.addAll(detail.reply)
        data.add("footer")
        replyAdapter.setDataList(data)

        // The signed-in lawyer is read once. A reply counts as theirs when its lawyer_id equals
        // that lawyer's id.
        val info = SelfInfoLiveData.lawyerInfoData.value
        // If any reply matches, the button switches to the supplementary-answer text. The text is
        // never set back within this method, so it stays changed on later emissions.
        detail.reply.forEach { reply ->
            if (reply.lawyer_id == info?.id) {
                // 如果已有回复，按钮改为补充回答
                binding.answerButton.text =
                    ResourceUtils.getString(R.string.lawyer_consultation_detail_replenish_answer)
            }
        }
    }

    companion object
}
