/*
 * A DisposeSource driven by a LifecycleOwner: whenever the owner's lifecycle emits an event in the
 * given set, each listener held at that moment gets onDispose. The source watches the lifecycle
 * only while it has listeners. It adds itself as a lifecycle observer when the first listener
 * arrives and removes itself when the last one leaves, posting both calls to the main thread.
 */
package com.quaratia.rxandroidextensions.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.rx.dispose.source.DisposeListener;
import app.rx.dispose.source.DisposeSource;

/**
 * Asks its listeners to dispose when the owner's lifecycle reaches one of the given events.
 */
public final class LifeCycleDisposeSource implements DisposeSource, LifecycleEventObserver {
    private final LifecycleOwner owner;
    private final Set<Lifecycle.Event> events;
    private final List<DisposeListener> listeners = new ArrayList<>();

    public LifeCycleDisposeSource(LifecycleOwner owner, Set<Lifecycle.Event> events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void addListener(DisposeListener listener) {
        boolean first;
        synchronized (listeners) {
            first = listeners.isEmpty();
            listeners.add(listener);
        }
        // Only the change from zero listeners to one registers the observer, and the registration
        // runs after the lock is released.
        if (first) {
            runOnMain(() -> owner.getLifecycle().addObserver(this));
        }
    }

    @Override
    public void removeListener(DisposeListener listener) {
        boolean last;
        synchronized (listeners) {
            // remove returns false for a listener that isn't held, so an unknown listener never
            // unregisters the observer, even when the list is empty.
            last = listeners.remove(listener) && listeners.isEmpty();
        }
        if (last) {
            runOnMain(() -> owner.getLifecycle().removeObserver(this));
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (!events.contains(event)) {
            return;
        }
        // Listeners are copied under the lock and called outside it, so a listener that removes
        // itself inside onDispose doesn't disturb the loop.
        List<DisposeListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (DisposeListener listener : copy) {
            listener.onDispose();
        }
    }

    private static void runOnMain(Runnable runnable) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }
}
