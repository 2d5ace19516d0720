/*
 * Shows a lawyer's icon and name and lets the user rate the call, pick tags and, when the last tag
 * is checked, write a comment before submitting. Tag toggles set up in initTags control the
 * comment box. The submit handler turns the checked tags into a comma-separated list and sends it
 * with the rating and text to addAppraise. The appraiseStatus observer closes the screen once it
 * reports 1, and loadingState shows or hides the loading dialog.
 */
package com.xm.user.main.lawyer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.util.ToastUtil
import com.xm.shared.model.entity.BaseBean
import com.xm.user.R
import com.xm.user.main.lawyer.adapter.LawyerEvaluateAdapter
import app.share.presenter.ApiDialog
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils
import com.xm.user.databinding.ActivityLawyerCallEvaluateBinding

class LawyerCallEvaluateActivity : Hilt_LawyerCallEvaluateActivity<LawyerViewModel, ActivityLawyerCallEvaluateBinding>() {
    private val adapter = LawyerEvaluateAdapter()
    private val loadingDialog by lazy { ApiDialog(this) }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Only status 1 is handled, with a toast and finish; other values are ignored.
        viewModel.appraiseStatus.observe(this) {
            when (it) {
                1 -> {
                    ToastUtil.showShortToast(R.string.submit_success)
                    finish()
                }
            }
        }
        viewModel.loadingState.observe(this) {
            when (it) {
                // A value of 2 shows the loading dialog, and any other value hides it.
                2 -> {
                    loadingDialog.showLoading()
                }

                else -> {
                    loadingDialog.hideLoading()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        Glide.with(this)
            .load(intent.getStringExtra("lawyer_icon"))
            .placeholder(R.mipmap.ic_default_lawyer)
            .error(R.mipmap.ic_default_lawyer)
            .into(binding.ivIcon)
        binding.tvName.text = intent.getStringExtra("lawyer_name")
        // lawyer_id falls back to 0 when the extra is missing.
        viewModel.loadLawyerInfo(intent.getIntExtra("lawyer_id", 0), null)

        initTags()

        binding.tvSubmit.setOnClickListener {
            val label = StringBuffer()
            var labelRemark = ""
            // The last tag acts as the free-text option. It is never added to the label list, and
            // when it is checked the comment must not be empty. For example, with the first and
            // third tags checked the builder holds "tag1,tag3," before trimming.
            if (adapter.data.size > 0) {
                for (i in adapter.data.indices) {
                    if (i == adapter.data.size - 1) {
                        if (adapter.data[i].isCheck) {
                            if (binding.etEvaluate.text.toString().isEmpty()) {
                                ToastUtil.showShortToast(R.string.please_enter_your_comments)
                                return@setOnClickListener
                            }
                        }
                    } else {
                        if (adapter.data[i].isCheck) {
                            label.append(adapter.data[i].name).append(",")
                        }
                    }
                }
            }
            if (label.isNotEmpty()) {
                // Drops the trailing comma, so "A,B," becomes "A,B". When no tag is checked,
                // labelRemark stays empty.
                val lables = label.substring(0, label.toString().lastIndex)
                labelRemark = lables
            } else {
                labelRemark = ""
            }
            // The rating is truncated to Int, and type_id and type fall back to 0. The comment
            // text is sent even when its field is hidden.
            viewModel.addAppraise(
                intent.getIntExtra("lawyer_id", 0),
                labelRemark,
                binding.etEvaluate.text.toString(),
                binding.ratingBar.selectedNumber.toInt(),
                intent.getIntExtra("type_id", 0),
                intent.getIntExtra("type", 0)
            )
        }

    }

    // 初始化标签
    @SuppressLint("NotifyDataSetChanged")
    private fun initTags() {
        adapter.run {
            // There are six fixed tags, and the sixth is the one tied to the comment box in both
            // the click handler and submit.
            val tags = mutableListOf(
                BaseBean(getString(R.string.evaluate_tag_1)),
                BaseBean(getString(R.string.evaluate_tag_2)),
                BaseBean(getString(R.string.evaluate_tag_3)),
                BaseBean(getString(R.string.evaluate_tag_4)),
                BaseBean(getString(R.string.evaluate_tag_5)),
                BaseBean(getString(R.string.evaluate_tag_6))
            )
            setList(tags)
            binding.recyclerView.adapter = this@LawyerCallEvaluateActivity.adapter
            addChildClickViewIds(R.id.ll_content)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_content -> {
                        // Tags toggle independently of one another, and only the changed row is
                        // redrawn.
                        data[position].isCheck = !data[position].isCheck
                        notifyItemChanged(position)
                        // Checking the last tag shows the comment field and unchecking hides it.
                        // Any typed text stays in the field while it is hidden.
                        if (position == data.size - 1) {
                            if (data[position].isCheck) {
                                // 选择其他标签 可输入
                                binding.etEvaluate.visibility = View.VISIBLE
                            } else {
                                binding.etEvaluate.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        // Added once here with 8dp on both sides and a transparent color.
        binding.recyclerView.addItemDecoration(
            VerticalDividerItemDecoration(
                DensityUtil.dp2px(8f),
                DensityUtil.dp2px(8f),
                ResourceUtils.getColor(R.color.transparent)
            )
        )
    }
}
