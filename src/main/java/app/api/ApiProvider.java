package app.api;

import retrofit2.Retrofit;

/**
 * 提供用户接口
 */
public interface ApiProvider {
    /**
     * Only UserApi is exposed through this interface. LawyerApi, UploadApi and WebSocketApi cannot
     * be reached from here.
     */
    UserApi getUserApi();

    /**
     * The user-side API on the main Retrofit.
     */
    static ClientService provideClientService(Retrofit retrofit) {
        return retrofit.create(ClientService.class);
    }
}
