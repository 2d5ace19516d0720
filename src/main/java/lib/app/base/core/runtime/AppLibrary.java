/*
 * Static start-up hooks for the application. initLogger installs a factory that later loggers pick
 * up. init replaces RxJava's global error handler. initNetwork registers a default-network
 * callback whose handles are kept in the shared Bus, so closing the Bus unregisters it.
 * Logger.globalLevel is read when each logger is made, so it should be set before these run.
 */
package lib.app.base.core.runtime;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.xm.common.base.BaseApp;

import java.io.Closeable;

import app.event.model.LiveDataStore;
import app.logging2.Logger;
import app.logging2.TaggedLogger;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * App-wide runtime set up at start: loggers write to the Android log, RxJava errors that no
 * subscriber takes are logged, and the network state is published to LiveDataStore.networkStatus
 * until the bus is closed.
 */
public final class AppLibrary {
    /**
     * The one Bus for the process: initNetwork fills it and getBus hands it out so it can be
     * closed.
     */
    private static final Bus bus = new Bus();

    private AppLibrary() {
    }

    /**
     * Every Logger made from now on writes to the Android log.
     */
    public static void initLogger() {
        // The factory reads Logger.globalLevel on each call, so a logger made after a level change
        // gets the new level.
        Logger.Companion.addFactory(tag -> new TaggedLogger(tag, Logger.globalLevel));
    }

    /**
     * Publishes whether a network is available to LiveDataStore.networkStatus.
     */
    public static void initNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the system service there is nothing to watch, so the Bus stays empty and close
        // later does nothing.
        if (manager == null) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // postValue rather than setValue, because network callbacks arrive off the main
                // thread and postValue hands the value over to the main thread.
                LiveDataStore.networkStatus.postValue(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                LiveDataStore.networkStatus.postValue(false);
            }
        };
        // The callback and the manager are stored so that close can unregister this exact
        // callback.
        manager.registerDefaultNetworkCallback(callback);
        bus.networkCallback = callback;
        bus.connectivityManager = manager;
    }

    /**
     * RxJava's global error handler: errors no subscriber takes (a subscribe without an error
     * consumer, or an error after disposal) are logged instead of ending the app.
     */
    public static void init(Application app) {
        Logger logger = new Logger(app.getClass().getSimpleName(), Logger.globalLevel);
        // The level is read once here, so this logger keeps whatever level was in force when init
        // ran.
        RxJavaPlugins.setErrorHandler(e -> logger.error("uncaught rx error", e));
    }

    public static Bus getBus() {
        return bus;
    }

    /**
     * What the runtime holds for the app's lifetime; closing it stops the network watch.
     */
    public static final class Bus implements Closeable {
        private ConnectivityManager connectivityManager;
        private ConnectivityManager.NetworkCallback networkCallback;

        @Override
        public void close() {
            // Does nothing if initNetwork never registered a callback; clearing the callback
            // afterwards makes a second close do nothing as well.
            if (connectivityManager != null && networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            networkCallback = null;
        }
    }
}
