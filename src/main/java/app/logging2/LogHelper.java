/*
 * Defines a leveled logging contract on top of android.util.Log, where a logger's level is the
 * lowest Log priority it emits: 2 verbose, 3 debug, 4 info, 5 warn, 6 error. The Companion holds
 * shared method bodies that implementations delegate to, passing themselves as thiz. Each plain
 * call forwards to its tagged form with the logger's own tag. The tagged form rechecks the level
 * and writes through Log, using a tag built by resolveTag.
 */
package app.logging2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public interface LogHelper {
    final class Companion {
        public static void verbose(LogHelper thiz, String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            // With level 4, verbose and debug return here while info, warn and error pass; the
            // tagged call below checks again, so calling it directly is filtered too.
            if (thiz.getLevel() > 2) {
                return;
            }
            thiz.verboseTagged(thiz.getTag(), content);
        }

        // 全局tag为空时用logger自己的tag，自己的tag为空时用全局tag，否则以"."拼接
        public static String resolveTag(LogHelper thiz, String type) {
            // With global tag "App", own tag "Net" gives "App.Net" and an empty own tag gives
            // "App". With an empty global tag, the own tag is returned as is, even if it is empty
            // or null.
            String globalTag = Logger.Companion.getGlobalTag();
            if (globalTag == null || globalTag.length() == 0) return thiz.getTag();
            String tag = thiz.getTag();
            return tag == null || tag.length() == 0 ? Logger.Companion.getGlobalTag() :
                    Logger.Companion.getGlobalTag() + "." + thiz.getTag();
        }

        public static void verboseTagged(LogHelper thiz, String type, String content) {
            if (thiz.getLevel() > 2) {
                return;
            }
            Log.v(thiz.resolveTag(type), content);
        }

        public static void debug(LogHelper thiz, String content) {
            if (thiz.getLevel() > 3) {
                return;
            }
            thiz.debugTagged(thiz.getTag(), content);
        }

        public static void debugTagged(LogHelper thiz, String type, String content) {
            if (thiz.getLevel() > 3) {
                return;
            }
            Log.d(thiz.resolveTag(type), content);
        }

        public static void info(LogHelper thiz, String content) {
            if (thiz.getLevel() > 4) {
                return;
            }
            thiz.infoTagged(thiz.getTag(), content);
        }

        public static void infoTagged(LogHelper thiz, String type, String content) {
            if (thiz.getLevel() > 4) {
                return;
            }
            Log.i(thiz.resolveTag(type), content);
        }

        public static void warn(LogHelper thiz, String content, Throwable e) {
            if (thiz.getLevel() > 5) {
                return;
            }
            thiz.warnTagged(thiz.getTag(), content, e);
        }

        public static void warnTagged(LogHelper thiz, String type, String content, Throwable e) {
            if (thiz.getLevel() > 5) {
                return;
            }
            // Log.w returns an int, boxed here, so result stays null only when there is no
            // throwable. That selects the two-argument overload, and a null throwable is never
            // handed to Log.
            Integer result;
            if (e != null) {
                result = Log.w(thiz.resolveTag(type), content, e);
            } else {
                result = null;
            }
            if (result == null) {
                Log.w(thiz.resolveTag(type), content);
            }
        }

        public static void error(LogHelper thiz, String content, Throwable e) {
            if (thiz.getLevel() > 6) {
                return;
            }
            thiz.errorTagged(thiz.getTag(), content, e);
        }

        /**
         * Goes through the instance's error, so its level check and any override apply.
         */
        public static void errorDirect(LogHelper thiz, String content, Throwable e) {
            thiz.error(content, e);
        }

        public static void errorTagged(LogHelper thiz, String type, String content, Throwable e) {
            if (thiz.getLevel() > 6) {
                return;
            }
            Integer result;
            if (e != null) {
                result = Log.e(thiz.resolveTag(type), content, e);
            } else {
                result = null;
            }
            if (result == null) {
                Log.e(thiz.resolveTag(type), content);
            }
        }

        /**
         * Kotlin default-argument bridge: bit 2 of mask means the throwable was omitted and
         * becomes null, so mask 2 logs with no stack trace. A non-null handler marks a super call,
         * which is rejected.
         */
        public static void error$default(LogHelper thiz, String content, Throwable e, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: e");
            }
            thiz.error(content, (mask & 2) != 0 ? null : e);
        }

        /**
         * Same bridge for warn, with the same mask bit.
         */
        public static void warn$default(LogHelper thiz, String content, Throwable e, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
            }
            thiz.warn(content, (mask & 2) != 0 ? null : e);
        }

    }

    void verbose(String content);

    void verboseTagged(String type, String content);

    void debug(String content);

    void debugTagged(String type, String content);

    void infoTagged(String type, String content);

    void warn(String content, Throwable throwable);

    void warnTagged(String type, String content, Throwable throwable);

    void error(String content, Throwable throwable);

    void errorTagged(String type, String content, Throwable throwable);

    /**
     * Returns the tag actually written to Log, combining the global tag with the logger's own tag.
     */
    String resolveTag(String type);

    String getTag();

    /**
     * Lowest android.util.Log priority this logger emits; every method compares against it before
     * writing.
     */
    int getLevel();
}
