/*
 * Binds each ConsultationReply to a row with a circle-cropped avatar loaded asynchronously by Coil
 * from the profile photo string, the replier's real name, the reply content and the formatted
 * creation time.
 */
package com.xm.lawyer.module.consultation.detail;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.databinding.ItemLawyerConsultationReplyBinding;
import app.share.DateUtils;
import com.xm.shared.model.databean.ConsultationReply;

public final class LawyerConsultationReplyAdapter extends ViewBindingAdapter<ItemLawyerConsultationReplyBinding, ConsultationReply> {
    @Override
    public void bindItem(ViewBindingViewHolder<ItemLawyerConsultationReplyBinding> holder, ConsultationReply item, int position) {
        ItemLawyerConsultationReplyBinding binding = holder.getBinding();
        ImageView imageView = binding.avatar;
        // Load the avatar with a transformation applied.
        String profilePhoto = item.getProfile_photo();
        Context context = imageView.getContext();
        // Uses the application-wide Coil image loader rather than building a new one for each row.
        ImageLoader loader = Coil.imageLoader(context);
        Context requestContext = imageView.getContext();
        // Targeting the ImageView ties the request to that view, so when a recycled row is bound
        // again, Coil replaces the earlier request.
        ImageRequest.Builder builder = new ImageRequest.Builder(requestContext).data(profilePhoto).target(imageView);
        builder.transformations(new coil.transform.CircleCropTransformation());
        loader.enqueue(builder.build());
        binding.name.setText(item.getReal_name());
        binding.content.setContent(item.getContent());
        // created_at is passed to DateUtils.formatDate unchanged, so the displayed format is
        // decided there.
        binding.time.setText(DateUtils.INSTANCE.formatDate(item.getCreated_at()));
    }
}
