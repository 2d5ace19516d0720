package app.download;

import k.o.c.Intrinsics;
import k.u.q_2;

import kotlin.text.StringsKt__StringsKt;

public final class PathsKt {
    /**
     * Both parts are normalized before joining. If either one normalizes to empty, the other is
     * returned alone with no "/" added. For example, "a" and "b" give "a/b".
     */
    public static final String join(String path, String child) {
        Intrinsics.e(path, "<this>");
        Intrinsics.e(child, "child");
        String normalizedPath = normalize(path);
        int isEmpty = 0;
        if (normalizedPath != null && normalizedPath.length() != 0) {
            isEmpty = 0;
        } else {
            isEmpty = 1;
        }


        String result;
        if (isEmpty != 0) {
            result = normalize(child);
        } else {
            result = normalize(child);
            if (result != null && result.length() != 0) {
                isEmpty = 0;
            } else {
                isEmpty = 1;
            }

            if (isEmpty != 0) {
                result = normalizedPath;
            } else {
                result = normalizedPath + "/" + result;
            }
        }

        return result;
    }

    public static final String normalize(String path) {
        Intrinsics.e(path, "<this>");
        String trimmed = StringsKt__StringsKt.G0(path).toString();
        String result;
        // Only a leading "/" and then a trailing "/" are dealt with here. Slashes inside the path
        // are left as they are.
        if (q_2.z(trimmed, "/", false, 2, (Object) null)) {
            result = StringsKt__StringsKt.t0(trimmed, "/", (String) null, 2, (Object) null);
        } else {
            result = trimmed;
        }

        if (q_2.l(result, "/", false, 2, (Object) null)) {
            result = StringsKt__StringsKt.F0(result, "/", (String) null, 2, (Object) null);
        }


        return result;
    }

    public static final String parentPath(String path) {
        Intrinsics.e(path, "<this>");
        return StringsKt__StringsKt.x0(path, "/", (String) null, 2, (Object) null);
    }

    public static final String removeSlashes(String path) {
        Intrinsics.e(path, "<this>");
        return StringsKt__StringsKt.D0(path, "/", "");
    }

    public static final String withTrailingSlash(String path) {
        Intrinsics.e(path, "<this>");
        String trimmed = StringsKt__StringsKt.G0(path).toString();
        String result;
        // A "/" is added only when the trimmed string does not already end with one, so calling
        // this twice adds no second slash.
        if (!q_2.l(trimmed, "/", false, 2, (Object) null)) {
            result = Intrinsics.l(trimmed, "/");
        } else {
            result = trimmed;
        }

        return result;
    }
}
