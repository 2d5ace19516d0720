package com.quaratia.eventlivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.quaratia.safelivedata.SafeLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * An app-wide event channel: a SafeLiveData (set from any thread, observers on the main thread)
 * that, unless allowNull, drops null values instead of passing them to observers.
 */
public class EventLiveData<T> extends SafeLiveData<T> {
    /**
     * Whether a value set before an observer registers still reaches it, as its callers use it:
     * a negative mode (-2, -1) keeps the latest value for later observers, like plain LiveData
     * (LiveDataStore.documentInfo, which the pool list sets before the detail screen observes it;
     * unreadCount; loginState; the flags seeded with false). Mode 0, and the form without
     * arguments, are events: an observer gets only the values set after it registered
     * (sessionIdEvent, contractTypeEvent, receiveOrderResult).
     */
    public final int mode;
    public final boolean allowNull;
    /** Values set so far, counted on the main thread before the observers hear of each. */
    private int version;
    /** Observers registered forever, each with the observer actually handed to LiveData. */
    private final Map<Observer<? super T>, Observer<? super T>> foreverObservers = new HashMap<>();

    public EventLiveData() {
        this(0, false);
    }

    public EventLiveData(int mode, boolean allowNull) {
        this.mode = mode;
        this.allowNull = allowNull;
        if (mode >= 0) {
            super.observeForever(value -> version++);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fromNow(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        if (foreverObservers.containsKey(observer)) {
            return;
        }
        Observer<? super T> wrapper = fromNow(observer);
        foreverObservers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = foreverObservers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<? super T> fromNow(Observer<? super T> observer) {
        if (mode < 0) {
            return observer;
        }
        int registeredAt = version;
        return value -> {
            if (version > registeredAt) {
                observer.onChanged(value);
            }
        };
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNull) {
            return;
        }
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        if (value == null && !allowNull) {
            return;
        }
        super.postValue(value);
    }
}
