package lib.view.lifecycle.observer;

/**
 * Holds callbacks until it is cleared; then each one is released.
 */
public interface ObserverRegistry {
    /**
     * Adds a callback; it is released when the registry is cleared, unless it was unregistered
     * first.
     */
    void register(ObserverCallback observer);

    void unregister(ObserverCallback observer);
}
