/*
 * Lets the user pick consulting types from a two-level list: each group row holds a four-column
 * grid of its children. Checked flags live in checkedChildren per group id and are seeded from
 * selectedTypes when a group is first bound or on confirm. setSelectedTypes therefore affects only
 * groups not yet seeded and should be called before showing. Confirm collects every checked child,
 * keeps the dialog open with a toast above five, and otherwise dismisses and publishes the list on
 * resultLiveData.
 */
package com.xm.lawyer.module.certification.goodat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.common.ui.dialog.ViewBindingDialog
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.DialogLawyerCertificationGoodAtBinding
import com.xm.lawyer.databinding.ItemLawyerCertificationGoodAtBinding
import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerAdapter
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.userbean.ExtraPair
import com.quaratia.safelivedata.SafeLiveData
import app.logging2.Logger
import core.tools.android.density.dp
import lib.tools.core.resource.resColor

class LawyerCertificationGoodAtDialog(
    context: Context,
    private val typeInfoList: List<ConsultingTypeInfo>
) : ViewBindingDialog<DialogLawyerCertificationGoodAtBinding>(context) {

    private val logger = Logger(LawyerCertificationGoodAtDialog::class.java.simpleName)

    /**
     * Null means nothing preselected: contains on null yields null, and comparing with true gives
     * false.
     */
    private var selectedTypes: Set<ConsultingTypeInfo>? = null

    /**
     * Keyed by group id; each group's children are paired with their checked flag, and confirming
     * first fills in any group not bound yet.
     */
    private val checkedChildren = hashMapOf<Int, List<ExtraPair<ConsultingTypeInfo, Boolean>>>()

    /**
     * Receives a value only from a confirm with five or fewer picks; cancel publishes nothing.
     */
    val resultLiveData = SafeLiveData<List<ConsultingTypeInfo>>()

    /**
     * Built lazily on first access from setupRecyclerView, with its groups fixed to the
     * constructor's typeInfoList.
     */
    private val goodAtAdapter by lazy {
        object :
            ViewBindingAdapter<ItemLawyerCertificationGoodAtBinding, ConsultingTypeInfo>() {
            override fun onViewHolderCreated(
                vh: ViewBindingViewHolder<ItemLawyerCertificationGoodAtBinding>,
                parent: ViewGroup
            ) {
                super.onViewHolderCreated(vh, parent)
                // Each view holder gets its own inner adapter once, so binding a recycled holder
                // only swaps that adapter's items.
                with(vh.binding.recyclerView) {
                    adapter = LawyerQuestionAnswerAdapter()
                    layoutManager =
                        GridLayoutManager(context, 4)
                    addItemDecoration(
                        VerticalDividerItemDecoration(
                            0,
                            8f.dp,
                            android.R.color.transparent.resColor,
                        )
                    )
                }

            }

            override fun bindItem(
                holder: ViewBindingViewHolder<ItemLawyerCertificationGoodAtBinding>,
                item: ConsultingTypeInfo,
                position: Int
            ) {
                holder.binding.title.text = item.title
                // children are built once per group and keep their checked state afterwards
                (holder.binding.recyclerView.adapter as LawyerQuestionAnswerAdapter).setItems(
                    checkedChildren.getOrPut(item.id) {
                        item.child.map {
                            // A child starts checked only when selectedTypes contains it, which
                            // depends on ConsultingTypeInfo equality.
                            ExtraPair(it, selectedTypes?.contains(it) == true)
                        }
                    }
                )
            }
        }.apply {
            setItems(typeInfoList)
        }
    }

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
        setupRecyclerView()
        binding.cancel.setOnClickListener(::onCancelClicked)
        binding.ok.setOnClickListener(::onConfirmClicked)
    }

    /**
     * Groups are separated by a 2dp transparent gap, while children inside a group use 8dp.
     */
    private fun setupRecyclerView() = binding.recyclerView.run {
        // 【1】设置 adapter
        adapter = goodAtAdapter

        // 【2】设置 layout manager
        layoutManager = LinearLayoutManager(context)

        // 【3】设置 item decoration
        addItemDecoration(
            VerticalDividerItemDecoration(
                0,
                2f.dp,
                android.R.color.transparent.resColor,
            )
        )
    }

    /**
     * Stored as a set, so duplicate entries collapse into one.
     */
    fun setSelectedTypes(typeInfoList: List<ConsultingTypeInfo>) {
        selectedTypes = typeInfoList.toSet()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onConfirmClicked(v: View) {
        val list = mutableListOf<ConsultingTypeInfo>()
        // Groups never scrolled into view have no entry yet. Seeding them here lets a preselected
        // child in an unbound third group still count. Two groups sharing an id share the first
        // one's entry.
        typeInfoList.forEach { group ->
            checkedChildren.getOrPut(group.id) {
                group.child.map { ExtraPair(it, selectedTypes?.contains(it) == true) }
            }
        }
        // HashMap iteration order is undefined, so the result order need not follow typeInfoList.
        checkedChildren.forEach {
            it.value.forEach {
                if (it.second) {
                    list.add(it.first)
                }
            }
        }
        // Six checked children show the toast and keep the dialog open; five dismiss it and
        // publish.
        if (list.size > 5) {
            ToastUtil.showShortToast(R.string.lawyer_certification_five_at_most)
        } else {
            dismiss()
            resultLiveData.value = list
        }
    }
}
