package app.network.provider;

import app.api.SharedApiService;
import app.misc.VersionRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceWrapperProvider implements Provider {
    /**
     * Wraps the shared API service in a VersionRepository built by ServiceWrapperFactory.
     */
    public static VersionRepository provideServiceWrapper(SharedApiService service) {
        return Preconditions.checkNotNullFromProvides(ServiceWrapperFactory.INSTANCE.createWrapper(service));
    }
}
