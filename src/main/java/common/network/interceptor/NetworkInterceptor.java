/*
 * OkHttp interceptor that checks for an active connected network before passing the request down
 * the chain. With no such network it throws an IOException, so the call fails before any request
 * is sent.
 */
package common.network.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xm.common.base.BaseApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with an IOException when the device reports no network connection.
 */
public final class NetworkInterceptor implements Interceptor {

    public NetworkInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = BaseApp.getAppContext();
        // Without an application context the check is skipped and the request goes ahead.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager counts the same as having no network.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                throw new IOException("network unavailable");
            }
        }
        return chain.proceed(chain.request());
    }
}
