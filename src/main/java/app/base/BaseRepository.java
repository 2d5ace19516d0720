/*
 * Gives repositories a two-phase lifecycle: onAttach runs the setup hooks onCreate then onStart,
 * and onDetach runs onCleared then release. Every hook is empty here, so a subclass overrides only
 * the ones it needs and keeps this order.
 */
package app.base;

/**
 * Base of the repositories a BaseViewModel holds: attached when the view model binds its owner,
 * detached when the view model is cleared.
 */
public class BaseRepository {

    public BaseRepository() {
    }

    /**
     * Called by BaseViewModel.bind: runs onCreate, then onStart.
     */
    public void onAttach() {
        onCreate();
        onStart();
    }

    /**
     * Called by BaseViewModel.onCleared: runs onCleared, then release.
     */
    public void onDetach() {
        onCleared();
        release();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onCleared() {
    }

    public void release() {
    }
}
