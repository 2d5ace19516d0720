/*
 * Shows a ranked list of lawyers' earnings. Once the view model's rankListData emits, the title,
 * formatted update time and item list are applied, and the lazily built adapter draws each row.
 * The adapter gives every row its rank from its list position. It styles the first three rows with
 * a medal and a highlight color, while later rows get plain styling.
 */
package com.xm.lawyer.module.ranklist

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.toolkit.util.res.ResourceUtils
import app.view.clip.ClipEffect
import app.clip.shape.CircleClipShape
import coil.load
import com.xm.common.mvvm.BaseVMActivity
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerEarningRankListBinding
import com.xm.lawyer.databinding.ItemEarningRankListItemBinding
import com.xm.shared.model.databean.LawyerEarningRankListItemInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerEarningRankListActivity :
    Hilt_LawyerEarningRankListActivity<LawyerEarningRankListViewModel, ActivityLawyerEarningRankListBinding>() {

    /**
     * The adapter is built on first access, from setupRecyclerView or from the observer. The icon
     * and color lists are indexed by position, so each must keep one entry per highlighted rank,
     * three in all.
     */
    private val rankAdapter by lazy {
        val rankIcons = listOf(
            R.drawable.ic_lawyer_earning_rank_list_first,
            R.drawable.ic_lawyer_earning_rank_list_second,
            R.drawable.ic_lawyer_earning_rank_list_third,
        )
        val rankColors = listOf(
            R.color.bg_color_rank_first,
            R.color.bg_color_rank_second,
            R.color.bg_color_rank_third,
        )

        object : ViewBindingAdapter<ItemEarningRankListItemBinding, LawyerEarningRankListItemInfo>() {

            override fun onViewHolderCreated(
                vh: ViewBindingViewHolder<ItemEarningRankListItemBinding>,
                parent: ViewGroup,
            ) {
                // Circle clipping is set up once per view holder here rather than on each bind,
                // since the clipped views are reused for every item the holder later shows.
                ClipEffect.Builder(CircleClipShape(), vh.binding.avatarBackground)
                    .clip(true).build().start()
                ClipEffect.Builder(CircleClipShape(), vh.binding.avatar)
                    .clip(true).build().start()
            }

            override fun bindItem(
                holder: ViewBindingViewHolder<ItemEarningRankListItemBinding>,
                item: LawyerEarningRankListItemInfo,
                position: Int,
            ) {
                val b = holder.binding
                b.avatar.load(item.profile_photo) {
                    placeholder(R.drawable.bg_white_r24)
                    error(R.drawable.bg_white_r24)
                }
                b.earning.text = item.income
                // Rank is the zero-based adapter position plus one, so the item at position 0
                // shows 1; the list's own order is taken as the ranking.
                b.rankValue.text = (position + 1).toString()
                b.name.text = item.real_name

                // Only the first three ranks get a medal icon and a highlighted background
                if (position > 2) {
                    b.rankImage.isVisible = false
                    b.rankValue.setTextColor(ResourceUtils.getColor(R.color.text_color_rank_title))
                    b.avatarBackground.setBackgroundColor(ResourceUtils.getColor(R.color.cp_color_gray_light))
                    b.rankValue.textSize = 18f
                } else {
                    b.rankImage.setImageResource(rankIcons[position])
                    b.avatarBackground.setBackgroundColor(
                        ResourceUtils.getColor(rankColors[position]),
                    )
                    b.rankImage.isVisible = true
                    b.rankValue.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_white))
                    b.rankValue.textSize = 15f
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun initView() {
        viewModel.rankListData.observe(this) {
            binding.title.text = it.title
            // The refresh time fills the format placeholder of the update-time string resource.
            binding.updateTime.text =
                String.format(
                    ResourceUtils.getString(R.string.lawyer_earning_rank_list_update_time),
                    it.refresh_time,
                )
            rankAdapter.setItems(it.list)
        }
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            adapter = rankAdapter
            layoutManager = LinearLayoutManager(this@LawyerEarningRankListActivity)
        }
    }
}
