/*
 * Gathers everything the app fetches from the application component into one abstract class. The
 * generated implementation supplies the abstract getters, and the concrete methods below adapt
 * them to the names that the shared modules' entry-point interfaces ask for. Callers reach any of
 * these by casting the component, so every listed interface must be met either here or by the
 * implementation.
 */
package app.di;

import com.google.gson.Gson;
import com.quanobex.lawyer.App;
import com.xm.shared.manager.LoginManager;
import com.xm.shared.manager.MessageManager;
import com.xm.shared.manager.SmsSendManager;
import com.xm.shared.module.login.LoginRepo;
import com.xm.shared.module.version.VersionUpdateDialog;

import app.api.ApiProvider;
import app.api.UserApi;
import app.config.AppConfig;
import app.misc.VersionRepository;
import app.network.interceptor.CommonParamsInterceptor;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the application component (AppComponentImpl): the entry points that the hilt runtime and
 * the code (EntryPointAccessors.fromApplication) cast the application component to. The config
 * values without a binding of their own come from app.core.di.config.AppConfig.
 */
public abstract class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        AppConfig,
        CommonParamsInterceptor.DeviceInfoEntryPoint,
        ApiProvider,
        LoginManager.LoginRepoProvider,
        MessageManager.GsonProvider,
        SmsSendManager.SmsApiEntryPoint,
        VersionUpdateDialog.ServiceProvider {

    @Override
    public abstract Gson getGson();

    public abstract String getAppKey();

    @Override
    public abstract UserApi getUserApi();

    public abstract boolean isDebugMode();

    public abstract boolean isTestMode();

    public abstract String getUserAgent();

    @Override
    public abstract String getVersion();

    public abstract String getHost();

    public abstract String getChannel();

    @Override
    public abstract LoginRepo getLoginRepo();

    public abstract String getBaseUrl();

    public abstract String getToken();

    public abstract String getDeviceId();

    public abstract long getTimestamp();

    public abstract String getUuid();

    public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

    public abstract void inject(App app);

    /**
     * The hilt runtime asks for the retained builder under this name, and it delegates to
     * activityRetainedComponentBuilder.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }

    /**
     * Server URL and base URL are one value, so changing the base URL binding moves every
     * getServerUrl caller too.
     */
    @Override
    public String getServerUrl() {
        return getBaseUrl();
    }

    /**
     * This value has no binding in the graph, so it is read from the config object on each call.
     */
    @Override
    public String getWebSocketUrl() {
        return app.core.di.config.AppConfig.INSTANCE.provideWebSocketUrl();
    }

    /**
     * The ali key handed to callers is the same string as the app key.
     */
    @Override
    public String getAliKey() {
        return getAppKey();
    }

    @Override
    public String getWechatKey() {
        return app.core.di.config.AppConfig.INSTANCE.provideWechatKey();
    }

    @Override
    public String getWechatKeySecret() {
        return app.core.di.config.AppConfig.INSTANCE.provideWechatKeySecret();
    }

    @Override
    public long getBaiduActionAppId() {
        return app.core.di.config.AppConfig.INSTANCE.provideBaiduActionAppId();
    }

    @Override
    public String getBaiduActionAppKey() {
        return app.core.di.config.AppConfig.INSTANCE.provideBaiduActionAppKey();
    }

    /**
     * The android id reported through the device-info entry point is the deviceId binding.
     */
    @Override
    public String getAndroidId() {
        return getDeviceId();
    }

    @Override
    public boolean isDebug() {
        return isDebugMode();
    }

    /**
     * This is the opposite of test mode: isTestMode true gives isOfficial false, and false gives
     * true.
     */
    @Override
    public boolean isOfficial() {
        return !isTestMode();
    }

    @Override
    public String getFlavor() {
        return getChannel();
    }

    /**
     * getSharedApi hands out whatever getUserApi provides, so both names reach the same binding.
     */
    @Override
    public UserApi getSharedApi() {
        return getUserApi();
    }

    /**
     * Builds a new VersionRepository around the bound UserApi on every call and keeps no
     * reference, so a caller that needs one instance must hold on to it.
     */
    @Override
    public VersionRepository getService() {
        return new VersionRepository(getUserApi());
    }
}
