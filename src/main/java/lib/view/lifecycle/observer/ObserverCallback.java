package lib.view.lifecycle.observer;

/**
 * Something registered with an ObserverRegistry that is released when the registry is cleared.
 */
public interface ObserverCallback {
    /**
     * The single hook a registry calls when it lets go of its callbacks.
     */
    void release();
}
