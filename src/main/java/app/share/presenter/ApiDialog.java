package app.share.presenter;

import android.app.Activity;

public class ApiDialog {

    /**
     * The callback reads this field live, so reassigning it changes what getActivity returns.
     */
    public Activity activity;

    public ApiDialog(Activity activity) {
        this.activity = activity;
    }

    public ApiCallback callback = new ApiCallback() {
        @Override
        public Activity getActivity() {
            return activity;
        }
    };

    /**
     * Only the first index is forwarded. No arguments send 0.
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
}
