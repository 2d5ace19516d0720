/*
 * Binds order topics to rows that show a title, a rounded picture and a nested grid of keywords.
 * Each row's keyword list gets its adapter, spacing and three-column grid once, when the holder is
 * created. bindItem later reuses that adapter by casting it back, so both methods must use the
 * same adapter type.
 */
package com.xm.lawyer.module.work

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils
import coil.load
import coil.transform.RoundedCornersTransformation
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder
import com.xm.lawyer.databinding.ItemLawyerOrderBinding
import com.xm.shared.model.databean.OrderTopicInfo

class OrderListAdapter : ViewBindingAdapter<ItemLawyerOrderBinding, OrderTopicInfo>() {
    /**
     * Runs once per holder, so the decoration is added only once even though rows are rebound many
     * times.
     */
    override fun onViewHolderCreated(vh: ViewBindingViewHolder<ItemLawyerOrderBinding>, parent: ViewGroup) {
        vh.binding.keywordList.let {
            it.adapter = KeywordListAdapter()
            it.addItemDecoration(
                VerticalDividerItemDecoration(
                    0, DensityUtil.dp2px(4f), ResourceUtils.getColor(android.R.color.transparent)
                )
            )
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
    }

    override fun bindItem(holder: ViewBindingViewHolder<ItemLawyerOrderBinding>, item: OrderTopicInfo, position: Int) {
        with(holder.binding) {
            title.text = item.title

            picture.load(item.img_url) {
                // The corner radius is 8dp converted to pixels.
                transformations(RoundedCornersTransformation(radius = DensityUtil.dp2px(8f).toFloat()))
            }

            val keywordAdapter = keywordList.adapter as KeywordListAdapter
            keywordAdapter.setItems(item.keyword)

            // INVISIBLE keeps the list's space, so rows without keywords keep their height. For
            // keywords ["", " "] the list hides; for ["", "Labor"] it shows.
            keywordList.visibility = item.keyword.run {
                when {
                    any { !it.isNullOrBlank() } -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
        }
    }
}
