/*
 * Builds a new ApiHelper around the given UserApi on each call; how often that happens depends on
 * the component that calls it.
 */
package app.feature.shared.network;

import app.api.UserApi;
import app.feature.shared.module.common.ApiHelper;

/**
 * Provides the activity's ApiHelper over the shared API.
 */
public final class ApiHelperProvider {

    private ApiHelperProvider() {
    }

    public static ApiHelper provideApiHelper(UserApi api) {
        return new ApiHelper(api);
    }
}
