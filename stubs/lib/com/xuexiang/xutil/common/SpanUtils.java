/*
 * Replacement for com.xuexiang.xutil.common.SpanUtils (XUtil), not served by the registry: builds a
 * SpannableStringBuilder piece by piece; each style call applies to the piece appended last.
 */
package com.xuexiang.xutil.common;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

/**
 * ALIGN_TOP, and ALIGN_CENTER below API 29, fall back to baseline in appendImage here, while the
 * library's own image span draws top and centre alignment on every API level.
 */
public final class SpanUtils {
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int pieceStart;

    public SpanUtils append(CharSequence text) {
        pieceStart = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SpanUtils appendImage(int resourceId, int align) {
        pieceStart = builder.length();
        Drawable drawable = ContextCompat.getDrawable(XUtil.getContext(), resourceId);
        if (drawable == null) {
            return this;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int spanAlign;
        if (align == ALIGN_BOTTOM) {
            spanAlign = DynamicDrawableSpan.ALIGN_BOTTOM;
        } else if (align == ALIGN_CENTER && Build.VERSION.SDK_INT >= 29) {
            spanAlign = DynamicDrawableSpan.ALIGN_CENTER;
        } else {
            spanAlign = DynamicDrawableSpan.ALIGN_BASELINE;
        }
        builder.append("\uFFFC");
        builder.setSpan(new ImageSpan(drawable, spanAlign), pieceStart, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return style(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setForegroundColor(int color) {
        return style(new ForegroundColorSpan(color));
    }

    private SpanUtils style(Object span) {
        if (builder.length() > pieceStart) {
            builder.setSpan(span, pieceStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
