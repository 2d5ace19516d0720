/*
 * Forwards log calls to BuglyLog and drops any whose priority is below the configured level. Each
 * public method checks its tag and content for null and compares the level against a fixed
 * threshold: debug 3, info 4, warn 5 and error 6, matching Android's Log priorities. It then
 * prefixes the tag with the global tag from Logger. The helpers that use the default tag all route
 * through debug or error with the stored tag.
 */
package app.logging;

import com.tencent.bugly.crashreport.BuglyLog;

import app.logging2.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BuglyLogger {
    /**
     * Lowest priority that is forwarded; for example level 4 drops debug calls (3) but passes
     * info, warn and error.
     */
    public int level;
    public String tag;

    // Falls back to level 3 when bit 2 of the mask marks the level as omitted.
    public BuglyLogger(String defaultTAG, int level, int mask, DefaultConstructorMarker marker) {
        this(defaultTAG, (mask & 2) != 0 ? 3 : level);
    }

    public void error(String tag, String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        // Error has the highest threshold, so only a level above 6 silences it; a null throwable
        // picks the two-argument BuglyLog call.
        if (getLevel() > 6) {
            return;
        }
        if (throwable == null) {
            BuglyLog.e(formatTag(tag), content);
        } else {
            BuglyLog.e(formatTag(tag), content, throwable);
        }
    }

    public void info(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (getLevel() > 4) {
            return;
        }
        BuglyLog.i(formatTag(tag), content);
    }

    /**
     * Although it takes no tag, this logs at debug priority under the stored default tag.
     */
    public void printDefault(String content) {
        debug(getTag(), content);
    }

    public void printDefaultWithThrowable(String content, Throwable throwable) {
        error(getTag(), content, throwable);
    }

    // Verbose messages are checked but never forwarded to Bugly.
    public void verbose(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
    }

    public void warn(String tag, String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (getLevel() > 5) {
            return;
        }
        if (throwable == null) {
            BuglyLog.w(formatTag(tag), content);
        } else {
            // The throwable itself is not passed on; only its message is appended, e.g. content
            // "x" with message "boom" becomes "x(with throwable, message: boom)", so no stack
            // trace is sent.
            BuglyLog.w(formatTag(tag), content + "(with throwable, message: " + throwable.getMessage() + ')');
        }
    }

    /**
     * Logged as an ordinary error with no throwable, so it obeys the same level-6 threshold.
     */
    public void wtf(String content) {
        error(getTag(), content, null);
    }

    public BuglyLogger(String defaultTAG, int level) {
        Intrinsics.checkNotNullParameter(defaultTAG, "defaultTAG");
        this.tag = defaultTAG;
        this.level = level;
    }

    public void debug(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (getLevel() > 3) {
            return;
        }
        BuglyLog.d(formatTag(tag), content);
    }

    public void errorWithThrowable(String content, Throwable throwable) {
        error(getTag(), content, throwable);
    }

    public String formatTag(String tag) {
        // The same rule as LogHelper.resolveTag: the global tag, then "." and this tag.
        String globalTag = Logger.Companion.getGlobalTag();
        // Example: global tag "App" with tag "Net" gives "App.Net"; an empty global tag returns
        // the tag as given, and an empty tag returns just "App".
        if (globalTag == null || globalTag.length() == 0) return tag;
        return tag == null || tag.length() == 0 ? globalTag : globalTag + "." + tag;
    }

    public int getLevel() {
        return this.level;
    }

    public String getTag() {
        return this.tag;
    }

    public void debugDefault(String content) {
        debug(getTag(), content);
    }

    public void wtfWithThrowable(String content, Throwable throwable) {
        error(getTag(), content, throwable);
    }
}
