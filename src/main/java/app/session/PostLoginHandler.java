/*
 * Its single step is SdkHelper.initSdk, so every successful login runs the same
 * configure-then-initialise sequence.
 */
package app.session;

import app.main.shared.sdk.SdkHelper;

/**
 * What runs once a login succeeds: the SDKs start, as they do at launch for a stored session.
 */
public final class PostLoginHandler {

    private PostLoginHandler() {
    }

    public static void handle() {
        SdkHelper.INSTANCE.initSdk();
    }
}
