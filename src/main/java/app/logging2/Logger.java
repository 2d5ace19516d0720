/*
 * Fans log calls out to child loggers. When a Logger is built, it asks every registered
 * LoggerFactory for a child carrying its tag. Each later call is dropped if it is below the
 * Logger's own level; otherwise it goes to all children, which apply their own levels and write
 * the output. A global tag, a default level and the factory list are held statically, so factories
 * must be registered through Companion.addFactory before any Logger that should use them is
 * created. Short forms such as e, d, i and log map onto the main methods.
 */
package app.logging2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// 按级别过滤后，把消息转发给各个factory创建的子logger
public final class Logger implements LogHelper {
    /**
     * Filled once in the constructor and not changed elsewhere in this class, so factories added
     * later do not reach this logger.
     */
    public final CopyOnWriteArrayList<LogHelper> children;
    public final String tag;
    public int level;

    /**
     * Starts equal to tag and is what getTag returns, so children and resolveTag see this value.
     */
    public String currentTag;
    public static String globalTag = "";
    /**
     * Used in place of the level argument when mask bit 2 is set, as both convenience constructors
     * do; 2 lets every level through.
     */
    public static int globalLevel = 2;
    /**
     * Copy-on-write, so iterating in a constructor is not disturbed by a concurrent addFactory.
     */
    public static final CopyOnWriteArrayList<LoggerFactory> factories = new CopyOnWriteArrayList<>();
    public static final Logger.Companion Companion = new Logger.Companion((DefaultConstructorMarker) null);

    @Override
    public String getTag() {
        return this.currentTag;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public String resolveTag(String type) {
        return LogHelper.Companion.resolveTag(this, type);
    }

    public static final class Companion {
        public final String getGlobalTag() {
            return Logger.globalTag;
        }

        public final void setGlobalTag(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            Logger.globalTag = value;
        }

        public final void addFactory(LoggerFactory generator) {
            Intrinsics.checkNotNullParameter(generator, "generator");
            Logger.getFactories().add(generator);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Logger(String tag, int level) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.level = level;
        this.currentTag = this.tag;
        this.children = new CopyOnWriteArrayList<>();
        // With no factories registered, the logger has no children and every call does nothing.
        Iterator<LoggerFactory> iterator = factories.iterator();

        while (iterator.hasNext()) {
            LoggerFactory factory = iterator.next();
            this.children.add(factory.create(this.getTag()));
        }

    }

    public static final CopyOnWriteArrayList getFactories() {
        return factories;
    }

    // mask的第1位：tag取""，第2位：level取globalLevel
    public Logger(String tag, int level, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 with any tag and level gives tag "" and level globalLevel.
        this((mask & 1) != 0 ? "" : tag, (mask & 2) != 0 ? globalLevel : level);
    }

    public Logger(Object any) {
        // The tag is the runtime simple class name of any, so an instance of a class Foo gives
        // "Foo" and an anonymous class gives "". Mask 2 replaces the passed 0 with globalLevel,
        // and a null any throws before construction.
        this(any.getClass().getSimpleName(), 0, 2, (DefaultConstructorMarker) null);
    }

    public Logger() {
        // Mask 3 replaces both the null tag and the 0 level, so the tag is "" and the level is
        // globalLevel.
        this((String) null, 0, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public void verbose(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The parent filters first and each child filters again. A parent at level 4 drops debug
        // even for a child at level 2, and a parent at level 2 forwards to a child at level 4,
        // which then drops it.
        if (this.getLevel() > 2) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.verbose(content);
        }

    }

    @Override
    public void debug(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 3) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.debug(content);
        }

    }

    @Override
    public void warn(String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 5) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.warn(content, throwable);
        }

    }

    @Override
    public void error(String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 6) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.error(content, throwable);
        }

    }

    /**
     * Tagged variants forward the caller's tag unchanged, and each child decides how it shapes the
     * written tag.
     */
    @Override
    public void warnTagged(String TAG, String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 5) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.warnTagged(TAG, content, throwable);
        }

    }

    @Override
    public void errorTagged(String TAG, String content, Throwable throwable) {
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 6) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.errorTagged(TAG, content, throwable);
        }

    }

    @Override
    public void infoTagged(String TAG, String content) {
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 4) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.infoTagged(TAG, content);
        }

    }

    @Override
    public void debugTagged(String TAG, String content) {
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 3) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.debugTagged(TAG, content);
        }

    }

    @Override
    public void verboseTagged(String TAG, String content) {
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.getLevel() > 2) {
            return;
        }

        Iterator<LogHelper> iterator = this.children.iterator();

        while (iterator.hasNext()) {
            LogHelper child = iterator.next();
            child.verboseTagged(TAG, content);
        }

    }

    /**
     * Static accessors to globalTag; the Companion's getter and setter read and write the field
     * directly.
     */
    public static final String access$getGlobalTag$cp() {
        return globalTag;
    }

    public static final void access$setGlobalTag$cp(String value) {
        globalTag = value;
    }


    // Short forms the callers use.

    public void e(String content) {
        // With TaggedLogger children, a null throwable makes them write through the Log overload
        // that has no stack trace.
        error(content, null);
    }

    public void e(String content, Throwable throwable) {
        error(content, throwable);
    }

    public void error(String content) {
        error(content, null);
    }

    public void warn(String content) {
        warn(content, null);
    }

    public void d(String content) {
        debug(content);
    }

    public void d(String tag, String content) {
        debugTagged(tag, content);
    }

    /**
     * The interface has no untagged info method, so this passes the current tag explicitly, and
     * children receive it as the type argument.
     */
    public void info(String content) {
        infoTagged(getTag(), content);
    }

    public void i(String content) {
        info(content);
    }

    public void i(String tag, String content) {
        infoTagged(tag, content);
    }

    /**
     * An alias for debug, so it is filtered at level 3.
     */
    public void log(String content) {
        debug(content);
    }
}
