/*
 * Replacement for com.rd.PageIndicatorView (PageIndicatorView), not served by the registry: a row of
 * dots, one per page, the selected one drawn in the selected colour; it can follow a ViewPager.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int radius;
    private int padding;
    private int selectedColor = Color.parseColor("#ff6d6d6d");
    private int unselectedColor = Color.parseColor("#ffd8d8d8");

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes are never read, so a count, radius, padding or colour set in the
        // layout is ignored here, unlike the library, which reads its piv_ attributes.
        float density = context.getResources().getDisplayMetrics().density;
        radius = Math.round(3 * density);
        padding = Math.round(6 * density);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        if (selection >= 0 && selection < count) {
            this.selection = selection;
            invalidate();
        }
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Radius of a dot in pixels. */
    public void setRadius(int radiusPx) {
        radius = radiusPx;
        requestLayout();
    }

    /** Takes the page count from the pager's adapter and follows its selected page. */
    public void setViewPager(ViewPager pager) {
        if (pager == null) {
            return;
        }
        if (pager.getAdapter() != null) {
            setCount(pager.getAdapter().getCount());
        }
        setSelection(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * radius * 2 + (count - 1) * padding;
        int height = radius * 2;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = count == 0 ? 0 : count * radius * 2 + (count - 1) * padding;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + padding;
        }
    }
}
