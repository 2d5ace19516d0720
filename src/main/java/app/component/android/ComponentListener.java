/*
 * Nests a Callback interface whose only method, onCompleted, takes no arguments.
 */
package app.component.android;

public interface ComponentListener {
    interface Callback {
        void onCompleted();
    }
}
