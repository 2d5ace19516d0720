/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registry: a rounded
 * line under the selected title that slides with the pager. Modes: 0 = as wide as the title, 1 = as wide
 * as the title's content, 2 = lineWidth wide, centred on the title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(PositionData data) {
        if (mode == MODE_EXACTLY) {
            return data.horizontalCenter() - lineWidth / 2;
        }
        return mode == MODE_WRAP_CONTENT ? data.contentLeft : data.left;
    }

    private float right(PositionData data) {
        if (mode == MODE_EXACTLY) {
            return data.horizontalCenter() + lineWidth / 2;
        }
        return mode == MODE_WRAP_CONTENT ? data.contentRight : data.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), positions.size() - 1);
        PositionData from = positions.get(current);
        PositionData to = positions.get(Math.min(current + 1, positions.size() - 1));
        float startLeft = left(from);
        float startRight = right(from);
        line.left = startLeft + (left(to) - startLeft) * startInterpolator.getInterpolation(offset);
        line.right = startRight + (right(to) - startRight) * endInterpolator.getInterpolation(offset);
        line.bottom = getHeight();
        line.top = line.bottom - lineHeight;
        if (!colors.isEmpty()) {
            // Uses the current page's color as is, unlike MagicIndicator, which blends it with the
            // next page's color by the scroll offset.
            paint.setColor(colors.get(current % colors.size()));
        }
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
