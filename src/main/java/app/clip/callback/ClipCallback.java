/*
 * Adds to ClipListener a callback reporting whether clipping is applied.
 */
package app.clip.callback;

import app.clip.ClipListener;

public interface ClipCallback extends ClipListener {

    void onClipChanged(boolean applied);
}
