/*
 * Immutable banner indicator settings: Builder holds defaults and chained setters, and build
 * copies its values into final public fields, so a built config does not change when the Builder
 * is changed later, and one Builder can build several configs.
 */
package app.core.common.util.indicator;

import android.content.Context;

/**
 * How a BannerPager draws its indicator; made with Builder. Sizes are in dp.
 */
public final class IndicatorConfig {
    /**
     * Style value for dots drawn as short lines; any other style draws round dots.
     */
    public static final int STYLE_LINE = 2;

    public final boolean visible;
    public final int margin;
    public final int size;
    public final int spacing;
    public final int radius;
    public final int gap;
    public final int normalColor;
    public final int selectedColor;
    public final int style;

    /**
     * Copies each field from the Builder; the Builder is only read here.
     */
    private IndicatorConfig(Builder builder) {
        visible = builder.visible;
        margin = builder.margin;
        size = builder.size;
        spacing = builder.spacing;
        radius = builder.radius;
        gap = builder.gap;
        normalColor = builder.normalColor;
        selectedColor = builder.selectedColor;
        style = builder.style;
    }

    public static final class Builder {
        /**
         * Defaults: shown, no margin, size, spacing and gap of 8, radius 4, and style 0, which is
         * not STYLE_LINE and so gives round dots.
         */
        private boolean visible = true;
        private int margin;
        private int size = 8;
        private int spacing = 8;
        private int radius = 4;
        private int gap = 8;
        private int normalColor = 0x88FFFFFF;
        private int selectedColor = 0xFFFFFFFF;
        private int style;

        public Builder(Context context) {
        }

        public Builder setIndicatorVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * Extra margin below the indicator row.
         */
        public Builder setIndicatorMargin(int margin) {
            this.margin = margin;
            return this;
        }

        /**
         * Width of a dot.
         */
        public Builder setIndicatorSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Space between two dots.
         */
        public Builder setIndicatorSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Radius is not derived from size, so a larger size keeps radius 4 unless this is called
         * too.
         */
        public Builder setIndicatorRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Gap between the indicator row and the banner's bottom edge.
         */
        public Builder setIndicatorGap(int gap) {
            this.gap = gap;
            return this;
        }

        /**
         * Both colours are set in one call; there is no setter for one alone.
         */
        public Builder setIndicatorColors(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setIndicatorStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Each call returns a new snapshot, e.g. new Builder(context).setIndicatorSize(10).build()
         * has size 10, spacing and gap 8, radius 4.
         */
        public IndicatorConfig build() {
            return new IndicatorConfig(this);
        }
    }
}
