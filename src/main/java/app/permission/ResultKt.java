/*
 * Business success is decided only by a code of exactly 200; any other value, even another 2xx
 * code, counts as failure.
 */
package app.permission;

import com.xm.shared.model.databean.HttpResult;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    /**
     * 是否成功业务返回
     */
    public static <T> boolean isSuccess(HttpResult<T> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result.getCode() == 200;
    }
}
