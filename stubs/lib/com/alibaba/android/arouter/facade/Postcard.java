/*
 * Replacement for com.alibaba.android.arouter.facade.Postcard (arouter-api): the registry serves
 * ARouter, but it finds its routes through its build plugin and the APK's dex files, neither of which
 * exists here. A Postcard is one route request: the path and the extras for the activity it opens.
 */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Carries only a path and extras: the library's Postcard also has flags, green channel and
 * transition settings, which are absent here.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /** Opens the route's activity from the application context. */
    public Object navigation() {
        return navigation(null);
    }

    /** Opens the route's activity from the given context (the application's when null). */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
