package com.xm.shared.module.msg;

import android.annotation.SuppressLint;
import android.view.View;

import com.bumptech.glide.Glide;
import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.R;
import com.xm.shared.databinding.ItemMsgBinding;
import com.xm.shared.model.databean.ChatBean;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.UserInfo;

import java.util.Objects;

import app.emoji.span.EmojiSpanParser;
import app.selfinfo.SelfInfoLiveData;

import app.tools.base.text.StringUtils;

/**
 * Chat list adapter: each row shows the peer's name, time, avatar, an unread badge and a preview
 * of the latest message.
 */
public final class MsgAdapter extends BaseBindingAdapter<ItemMsgBinding, ChatBean> {
    public MsgAdapter(){
        super(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(VBViewHolder<ItemMsgBinding> holder, ChatBean item) {
        ItemMsgBinding binding=holder.getViewBinding();
        binding.messageTitle.setText(item.getNickname());
        binding.messageTime.setText(item.getUpdate_time());
        // A failed or missing avatar load falls back to the default image.
        Glide
                .with(getContext())
                .load(item.getProfile_photo())
                .error(R.mipmap.ic_default_lawyer)
                .into(binding.icon);
        UserInfo user=SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        // The unread badge shows the count for whichever side of the chat the current user is on
        boolean isMine=user!=null && item.getFrom_user_id()==user.getId();
        if (isMine){

            // A count of zero or less hides the badge; the else branches also clear a badge left
            // over from a recycled row.
            if (item.getFrom_news_count()>0){
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setText(String.valueOf(item.getFrom_news_count()));
            }else{
                binding.badge.setVisibility(View.GONE);
            }
        }else{
            if (item.getTo_news_count()>0){
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setText(String.valueOf(item.getTo_news_count()));
            }else{
                binding.badge.setVisibility(View.GONE);
            }
        }
        // Without a latest message the preview text is not set, so a recycled row may keep its old
        // text.
        if (StringUtils.isNotEmpty(item.getLatest_message())){
            MessageInfo msg=item.getLatest_message();
            Objects.requireNonNull(msg);
            // Type 1 shows the content with emoji spans; any other type shows the title. Prefixing
            // "" turns null into the text "null" rather than throwing.
            if (msg.getType()== 1){
                binding.messageContent.setText(EmojiSpanParser.parseEmoji(getContext(),"" + msg.getContent()));
            }else{
                binding.messageContent.setText("" + msg.getTitle());
            }
        }

    }
}
