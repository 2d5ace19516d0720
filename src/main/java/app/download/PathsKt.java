/*
 * String helpers for slash-separated relative paths. normalize trims whitespace and strips one
 * leading and one trailing slash, and join links two normalized parts with a single slash. The
 * segment helpers split on the first or last slash, and withTrailingSlash ensures one ending
 * slash.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class PathsKt {
    public static final String join(String path, String child) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        String normalizedPath = normalize(path);
        int isEmpty = 0;
        if (normalizedPath != null && normalizedPath.length() != 0) {
            isEmpty = 0;
        } else {
            isEmpty = 1;
        }


        String result;
        // An empty normalized parent yields the normalized child alone, e.g. join("/", "b/") gives
        // "b".
        if (isEmpty != 0) {
            result = normalize(child);
        } else {
            result = normalize(child);
            if (result != null && result.length() != 0) {
                isEmpty = 0;
            } else {
                isEmpty = 1;
            }

            // An empty child keeps the parent as is; otherwise join("/a/", " b ") gives "a/b".
            if (isEmpty != 0) {
                result = normalizedPath;
            } else {
                result = normalizedPath + "/" + result;
            }
        }

        return result;
    }

    public static final String normalize(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        String trimmed = StringsKt.trim(path).toString();
        String result;
        // Only one slash is removed at each end: "//a//" becomes "/a/".
        if (StringsKt.startsWith(trimmed, "/", false)) {
            result = StringsKt.substringAfter(trimmed, "/", trimmed);
        } else {
            result = trimmed;
        }

        if (StringsKt.endsWith(result, "/", false)) {
            result = StringsKt.substringBeforeLast(result, "/", result);
        }


        return result;
    }

    public static final String lastSegment(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        return StringsKt.substringAfterLast(path, "/", path);
    }

    public static final String firstSegment(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // Without a slash the result is empty, whereas lastSegment returns the whole path.
        return StringsKt.substringBefore(path, "/", "");
    }

    public static final String withTrailingSlash(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        String trimmed = StringsKt.trim(path).toString();
        String result;
        // E.g. " a " becomes "a/", while "a/" is kept.
        if (!StringsKt.endsWith(trimmed, "/", false)) {
            result = Intrinsics.stringPlus(trimmed, "/");
        } else {
            result = trimmed;
        }

        return result;
    }
}
