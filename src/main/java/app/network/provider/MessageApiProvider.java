package app.network.provider;

import app.api.WebSocketApi;

import h.b.d_2;
import j.a.b_2;

public final class MessageApiProvider implements b_2 {
    /**
     * Takes no Retrofit; MessageManager creates the service.
     */
    public static WebSocketApi provideMessageApi() {
        return d_2.d(NetworkModule.INSTANCE.createMessageApi());
    }
}
