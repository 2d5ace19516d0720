/*
 * Binds one banner page by loading the item's url into its image view with Glide.
 */
package lib.base.shared.util.banner;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xm.common.util.banner.BannerPager;
import com.xm.shared.model.databean.BannerInfo;
import com.xm.user.R;

/**
 * Home banner page: shows the image of a BannerInfo.
 */
public final class BannerHolder extends BannerPager.Holder {
    private final ImageView imageView;

    public BannerHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imgView);
    }

    @Override
    public void onBind(Object data) {
        // data must be a BannerInfo or the cast throws; Glide.with(imageView) ties the load to the
        // view, so a rebind replaces the earlier load.
        Glide.with(imageView).load(((BannerInfo) data).getUrl()).into(imageView);
    }
}
