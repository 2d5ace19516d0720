/*
 * Binds one chat message into a left-side row: it sets the text and time, hides the time when it
 * is close to a neighbouring message's, loads the avatar, then shows at most one content block
 * chosen by the message type. Click listeners pass the message on to the holder's listener.
 * Visibility of the time and notify views is set several times in a row, so later steps win: the
 * reset before the type switch hides notify again, and only the type-0 branch turns it back on.
 * Role type from Settings decides payment labels, the offer button and where clicks go.
 */
package com.xm.shared.module.chat.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import app.route.UserRoute;
import app.selfinfo.SelfInfoLiveData;
import app.share.DateUtils;
import app.shared.common.util.image.ImageLoader;
import app.emoji.span.EmojiSpanParser;
import app.tools.base.text.StringUtils;
import app.tools.base.file.FileSizeFormatter;

import com.bumptech.glide.Glide;
import com.xm.shared.R;
import com.xm.shared.databinding.VhChatLeftLayoutBinding;
import com.xm.shared.model.databean.ConsultingContent;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.Order;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.setting.Settings;
import com.xuexiang.xutil.common.SpanUtils;

import java.util.List;

public final class ChatLeftVH extends ChatBaseVH {
    public ChatLeftVH(VhChatLeftLayoutBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(Object item, int index, List list, String avatar) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // MessageInfo.
        bindMessage((MessageInfo) item, index, list, avatar);
    }

