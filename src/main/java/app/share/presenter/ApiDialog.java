/*
 * Turns show, hide and dismiss calls into notifications on an ApiCallback whose getActivity
 * returns the wrapped activity. show sends index 1, hide sends index 0 and dismiss calls
 * onRelease. The loading and dialog variants just forward to those three.
 */
package app.share.presenter;

import android.app.Activity;

public class ApiDialog {

    public Activity activity;

    public ApiDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Public and replaceable; setting it to null turns every notification and release into a
     * no-op.
     */
    public ApiCallback callback = new ApiCallback() {
        @Override
        public Activity getActivity() {
            return activity;
        }
    };

    /**
     * Only the first index is forwarded, and a null or empty argument falls back to 0. For
     * example, notifyIndex(2, 5) sends 2 and notifyIndex() sends 0.
     */
    public final void notifyIndex(int... index) {
        if (callback != null) {
            if (index != null && index.length > 0) {
                callback.onIndexChanged(index[0]);
            } else {
                callback.onIndexChanged(0);
            }
        }
    }

    public final void release() {
        if (callback != null) {
            callback.onRelease();
        }
    }

    /**
     * Shows the loading dialog (index 1).
     */
    public final void show() {
        notifyIndex(1);
    }

    /**
     * Hides the loading dialog (index 0); it can be shown again.
     */
    public final void hide() {
        notifyIndex(0);
    }

    /**
     * Closes the loading dialog for good (release).
     */
    public final void dismiss() {
        release();
    }

    public final void showLoading() {
        show();
    }

    public final void hideLoading() {
        hide();
    }

    public final void dismissLoading() {
        dismiss();
    }

    public final void showDialog() {
        show();
    }

    public final void dismissDialog() {
        dismiss();
    }
}
