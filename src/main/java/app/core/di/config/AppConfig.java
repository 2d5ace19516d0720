/*
 * Singleton config getters that read their source on every call, a JVM system property, the clock
 * or BaseApp, so a property set before a call is seen and nothing is cached.
 */
package app.core.di.config;

import com.xm.common.base.BaseApp;

/**
 * Config values that have no provider class of their own. The URLs and keys are read from system
 * properties (lawyer.*), so a run can point the app at the backend stand-in on this machine.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public boolean provideIsDebug() {
        return BaseApp.isDebug();
    }

    /**
     * A test (non-official) build: the system property lawyer.test.
     */
    public boolean provideIsTest() {
        // Boolean.getBoolean gives true only when the property equals "true", ignoring case; unset
        // or any other text gives false.
        return Boolean.getBoolean("lawyer.test");
    }

    public long provideTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * The WebSocket URL: the system property lawyer.websocket.url (default: the backend stand-in
     * on this machine).
     */
    public String provideWebSocketUrl() {
        // The default is used only when the property is not set at all.
        return System.getProperty("lawyer.websocket.url", "ws://127.0.0.1:8081/");
    }

    public String provideWechatKey() {
        return System.getProperty("lawyer.wechat.key", "");
    }

    public String provideWechatKeySecret() {
        return System.getProperty("lawyer.wechat.secret", "");
    }

    public long provideBaiduActionAppId() {
        // Long.getLong falls back to the default when the property is missing or does not parse as
        // a decimal long, e.g. "12a".
        return Long.getLong("lawyer.baidu.app.id", 0L);
    }

    public String provideBaiduActionAppKey() {
        return System.getProperty("lawyer.baidu.app.key", "");
    }
}
