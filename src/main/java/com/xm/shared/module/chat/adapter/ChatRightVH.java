/*
 * Binds one chat message into the right-hand chat row layout. It first decides whether the
 * timestamp shows by comparing it with a neighbouring message, then loads the avatar. Next it
 * hides every content section and reveals only the one for the message type: notice (0), emoji
 * text (1), image (2), file (3), order card (4, 5, 7, 8) or consulting card (6). Finally it sets
 * click handlers that pass the item to the holder's listener, and does nothing when no listener is
 * set. Visibility is reset on every bind, so sections shown for a previously bound message stay
 * hidden.
 */
package com.xm.shared.module.chat.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xm.shared.R;
import com.xm.shared.databinding.VhChatRightLayoutBinding;
import com.xm.shared.model.databean.ConsultingContent;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.Order;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.setting.Settings;
import com.xuexiang.xutil.common.SpanUtils;

import app.selfinfo.SelfInfoLiveData;
import app.emoji.span.EmojiSpanParser;
import app.share.DateUtils;
import app.shared.common.util.image.ImageLoader;
import app.tools.base.file.FileSizeFormatter;
import app.tools.base.text.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ChatRightVH extends ChatBaseVH<VhChatRightLayoutBinding, MessageInfo> {

    public ChatRightVH(@NonNull VhChatRightLayoutBinding binding) {
        super(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(@NonNull MessageInfo item, int position, @NonNull List<? extends MessageInfo> list, @NonNull String icon) {
        // The time is shown by default, and the checks below may only hide it.
        getBinding().time.setText(item.getCreate_time());
        getBinding().time.setVisibility(View.VISIBLE);
        // Hide the timestamp when it is within five minutes of the neighbouring message's time
        if (list.size() > 10) {
            // For lists of more than ten items the time is compared with the next item (position +
            // 1). The position < size - 1 guard keeps that index in range, so with 12 items the
            // item at position 11 always keeps its time.
            if (position - 1 < list.size() && position < list.size() - 1) {
                if (StringUtils.isNotEmpty(item.getCreate_time())
                        && DateUtils.INSTANCE.isWithinFiveMinutes(item.getCreate_time(), list.get(position + 1).getCreate_time(), "yyyy-MM-dd HH:mm:ss")) {
                    getBinding().time.setVisibility(View.GONE);
                }
            }
        } else {
            // For ten or fewer items the time is compared with the previous item instead, so
            // position 0 always shows its time.
            if (position - 1 >= 0) {
                if (StringUtils.isNotEmpty(item.getCreate_time())
                        && DateUtils.INSTANCE.isWithinFiveMinutes(item.getCreate_time(), list.get(position - 1).getCreate_time(), "yyyy-MM-dd HH:mm:ss")) {
                    getBinding().time.setVisibility(View.GONE);
                }
            }
        }
        // The current user comes from shared live data. When it is null, isSelf stays false and no
        // avatar is loaded for this bind.
        UserInfo value = SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        boolean isSelf = false;
        if (value != null) {
            isSelf = item.getFrom_user_id() == value.getId();

            if (isSelf) {
                item.getTo_user_id();
                // For the user's own messages the caller's icon is replaced by their profile
                // photo; other messages use the icon passed in.
                icon = value.getProfile_photo();
            } else {
                value.getId();
            }

            // The placeholder and error image are the same default, so a missing or failed avatar
            // URL still shows that image.
            Glide.with(itemView.getContext())
                    .load(icon)
                    .placeholder(R.mipmap.ic_default_lawyer)
                    .error(R.mipmap.ic_default_lawyer)
                    .into(getBinding().avatar);
        }

        // Every section is hidden before the switch so that a recycled row does not keep the
        // previous message's section.
        getBinding().text.setVisibility(View.GONE);
        getBinding().img.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().read.setVisibility(View.GONE);
        getBinding().cl1v1Layout.setVisibility(View.GONE);
        getBinding().clCard.setVisibility(View.GONE);
        getBinding().clFile.setVisibility(View.GONE);
        // The content container is visible by default; only type 0 hides it.
        getBinding().content.setVisibility(View.VISIBLE);
        getBinding().notify.setVisibility(View.GONE);
        // Types not listed leave every section hidden, with only the time and avatar filled.
        switch (item.getType()) {
            case 0:
                // A notice from the current user hides both time and notice. Other notices force
                // the time visible even if the neighbour check hid it.
                if (isSelf) {
                    getBinding().time.setVisibility(View.GONE);
                    getBinding().notify.setVisibility(View.GONE);
                } else {
                    getBinding().time.setVisibility(View.VISIBLE);
                    getBinding().notify.setVisibility(View.VISIBLE);
                }
                getBinding().notify.setText(item.getContent());
                getBinding().content.setVisibility(View.GONE);
                break;
            case 1:
                getBinding().text.setVisibility(View.VISIBLE);
                getBinding().text.setText(EmojiSpanParser.parseEmoji(getBinding().getRoot().getContext(),item.getContent()));
                break;
            case 2:
                getBinding().img.setVisibility(View.VISIBLE);
                // Only the thumbnail is loaded into the bubble.
                ImageLoader.loadImage(itemView.getContext(), getBinding().img, item.getImg_thumbnail());
                break;
            case 3:
                getBinding().clFile.setVisibility(View.VISIBLE);
                String file_size = item.getFile_size();
                if (file_size != null) {
                    // file_size must hold a decimal integer string, because Long.parseLong throws
                    // on anything else and aborts the bind.
                    getBinding().fileSize.setText(FileSizeFormatter.format(Long.parseLong(file_size), 2));
                }

                String file_title = item.getFile_title();
                if (file_title == null) {

                } else {
                    getBinding().fileTitle.setText(file_title);
                    // The matches are case-sensitive substring checks tried in the order doc, pdf,
                    // xls, and the first hit wins. So "a.docx" gets the doc icon, "a.xlsx" the xls
                    // icon, "a.PDF" the generic icon, and "x.pdf.doc" the doc icon.
                    if (StringsKt.contains(file_title, ".doc", false)) {
                        getBinding().fileIcon.setImageResource(R.mipmap.ic_file_doc);
                    } else if (StringsKt.contains(file_title, ".pdf", false)) {
                        getBinding().fileIcon.setImageResource(R.mipmap.ic_file_pdf);
                    } else if (StringsKt.contains(file_title, ".xls", false)) {
                        getBinding().fileIcon.setImageResource(R.mipmap.ic_file_xls);
                    } else {
                        getBinding().fileIcon.setImageResource(R.mipmap.ic_file_other);
                    }
                }
                break;
            case 4:
            case 5:
            case 7:
            case 8:
                getBinding().cl1v1Layout.setVisibility(View.VISIBLE);
                Order order = item.getOrder();
                if (order != null) {
                    // The amount is the last appended segment, so the size-18 font applies to it
                    // and not to the currency sign.
                    getBinding().service1v1Price
                            .setText(new SpanUtils().append("¥ ").append(order.getTotal_amount())
                                    .setFontSize(18, true).create());
                    Glide.with(itemView.getContext()).load(R.mipmap.ic_msg_service).into(getBinding().service1v1Img);
                    // An empty subject leaves the title text as it is.
                    if (order.getSubject().length() > 0) {
                        getBinding().service1v1Title.setText(order.getSubject());
                    }
                }

                // The label is cleared first, so a null status, or one other than 0 or 1, shows
                // nothing.
                getBinding().service1v1Pay.setText("");
                Number order_pay_status = item.getOrder_pay_status();
                if (order_pay_status == null) {

                } else {
                    int number = order_pay_status.intValue();
                    // Unpaid orders read as unpaid for role type 1 and as a pay prompt for other
                    // roles; statuses other than 0 and 1 leave the label empty.
                    if (0 == number) {
                        if (Settings.INSTANCE.getRoleType() == 1) {
                            getBinding().service1v1Pay.setText("未支付");
                        } else {
                            getBinding().service1v1Pay.setText("支付");
                        }
                    }

                    if (1 == number) {
                        getBinding().service1v1Pay.setText("已支付");
                    }
                }
                break;
            case 6:
                getBinding().clCard.setVisibility(View.VISIBLE);
                ConsultingContent consulting_content = item.getConsulting_content();
                if (consulting_content == null) {

                } else {
                    // The card title comes from labelFor on the consulting type. The body shows
                    // the issue, and the price line wraps total_fee with a label and a unit.
                    getBinding().cardTitle.setText(labelFor(consulting_content.getType()));
                    getBinding().cardContent.setText(consulting_content.getIssue());
                    getBinding().cardPrice.setText("定金：" + consulting_content.getTotal_fee() + " 元");
                }
                break;
        }
        // The holder is captured so that each lambda can pass it to the static handlers.
        final ChatRightVH vh = this;
        // Listeners are set again on every bind so they capture the current item and not one from
        // a recycled row.
        getBinding().clCard.setOnClickListener((view) -> {
            onConsultingClick(vh, item, view);
        });
        getBinding().cardOffer.setOnClickListener((view) -> {
            onCardClick(vh, item, view);
        });
        getBinding().clFile.setOnClickListener((view) -> {
            onFileClick(vh, item, view);
        });
        getBinding().img.setOnClickListener((view) -> {
            onImageClick(vh, item, view);
        });
    }

    /**
     * Image, file and offer clicks all send the item to onItemClick, so the listener can tell them
     * apart only by the item's fields.
     */
    public static final void onImageClick(ChatRightVH holder, MessageInfo item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        if (holder.getListener() != null) {
            ActionListener listener = holder.getListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(item);
        }
    }

    public static final void onFileClick(ChatRightVH holder, MessageInfo item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        if (holder.getListener() != null) {
            ActionListener listener = holder.getListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(item);
        }
    }

    public static final void onCardClick(ChatRightVH holder, MessageInfo item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        if (holder.getListener() != null) {
            ActionListener listener = holder.getListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(item);
        }
    }

    /**
     * Role type 0 sends a consulting-card tap to onItemAction. Any other role sends the same tap
     * to onItemLongClick. Without a listener the tap is ignored.
     */
    public static final void onConsultingClick(ChatRightVH holder, MessageInfo item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        if (Settings.INSTANCE.getRoleType() == 0) {
            if (holder.getListener() != null) {
                ActionListener listener = holder.getListener();
                if (listener != null) {
                    listener.onItemAction(item);
                }
            }
        } else if (holder.getListener() != null) {
            ActionListener listener = holder.getListener();
            Intrinsics.checkNotNull(listener);
            listener.onItemLongClick(item);
        }
    }
}
