/*
 * Starts a local HTTP server that records the path and body of the last request and answers every
 * request with a success envelope. The server's address is published through the lawyer.server.url
 * system property in the class setup, before the test builds the API. The single test takes
 * UserApi from the app's Hilt component and sends an SMS-code request. It then decodes the
 * captured form body to check that the common parameters were added alongside the phone.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.setting.Settings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiProvider;
import app.api.UserApi;
import app.permission.ResultKt;
import dagger.hilt.android.EntryPointAccessors;

/** The app's own Retrofit/OkHttp stack, as its component builds it, on a real request. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private static HttpServer server;
    /**
     * volatile because the server's handler thread writes these fields and the test thread reads
     * them.
     */
    private static volatile String path;
    private static volatile String body;

    @BeforeClass
    public static void startCaptureServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL property is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toString(StandardCharsets.UTF_8);
            }
            // The reply copies the envelope shape with code 200, which isSuccess accepts. Its
            // exact length is sent as the content length.
            byte[] reply = "{\"code\":200,\"msg\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("lawyer.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void formRequestsCarryTheCommonParams() throws Exception {
        Settings.INSTANCE.saveToken("token-1");
        // The API is taken through the Hilt entry point, so the request goes through the client
        // the app's component builds.
        UserApi api = EntryPointAccessors.fromApplication(AppDriver.app(), ApiProvider.class).getUserApi();

        // blockingFirst waits for the reply, so the handler has already recorded path and body
        // when the checks run.
        HttpResult<Object> result = api.sendSmsCode("13900000001").blockingFirst();

        assertTrue(ResultKt.isSuccess(result));
        assertEquals("/client_v1/verify/send-sms", path);
        Map<String, String> form = new HashMap<>();
        // Each pair is split only at its first '=', and a key without a value maps to an empty
        // string. For example, "mask" and "mask=" both give "".
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        assertEquals("13900000001", form.get("phone"));
        assertEquals("1", form.get("platform"));
        assertEquals("token-1", form.get("token"));
        assertFalse(form.get("version").isEmpty());
        // For mask and app only their presence is checked, because their values may be empty.
        assertTrue(form.containsKey("mask"));
        assertTrue(form.containsKey("app"));
    }
}
