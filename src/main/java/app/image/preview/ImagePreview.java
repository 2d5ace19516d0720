/*
 * Shows images in a full-screen dialog built entirely in code: a black frame holds a ViewPager and
 * an optional page-count text at its bottom center. The Builder collects the urls, loader, start
 * page and indicator flag. show() assembles the views and wires a pager adapter that makes one
 * ImageView per page, plus a listener that keeps the indicator text current. It then shows the
 * dialog and returns it so the caller can dismiss it.
 */
package app.image.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of a list of images, paged by swiping; a tap closes it. The caller's
 * ImageLoader puts each URL into its ImageView.
 */
public final class ImagePreview {

    /**
     * Called each time a page is created, including when a page that left the pager's kept range
     * comes back.
     */
    public interface ImageLoader {
        void load(ImageView imageView, String url);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> urls;
        private final ImageLoader loader;
        private int startPosition;
        private boolean showIndicator = true;

        public Builder(Context context, List<String> urls, ImageLoader loader) {
            this.context = context;
            // The list is copied, so later changes to the caller's list do not reach a pager that
            // is already showing.
            this.urls = new ArrayList<>(urls);
            this.loader = loader;
        }

        /**
         * Any int is accepted here, and show clamps it to a valid page.
         */
        public Builder setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        /**
         * Whether the "position / count" text is shown.
         */
        public Builder setShowIndicator(boolean show) {
            this.showIndicator = show;
            return this;
        }

        public Dialog show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            ViewPager pager = new ViewPager(context);
            root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);
            indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            // The pager keeps only a few pages around the current one, so pages are built and torn
            // down as the user swipes.
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return urls.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // instantiateItem returns the ImageView itself as the page key, so a page
                    // matches its key by identity.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // A tap on any page closes the whole dialog, not just that page.
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    loader.load(imageView, urls.get(position));
                    container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    // Removing the view undoes the addView in instantiateItem; without it, pages
                    // would pile up in the pager.
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The count is shown one-based: page index 0 of 5 reads "1 / 5".
                    indicator.setText((position + 1) + " / " + urls.size());
                }
            });
            // Clamps the start page: a startPosition of 7 with three urls gives 2, and -4 gives 0.
            int start = Math.max(0, Math.min(startPosition, urls.size() - 1));
            pager.setCurrentItem(start, false);
            // Set directly because moving to page 0 while it is already current fires no
            // onPageSelected.
            indicator.setText((start + 1) + " / " + urls.size());
            dialog.setContentView(root);
            dialog.show();
            if (dialog.getWindow() != null) {
                // Runs after show so the window fills the screen in both directions.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            return dialog;
        }
    }
}
