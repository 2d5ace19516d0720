/*
 * Wraps a source so that each subscriber gets an observer that is also registered as a listener on
 * the dispose source. When that source calls onDispose, the upstream subscription is disposed and
 * events stop reaching downstream. The wrapper keeps the upstream Disposable in its own
 * AtomicReference and is itself the Disposable handed downstream.
 */
package app.rx.dispose.source;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Passes the source through and disposes the subscription when the dispose source asks for it.
 */
public final class AutoDisposeObservable<T> extends Observable<T> {
    private final DisposeSource disposeSource;
    private final ObservableSource<T> source;

    public AutoDisposeObservable(DisposeSource disposeSource, ObservableSource<T> source) {
        this.disposeSource = disposeSource;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // One wrapper is created per subscriber, so each subscriber has its own upstream reference
        // and its own listener entry.
        source.subscribe(new AutoDisposeObserver<>(observer, disposeSource));
    }

    static final class AutoDisposeObserver<T> extends AtomicReference<Disposable>
            implements Observer<T>, Disposable, DisposeListener {
        private final Observer<? super T> downstream;
        private final DisposeSource disposeSource;

        AutoDisposeObserver(Observer<? super T> downstream, DisposeSource disposeSource) {
            this.downstream = downstream;
            this.disposeSource = disposeSource;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable. A second one is disposed, and
            // the listener is not added again.
            if (DisposableHelper.setOnce(this, d)) {
                disposeSource.addListener(this);
                // Downstream receives this wrapper, so a dispose from downstream also unregisters
                // it from the dispose source.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!isDisposed()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!isDisposed()) {
                disposeSource.removeListener(this);
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                disposeSource.removeListener(this);
                downstream.onComplete();
            }
        }

        @Override
        public void onDispose() {
            dispose();
        }

        @Override
        public void dispose() {
            // DisposableHelper.dispose returns true only for the call that actually swaps in the
            // disposed marker. removeListener therefore runs once, even if onDispose and a
            // downstream dispose race.
            if (DisposableHelper.dispose(this)) {
                disposeSource.removeListener(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
