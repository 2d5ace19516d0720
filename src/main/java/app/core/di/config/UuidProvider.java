/*
 * Each call returns a new random version-4 UUID string; nothing here keeps one.
 */
package app.core.di.config;

import java.util.UUID;

/**
 * A random UUID (one per application component).
 */
public final class UuidProvider {

    private UuidProvider() {
    }

    public static String provideUuid() {
        return UUID.randomUUID().toString();
    }
}
