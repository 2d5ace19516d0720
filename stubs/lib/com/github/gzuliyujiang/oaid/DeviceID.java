/*
 * Replacement for com.github.gzuliyujiang.oaid.DeviceID (Android_CN_OAID), not served by the registry:
 * the OAID comes from a phone maker's device service, which this host has none of, so the getter is
 * told of the error (the app then uses its Android id).
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
