/*
 * Binds lawyer replies: avatar, name, time, content, a preferred badge, the adopt state and a call
 * button. The caller sets showAdopt to choose whether status-2 replies offer the adopt button.
 */
package com.xm.user.main.consulting;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.databean.ConsultationReply;
import com.xm.user.R;

public final class ConsultingDetailsAdapter extends BaseQuickAdapter<ConsultationReply, BaseViewHolder> {
    /**
     * Read only in convert; the setter does not refresh, so a change affects rows bound
     * afterwards.
     */
    public boolean showAdopt;

    public ConsultingDetailsAdapter() {
        super(R.layout.item_consulting_lawyer, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationReply item) {
        // The preferred badge is shown only when getPreferred is true.
        holder.setGone(R.id.tv_optimization, !item.getPreferred());
        Glide.with(getContext()).load(item.getProfile_photo()).error(R.drawable.ic_default_user).into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getReal_name());
        holder.setText(R.id.tv_time, item.getCreated_at());
        holder.setText(R.id.tv_content, item.getContent());
        // Holders are recycled, so the divider is shown again on each bind and then hidden only
        // for the last row. getItemPosition finds the item's index in getData.
        holder.setGone(R.id.view, false);
        if (getData().size() - 1 == getItemPosition(item)) {
            holder.setGone(R.id.view, true);
        }
        // Both adopt views are reset first. Status 3 shows "adopted"; status 2 shows the adopt
        // button only when showAdopt is set; any other status hides both. INVISIBLE keeps
        // tv_has_adopt's space, while GONE collapses tv_adopt.
        holder.getView(R.id.tv_has_adopt).setVisibility(View.INVISIBLE);
        holder.getView(R.id.tv_adopt).setVisibility(View.GONE);
        if (item.getStatus() == 3) {
            holder.getView(R.id.tv_has_adopt).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_adopt).setVisibility(View.GONE);
        } else if (item.getStatus() == 2 && showAdopt) {
            holder.getView(R.id.tv_has_adopt).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_adopt).setVisibility(View.VISIBLE);
        }

        // The call button appears only when telephony_support equals 1.
        holder.setGone(R.id.tv_call, item.getTelephony_support() != 1);
    }

    public final void setShowAdopt(boolean showAdopt) {
        this.showAdopt = showAdopt;
    }
}
