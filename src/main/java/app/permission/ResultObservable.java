/*
 * Filters a stream of HttpResult through a ResultHandler. Each subscription wraps the downstream
 * observer in a ResultObserver, which forwards successful results directly and offers failed
 * results and errors to the handler. Only what the handler declines is forwarded, and a handled
 * error turns into a normal completion instead.
 */
package app.permission;

import com.xm.shared.model.databean.HttpResult;

import app.http.handler.ResultHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 接口业务级别的处理，错误将被拦截掉
 */
public final class ResultObservable<T> extends Observable<HttpResult<T>> {
    public final ObservableSource<HttpResult<T>> source;
    public final ResultHandler<T> handler;

    public ResultObservable(ObservableSource<HttpResult<T>> source, ResultHandler<T> handler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.source = source;
        this.handler = handler;
    }

    @Override
    public void subscribeActual(Observer<? super HttpResult<T>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.source.subscribe(new ResultObserver<>(observer, handler));
    }

    /**
     * Passes the upstream Disposable straight to downstream in onSubscribe, so disposal normally
     * bypasses this object; its own dispose and isDisposed just delegate.
     */
    public static final class ResultObserver<T> implements Observer<HttpResult<T>>, Disposable {
        public final Observer<? super HttpResult<T>> downstream;
        public final ResultHandler<T> handler;
        /**
         * Null until onSubscribe runs, so dispose and isDisposed must not be called before it.
         */
        public Disposable upstream;

        public ResultObserver(Observer<? super HttpResult<T>> downstream, ResultHandler<T> handler) {
            Intrinsics.checkNotNullParameter(downstream, "downstream");
            Intrinsics.checkNotNullParameter(handler, "handler");
            this.downstream = downstream;
            this.handler = handler;
        }

        @Override
        public void onNext(HttpResult<T> httpResult) {
            Intrinsics.checkNotNullParameter(httpResult, "t");
            // E.g. a result with code 500: if handleResult returns true, the item is swallowed and
            // downstream sees nothing; otherwise it is forwarded unchanged.
            if (!ResultKt.isSuccess(httpResult)) {
                if (!this.handler.handleResult(httpResult)) {
                    this.downstream.onNext(httpResult);
                }
            } else {
                this.downstream.onNext(httpResult);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkNotNullParameter(d, "d");
            this.upstream = d;
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // A handled error completes the downstream normally, so subscribers may finish without
            // ever receiving an item.
            if (!this.handler.handleException(e)) {
                this.downstream.onError(e);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
