package app.network.provider;

import app.api.SharedApiService;
import app.misc.VersionRepository;

import h.b.d_2;
import j.a.b_2;

public final class ServiceWrapperProvider implements b_2 {
    /**
     * Wraps the shared API service in a VersionRepository built by ServiceWrapperFactory.
     */
    public static VersionRepository provideServiceWrapper(SharedApiService service) {
        return d_2.d(ServiceWrapperFactory.INSTANCE.createWrapper(service));
    }
}
