/*
 * Requests storage write permission behind a dialog that explains its purpose, and reports the
 * result as an Observable<Boolean>. If the permission is already granted, the result is true
 * without any dialog. Otherwise, subscribing shows the dialog, emitDialogResult emits its LiveData
 * answer once, and requestIfConfirmed either ends with false or hands over to ActivityResultHelper
 * for the system request.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.misc.StoragePermissionPurposeDialog;

import app.rx.dispose.ActivityResultHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 用于授权的操作
 */
public final class PermissionKt {
    /***
     * 申请存储权限，内置了权限意图声明对话框
     */
    public static final Observable<Boolean> rxRequestStoragePermissionWithDialog(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Created once per call, outside the create lambda, so every subscription to the returned
        // Observable shows and observes this same dialog instance.
        final StoragePermissionPurposeDialog dialog = new StoragePermissionPurposeDialog(activity);
        final boolean storageGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (storageGranted) {
            Observable<Boolean> observable = Observable.just(true);
            Intrinsics.checkNotNullExpressionValue(observable, "just(true)");
            return observable;
        }
        final Observable<Boolean> observable = Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
                showPermissionDialog(dialog, activity, emitter))
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) (it) ->
                        requestIfConfirmed(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, it))
                ;
        Intrinsics.checkNotNullExpressionValue(observable, "create<Boolean> { emitte…)\n            }\n        }");
        return observable;
    }

    public static void showPermissionDialog(
            StoragePermissionPurposeDialog dialog,
            FragmentActivity activity,
            ObservableEmitter<Boolean> emitter
    ) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$this_rxRequestStoragePermissionWithDialog");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        dialog.show();
        LiveData<Boolean> resultLiveData = dialog.getResultLiveData();
        // The observer is bound to the activity lifecycle, and LiveData hands a new observer its
        // latest value if one is set.
        resultLiveData.observe(activity, sel -> emitDialogResult(emitter, sel));
    }

    /**
     * Completing right after onNext delivers exactly one dialog answer downstream; the completed
     * emitter drops any later LiveData values.
     */
    public static void emitDialogResult(ObservableEmitter<Boolean> emitter, Boolean it) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onNext(it);
        emitter.onComplete();
    }

    public static ObservableSource<Boolean> requestIfConfirmed(FragmentActivity activity, String permission, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "$this_rxRequestStoragePermissionWithDialog");
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(it, "it");
        // A declined dialog gives false without showing the system permission prompt.
        if (!it) {
            return Observable.just(false);
        } else {
            return ActivityResultHelper.requestSinglePermission(activity, permission, -1);
        }
    }
}
