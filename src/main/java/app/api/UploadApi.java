/*
 * Declares one multipart POST that sends a file part together with a scene text part and returns
 * an Observable of HttpResult holding the upload result.
 */
package app.api;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.UploadResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {

    /**
     * 上传文件
     */
    @Multipart
    @POST("client_v1/upload/index")
    Observable<HttpResult<UploadResult>> uploadFile(@Part MultipartBody.Part file, @Part("scene") RequestBody scene);
}
