/*
 * Replacement for com.stfalcon.imageviewer.StfalconImageViewer, not served by the registry: a
 * full-screen dialog that pages through the images (each loaded by the given ImageLoader), starting at
 * the chosen one; a tap closes it.
 */
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;
    private final ViewPager pager;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                builder.imageLoader.loadImage(image, builder.images.get(position));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        dialog.setContentView(pager);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void close() {
        dismiss();
    }

    public int currentPosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPosition(int position) {
        pager.setCurrentItem(position);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            hiddenStatusBar = hidden;
            return this;
        }

        /** Accepted for the call; this viewer shows images fitted, without zoom. */
        public Builder<T> allowZooming(boolean allow) {
            return this;
        }

        /** Accepted for the call; this viewer closes on a tap, not on a swipe. */
        public Builder<T> allowSwipeToDismiss(boolean allow) {
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = build();
            viewer.show();
            return viewer;
        }
    }
}
