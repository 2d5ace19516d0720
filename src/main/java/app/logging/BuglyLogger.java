package app.logging;

import com.tencent.bugly.crashreport.BuglyLog;

import base.util.log.LogHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logger that forwards messages to Bugly. Each method drops messages whose priority is below the
 * configured level.
 */
public final class BuglyLogger implements LogHelper {
    public int level;
    public String tag;

    // Falls back to level 3 when bit 2 of the mask marks the level as omitted.
    public BuglyLogger(String defaultTAG, int level, int mask, DefaultConstructorMarker marker) {
        this(defaultTAG, (mask & 2) != 0 ? 3 : level);
    }

    @Override
    public void error(String tag, String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        // Errors are dropped only when the level is above 6, so error output survives any level up
        // to 6.
        if (getLevel() > 6) {
            return;
        }
        if (throwable == null) {
            BuglyLog.e(formatTag(tag), content);
        } else {
            BuglyLog.e(formatTag(tag), content, throwable);
        }
    }

    @Override
    public void info(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        // Info is forwarded only while the level is 4 or lower.
        if (getLevel() > 4) {
            return;
        }
        BuglyLog.i(formatTag(tag), content);
    }

    @Override
    public void printDefault(String content) {
        LogHelper.DefaultImpls.printDefault(this, content);
    }

    @Override
    public void printDefaultWithThrowable(String content, Throwable throwable) {
        LogHelper.DefaultImpls.printDefaultWithThrowable(this, content, throwable);
    }

    // Verbose messages are checked but never forwarded to Bugly.
    @Override
    public void verbose(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
    }

    @Override
    public void warn(String tag, String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        // Warnings are forwarded only while the level is 5 or lower.
        if (getLevel() > 5) {
            return;
        }
        if (throwable == null) {
            BuglyLog.w(formatTag(tag), content);
        } else {
            // The warning call here takes no throwable, so only the throwable's message is
            // appended to the text. The stack trace is not sent.
            BuglyLog.w(formatTag(tag), content + "(with throwable, message: " + throwable.getMessage() + ')');
        }
    }

    @Override
    public void wtf(String content) {
        LogHelper.DefaultImpls.wtf(this, content);
    }

    public BuglyLogger(String defaultTAG, int level) {
        Intrinsics.checkNotNullParameter(defaultTAG, "defaultTAG");
        this.tag = defaultTAG;
        this.level = level;
    }

    @Override
    public void debug(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        // Debug needs a level of 3 or lower. With the default level of 3, debug, info, warn and
        // error are all forwarded.
        if (getLevel() > 3) {
            return;
        }
        BuglyLog.d(formatTag(tag), content);
    }

    public void errorWithThrowable(String content, Throwable throwable) {
        LogHelper.DefaultImpls.errorWithThrowable(this, content, throwable);
    }

    @Override
    public String formatTag(String tag) {
        return LogHelper.DefaultImpls.formatTag(this, tag);
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    public void debugDefault(String content) {
        LogHelper.DefaultImpls.debugDefault(this, content);
    }

    @Override
    public void wtfWithThrowable(String content, Throwable throwable) {
        LogHelper.DefaultImpls.wtfWithThrowable(this, content, throwable);
    }
}
