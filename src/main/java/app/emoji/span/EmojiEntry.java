/*
 * Pairs an emoji name with the drawable resource id used to draw it.
 */
package app.emoji.span;

import androidx.annotation.DrawableRes;

public class EmojiEntry {

    public String name;
    @DrawableRes
    public int resId;

    public EmojiEntry(String name, @DrawableRes int resId) {
        this.name = name;
        this.resId = resId;
    }
}
