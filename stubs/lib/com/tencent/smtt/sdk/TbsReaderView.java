/*
 * Stand-in for com.tencent.smtt.sdk.TbsReaderView (Tencent TBS / X5 file reader, a vendor SDK): shows
 * the files Android's own WebView can show (text, web pages, images) inside this view; preOpen answers
 * false for any other type, so the caller opens those another way.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TbsReaderView extends FrameLayout {
    private static final Set<String> WEB_VIEW_TYPES = new HashSet<>(Arrays.asList(
            "txt", "htm", "html", "xml", "json", "jpg", "jpeg", "png", "gif", "bmp", "webp", "svg"));

    private WebView webView;

    /** The app's hook for reader actions; this view sends none. */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** True when this view can show a file of the given extension. */
    public boolean preOpen(String fileExtension, boolean download) {
        return fileExtension != null && WEB_VIEW_TYPES.contains(fileExtension.toLowerCase(Locale.ROOT));
    }

    /** Shows the file named by the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("filePath");
        if (path == null) {
            return;
        }
        if (webView == null) {
            webView = new WebView(getContext());
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setBuiltInZoomControls(true);
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        webView.loadUrl(Uri.fromFile(new File(path)).toString());
    }

    public void onStop() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
