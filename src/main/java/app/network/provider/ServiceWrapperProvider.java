/*
 * Returns a new VersionRepository over the given UserApi from ServiceWrapperFactory, throwing
 * NullPointerException if the factory returns null.
 */
package app.network.provider;

import app.api.UserApi;
import app.misc.VersionRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceWrapperProvider {
    public static VersionRepository provideServiceWrapper(UserApi service) {
        return Preconditions.checkNotNullFromProvides(ServiceWrapperFactory.INSTANCE.createWrapper(service));
    }
}
