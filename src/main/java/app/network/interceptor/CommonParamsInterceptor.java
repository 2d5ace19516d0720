/*
 * Adds shared request parameters to form-encoded requests and rewrites them as form POSTs. A
 * request with no body or a FormBody has its fields copied into a map, then the parameters from
 * Companion.addCommonParams are laid over them, and a new FormBody is built from that map. Any
 * other body type is sent as is. addCommonParams reads version and device id from the Hilt
 * singleton graph and the token from Settings, and MultipartParamsInterceptor calls it too.
 */
package app.network.interceptor;

import com.xm.common.base.BaseApp;
import com.xm.shared.config.GlobalConfig;
import com.xm.shared.setting.Settings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 添加公共请求参数
 */
public final class CommonParamsInterceptor implements Interceptor {

    /**
     * Hilt entry point that lets this class, which is not injected, read the named version and
     * device id strings from the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface DeviceInfoEntryPoint {
        @Named("version")
        String getVersion();

        @Named("android_id")
        String getAndroidId();

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // only FormBody entity need add common params
        if (body != null && !(body instanceof FormBody)) {
            return chain.proceed(request);
        }
        // A HashMap keeps one value per name, so a repeated form field keeps only its last value
        // and field order is lost.
        final Map<String, String> paramsMap = new HashMap<>();
        if (body != null) {
            final FormBody formBody = (FormBody) body;
            for (int i = 0, size = formBody.size(); i < size; i++) {
                paramsMap.put(formBody.name(i), formBody.value(i));
            }
        }
        companion.addCommonParams(paramsMap);
        Request.Builder newRequestBuilder = request.newBuilder();
        newRequestBuilder.addHeader("Content-type", "application/x-www-form-urlencoded; charset=utf-8");
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : paramsMap.entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        FormBody formBody = builder.build();
        // GET becomes POST because the rebuilt request always has a body; e.g. a bodiless GET goes
        // out as a POST carrying version, mask, platform, app and, if set, token.
        newRequestBuilder.method(Intrinsics.areEqual(request.method(), "GET") ? "POST" : request.method(), formBody);
        Response response = chain.proceed(newRequestBuilder.build());
        if (!response.isSuccessful()) {

        }
        return response;
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Writes into the caller's map and overwrites same-named keys; token is only added when
         * non-empty, and app is empty for official builds.
         */
        public final void addCommonParams(Map<String, String> paramsMap) {
            Intrinsics.checkNotNullParameter(paramsMap, "paramsMap");
            DeviceInfoEntryPoint entryPoint = EntryPointAccessors.fromApplication(BaseApp.getAppContext(), DeviceInfoEntryPoint.class);
            paramsMap.put("version", entryPoint.getVersion());
            paramsMap.put("mask", entryPoint.getAndroidId());
            paramsMap.put("platform", "1");
            GlobalConfig config = GlobalConfig.INSTANCE;
            paramsMap.put("app", config.isOfficial()? "" : config.getFlavor());
            final String token = Settings.INSTANCE.getToken();
            if (token.length() > 0) {
                paramsMap.put("token", token);
            }
        }
    }
}
