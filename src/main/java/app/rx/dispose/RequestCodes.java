package app.rx.dispose;

import kotlin.jvm.internal.Reflection;

/**
 * Two codes start at 1643; only currentCode advances, and firstRequestCode is left as declared.
 */
public final class RequestCodes {
    public static final Companion Companion = new Companion();
    /**
     * Also serves as the tag under which ActivityResultHelper finds or adds its fragment.
     */
    public static final String tag = Reflection.getOrCreateKotlinClass(RequestCodes.class).getSimpleName();
    public static int currentCode = 1643;
    public static int firstRequestCode = 1643;

    public static final class Companion {
        public Companion() {}

        // Hands out the current code and advances it; starts over at 1643 once the code passes Short.MAX_VALUE.
        public final int nextCode() {
            // 32768 is never returned: on reaching it the counter resets, so codes run 1643 to
            // 32767 and then repeat.
            if (getCurrentCode() > Short.MAX_VALUE) {
                setCurrentCode(1643);
            }
            int result = getCurrentCode();
            setCurrentCode(result + 1);
            return result;
        }

        public final int getCurrentCode() {
            return currentCode;
        }

        public final String getTag() {
            return tag;
        }

        /**
         * Returns a fresh request code for permission or activity result requests.
         */
        public final int generate() {
            return nextCode();
        }

        public final void setCurrentCode(int code) {
            currentCode = code;
        }
    }
}
