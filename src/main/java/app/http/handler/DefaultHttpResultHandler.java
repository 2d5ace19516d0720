/*
 * Default ResultHandler that shows HTTP failures to the user as a short toast and logs any thrown
 * exception. Both callbacks return false after doing this.
 */
package app.http.handler;

import app.logging.BuglyLogger;

import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.model.databean.HttpResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DefaultHttpResultHandler<T> implements ResultHandler<T> {

    public static final Companion companion = new Companion(null);
    public static final BuglyLogger logger = new BuglyLogger("DefaultHttpResultHandler", 0, 2, null);

    @Override
    public boolean handleResult(HttpResult<T> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The toast shows the message carried in the result.
        ToastUtil.INSTANCE.showShortToast(result.getMessage());
        return false;
    }

    @Override
    public boolean handleException(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // For an exception the toast uses a fixed string resource, not the exception's message.
        // The throwable itself goes to the Bugly logger with a fixed description.
        ToastUtil.INSTANCE.showShortToast(R.string.exception_occupied_while_request);
        logger.printDefaultWithThrowable("http request failed", e);
        return false;
    }

    public static final class Companion {

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