    @SuppressLint("SetTextI18n")
    public void bindMessage(MessageInfo item, int index, List<MessageInfo> list, String avatar) {
        VhChatLeftLayoutBinding binding = (VhChatLeftLayoutBinding) getBinding();
        // The text is set before the type is known; for non-text types the text view is hidden
        // again below.
        binding.text.setText(EmojiSpanParser.parseEmoji(binding.getRoot().getContext(), item.getContent()));
        binding.time.setText(item.getCreate_time());
        binding.time.setVisibility(View.VISIBLE);
        // Above ten messages the time is hidden when it is within five minutes of the next
        // message's; at ten or fewer it compares with the previous one. With 11 items the last one always shows its
        // time.
        if (list.size() > 10) {
            // The index guard keeps list.get(index + 1) in bounds; with 12 items, index 11 skips
            // the check.
            if (index < list.size() - 1
                    && StringUtils.isNotEmpty(item.getCreate_time())
                    && DateUtils.INSTANCE.isWithinFiveMinutes(
                            item.getCreate_time(),
                            list.get(index + 1).getCreate_time(),
                            "yyyy-MM-dd HH:mm:ss")) {
                binding.time.setVisibility(View.GONE);
            }
        } else if (index > 0
                && StringUtils.isNotEmpty(item.getCreate_time())
                && DateUtils.INSTANCE.isWithinFiveMinutes(
                        item.getCreate_time(),
                        list.get(index - 1).getCreate_time(),
                        "yyyy-MM-dd HH:mm:ss")) {
            binding.time.setVisibility(View.GONE);
        }
        // Before self info has loaded the value is null: isSelf stays false, and no avatar load is
        // issued.
        UserInfo userInfo = SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        boolean isSelf = false;
        if (userInfo != null) {
            // When the sender is the current user, that user's own photo replaces the avatar
            // passed in.
            isSelf = item.getFrom_user_id() == userInfo.getId();
            if (isSelf) {
                avatar = userInfo.getProfile_photo();
                binding.time.setVisibility(View.GONE);
                binding.notify.setVisibility(View.GONE);
            } else {
                // This setting is overwritten by the reset before the type switch, so it has no
                // lasting effect.
                binding.notify.setVisibility(View.VISIBLE);
            }
            Glide.with(itemView.getContext()).load(avatar)
                    .placeholder(R.mipmap.ic_default_lawyer)
                    .error(R.mipmap.ic_default_lawyer)
                    .into(binding.avatar);
        }
        //区分消息
        binding.text.setVisibility(View.GONE);
        // Every content block is hidden first because rows are reused, so a row would otherwise
        // keep the block from the message bound to it before.
        binding.img.setVisibility(View.GONE);
        binding.cl1v1Layout.setVisibility(View.GONE);
        binding.clCard.setVisibility(View.GONE);
        binding.clFile.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        binding.notify.setVisibility(View.GONE);
        switch (item.getType()) {
            case 0:
                // notification message
                if (isSelf) {
                    // For other senders the time is forced visible here, overriding the
                    // five-minute hiding above.
                    binding.time.setVisibility(View.GONE);
                    binding.notify.setVisibility(View.GONE);
                } else {
                    binding.time.setVisibility(View.VISIBLE);
                    binding.notify.setVisibility(View.VISIBLE);
                }
                binding.notify.setText(item.getContent());
                // Hiding the content container leaves only the notify line and time for this type.
                binding.content.setVisibility(View.GONE);
                break;
            case 1:
                // text message
                binding.text.setVisibility(View.VISIBLE);
                binding.text.setText(EmojiSpanParser.parseEmoji(binding.getRoot().getContext(), item.getContent()));
                break;
            case 2:
                // image message
                binding.img.setVisibility(View.VISIBLE);
                // Only the thumbnail is loaded in the row.
                ImageLoader.loadImage(itemView.getContext(), binding.img, item.getImg_thumbnail());
                break;
            case 3: {
                // file message
                binding.clFile.setVisibility(View.VISIBLE);
                String fileSize = item.getFile_size();
                if (fileSize != null) {
                    // The size string is parsed as a long, so a non-numeric value throws
                    // NumberFormatException.
                    binding.fileSize.setText(FileSizeFormatter.formatFileSize(Long.parseLong(fileSize), 2));
                }
                String fileTitle = item.getFile_title();
                if (fileTitle == null) {
                    // A null title skips both the title text and the icon choice.
                    break;
                }
                binding.fileTitle.setText(fileTitle);
                // The test uses contains, not endsWith, so ".docx" matches ".doc" and ".xlsx"
                // matches ".xls". The first match wins, so a name like "a.pdf.doc" gets the doc
                // icon.
                if (fileTitle.contains(".doc")) {
                    binding.fileIcon.setImageResource(R.mipmap.ic_file_doc);
                } else if (fileTitle.contains(".pdf")) {
                    binding.fileIcon.setImageResource(R.mipmap.ic_file_pdf);
                } else if (fileTitle.contains(".xls")) {
                    binding.fileIcon.setImageResource(R.mipmap.ic_file_xls);
                } else {
                    binding.fileIcon.setImageResource(R.mipmap.ic_file_other);
                }
                break;
            }
            case 4:
            case 5:
            case 7:
            // Types 4, 5, 7 and 8 share one order-card layout.
            case 8: {
                // order / service message
                binding.cl1v1Layout.setVisibility(View.VISIBLE);
                Order order = item.getOrder();
                if (order != null) {
                    binding.service1v1Price.setText(
                            new SpanUtils().append("¥ ").append(order.getTotal_amount()).setFontSize(18, true).create());
                    Glide.with(itemView.getContext()).load(Integer.valueOf(R.mipmap.ic_msg_service))
                            .into(binding.service1v1Img);
                    // An empty subject leaves the title view unchanged.
                    if (order.getSubject().length() > 0) {
                        binding.service1v1Title.setText(order.getSubject());
                    }
                }
                // The label is cleared first, so a null pay status, or one other than 0 or 1,
                // leaves it empty.
                binding.service1v1Pay.setText("");
                Integer payStatus = item.getOrder_pay_status();
                if (payStatus == null) {
                    break;
                }
                int status = payStatus.intValue();
                // Status 0 shows "未支付" for role type 1 and "支付" otherwise; any status other than 0
                // or 1 leaves the label empty.
                if (status == 0) {
                    if (Settings.INSTANCE.getRoleType() == 1) {
                        binding.service1v1Pay.setText("未支付");
                    } else {
                        binding.service1v1Pay.setText("支付");
                    }
                }
                if (status == 1) {
                    binding.service1v1Pay.setText("已支付");
                }
                break;
            }
            case 6: {
                // consulting card message
                binding.clCard.setVisibility(View.VISIBLE);
                ConsultingContent card = item.getConsulting_content();
                if (card == null) {
                    break;
                }
                binding.cardTitle.setText(labelFor(card.getType()));
                binding.cardContent.setText(card.getIssue());
                // For example, a total_fee of 50 shows "定金：50 元".
                binding.cardPrice.setText("定金：" + card.getTotal_fee() + " 元");
                if (Settings.INSTANCE.getRoleType() == 1) {
                    binding.cardOffer.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the button's space in the layout, unlike GONE.
                    binding.cardOffer.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default:
                break;
        }

        // Listeners are set again on every bind so each lambda captures the current item. The
        // avatar tap only navigates for role type 0, and it uses the chat lawyer id from Settings,
        // not the message's sender.
        binding.avatar.setOnClickListener(view -> {
            if (Settings.INSTANCE.getRoleType() == 0) {
                UserRoute.LawyerDetailsRoute.instance.navigate(Settings.INSTANCE.getChatLawyerId());
            }
        });

        // Role type 0 sends the card as an action. Every other role sends it as a long click, so
        // the listener tells the two apart by the callback alone.
        binding.clCard.setOnClickListener(view -> {
            if (Settings.INSTANCE.getRoleType() == 0) {
                if (getListener() != null) {
                    getListener().onItemAction(item);
                }
            } else if (getListener() != null) {
                getListener().onItemLongClick(item);
            }
        });

        binding.service1v1Pay.setOnClickListener(view -> {
            //查看详情 或者 去支付
            if (getListener() != null) {
                getListener().onItemClick(item);
            }
        });

        // Pay label, file and image taps all call onItemClick, so the listener has to branch on
        // the message type.
        binding.clFile.setOnClickListener(view -> {
            if (getListener() != null) {
                getListener().onItemClick(item);
            }
        });

        binding.img.setOnClickListener(view -> {
            if (getListener() != null) {
                getListener().onItemClick(item);
            }
        });
    }
}
