/*
 * Callbacks for an HTTP call's returned result or thrown exception.
 */
package app.http.handler;

import com.xm.shared.model.databean.HttpResult;

public interface ResultHandler<T> {

    boolean handleResult(HttpResult<T> result);

    boolean handleException(Throwable e);
}
