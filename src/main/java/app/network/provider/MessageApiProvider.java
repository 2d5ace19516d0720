/*
 * Returns the WebSocketApi that NetworkModule obtains from MessageManager rather than from
 * Retrofit, after Dagger's non-null check.
 */
package app.network.provider;

import app.api.WebSocketApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageApiProvider {
    public static WebSocketApi provideMessageApi() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createMessageApi());
    }
}
