/*
 * Asks the user to turn on notifications through a dialog and reports the outcome as an
 * Observable<Boolean>. rxRequestNotificationPermission answers at once in four cases:
 * notifications are already on, the dialog was hidden through its checkbox, a dialog is still held
 * in dialogRef, or the last request was under two days ago. Otherwise, subscribing shows the
 * dialog and recordDialogResult emits the choice. continueAfterConfirm then either passes a
 * refusal on, or opens system settings, waits for the activity to pause and resume, and reports
 * whether notifications are now on.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.xm.shared.R;
import com.xm.shared.setting.Settings;
import com.xm.shared.ui.dialog.CommonRequestDialog;

import toolkit.notification.NotificationPermissionChecker;
import app.toolkit.util.res.ResourceUtils;
import app.rx.dispose.ActivityResultHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 申请通知权限，同一时间仅允许弹出一个弹窗
 */
public final class NotificationPermissionKt {

    public static CommonRequestDialog createDialog(FragmentActivity activity) {
        CommonRequestDialog dialog = new CommonRequestDialog(activity);
        dialogRef = new WeakReference<>(dialog);
        return dialog;
    }

    /**
     * Only checks that the weak reference still resolves to a dialog; it does not ask whether that
     * dialog is visible.
     */
    public static boolean isDialogShowing() {
        return dialogRef != null && dialogRef.get() != null;
    }

    public static WeakReference<CommonRequestDialog> dialogRef;

    /**
     * 申请通知授权
     */
    public static Observable<Boolean> rxRequestNotificationPermission(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (NotificationPermissionChecker.isNotificationEnabled(activity)) {
            return Observable.just(true);
        }
        final String tag = "rxRequestNotificationPermission";
        // 如果隐藏权限，则不会弹框
        if (CommonRequestDialog.Companion.getFlag(tag)) {
            return Observable.just(false);
        }
        // 如果正在展示权限弹框, 也不会再 PUSH 弹框
        if (isDialogShowing()) {
            return Observable.just(false);
        }

        // 如果最接近一次最近 2 天没有操作，可以继续触发展示弹框
        if (System.currentTimeMillis() - Settings.INSTANCE.getLastNotificationRequestTime() < 172800000L) {
            // 172800000 ms is 2 × 24 × 3600 × 1000, which is two days; e.g. a request recorded 30
            // hours ago returns false here.
            return Observable.just(false);
        }
        // The dialog is only shown on subscribe, once per subscription, and results move to the
        // main thread before settings are opened and lifecycle is observed.
        return Observable.create((ObservableOnSubscribe<Boolean>) em ->
                showNotificationDialog(activity, tag, em))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> continueAfterConfirm(activity, aBoolean));
    }

    public static void showNotificationDialog(
            FragmentActivity activity,
            String tag,
            ObservableEmitter<Boolean> em
    ) {
        Intrinsics.checkNotNullParameter(activity, "$this_rxRequestNotificationPermission");
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Intrinsics.checkNotNullParameter(em, "em");
        // Replaces dialogRef, so isDialogShowing now tracks this dialog.
        CommonRequestDialog dialog = createDialog(activity);
        String title = ResourceUtils.getString(R.string.notification_permission_is_not_open);
          Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.notif…n_permission_is_not_open)");
        dialog.setTitle(title);
        String content = ResourceUtils.getString(R.string.notification_permission_is_not_open_content);
          Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.notif…sion_is_not_open_content)");
        dialog.setContent(content);
        String okText = ResourceUtils.getString(R.string.go_open);
          Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.go_open)");

        dialog.setConfirmText(okText)
                .enableCheckbox(tag)
                .observeResult(activity, (Boolean aBoolean) -> recordDialogResult(em, aBoolean)
        );
    }

    /**
     * Stores the time for either answer, so declining also starts the two-day wait; it then emits
     * a single value and completes.
     */
    public static void recordDialogResult(ObservableEmitter<Boolean> em, Boolean sel) {
        Intrinsics.checkNotNullParameter(em, "$em");
        Settings.INSTANCE.setLastNotificationRequestTime(System.currentTimeMillis());
        em.onNext(sel);
        em.onComplete();
    }

    public static ObservableSource<Boolean> continueAfterConfirm(FragmentActivity activity, Boolean it) {
        Intrinsics.checkNotNullParameter(activity, "$this_rxRequestNotificationPermission");
        Intrinsics.checkNotNullParameter(it, "it");
        if (!it) {
            return Observable.just(it);
        } else {
            NotificationPermissionChecker.openNotificationSettings(activity);
            // The activity must first pause after settings are opened, and only then does the
            // chain wait for ON_RESUME; checkEnabledOnResume then re-reads the real state, so
            // returning without enabling yields false.
            return ActivityResultHelper.observeLifecycle(activity, new Lifecycle.Event[]{Lifecycle.Event.ON_PAUSE}, true)
                    .flatMap((Function<Lifecycle.Event, ObservableSource<Lifecycle.Event>>) aBoolean -> waitForResume(activity, aBoolean))
                    .map(aBoolean -> checkEnabledOnResume(activity, aBoolean));
        }
    }

    public static Boolean checkEnabledOnResume(FragmentActivity activity, Lifecycle.Event it) {
        Intrinsics.checkNotNullParameter(activity, "$this_rxRequestNotificationPermission");
        Intrinsics.checkNotNullParameter(it, "it");
        return NotificationPermissionChecker.isNotificationEnabled(activity);
    }
    public static ObservableSource<Lifecycle.Event> waitForResume(FragmentActivity activity, Lifecycle.Event it) {
        Intrinsics.checkNotNullParameter(activity, "$this_rxRequestNotificationPermission");
        Intrinsics.checkNotNullParameter(it, "it");
        return ActivityResultHelper.observeLifecycle(activity, new Lifecycle.Event[]{Lifecycle.Event.ON_RESUME}, true);
    }
}
