/*
 * Builds the emoji list from a code point range rather than a stored table; each call returns a
 * new list.
 */
package app.core.shared.res.emotion.data.source;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji offered by the chat's emotion panel: the faces of Unicode's Emoticons block
 * (U+1F600 to U+1F64F), each as the text it inserts into the message.
 */
public final class Emotions {
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    private Emotions() {
    }

    public static List<String> getEmotionList() {
        List<String> list = new ArrayList<>();
        for (int codePoint = FIRST; codePoint <= LAST; codePoint++) {
            // These code points lie above U+FFFF, so toChars gives a surrogate pair and each
            // string has length 2; the range yields 80 entries.
            list.add(new String(Character.toChars(codePoint)));
        }
        return list;
    }
}
