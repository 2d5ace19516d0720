package app.api;

/**
 * 提供用户接口
 */
public interface ApiProvider {
    /**
     * Only UserApi is exposed through this interface. LawyerApi, UploadApi and WebSocketApi cannot
     * be reached from here.
     */
    UserApi getUserApi();
}
