/*
 * Reads ANDROID_ID through the application context's content resolver.
 */
package app.core.di.config;

import android.provider.Settings;

import com.xm.common.base.BaseApp;

/**
 * The device id: the Android id of this device.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String provideDeviceId() {
        String id = Settings.Secure.getString(BaseApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // getString returns null when the setting is absent, so callers always get a non-null
        // string.
        return id == null ? "" : id;
    }
}
