/*
 * Binds each consultation to a row: title, update time, answer count, category, up to three
 * photos, an optional reward and a status badge. Rows are reused, so convert first returns every
 * optional view to a default state and then shows only what the item needs. The status sets the
 * badge's text, color and icon. Status 3 also replaces the answer count and photo row with an
 * adopted label.
 */
package com.xm.user.main.consulting;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.user.R;

public  final class MyConsultingAdapter extends BaseQuickAdapter<ConsultationDetail,BaseViewHolder>{

    public MyConsultingAdapter() {
        // Rows use item_my_consulting; the activity supplies the list later.
        super(R.layout.item_my_consulting, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationDetail item) {
        holder.setText(R.id.tv_title,item.getIssue());//标题
        holder.setText(R.id.tv_time,item.getUpdated_at());//更新时间
        holder.setText(R.id.tv_answer,getContext().getString(R.string.have_been_answered2, item.getAllReplyCount()));
        holder.setText(R.id.tv_type,item.getIssue_title());
        // All three image slots are hidden first so a reused row keeps no photos from another
        // item; two photos then reveal iv_one and iv_two, while iv_three stays gone.
        holder.setGone(R.id.iv_one,true);
        holder.setGone(R.id.iv_two,true);
        holder.setGone(R.id.iv_three,true);
        if (!item.getPhoto().isEmpty()){
            holder.setGone(R.id.iv_one,false);
            Glide.with(getContext())
                    .load(item.getPhoto().get(0).getProfile_photo())
                    .into((ImageView) holder.getView(R.id.iv_one));
            if (item.getPhoto().size() >1){
                holder.setGone(R.id.iv_two,false);
                Glide.with(getContext()).load(item.getPhoto().get(1).getProfile_photo()).into((ImageView) holder.getView(R.id.iv_two));
            }
            if (item.getPhoto().size() >2){
                holder.setGone(R.id.iv_three,false);
                Glide.with(getContext()).load(item.getPhoto().get(2).getProfile_photo()).into((ImageView) holder.getView(R.id.iv_three));
            }
        }
        // The view with id view is shown only on the row at position 0.
        if (getItemPosition(item) == 0){
            holder.setGone(R.id.view,false);
        }else {
            holder.setGone(R.id.view,true);
        }
        // These are defaults that the status 3 branch below overrides; they are reset here because
        // a reused row may still carry that state.
        holder.setGone(R.id.tv_has_bean_adopted,true);
        holder.setGone(R.id.tv_answer,false);
        holder.setGone(R.id.rl_img,false);
        holder.setGone(R.id.tv_reward,true);
        // An empty fee leaves the reward hidden. Otherwise the fee is parsed and truncated, so
        // "12.80" shows 12, and "0.50" becomes 0 and stays hidden.
        if (!(item.getTotal_fee().length() > 0)){
        }else{
            if ((int)Double.parseDouble(item.getTotal_fee())>0){
                holder.setGone(R.id.tv_reward,false);
                holder.setText(R.id.tv_reward,getContext().getString(R.string.reward_for_information_on, (int)Double.parseDouble(item.getTotal_fee())));
            }

        }

        // 0 is awaiting review and 1 is failed; any other value, including 3, gets the published
        // badge.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.status, getContext().getString(R.string.to_be_reviewed));
                holder.setTextColor(R.id.status, com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_base_test_ban));
                ((TextView)holder.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zx_dsh, 0, 0, 0);
                break;
            case 1:
                holder.setText(R.id.status, getContext().getString(R.string.fail));
                holder.setTextColor(R.id.status, com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_E26161));
                ((TextView)holder.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zx_wtg, 0, 0, 0);
                break;
            default:
                holder.setText(R.id.status, getContext().getString(R.string.published));
                holder.setTextColor(R.id.status, com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_3AC591));
                ((TextView)holder.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zx_ytg, 0, 0, 0);
                break;
        }

        // Status 3 shows the adopted label in place of the answer count and hides the photo row
        // even when the item has photos.
        if (item.getStatus() == 3){
            holder.setGone(R.id.tv_has_bean_adopted,false);
            holder.setGone(R.id.tv_answer,true);
            holder.setGone(R.id.rl_img,true);
        }
    }
}
