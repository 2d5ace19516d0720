/*
 * Turns activity and permission results into Rx streams keyed by request code. observeResult
 * lazily creates one subject per code in requestMap and drops it when the subscriber disposes;
 * each result callback looks up the subject for its code, removes it, then emits one result
 * object.
 */
package com.quaratia.rxandroidextensions.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.rx.dispose.result.ActivityResult;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public final class RxAndroidExtensionsFragment extends Fragment {
    public final HashMap<Integer, Subject<Object>> requestMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final <T> Observable<T> observeResult(int id) {
        Subject<T> subject = (Subject<T>) requestMap.get(id);
        if (subject == null) {
            // A PublishSubject replays nothing, so observeResult must be subscribed before the
            // matching result callback arrives.
            subject = PublishSubject.create();
            requestMap.put(id, (Subject<Object>) subject);
        }
        // The pending request is forgotten once its subscriber disposes.
        return subject.doOnDispose(() -> requestMap.remove(id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Subject<Object> subject = requestMap.get(requestCode);
        if (subject == null) return;
        requestMap.remove(requestCode);
        subject.onNext(new ActivityResult(requestCode, resultCode, data));
        subject.onComplete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final Subject<Object> subject = requestMap.get(requestCode);
        if (subject == null) return;
        requestMap.remove(requestCode);
        // Unlike the activity-result path, this emits the permission result without calling
        // onComplete.
        subject.onNext(new PermissionResult(requestCode, permissions, grantResults));
    }
}
