/*
 * Replacement for com.github.gzuliyujiang.oaid.DeviceIdentifier (Android_CN_OAID), not served by the
 * registry: registration at start-up; there is no OAID service to prepare here.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }
}
