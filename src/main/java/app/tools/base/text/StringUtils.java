/*
 * Emptiness checks in which any Object is judged by its toString text.
 */
package app.tools.base.text;

/**
 * Checks for empty values.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotEmpty(Object value) {
        return value != null && isNotEmpty(value.toString());
    }

    /**
     * Not null, not empty and not the text "null".
     */
    public static boolean isValid(Object value) {
        // Example: " NULL " is not valid, but "   " is valid, because it is not empty and trims to
        // "" rather than "null".
        return isNotEmpty(value) && !"null".equalsIgnoreCase(value.toString().trim());
    }
}
