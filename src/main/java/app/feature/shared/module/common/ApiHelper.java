/*
 * Wraps a UserApi in a plain holder that an activity can receive as a single dependency.
 */
package app.feature.shared.module.common;

import app.api.UserApi;

/**
 * The shared API for one activity (the activity component provides one per activity).
 */
public final class ApiHelper {
    public final UserApi api;

    public ApiHelper(UserApi api) {
        this.api = api;
    }
}
