/*
 * Maps emoji text to a drawable id by building a resource name and looking it up by name in the
 * app's package at call time.
 */
package app.emoji.span;

import android.content.Context;

import com.xm.common.base.BaseApp;

/**
 * Finds the drawable that draws an emoji: "[name]" looks for the drawable "name", a Unicode emoji
 * for "emoji_" and its code point in hex (e.g. emoji_1f600). -1 when the app has no such drawable,
 * so the emoji stays text.
 */
public final class EmojiResolver {

    private EmojiResolver() {
    }

    public static int getResId(String name) {
        Context context = BaseApp.getAppContext();
        if (context == null || name == null || name.isEmpty()) {
            return -1;
        }
        String resName;
        // Requiring a length above 2 sends "[]", which has no name inside, to the code-point
        // branch.
        if (name.startsWith("[") && name.endsWith("]") && name.length() > 2) {
            resName = name.substring(1, name.length() - 1);
        } else {
            // Only the first code point is used, so a sequence of several code points resolves by
            // its first one alone.
            resName = "emoji_" + Integer.toHexString(name.codePointAt(0));
        }
        int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        // getIdentifier gives 0 when no drawable has that name, and this turns it into -1.
        return id == 0 ? -1 : id;
    }
}
