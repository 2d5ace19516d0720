/*
 * Binds lawyer records into row view bindings: name, mechanism text, years, score, photo, a
 * preferred badge, a grid of field tags, and a divider on the first row only.
 */
package com.xm.user.main.home;

import com.bumptech.glide.Glide;
import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.user.R;
import com.xm.user.databinding.ItemHomeLawyerBinding;

import app.home.TagListAdapter;

import kotlin.text.StringsKt;

public final class HomeListAdapter extends BaseBindingAdapter<ItemHomeLawyerBinding, LawyerInfo> {
    public HomeListAdapter() {
        super(null);
    }

    @Override
    public void convert(VBViewHolder<ItemHomeLawyerBinding> vBViewHolder, LawyerInfo lawyerInfo) {
        ItemHomeLawyerBinding binding = vBViewHolder.getViewBinding();
        binding.name.setText(lawyerInfo.getReal_name());
        binding.mechanism.setText(lawyerInfo.getMechanism());
        binding.year.setText(getContext().getString(R.string.employed_year, lawyerInfo.getYear()));
        // The score string is parsed and reprinted as a double, so "4" shows as "4.0"; a
        // non-numeric score throws.
        binding.score.setText(String.valueOf(Double.parseDouble(lawyerInfo.getScore())));
        // The default lawyer image is used both while loading and after a failed load.
        Glide.with(getContext()).load(lawyerInfo.getProfile_photo()).placeholder(R.mipmap.ic_default_lawyer).error(R.mipmap.ic_default_lawyer).into(binding.icon);
        vBViewHolder.setGone(binding.optimization.getId(), !lawyerInfo.getPreferred());
        // Comma-separated fields become one tag each, so "a,b" gives two tags; a limit of 0 means
        // the split has no limit.
        TagListAdapter tagListAdapter = new TagListAdapter(getContext(), R.layout.item_home_lawyer_tag_grid, StringsKt.split(lawyerInfo.getProfessional_field(), new String[]{","}, false, 0));
        binding.gridView.setAdapter(tagListAdapter);
        // Touches on the tag grid are handed to the content view, whose result decides whether
        // they are consumed.
        binding.gridView.setOnTouchListener((view, event) -> binding.content.onTouchEvent(event));
        if (getItemPosition(lawyerInfo) == 0) {
            vBViewHolder.setGone(binding.divider.getId(), false);
        } else {
            vBViewHolder.setGone(binding.divider.getId(), true);
        }
    }
}
