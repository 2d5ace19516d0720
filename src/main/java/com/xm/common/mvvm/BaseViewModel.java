/*
 * Base ViewModel that ties its repositories to a lifecycle owner and tracks callbacks to release.
 * bind stores the owner, observes its lifecycle and attaches each repository. ON_DESTROY only
 * drops the owner and the lifecycle observation. onCleared releases every registered callback,
 * empties the set and then detaches the repositories.
 */
package com.xm.common.mvvm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.base.BaseRepository;
import lib.view.lifecycle.observer.ObserverCallback;
import lib.view.lifecycle.observer.ObserverRegistry;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel extends ViewModel implements LifecycleEventObserver, ObserverRegistry {
    public final BaseRepository[] repositories;
    public LifecycleOwner owner;
    /**
     * A set, so registering the same callback twice keeps only one entry.
     */
    public final HashSet<ObserverCallback> observers = new HashSet<>();
    public volatile boolean isCleared = false;

    public BaseViewModel(BaseRepository... repositories) {
        Intrinsics.checkNotNullParameter(repositories, "repositories");
        this.repositories = repositories;
    }

    @Override
    public void register(ObserverCallback observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.add(observer);
    }

    @Override
    public void unregister(ObserverCallback observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // If a callback's release() calls back into unregister, removing from the set while
        // onCleared loops over it would throw ConcurrentModificationException.
        if (this.isCleared) {
            // 清除过程中不单独移除，由onCleared统一清空
            return;
        }
        this.observers.remove(observer);
    }

    public void bind(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        // Repositories are attached in array order each time bind runs; nothing stops a second
        // call from attaching them again.
        owner.getLifecycle().addObserver(this);

        for (BaseRepository it : this.repositories) {
            it.onAttach();
        }
    }

    public final LifecycleOwner getOwner() {
        return this.owner;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.isCleared = true;
        // 清除订阅
        for (ObserverCallback observer : observers) {
            observer.release();
        }
        observers.clear();

        // The flag is reset before the repositories are detached, so any unregister call made from
        // onDetach removes its entry normally.
        this.isCleared = false;
        for (BaseRepository it : this.repositories) {
            it.onDetach();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            Lifecycle lifecycle;
            LifecycleOwner owner = this.owner;
            if (owner != null && (lifecycle = owner.getLifecycle()) != null) {
                lifecycle.removeObserver(this);
            }

            this.owner = null;
        }
    }
}
