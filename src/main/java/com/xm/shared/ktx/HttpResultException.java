/*
 * Checked exception whose message is never null; the no-argument form passes an empty message
 * through the masked constructor.
 */
package com.xm.shared.ktx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResultException extends Exception {
    public HttpResultException() {
        this(null, 1, null);
    }

    public HttpResultException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Bit 0 of i set means str was left out, so "" is used in its place.
     */
    public HttpResultException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }
}
