/*
 * Helpers for tests of the app's file features, covering both the Robolectric device storage and
 * the backend. grantStorage mounts the storage, puts the public folders under the storage root and
 * grants the storage permissions, so it has to run before lawyerDownloads resolves a folder the
 * app also sees. bytes, write and read make and check file contents. storeOnBackend and fetch move
 * bytes to and from the backend over HTTP. Every I/O failure becomes an AssertionError, so a
 * failed step fails the test at once and test code needs no checked exceptions.
 */
package com.quanobex.lawyer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Process;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.robolectric.shadows.ShadowEnvironment;

/** Test helper for the file jobs: files on the device's storage and bytes read back from the backend. */
final class Files {
    /**
     * Private constructor, so the class is never instantiated and only its static helpers are
     * used.
     */
    private Files() {
    }

    /** Downloads/Lawyer in the public storage, where the app keeps the documents it lists. */
    static File lawyerDownloads() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lawyer");
        // The result of mkdirs is ignored because it is false when the folder already exists;
        // repeated calls across tests still return the same folder.
        dir.mkdirs();
        return dir;
    }

    /** The storage is mounted, and the user has allowed storage and all-files access. */
    static void grantStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        // as on a phone, the public folders (Download …) lie in the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The process UID is bound to the app's package before granting, so permission checks that
        // look up the caller's package by UID find the app.
        shadowOf(AppDriver.app().getPackageManager()).setPackagesForUid(Process.myUid(), AppDriver.app().getPackageName());
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    static byte[] bytes(int size, long seed) {
        byte[] data = new byte[size];
        // The same seed and size always give the same bytes, so a test can regenerate the expected
        // content; bytes(1024, 7) called twice gives equal arrays.
        new Random(seed).nextBytes(data);
        return data;
    }

    static void write(File file, byte[] data) {
        try {
            java.nio.file.Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static byte[] read(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a file on the backend as another client's upload does (cos-token, PUT to the signed URL,
     * cos-token-success) and returns the backend's answer (id, url).
     */
    static JsonObject storeOnBackend(String token, String name, byte[] data) {
        String reply = AppDriver.post(AppDriver.backend(), "client_v1/upload/cos-token", "token=" + token + "&file_name=" + name
                + "&file_hash=&file_size=" + data.length + "&scene=5&mime_type=application/octet-stream");
        // The data object of the first reply carries the signed upload URL in its token field and
        // the upload's id, and both are used below.
        JsonObject up = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(up.get("token").getAsString()).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            // The whole payload is written in one go; getResponseCode then completes the request
            // and waits for the status.
            c.getOutputStream().write(data);
            if (c.getResponseCode() != 200) {
                throw new AssertionError("PUT answered " + c.getResponseCode());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Confirms the upload by its id; the reply of this call is not checked.
        AppDriver.post(AppDriver.backend(), "client_v1/upload/cos-token-success", "token=" + token + "&id=" + up.get("id").getAsString());
        return up;
    }

    /** A plain GET (files the backend serves), the body's bytes; fails on an error status. */
    static byte[] fetch(String url) {
        try {
            // On an HTTP error status, getInputStream throws an IOException, which the catch below
            // turns into an AssertionError.
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
