/*
 * Builds the app's HTTP stack: one Gson, three OkHttpClient and Retrofit pairs (main, upload and
 * WeChat), the API interfaces created from them, and a WebSocketApi taken from MessageManager.
 * Objects move one way: the logging interceptor goes into a client, the client and Gson go into a
 * Retrofit, and the Retrofit creates an API proxy. The @Named qualifiers keep the three pairs
 * apart, so the upload and WeChat factories take only their own client or Retrofit. No method
 * caches anything; each call builds a new object, so any sharing is up to the callers.
 */
package app.network.provider;

import app.api.LawyerApi;
import app.api.UserApi;
import app.api.UploadApi;
import app.api.WeChatAuthService;
import app.api.WebSocketApi;
import app.logging.BuglyLogger;
import app.network.interceptor.CommonParamsInterceptor;
import app.network.interceptor.EmptyDataInterceptor;
import app.network.interceptor.MultipartParamsInterceptor;
import app.serialization.AnnotationExclusionStrategy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xm.shared.config.GlobalConfig;
import com.xm.shared.manager.MessageManager;

import common.network.interceptor.NetworkInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();
    /**
     * Static logger that receives the HTTP log lines in non-debug builds through
     * createLoggingInterceptor.
     */
    public static final BuglyLogger logger = new BuglyLogger("Http", 0, 2, null);

    public final Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        AnnotationExclusionStrategy exclusionStrategy = new AnnotationExclusionStrategy();

        // Lenient mode makes Gson accept malformed JSON, such as unquoted names, that strict
        // parsing would reject; pretty printing only changes the JSON this Gson writes.
        builder.setLenient();
        builder.setPrettyPrinting();

        // One strategy object is registered for both directions, so the same exclusion rules apply
        // to request bodies written and to responses read.
        builder.addSerializationExclusionStrategy(exclusionStrategy);
        builder.addDeserializationExclusionStrategy(exclusionStrategy);
        return builder.create();
    }

    public final OkHttpClient createOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // All three timeouts are 10 seconds. Interceptors run in the order added:
        // NetworkInterceptor sees each request first, while the logging interceptor, added last,
        // logs the request after the other three have changed it and sees the response before
        // EmptyDataInterceptor does, so reordering changes what gets logged.
        return builder.connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit)
                .addInterceptor(new NetworkInterceptor())
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(new EmptyDataInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    public final Retrofit createRetrofit(Gson gson,
                                         OkHttpClient okHttpClient,
                                         @Named("server_url") String url) {
        // The server_url base URL must end with "/", or Retrofit's builder throws
        // IllegalArgumentException; the RxJava 2 adapter lets API methods return RxJava types.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Builds the same UserApi interface as createUserApi; each call returns a new proxy bound to
     * the given Retrofit.
     */
    public final UserApi createSharedApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    public final LawyerApi createLawyerApi(Retrofit retrofit) {
        return retrofit.create(LawyerApi.class);
    }

    public final UserApi createUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    public final HttpLoggingInterceptor createLoggingInterceptor() {
        // The debug flag is read each time this runs; in debug the interceptor uses OkHttp's
        // default logger at BODY level, which includes headers and full bodies, while the other
        // branch logs only request and response lines.
        if (GlobalConfig.INSTANCE.isDebug()) {
            return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        // Outside debug builds the HTTP log goes to the app's own logger
        return new HttpLoggingInterceptor(message -> logger.printDefault(message))
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Named("upload_okhttp_client")
    public final OkHttpClient createUploadOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Timeouts match the main client, but MultipartParamsInterceptor is the only interceptor
        // always added; NetworkInterceptor, CommonParamsInterceptor and EmptyDataInterceptor are
        // not applied to upload requests.
        OkHttpClient.Builder uploadBuilder = builder.connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit)
                .addInterceptor(new MultipartParamsInterceptor());
        // The logging interceptor is received in every case but added only in debug builds, so
        // uploads go unlogged otherwise.
        if (GlobalConfig.INSTANCE.isDebug()) {
            uploadBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return uploadBuilder.build();
    }

    @Named("upload_retrofit")
    public final Retrofit createUploadRetrofit(Gson gson,
                                               @Named("upload_okhttp_client") OkHttpClient okHttpClient,
                                               @Named("server_url") String url) {
        // Uses the same server_url base URL and Gson as the main Retrofit; only the client
        // differs, so upload calls go through the multipart interceptor instead of the main chain.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public final UploadApi createUploadApi(@Named("upload_retrofit") Retrofit retrofit) {
        return retrofit.create(UploadApi.class);
    }

    @Named("wechat_okhttp_client")
    public final OkHttpClient createWeChatOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Keeps NetworkInterceptor and logging but leaves out CommonParamsInterceptor and
        // EmptyDataInterceptor, so WeChat calls pass without those two.
        return builder.connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit)
                .addInterceptor(new NetworkInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * The base URL is the system property lawyer.wechat.url (default the WeChat API) and ends with
     * "/", as Retrofit needs for relative endpoint paths.
     */
    @Named("wechat_retrofit")
    public final Retrofit createWeChatRetrofit(Gson gson,
                                               @Named("wechat_okhttp_client") OkHttpClient okHttpClient) {
        // The system property is read each time this method runs, so changing it afterwards does
        // not affect a Retrofit already built.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lawyer.wechat.url", "https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public final WeChatAuthService createWeChatApi(@Named("wechat_retrofit") Retrofit retrofit) {
        return retrofit.create(WeChatAuthService.class);
    }

    public final WebSocketApi createMessageApi() {
        // Bypasses Retrofit: the instance comes from MessageManager, and no client, Gson or
        // Retrofit from this module is passed in.
        return MessageManager.INSTANCE.create(WebSocketApi.class);
    }
}
