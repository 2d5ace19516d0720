/*
 * Writes log calls straight to android.util.Log, keeping a tag and a minimum level. Every method
 * delegates to the shared bodies in LogHelper.Companion, which filter by level and build the
 * written tag from the global tag and this logger's own.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedLogger implements LogHelper {
    /**
     * Public and mutable; resolveTag reads it on each call, so a change applies from the next
     * message onward.
     */
    public String tag;
    public int level;

    /**
     * The level uses the android.util.Log scale, so for example 3 writes debug and above and drops
     * verbose.
     */
    public TaggedLogger(String defaultTAG, int level) {
        Intrinsics.checkNotNullParameter(defaultTAG, "defaultTAG");
        this.tag = defaultTAG;
        this.level = level;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public void verbose(String content) {
        LogHelper.Companion.verbose(this, content);
    }

    @Override
    public String resolveTag(String type) {
        return LogHelper.Companion.resolveTag(this, type);
    }

    @Override
    public void warn(String content, Throwable throwable) {
        LogHelper.Companion.warn(this, content, throwable);
    }

    @Override
    public void debug(String content) {
        LogHelper.Companion.debug(this, content);
    }

    @Override
    public void error(String content, Throwable throwable) {
        LogHelper.Companion.error(this, content, throwable);
    }

    @Override
    public void warnTagged(String type, String content, Throwable throwable) {
        LogHelper.Companion.warnTagged(this, type, content, throwable);
    }

    @Override
    public void errorTagged(String type, String content, Throwable throwable) {
        LogHelper.Companion.errorTagged(this, type, content, throwable);
    }

    @Override
    public void verboseTagged(String type, String content) {
        LogHelper.Companion.verboseTagged(this, type, content);
    }

    @Override
    public void debugTagged(String type, String content) {
        LogHelper.Companion.debugTagged(this, type, content);
    }

    @Override
    public void infoTagged(String type, String content) {
        LogHelper.Companion.infoTagged(this, type, content);
    }
}
