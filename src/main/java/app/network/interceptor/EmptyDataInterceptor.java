/*
 * Rewrites small JSON responses whose body holds an empty data array so that the array becomes an
 * empty object, and marks each rewritten response as 200. The body is read through a peeked copy
 * of its source, so when nothing matches, the original response goes on unread.
 */
package app.network.interceptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class EmptyDataInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType mediaType = body.contentType();
        if (Intrinsics.areEqual(mediaType, MediaType.Companion.get("application/json; charset=UTF-8"))) {
            boolean isNeedMatchString;
            long contentLength = body.contentLength();
            // Only bodies of 1 to 99 bytes or of unknown length (-1) are scanned; e.g. 50 bytes is
            // scanned, but 0 or 100 bytes is not.
            if (1 <= contentLength && contentLength <= 99) {
                isNeedMatchString = true;
            } else if (body.contentLength() == -1) {
                isNeedMatchString = true;
            } else {
                isNeedMatchString = false;

            }
            if (isNeedMatchString) {
                InputStream inputStream = body.source().peek().inputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder resultBuilder = new StringBuilder();
                while (true) {
                    // readLine strips line breaks, so a rewritten body is the original lines
                    // joined without them.
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    } else {
                        resultBuilder.append(line);
                    }
                }
                String result = resultBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "resultBuilder.toString()");
                // Allows at most one whitespace character on each side of the colon: "data" : []
                // matches, but "data":[ ] does not.
                Matcher matcher = Pattern.compile("\"data\"\\s?\\:\\s?\\[\\]").matcher(result);
                if (matcher.find()) {
                    Intrinsics.checkNotNullExpressionValue(matcher.group(), "find");
                    // Replaces every occurrence of the exact text matched, not only the first
                    // position.
                    String s = StringsKt.replace(result, matcher.group(), "\"data\":{}", false);
                    ResponseBody newBody = ResponseBody.Companion.create(s, body.contentType());
                    response = response.newBuilder().body(newBody).code(200).build();
                }

            }
        }
        return response;
    }
}
