/*
 * Checked exception that carries only a message string.
 */
package com.xm.shared.api;

public final class UploadException extends Exception {

    public UploadException(String message) {
        super(message);
    }
}
