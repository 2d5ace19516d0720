/*
 * Replacement for com.alibaba.android.arouter.launcher.ARouter (arouter-api): the registry serves
 * ARouter, but it finds its routes through its build plugin and the APK's dex files, neither of which
 * exists here. This router maps each activity of the app's manifest to the path of its
 * @com.alibaba.android.arouter.facade.annotation.Route, and navigation starts that activity with the
 * postcard's extras. @Route is kept only in the class file (CLASS retention), so the path is read from
 * the class file's annotation attribute when reflection does not show it.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, getInstance() works before init(): the context then comes from the running
 * application, where the library's getInstance throws until init has been called.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE_DESCRIPTOR = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        appContext = application.getApplicationContext();
    }

    /**
     * No check on the path: the library's build throws on an empty path, while here any string,
     * empty included, becomes a postcard.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    private static synchronized Context appContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    appContext = ((Application) app).getApplicationContext();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter has no application context", e);
            }
        }
        return appContext;
    }

    /** Starts the activity routed to the postcard's path; logs and returns null when none is. */
    public Object navigation(Context context, Postcard postcard) {
        Context from = context != null ? context : appContext();
        Class<?> target = routes(from).get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        Intent intent = new Intent(from, target);
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
        }
        return null;
    }

    private synchronized Map<String, Class<?>> routes(Context context) {
        if (routes != null) {
            return routes;
        }
        Map<String, Class<?>> found = new HashMap<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                ClassLoader loader = context.getClassLoader();
                for (ActivityInfo activity : info.activities) {
                    try {
                        Class<?> cls = Class.forName(activity.name, false, loader);
                        String path = routePath(cls, loader);
                        if (path != null) {
                            found.put(path, cls);
                        }
                    } catch (ClassNotFoundException | LinkageError e) {
                        Log.w(TAG, "activity class not loadable: " + activity.name, e);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        routes = found;
        return routes;
    }

    private static String routePath(Class<?> cls, ClassLoader loader) {
        Route route = cls.getAnnotation(Route.class);
        if (route != null) {
            return route.path();
        }
        String resource = cls.getName().replace('.', '/') + ".class";
        try (InputStream in = loader.getResourceAsStream(resource)) {
            return in == null ? null : readRoutePath(new DataInputStream(in));
        } catch (IOException e) {
            Log.w(TAG, "class file not readable: " + resource, e);
            return null;
        }
    }

    /** The path of the class-level @Route in a class file, or null. */
    private static String readRoutePath(DataInputStream in) throws IOException {
        in.readInt(); // magic
        in.readUnsignedShort(); // minor version
        in.readUnsignedShort(); // major version
        int poolCount = in.readUnsignedShort();
        String[] utf8 = new String[poolCount];
        for (int i = 1; i < poolCount; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: // Utf8
                    utf8[i] = in.readUTF();
                    break;
                case 7: case 8: case 16: case 19: case 20: // Class, String, MethodType, Module, Package
                    skip(in, 2);
                    break;
                case 15: // MethodHandle
                    skip(in, 3);
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    skip(in, 4);
                    break;
                case 5: case 6: // Long, Double take two entries
                    skip(in, 8);
                    i++;
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        skip(in, 6); // access flags, this class, super class
        skip(in, 2 * in.readUnsignedShort()); // interfaces
        for (int members = 0; members < 2; members++) { // fields, then methods
            int count = in.readUnsignedShort();
            for (int m = 0; m < count; m++) {
                skip(in, 6);
                skipAttributes(in);
            }
        }
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                skip(in, length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int n = 0; n < annotations; n++) {
                String type = utf8[in.readUnsignedShort()];
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    String element = utf8[in.readUnsignedShort()];
                    int tag = in.readUnsignedByte();
                    if (ROUTE_DESCRIPTOR.equals(type) && "path".equals(element) && tag == 's') {
                        return utf8[in.readUnsignedShort()];
                    }
                    skipElementValue(in, tag);
                }
            }
        }
        return null;
    }

    private static void skip(DataInputStream in, int count) throws IOException {
        in.readFully(new byte[count]);
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int count = in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            skip(in, 2);
            skip(in, in.readInt());
        }
    }

    private static void skipElementValue(DataInputStream in, int tag) throws IOException {
        switch (tag) {
            case 'e':
                skip(in, 4);
                break;
            case '@':
                skip(in, 2);
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    skip(in, 2);
                    skipElementValue(in, in.readUnsignedByte());
                }
                break;
            case '[':
                int values = in.readUnsignedShort();
                for (int v = 0; v < values; v++) {
                    skipElementValue(in, in.readUnsignedByte());
                }
                break;
            default: // constants and classes: one constant pool index
                skip(in, 2);
                break;
        }
    }
}
