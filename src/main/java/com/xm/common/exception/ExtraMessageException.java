/*
 * Checked exception that carries an extra string alongside the usual message and cause; every
 * constructor rejects null arguments.
 */
package com.xm.common.exception;

import kotlin.jvm.internal.Intrinsics;

/**
 * 附加异常信息
 */
public final class ExtraMessageException extends Exception {
    /**
     * The empty default never survives construction: each constructor assigns extra after its null
     * checks, and those checks throw first if any argument is null.
     */
    private String extra = "";

    public final String getExtraMessage() {
        return this.extra;
    }
    
    public ExtraMessageException(String extra) {
        super();
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.extra = extra;
    }

    public ExtraMessageException(String extra, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(extra, "extra");
        Intrinsics.checkNotNullParameter(message, "message");
        this.extra = extra;
    }

    public ExtraMessageException(String extra, String message, Exception exception) {
        super(message, exception);
        Intrinsics.checkNotNullParameter(extra, "extra");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.extra = extra;
    }
}
