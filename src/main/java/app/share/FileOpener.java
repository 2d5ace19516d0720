/*
 * Configures the QbSdk X5 core and opens local files in its file reader. init applies the speed-up
 * settings, permits downloads off Wi-Fi and registers a progress listener before starting
 * environment setup. The init callback then stores whether the core loaded, both in the static
 * loaded flag and in Settings. openFile passes a path to the reader with a JSON menu payload
 * holding the app package name; reader results are only logged.
 */
package app.share;

import android.app.Activity;

import app.logging2.Logger;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.xm.common.ktx.ApplicationKt;
import com.xm.shared.setting.Settings;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileOpener {
    
    public final static FileOpener INSTANCE = new FileOpener();
    public final static Logger logger = new Logger(INSTANCE);
    /**
     * Stays false until X5InitCallback reports a result; in this class it is written only through
     * setLoaded.
     */
    public static boolean loaded = false;
    
    public static final Logger getLogger() {
        return logger;
    }
    
    public static final void setLoaded(boolean isLoaded) {
        loaded = isLoaded;
    }
    
    public static final void logReceivedValue(String value) {
        logger.debug("receive value from qbs: " + value);
    }
    
    public final void init() {
        initX5Environment();
    }
    
    public final void openFile(String filePath, Activity context) {
        openFileWithReader(filePath, context);
    }
    
    public final void initX5Environment() {
        // These options reach initTbsSettings before initX5Environment runs, so they are in place
        // when setup begins.
        Map<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new FileOpener.X5TbsListener());
        FileOpener.X5InitCallback callback = new FileOpener.X5InitCallback();
        // Passes the application context rather than an activity, so setup is not tied to any one
        // screen.
        QbSdk.initX5Environment(ApplicationKt.getApplicationContext(), callback);
    }
    
    public final void openFileWithReader(String filePath, Activity context) {
        try {
            HashMap params = new HashMap();
            params.put("local", "true");
            JSONObject jo = new JSONObject();
            // The menu payload is a JSON object with a single pkgName entry, passed to the reader
            // as a string.
            jo.put("pkgName", ApplicationKt.getApplicationContext().getPackageName());
            String menuData = jo.toString();
            params.put("menuData", menuData);
            // Values returned by the reader are only logged through logReceivedValue.
            QbSdk.openFileReader(context, filePath, params, value -> logReceivedValue(value));
        } catch (JSONException e) {
            // Rethrows the JSONException from jo.put without declaring it.
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static final class X5TbsListener implements TbsListener {
        @Override
        public void onInstallFinish(int i) {
            getLogger().debug("onInstallFinish -->安装X5内核进度：" + i);
        }
    
        @Override
        public void onDownloadProgress(int i) {
            getLogger().debug("onDownloadProgress -->下载X5内核进度：" + i);
        }
    
        @Override
        public void onDownloadFinish(int i) {
            getLogger().debug("onDownloadFinish -->下载X5内核完成：" + i);
        }
    }
    
    public static final class X5InitCallback implements QbSdk.PreInitCallback {
        @Override
        public void onViewInitFinished(boolean isInit) {
            getLogger().debug("内核加载 " + isInit);
            // The same flag goes to the static field and to Settings, so both report the same load
            // outcome.
            setLoaded(isInit);
            Settings.INSTANCE.setQbSdk(isInit);
        }
    
        @Override
        public void onCoreInitFinished() {
        
        }
    }
    
}
