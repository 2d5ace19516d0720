package app.rx.dispose.source;

/**
 * Listener notified when a {@link DisposeSource} requests disposal.
 */
public interface DisposeListener {
    /**
     * Invoked on each disposal request from a source it is registered with.
     */
    void onDispose();
}
