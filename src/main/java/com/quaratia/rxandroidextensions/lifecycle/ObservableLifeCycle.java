/*
 * An RxJava Observable of a LifecycleOwner's events. Each subscriber gets its own
 * LifecycleObserver, which is also the Disposable handed to it. That observer is added to the
 * owner's lifecycle through a main-thread post. Events outside the set are ignored. With once, the
 * first matching event is emitted, and then the stream disposes itself and completes. Disposing
 * removes the lifecycle observer through another main-thread post.
 */
package com.quaratia.rxandroidextensions.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Emits the owner's lifecycle events that are in the set; with once, completes after the first.
 */
public final class ObservableLifeCycle extends Observable<Lifecycle.Event> {
    private final LifecycleOwner owner;
    private final Set<Lifecycle.Event> events;
    private final boolean once;

    public ObservableLifeCycle(LifecycleOwner owner, Set<Lifecycle.Event> events, boolean once) {
        this.owner = owner;
        this.events = events;
        this.once = once;
    }

    @Override
    protected void subscribeActual(Observer<? super Lifecycle.Event> observer) {
        LifecycleObserver lifecycleObserver = new LifecycleObserver(observer);
        // onSubscribe comes before registration, so a subscriber can dispose at once. The posted
        // task then sees isDisposed and never adds the observer.
        observer.onSubscribe(lifecycleObserver);
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (!lifecycleObserver.isDisposed()) {
                // The lifecycle replays the events up to its current state to a newly added
                // observer, so an owner that is already resumed delivers ON_CREATE, ON_START and
                // ON_RESUME right away.
                owner.getLifecycle().addObserver(lifecycleObserver);
            }
        });
    }

    private final class LifecycleObserver implements LifecycleEventObserver, Disposable {
        private final Observer<? super Lifecycle.Event> downstream;
        private final AtomicBoolean disposed = new AtomicBoolean();

        LifecycleObserver(Observer<? super Lifecycle.Event> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (isDisposed() || !events.contains(event)) {
                return;
            }
            downstream.onNext(event);
            // dispose runs before onComplete, so any event that arrives before the posted removal
            // takes effect finds isDisposed true and is dropped.
            if (once) {
                dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call schedule the removal, however many
            // times or from however many threads dispose is called.
            if (disposed.compareAndSet(false, true)) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> owner.getLifecycle().removeObserver(this));
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
