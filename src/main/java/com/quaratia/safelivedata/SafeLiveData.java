package com.quaratia.safelivedata;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Thread-safe LiveData.
 * Support to use setValue method in non-main threads, avoid crash when observers were removed in LifecycleOwner.onDestroy method.
 */
public class SafeLiveData<T> extends MutableLiveData<T> {
    
    /**
     * Created lazily with double-checked locking; volatile makes the constructed Handler visible
     * to other threads.
     */
    public static volatile Handler mainHandler;

    /**
     * When the data returned from getValue() method is stored in a variable in multi-threaded state,
     * the variable value will still be changed (the nature operation is calling getValue method in main thread only).
     */
    public final MutableLiveData<T> liveData = new MutableLiveData<>();

    /**
     * Weak references to the observers registered through this instance, so they can be
     * detached from the wrapped LiveData when this instance is garbage-collected.
     */
    public final List<WeakReference<Observer<? super T>>> observers = new ArrayList<>();

    /**
     * Return a Handler which posts operation to the main thread.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (SafeLiveData.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void runOnMainThread(final Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    /**
     * This method will keep incoming observers reference and remove it in finalize method to prevent memory leak
     * when observers don't remove themselves in onDestroy method.
     */
    @MainThread
    public final void addObserverReference(@NonNull Observer<? super T> observer) {
        // Passing null first purges references whose observers were already collected, so the list
        // does not grow without bound.
        removeObserverReference(null);
        if (!containsObserver(observer)) {
            final WeakReference<Observer<? super T>> weakReference = new WeakReference<>(observer);
            observers.add(weakReference);
        }
    }

    /**
     * Remove the particular observer reference. If {@code observer} is {@code null},
     * then this method will remove all observer references that were garbage-collected.
     */
    @MainThread
    public final void removeObserverReference(final Observer<? super T> observer) {
        // Iterates backwards so removing an entry does not shift indexes still to be visited.
        for (int i = observers.size() - 1; i >= 0; i--) {
            Observer<? super T> element = observers.get(i).get();
            if (element == observer) {
                observers.remove(i);
            }
        }
    }

    /**
     * Loop to check whether {@code observer} is already retained by this class.
     */
    @MainThread
    public final boolean containsObserver(@NonNull Observer<? super T> observer) {
        for (int i = 0, size = observers.size(); i < size; i++) {
            if (observers.get(i).get() == observer) {
                return true;
            }
        }

        return false;
    }

    private void observeInternal(Observer<? super T> observer, LifecycleOwner owner) {
        addObserverReference(observer);
        liveData.observe(owner, observer);
    }

    private void observeForeverInternal(Observer<? super T> observer) {
        addObserverReference(observer);
        liveData.observeForever(observer);
    }

    private void removeObserverInternal(Observer<? super T> observer) {
        liveData.removeObserver(observer);
        removeObserverReference(observer);
    }

    /**
     * Observers of this owner stay in the weak list; their entries drop out once the observers are
     * collected.
     */
    private void removeObserversInternal(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    /**
     * Provide a thread-safe way to set data.
     *
     * @param value the new value
     */
    public static <T> void setValueOnMainThread(final MutableLiveData<T> liveData, final T value) {
        if (liveData == null) return;
        if (isMainThread()) {
            liveData.setValue(value);
        } else {
            // Wrap setValue method in runnable.
            final Runnable runnable = () -> {
                // Holds the monitor that the posting thread releases in wait(), so this block runs
                // only after that thread is waiting.
                synchronized (liveData) {
                    try {
                        liveData.setValue(value);
                    } finally {
                        // Notify when setValue return.
                        liveData.notify();
                    }
                }
            };

            // Sync post runnable to main thread.
            synchronized (liveData) {
                getMainHandler().post(runnable);
                try {
                    // The wait here is for setValue(value) to be executed in main thread before returning.
                    liveData.wait();
                } catch (InterruptedException e) {
                    // The interrupt is only printed, so the caller returns without knowing whether
                    // the value was set.
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Remove actual observers when this LiveData be garbage-collected.
     * Usually when the observers not remove themselves in onDestroy method.
     */
    private void detachObservers() {
        // Collected observers are skipped, since the wrapped LiveData no longer holds a reference
        // to them.
        for (int i = 0, size = observers.size(); i < size; i++) {
            Observer<? super T> observer = observers.get(i).get();
            if (observer != null) liveData.removeObserver(observer);
        }
    }

    @SuppressWarnings("FinalizeDoesntCallSuperFinalize")
    @Override
    public void finalize() throws Throwable {
        // Observers are detached on the main thread after finalization, which covers observers
        // never removed by their owners.
        super.finalize();
        runOnMainThread(this::detachObservers);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Registration always happens on the main thread, which MutableLiveData requires; off the
        // main thread it runs later, after this call returns.
        runOnMainThread(() -> observeInternal(observer, owner));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        runOnMainThread(() -> observeForeverInternal(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        runOnMainThread(() -> removeObserverInternal(observer));
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        runOnMainThread(() -> removeObserversInternal(owner));
    }

    @Override
    public void postValue(T value) {
        // Delegates to the wrapped instance, since observers are registered there and not on this
        // object.
        liveData.postValue(value);
    }

    /**
     * Provide a thread-safe way to set data. Any thread can invoke this method.
     *
     * @param value the new value
     */
    @Override
    public void setValue(T value) {
        setValueOnMainThread(liveData, value);
    }

    @Override
    @Nullable
    public T getValue() {
        if (isMainThread()) {
            return liveData.getValue();
        }
        // Locks the same monitor held during a cross-thread setValue, so a read waits for a set
        // that is already in progress.
        synchronized (liveData) {
            return liveData.getValue();
        }
    }

    @Override
    public boolean hasObservers() {
        return liveData.hasObservers();
    }

    @Override
    public boolean hasActiveObservers() {
        return liveData.hasActiveObservers();
    }
}
