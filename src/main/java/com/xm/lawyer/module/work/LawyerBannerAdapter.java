/*
 * Fills banner pages from BannerInfo items. Each page gets a title, a refresh-time hint and a
 * picture with rounded corners loaded by Coil. The banner library creates holders through
 * onCreateHolder and fills each page through onBindView with that page's item.
 */
package com.xm.lawyer.module.work;

import android.view.ViewGroup;
import android.widget.ImageView;

import coil.ImageLoader;

import com.xm.common.ktx.ApplicationKt;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ItemLawyerBannerBinding;
import com.xm.shared.model.databean.BannerInfo;
import com.youth.banner.adapter.BannerAdapter;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.Transformation;

import coil.transform.RoundedCornersTransformation;

import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

public final class LawyerBannerAdapter extends BannerAdapter<BannerInfo, ViewBindingViewHolder<ItemLawyerBannerBinding>> {

    public LawyerBannerAdapter(List<BannerInfo> list) {
        super(list);
    }

    @Override
    public ViewBindingViewHolder<ItemLawyerBannerBinding> onCreateHolder(ViewGroup parent, int viewType) {
        return ViewBindingViewHolder.Companion.createByReflection(ItemLawyerBannerBinding.class, parent);
    }

    @Override
    public void onBindView(ViewBindingViewHolder<ItemLawyerBannerBinding> holder, BannerInfo data, int position, int size) {
        ItemLawyerBannerBinding binding = holder.getBinding();
        // A null title is shown as empty text, so a reused page never keeps the previous item's
        // title.
        binding.title.setText(data.getTitle() != null ? data.getTitle() : "");
        CharSequence refreshTime = data.getRefresh_time();
        // The hint is formatted only when the refresh time is non-null and non-empty. Otherwise it
        // is cleared to "" rather than filled with a blank value.
        binding.hint.setText(refreshTime != null && refreshTime.length() != 0 ? String.format(ApplicationKt.getApplicationContext().getString(R.string.lawyer_banner_hint), data.getRefresh_time()) : "");
        ImageView picture = binding.picture;
        ImageLoader loader = Coil.imageLoader(picture.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(picture.getContext()).data(data.getUrl()).target(picture);
        // The corner radius is 10 dp converted to pixels, so on a screen of density 2 it is about
        // 20 px.
        builder.transformations(new Transformation[]{new RoundedCornersTransformation(DensityUtils.dip2px(10f))});
        // enqueue loads asynchronously, and the image is set on the view when the request
        // finishes.
        loader.enqueue(builder.build());
    }
}
