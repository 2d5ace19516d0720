/*
 * Static checks used in place of null tests at call sites. isEmpty tests the type at run time, so
 * one method covers text, collections and maps.
 */
package app.toolkit.base.check;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for text, collections and maps.
 */
public final class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Null, or an empty text, collection or map.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Any other object, including an empty array, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        // Gives the same result as isNotEmpty for collections, without the type checks.
        return list != null && !list.isEmpty();
    }
}
