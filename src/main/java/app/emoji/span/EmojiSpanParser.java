/*
 * Turns a string into a Spannable in which each recognized emoji token shows as a 20dp drawable.
 * The regex finds the candidate tokens and EmojiResolver maps each one to a resource id. Only
 * tokens it resolves get a DrawableImageSpan, so the rest stay as text.
 */
package app.emoji.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpanParser {

    /**
     * Matches bracketed runs of CJK or word characters, plus single characters from the listed
     * surrogate and symbol ranges.
     */
    public static Pattern emojiPattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

    public static Spannable parseEmoji(Context context, String text) {
        Matcher matcher = emojiPattern.matcher(text);
        SpannableString spannableString = new SpannableString(text);
        while (matcher.find()) {
            String name = matcher.group();
            int res = EmojiResolver.getResId(name);
            // A result of -1 means the token has no image, so it stays plain text.
            if (res != -1) {
                int start = matcher.start();
                Drawable drawable = ContextCompat.getDrawable(context, res);
                // The bounds start at 0,0, so getSize in DrawableImageSpan can report rect.right
                // as the width.
                drawable.setBounds(0, 0, com.effective.android.panel.utils.DisplayUtil.dip2px(context, 20.0F), com.effective.android.panel.utils.DisplayUtil.dip2px(context, 20.0F));
                DrawableImageSpan imageSpan = new DrawableImageSpan(drawable);
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the token out of the
                // span.
                spannableString.setSpan(imageSpan, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
