/*
 * Stand-in for com.tencent.smtt.sdk.QbSdk (Tencent TBS / X5, a vendor SDK): there is no X5 core here.
 * Initialisation reports "X5 not loaded" (the system WebView is what pages use), and openFileReader
 * hands the file to whatever app Android has for it (an ACTION_VIEW intent).
 */
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class QbSdk {
    /** openFileReader: the file went to another app. */
    public static final int OPENED_BY_OTHER_APP = 3;
    /** openFileReader: no app could take the file. */
    public static final int OPEN_FAILED = -1;

    private QbSdk() {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean enable) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    /** Reports on the main thread, as the SDK does: core init done, X5 view core not loaded. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    /** No QQ browser (mini QB) is installed here. */
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    public static int openFileReader(Context context, String filePath, HashMap<String, String> params,
                                     ValueCallback<String> callback) {
        int dot = filePath.lastIndexOf('.');
        String extension = dot < 0 ? "" : filePath.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        int result;
        String value;
        try {
            context.startActivity(intent);
            result = OPENED_BY_OTHER_APP;
            value = "opened in another app";
        } catch (ActivityNotFoundException | SecurityException e) {
            result = OPEN_FAILED;
            value = "no app can open the file: " + e.getMessage();
        } catch (RuntimeException e) {
            // e.g. FileUriExposedException: the platform refuses to pass a file:// uri on
            result = OPEN_FAILED;
            value = "the file can not be handed on: " + e.getMessage();
        }
        if (callback != null) {
            callback.onReceiveValue(value);
        }
        return result;
    }
}
