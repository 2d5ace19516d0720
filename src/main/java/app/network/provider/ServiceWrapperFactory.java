/*
 * Wraps a UserApi in a VersionRepository; every call returns a new repository, so no instance is
 * shared between callers.
 */
package app.network.provider;

import app.api.UserApi;
import app.misc.VersionRepository;

public final class ServiceWrapperFactory {
    public static final ServiceWrapperFactory INSTANCE = new ServiceWrapperFactory();

    public final VersionRepository createWrapper(UserApi service) {
        return new VersionRepository(service);
    }
}
