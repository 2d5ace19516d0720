package app.rx.dispose.source;

/**
 * {@link AutoDisposeObservable} can cancel rx subscription automatically whenever receiving a request from {@link DisposeSource}.
 */
public interface DisposeSource {
    void addListener(DisposeListener listener);

    /**
     * Takes back a listener given to addListener so it stops being notified.
     */
    void removeListener(DisposeListener listener);
}
