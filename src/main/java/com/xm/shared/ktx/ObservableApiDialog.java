/*
 * Wraps a source so that a loading dialog is shown over the activity while a subscription runs.
 * subscribeActual first picks a Runnable that will close the dialog, then subscribes downstream
 * through doFinally, which posts that Runnable to the main thread when the source terminates or is
 * disposed. In shared mode a static map holds one dialog per activity, together with a count of
 * live subscriptions. The dialog is closed only when that count drops to zero.
 */
package com.xm.shared.ktx;

import android.app.Activity;

import java.util.WeakHashMap;

import app.share.presenter.ApiDialog;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shows the loading dialog over the activity while the source runs and closes it when the source
 * ends or is disposed. With single, the requests of one activity share one dialog, which stays up
 * until the last of them ends.
 */
public final class ObservableApiDialog<T> extends Observable<T> {
    /**
     * Weak keys let an activity be garbage-collected once nothing else holds it. Every read and
     * write of the map happens under a lock on the map itself.
     */
    private static final WeakHashMap<Activity, SharedDialog> shared = new WeakHashMap<>();

    private final ObservableSource<T> source;
    private final Activity activity;
    private final boolean single;

    public ObservableApiDialog(ObservableSource<T> source, Activity activity, boolean single) {
        this.source = source;
        this.activity = activity;
        this.single = single;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // The dialog is acquired before subscribing, so show is posted even when the source ends
        // at once. Each subscription gets its own closing Runnable.
        Runnable done = single ? acquireShared() : acquireOwn();
        Observable.wrap(source)
                .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(done))
                .subscribe(observer);
    }

    private Runnable acquireOwn() {
        ApiDialog dialog = new ApiDialog(activity);
        AndroidSchedulers.mainThread().scheduleDirect(dialog::show);
        return dialog::dismiss;
    }

    private Runnable acquireShared() {
        SharedDialog entry;
        synchronized (shared) {
            entry = shared.get(activity);
            if (entry == null) {
                entry = new SharedDialog(new ApiDialog(activity));
                shared.put(activity, entry);
            }
            // The count tracks live subscriptions. For example, two requests raise it to 2; the
            // first to finish drops it to 1 and the dialog stays up.
            entry.count++;
        }
        SharedDialog current = entry;
        // Every subscription posts show again, always on the same dialog object for that activity.
        AndroidSchedulers.mainThread().scheduleDirect(current.dialog::show);
        return () -> {
            synchronized (shared) {
                if (--current.count > 0) {
                    return;
                }
                // Once the entry is removed, the next subscription for this activity creates a new
                // entry and a new dialog.
                shared.remove(activity);
            }
            current.dialog.dismiss();
        };
    }

    private static final class SharedDialog {
        final ApiDialog dialog;
        int count;

        SharedDialog(ApiDialog dialog) {
            this.dialog = dialog;
        }
    }
}
