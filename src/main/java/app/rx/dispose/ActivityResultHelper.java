/*
 * Ties Observables to a DisposeSource, either lifecycle events or an ObserverRegistry, by wrapping
 * them in AutoDisposeObservable. It also issues permission requests and activities-for-result
 * through one headless RxAndroidExtensionsFragment per activity, found by the RequestCodes tag. A
 * request code of -1 means a fresh code is drawn from RequestCodes.generate(). The $default
 * variants turn mask bits into those defaults before delegating.
 */
package app.rx.dispose;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.quaratia.rxandroidextensions.activity.PermissionResult;
import com.quaratia.rxandroidextensions.activity.RxAndroidExtensionsFragment;
import com.quaratia.rxandroidextensions.lifecycle.LifeCycleDisposeSource;
import com.quaratia.rxandroidextensions.lifecycle.ObservableLifeCycle;

import app.rx.dispose.result.ActivityResult;
import app.rx.dispose.source.AutoDisposeObservable;
import app.rx.dispose.source.DisposeListener;
import app.rx.dispose.source.DisposeSource;
import lib.view.lifecycle.observer.ObserverCallback;
import lib.view.lifecycle.observer.ObserverRegistry;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ActivityResultHelper {

    public static final <T> Observable<T> autoDispose(Observable<T> observable, LifecycleOwner owner, Lifecycle.Event... eventSet) {
        // The varargs array becomes a set, so repeating an event has no extra effect.
        return autoDisposeWith(observable, new LifeCycleDisposeSource(owner, ArraysKt.toSet(eventSet)));
    }

    public static final <T> Observable<T> autoDisposeWith(Observable<T> observable, DisposeSource disposeSource) {
        // Routing through RxJavaPlugins.onAssembly lets any globally installed RxJava assembly
        // hooks see the wrapped Observable.
        Observable autoDisposed = RxJavaPlugins.onAssembly(new AutoDisposeObservable(disposeSource, observable));
        return autoDisposed;
    }

    public static final <T> Observable<T> autoDisposeOnDestroy(Observable<T> observable, LifecycleOwner owner) {
        return autoDispose(observable, owner, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Disposes the subscription when the registry (a view model) is cleared.
     */
    public static final <T> Observable<T> bindToViewModel(Observable<T> observable, ObserverRegistry registry) {
        // Adapts each DisposeListener to an ObserverCallback on the registry, so clearing the
        // registry reaches the listener's onDispose.
        return autoDisposeWith(observable, new DisposeSource() {
            // Keeps the callback made for each listener so that removeListener can unregister that
            // same instance.
            private final HashMap<DisposeListener, ObserverCallback> callbacks = new HashMap<>();

            @Override
            public void addListener(DisposeListener listener) {
                // Each method reference is a new object, which is why it must be stored rather
                // than rebuilt at removal.
                ObserverCallback callback = listener::onDispose;
                // The lock guards only the HashMap; registry calls run outside it.
                synchronized (callbacks) {
                    callbacks.put(listener, callback);
                }
                registry.register(callback);
            }

            @Override
            public void removeListener(DisposeListener listener) {
                ObserverCallback callback;
                synchronized (callbacks) {
                    callback = callbacks.remove(listener);
                }
                // The callback is null when the listener was never added or has already been
                // removed; nothing is then unregistered.
                if (callback != null) {
                    registry.unregister(callback);
                }
            }
        });
    }

    public static final RxAndroidExtensionsFragment findOrCreateFragment(FragmentActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        RequestCodes.Companion companion = RequestCodes.Companion;
        Fragment found = supportFragmentManager.findFragmentByTag(companion.getTag());
        RxAndroidExtensionsFragment fragment;
        // If a fragment carrying the tag is not an RxAndroidExtensionsFragment, the cast throws
        // ClassCastException.
        if (found == null) {
            fragment = null;
        } else {
            fragment = (RxAndroidExtensionsFragment) found;
        }
        if (fragment == null) {
            fragment = new RxAndroidExtensionsFragment();
            // commitNow attaches the fragment synchronously, so it is in the manager before the
            // caller uses it and later lookups by tag find it.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, companion.getTag()).commitNow();
        }
        return fragment;
    }

    public static final boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static final Observable<Lifecycle.Event> observeLifecycle(LifecycleOwner owner, Lifecycle.Event[] eventArray, boolean once) {
        HashSet set = new HashSet<>();
        // Copies the events into a set, dropping duplicates, before building the lifecycle
        // Observable.
        CollectionsKt.addAll(set, eventArray);
        Observable observable = RxJavaPlugins.onAssembly(new ObservableLifeCycle(owner, set, once));
        return observable;
    }

    // Applies the default values of the parameters whose bits are set in mask.
    public static Observable observeLifecycle$default(LifecycleOwner owner, Lifecycle.Event[] events, boolean once, int mask, Object marker) {
        // With bit 2 set, once is forced to true. For example, a mask of 2 with once=false still
        // observes once.
        return observeLifecycle(owner, events, (mask & 2) != 0 ? true : once);
    }

    /**
     * permission with result after request
     */
    public static final Observable<PermissionResult> requestPermissions(FragmentActivity activity, String[] permissions, int requestCode) {
        // A value of -1 asks for a generated code. On first use RequestCodes returns 1643, then
        // 1644, and so on.
        if (requestCode == -1) {
            requestCode = RequestCodes.Companion.generate();
        }
        RxAndroidExtensionsFragment fragment = findOrCreateFragment(activity);
        // The result stream for this code is obtained before the permission request is sent.
        Observable observable = fragment.observeResult(requestCode);
        fragment.requestPermissions(permissions, requestCode);
        return observable;
    }

    // Applies the default values of the parameters whose bits are set in mask.
    public static Observable requestPermissions$default(FragmentActivity activity, String[] permissions, int requestCode, int mask, Object marker) {
        // Bit 2 selects -1, so a mask of 2 always generates a code.
        return requestPermissions(activity, permissions, (mask & 2) != 0 ? -1 : requestCode);
    }

    public static final Observable<Boolean> requestSinglePermission(Fragment fragment, String permission, int requestCode) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentActivity activity = fragment.requireActivity();
        return requestSinglePermission(activity, permission, requestCode);
    }

    public static final Observable<Boolean> requestSinglePermission(FragmentActivity activity, String permission, int requestCode) {
        // An already granted permission emits TRUE at once, with no fragment and no request.
        if (hasPermission(activity, permission)) {
            Observable observable = Observable.just(Boolean.TRUE);
            return observable;
        }
        // Wraps the single permission in an array and maps the result through
        // isFirstPermissionGranted.
        Observable observable = requestPermissions(activity, new String[]{permission}, requestCode).map(result -> isFirstPermissionGranted(result));
        return observable;
    }

    // Applies the default values of the parameters whose bits are set in mask.
    public static Observable requestSinglePermission$default(Fragment fragment, String permission, int requestCode, int mask, Object marker) {
        // Bit 2 replaces requestCode with -1, leading to a generated code.
        return requestSinglePermission(fragment, permission, (mask & 2) != 0 ? -1 : requestCode);
    }

    // Applies the default values of the parameters whose bits are set in mask.
    public static Observable requestSinglePermission$default(FragmentActivity activity, String permission, int requestCode, int mask, Object marker) {
        return requestSinglePermission(activity, permission, (mask & 2) != 0 ? -1 : requestCode);
    }

    public static final Boolean isFirstPermissionGranted(PermissionResult it) {
        // Reads only index 0, which matches the one-element permission array built above.
        return it.getGrantResults()[0] == PackageManager.PERMISSION_GRANTED;
    }

    public static final Observable<ActivityResult> startActivityForResult(Fragment fragment, Intent intent, Bundle options, int requestCode) {
        FragmentActivity activity = fragment.requireActivity();
        return startActivityForResult(activity, intent, options, requestCode);
    }

    /**
     * main method with result
     */
    public static final Observable<ActivityResult> startActivityForResult(FragmentActivity activity, Intent intent, Bundle options, int requestCode) {
        // Same rule as for permissions: -1 draws a fresh code from RequestCodes.
        if (requestCode == -1) {
            requestCode = RequestCodes.Companion.generate();
        }
        RxAndroidExtensionsFragment fragment = findOrCreateFragment(activity);
        // The result stream for this code is obtained before the activity is started.
        Observable observable = fragment.observeResult(requestCode);
        fragment.startActivityForResult(intent, requestCode, options);
        return observable;
    }

    // Applies the default values of the parameters whose bits are set in mask.
    public static Observable startActivityForResult$default(Fragment fragment, Intent intent, Bundle options, int requestCode, int mask, Object marker) {
        // Bit 2 nulls options and bit 4 sets requestCode to -1. For example, a mask of 6 gives
        // null options and a generated code.
        return startActivityForResult(fragment, intent, (mask & 2) != 0 ? null : options, (mask & 4) != 0 ? -1 : requestCode);
    }

    // Applies the default values of the parameters whose bits are set in mask.
    public static Observable startActivityForResult$default(FragmentActivity activity, Intent intent, Bundle options, int requestCode, int mask, Object marker) {
        // The same mask rules apply: a mask of 4 keeps options but generates a code.
        return startActivityForResult(activity, intent, (mask & 2) != 0 ? null : options, (mask & 4) != 0 ? -1 : requestCode);
    }
}
