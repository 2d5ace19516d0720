/*
 * Checks that a WebViewActivity's last loaded address is a live backend page: it fetches the
 * address over HTTP, expects status 200 and a body holding a paragraph tag, and for articles also
 * compares the address with the backend's article path.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.xm.shared.R;
import com.xm.shared.module.webview.WebViewActivity;

/** What a WebViewActivity shows, checked against the page the backend serves at that address. */
final class WebPages {
    private WebPages() {
    }

    /** The viewer loaded the address the caller gave and returns it; the backend serves a page there. */
    static String assertShowsPage(WebViewActivity page) {
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // The address is the failure message, so a broken page is named in the test report.
            assertEquals(url, 200, c.getResponseCode());
            try (java.io.InputStream in = c.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<p>"));
            }
        } catch (java.io.IOException e) {
            // A network failure becomes an assertion failure rather than an unchecked error.
            throw new AssertionError(url, e);
        }
        return url;
    }

    /** The viewer shows the backend's article page of this slug. */
    static void assertShowsArticle(WebViewActivity page, String slug) {
        assertEquals(AppDriver.backend().baseUrl() + "client_v1/article/" + slug, assertShowsPage(page));
    }
}
