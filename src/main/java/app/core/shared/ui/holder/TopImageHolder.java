/*
 * Banner page holder that finds imgView in its item view once and loads each bound item's image
 * into it with Glide.
 */
package app.core.shared.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xm.common.util.banner.BannerPager;
import com.xm.shared.model.databean.BannerInfo;
import com.xm.user.R;

/**
 * Banner page showing one image: an image URL, or the image of a BannerInfo.
 */
public final class TopImageHolder extends BannerPager.Holder {
    private final ImageView imageView;

    public TopImageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imgView);
    }

    @Override
    public void onBind(Object data) {
        // A BannerInfo is reduced to its URL; any other object, such as a String, goes to Glide as
        // is, and Glide chooses how to load it by its type.
        Object url = data instanceof BannerInfo ? ((BannerInfo) data).getUrl() : data;
        Glide.with(imageView).load(url).into(imageView);
    }
}
