/*
 * Sets HTML-formatted text on a TextView, taken either from a string or from a string resource.
 */
package com.xm.common.ktx;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 按系统版本选择Html.fromHtml的重载来设置控件内容
 */
public final class ViewKt {
    public static final void setTextHtml(TextView textView, String value) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        // From API 24 on, fromHtml is called with flags 0; below that, the one-argument overload
        // is used. Either way the view shows styled text, not raw markup.
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(value, 0) : Html.fromHtml(value));
    }

    public static final void setTextHtml(TextView textView, int id) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        String string = textView.getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        setTextHtml(textView, string);
    }
}
