/*
 * Contract for a view group that clips one chosen child to a ClipShape, and that also exposes its
 * own drawChild and requestLayout.
 */
package app.clip;

import android.graphics.Canvas;
import android.view.View;

import app.clip.shape.ClipShape;

/**
 * A view group that clips one of its children to a shape.
 */
public interface ClipListener {
    void setClipView(View view);

    void setClipShape(ClipShape clipShape);

    boolean drawChild(Canvas canvas, View child, long drawingTime);

    void requestLayout();
}
