/*
 * A FrameLayout that stacks a ViewPager under a horizontal row of indicator dots anchored to the
 * bottom. setConfig or setIndicatorConfig fill in the play and dot settings. setPages copies the
 * data, installs a fresh adapter and rebuilds the dots, so dot sizes, spacing and margin should be
 * set before setPages. Every page selection recolours the dots. start and stop drive auto play
 * through a Handler on the main looper.
 */
package com.xm.common.util.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.core.common.util.indicator.IndicatorConfig;
import lib.base.common.util.banner.BannerConfig;

/**
 * Image banner: a pager over the pages set with setPages, a row of indicator dots and optional
 * auto play. Each page's view comes from a Holder made by the HolderCreator.
 */
public class BannerPager extends FrameLayout {

    /**
     * Called with the page's data and position when a page is tapped.
     */
    public interface OnBannerListener {
        void onBannerClick(Object data, int position);
    }

    public interface HolderCreator {
        /**
         * This is called once for each page the pager instantiates, so it must return a new Holder
         * with its own itemView; a view that already has a parent can't be added again.
         */
        Holder createHolder();
    }

    /**
     * One page view; onBind shows the page's data in it.
     */
    public abstract static class Holder {
        public final View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onBind(Object data);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * The Handler is bound to the main looper, so playTask always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator creator;
    private OnBannerListener listener;

    private boolean autoPlay;
    /**
     * The auto play delay, in milliseconds, both before the first turn and between turns.
     */
    private long interval = 3000;
    private int indicatorVisibility = View.VISIBLE;
    private int dotWidth;
    private int dotHeight;
    private int dotRadius;
    private int dotSpace;
    private int indicatorMargin;
    /**
     * ARGB values: unselected dots default to half-transparent white and the selected dot to
     * opaque white.
     */
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    /**
     * playing is true only between a start with autoPlay and the next stop; playTask checks it
     * before turning the page and reposting.
     */
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (playing && pages.size() > 1) {
                // The pager advances one page and wraps: with 3 pages, page 2 goes to (2+1)%3 = 0.
                // The task then reposts itself, keeping one chain alive until stop, or until there
                // are fewer than two pages.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerPager(Context context) {
        this(context, null);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Every page change, by swipe or by auto play, repaints the dots.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public BannerPager setConfig(BannerConfig config) {
        autoPlay = config.autoPlay;
        interval = config.interval;
        indicatorVisibility = config.indicatorVisibility;
        // Sizes in the config are in dp and are turned into pixels here.
        dotWidth = dp(config.indicatorWidth);
        dotHeight = dp(config.indicatorHeight);
        dotRadius = dp(config.indicatorRadius);
        dotSpace = dp(config.indicatorSpace);
        indicatorMargin = dp(config.indicatorMargin);
        // Colours are taken as given. The gravity set below always keeps BOTTOM and adds
        // indicatorGravity, or CENTER_HORIZONTAL when indicatorGravity is 0.
        normalColor = config.normalColor;
        selectedColor = config.selectedColor;
        ((LayoutParams) indicator.getLayoutParams()).gravity =
                Gravity.BOTTOM | (config.indicatorGravity != 0 ? config.indicatorGravity : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public BannerPager setIndicatorConfig(IndicatorConfig config) {
        // This form always turns auto play off, so a later start does nothing until setConfig
        // turns it back on.
        autoPlay = false;
        indicatorVisibility = config.visible ? View.VISIBLE : View.GONE;
        dotWidth = dp(config.size);
        // The line style draws a bar a quarter as tall as it is wide, and at least 1 dp tall. Size
        // 10 gives a 10 by 2 dp bar (integer 10/4 = 2), and size 2 gives 2 by 1.
        dotHeight = dp(config.style == IndicatorConfig.STYLE_LINE ? Math.max(1, config.size / 4) : config.size);
        dotRadius = dp(config.radius);
        dotSpace = dp(config.spacing);
        // margin and gap add into a single bottom margin: 8 and 4 give 12 dp.
        indicatorMargin = dp(config.margin + config.gap);
        normalColor = config.normalColor;
        selectedColor = config.selectedColor;
        return this;
    }

    public BannerPager setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * setOnBannerClickListener and setOnItemClickListener both replace the one listener that
     * setOnBannerListener sets.
     */
    public BannerPager setOnBannerClickListener(OnBannerListener listener) {
        return setOnBannerListener(listener);
    }

    public BannerPager setOnItemClickListener(OnBannerListener listener) {
        return setOnBannerListener(listener);
    }

    public BannerPager setPages(List<?> data, HolderCreator creator) {
        // The data is copied, and a new adapter is set so the pager drops the old page views and
        // reads the new count.
        pages.clear();
        pages.addAll(data);
        this.creator = creator;
        pager.setAdapter(new PageAdapter());
        buildIndicator();
        return this;
    }

    /**
     * Starts auto play when the config asks for it.
     */
    public void start() {
        // start calls stop first to clear any pending task, so repeated start calls never run two
        // chains at once.
        stop();
        if (!autoPlay) {
            return;
        }
        playing = true;
        // The first turn comes after one full interval, not at once.
        handler.postDelayed(playTask, interval);
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach removes the pending task, so the handler no longer runs playTask for
        // a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // dp rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes
        // 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // With one page or none the dots are hidden, whatever visibility the config sets.
        indicator.setVisibility(pages.size() > 1 ? indicatorVisibility : View.GONE);
        ((LayoutParams) indicator.getLayoutParams()).bottomMargin = indicatorMargin;
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            // dotSpace goes only between dots, not before the first one.
            params.leftMargin = i == 0 ? 0 : dotSpace;
            indicator.addView(dot, params);
        }
        // The new dots are coloured at once for the page the pager is already on, since no
        // page-selected event fires for it.
        updateIndicator(pager.getCurrentItem());
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A fresh drawable is made for each dot on each update, so the current radius and
            // colours always apply.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(dotRadius);
            drawable.setColor(i == selected ? selectedColor : normalColor);
            indicator.getChildAt(i).setBackground(drawable);
        }
    }

    private final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so comparing by identity
            // matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each instantiation makes and binds a new Holder; no page view is reused across
            // positions.
            Holder holder = creator.createHolder();
            Object data = pages.get(position);
            holder.onBind(data);
            // The listener is read when the tap happens, so a listener set after setPages still
            // gets clicks, and a null listener makes taps do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(data, position);
                }
            });
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the itemView that instantiateItem returned, which is why the cast holds.
            container.removeView((View) object);
        }
    }
}
