/*
 * Immutable settings object made with a fluent Builder. Every setter returns the builder, and
 * build copies the current values into final fields. Several setters are aliases that write the
 * same field. Setters apply in the order they are called, so a later call overwrites an earlier
 * one on a shared field.
 */
package lib.base.common.util.banner;

import android.content.Context;
import android.view.View;

/**
 * How a BannerPager plays and draws its indicator; made with Builder. Sizes are in dp.
 */
public final class BannerConfig {
    /**
     * The fields are final and copied at build time, so later changes to the builder never reach a
     * config that is already built.
     */
    public final boolean autoPlay;
    public final long interval;
    public final int indicatorVisibility;
    public final int indicatorGravity;
    public final int indicatorWidth;
    public final int indicatorHeight;
    public final int indicatorRadius;
    public final int indicatorSpace;
    public final int indicatorMargin;
    public final int normalColor;
    public final int selectedColor;

    private BannerConfig(Builder builder) {
        autoPlay = builder.autoPlay;
        interval = builder.interval;
        indicatorVisibility = builder.indicatorVisibility;
        indicatorGravity = builder.indicatorGravity;
        indicatorWidth = builder.indicatorWidth;
        indicatorHeight = builder.indicatorHeight;
        indicatorRadius = builder.indicatorRadius;
        indicatorSpace = builder.indicatorSpace;
        indicatorMargin = builder.indicatorMargin;
        normalColor = builder.normalColor;
        selectedColor = builder.selectedColor;
    }

    public static final class Builder {
        private boolean autoPlay;
        /**
         * Defaults: no auto play, 3000 ms between pages, and visible 8 by 8 dots with radius 4,
         * spaced 8 apart and placed 8 from the bottom.
         */
        private long interval = 3000;
        private int indicatorVisibility = View.VISIBLE;
        private int indicatorGravity;
        private int indicatorWidth = 8;
        private int indicatorHeight = 8;
        private int indicatorRadius = 4;
        private int indicatorSpace = 8;
        private int indicatorMargin = 8;
        /**
         * Colours are ARGB ints, with the alpha in the top byte.
         */
        private int normalColor = 0x88FFFFFF;
        private int selectedColor = 0xFFFFFFFF;

        public Builder(Context context) {
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Time between two pages in auto play, in milliseconds.
         */
        public Builder setDelay(long interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Writes the same field as setDelay.
         */
        public Builder setInterval(long interval) {
            return setDelay(interval);
        }

        /**
         * Horizontal gravity of the indicator row; 0 centres it.
         */
        public Builder setIndicatorGravity(int gravity) {
            this.indicatorGravity = gravity;
            return this;
        }

        public Builder setIndicatorVisibility(int visibility) {
            this.indicatorVisibility = visibility;
            return this;
        }

        /**
         * Corner radius of a dot; a dot is twice as wide.
         */
        public Builder setIndicatorRadius(int radius) {
            this.indicatorRadius = radius;
            // The width follows the radius, so radius 5 gives width 10. To get a different width,
            // call setIndicatorSelectedWidth after this; if it is called before, this call
            // overwrites it.
            this.indicatorWidth = radius * 2;
            return this;
        }

        /**
         * Writes the same single width field that setIndicatorRadius derives; the config keeps no
         * separate width for unselected dots.
         */
        public Builder setIndicatorSelectedWidth(int width) {
            this.indicatorWidth = width;
            return this;
        }

        public Builder setIndicatorHeight(int height) {
            this.indicatorHeight = height;
            return this;
        }

        /**
         * Space between two dots.
         */
        public Builder setIndicatorSpace(int space) {
            this.indicatorSpace = space;
            return this;
        }

        /**
         * Margin between the indicator row and the banner's bottom edge.
         */
        public Builder setIndicatorMargin(int margin) {
            this.indicatorMargin = margin;
            return this;
        }

        /**
         * Writes the same field as setIndicatorMargin.
         */
        public Builder setIndicatorBottomMargin(int margin) {
            return setIndicatorMargin(margin);
        }

        /**
         * normalColor and selectedColor are the only colours the config holds, and
         * setIndicatorColors writes them too.
         */
        public Builder setTitleColors(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setIndicatorColors(int normalColor, int selectedColor) {
            return setTitleColors(normalColor, selectedColor);
        }

        /**
         * The builder keeps its values, so it can build more configs or be changed and built
         * again.
         */
        public BannerConfig build() {
            return new BannerConfig(this);
        }
    }
}
