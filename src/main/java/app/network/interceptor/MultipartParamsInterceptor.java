/*
 * Appends the common request parameters as extra form-data parts to multipart requests, keeping
 * the original parts first and the HTTP method unchanged. Requests without a MultipartBody are
 * passed on untouched.
 */
package app.network.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class MultipartParamsInterceptor implements Interceptor {

    /**
     * Fully qualified Kotlin name of this class.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(MultipartParamsInterceptor.class).getQualifiedName();

    @SuppressWarnings("ConstantConditions")
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oriReq = chain.request();
        // only MultipartBody entity need add common params
        RequestBody body = oriReq.body();
        if (body == null) {
            return chain.proceed(oriReq);
        }
        if (!(body instanceof MultipartBody)) {
            return chain.proceed(oriReq);
        }
        List<MultipartBody.Part> parts = ((MultipartBody) body).parts();
        Map<String, String> paramsMap = new HashMap<>();
        // Same parameter set as the form path, but nothing is merged: if an original part already
        // has a name such as token, both parts are sent.
        CommonParamsInterceptor.companion.addCommonParams(paramsMap);
        Request.Builder newRequestBuilder = oriReq.newBuilder();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        MediaType mediaType = MediaType.Companion.parse("multipart/form-data");
        for (MultipartBody.Part part: parts) {
            multipartBuilder.addPart(part);
        }
        for (Map.Entry<String, String> param : paramsMap.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();
            // Each parameter becomes a part with a hand-built Content-Disposition naming it and a
            // body typed multipart/form-data.
            multipartBuilder.addPart(Headers.Companion.of("Content-Disposition", "form-data; name=\"" + key + "\"", "Content-Transfer-Encoding", "binary"),
                    RequestBody.Companion.create(value, mediaType));
        }
        // FORM gives the rebuilt body the multipart/form-data content type.
        multipartBuilder.setType(MultipartBody.FORM);
        newRequestBuilder.method(oriReq.method(), multipartBuilder.build());
        return chain.proceed(newRequestBuilder.build());
    }
}
