/*
 * Hides the soft keyboard by asking the input method service to close input for the window a given
 * view belongs to; hideSoftInput and prepareForPopup only forward to hideKeyboard.
 */
package app.base.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard handling around popups.
 */
public final class PopupUtil {

    private PopupUtil() {
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service or a null view makes the call a no-op instead of throwing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /**
     * Closes the soft keyboard before a popup is shown over the parent.
     */
    public static void prepareForPopup(Context context, View parent) {
        hideKeyboard(context, parent);
    }
}
