/*
 * Builds clickable text: click puts a non-underlined ClickableSpan over the first occurrence of a
 * phrase and returns the same string for chaining, and apply shows it in a TextView.
 */
package com.xm.common.ktx;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SpannableStringKt {
    public static final void apply(SpannableString spannableString, TextView tv) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(tv, "tv");
        tv.setText(spannableString);
        // Without this movement method the TextView does not pass touches to the ClickableSpan, so
        // onClick would never run.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final SpannableString click(SpannableString spannableString, String text, Function1<? super String, Unit> block) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        // The search is case-sensitive and starts at 0, so only the first match becomes clickable;
        // for "Read terms" and "terms", start is 5 and end is 10. The phrase must be present,
        // since a missing phrase gives a start of -1.
        int start = StringsKt.indexOf(spannableString.toString(), text, 0, false);
        int end =  text.length() + start;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // The callback receives the matched phrase, not the whole string.
                block.invoke(text);
            }
        }, start, end, 33);
        return spannableString;
    }
}
