/*
 * Keeps at most one loading dialog per callback, created lazily over the activity that getActivity
 * returns. The dialog shows while the count is positive and is dismissed at zero. onRelease also
 * drops it, so a new one is built on the next use.
 */
package app.share.presenter;

import android.app.Activity;

import app.order.popup.LoadingDialog;

/**
 * Shows the loading dialog over the activity while requests run (index = the number of running
 * requests) and closes it when released.
 */
public abstract class ApiCallback {
    private LoadingDialog dialog;

    public abstract Activity getActivity();

    public void onIndexChanged(int index) {
        Activity activity = getActivity();
        if (index > 0) {
            // No dialog is shown for a missing or finishing activity, so nothing is attached to a
            // window that is going away.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = new LoadingDialog(activity);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onRelease() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
