/*
 * Holds one child and one shape. The clip path is built lazily at the child's current size and
 * cached until setClipView, setClipShape or invalidateClip mark it stale and redraw the parent.
 * beforeDrawChild saves and clips the canvas and afterDrawChild restores it, so the two must be
 * called as a pair around the same child.
 */
package lib.view.clip;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import app.clip.ClipPathUtils;
import app.clip.shape.ClipShape;

/**
 * Clips the drawing of one child of a view group to a shape: the group calls beforeDrawChild and
 * afterDrawChild around each child it draws.
 */
public final class ClipHelper {
    private final ViewGroup parent;
    private View clipView;
    private ClipShape clipShape;
    private Path path;
    /**
     * False until the path has been built for the current view, shape and size.
     */
    private boolean pathValid;

    public ClipHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public void setClipView(View view) {
        this.clipView = view;
        invalidateClip();
    }

    public void setClipShape(ClipShape clipShape) {
        this.clipShape = clipShape;
        invalidateClip();
    }

    /**
     * The shape is built again at the next draw (after a layout change, say).
     */
    public void invalidateClip() {
        pathValid = false;
        parent.invalidate();
    }

    public void beforeDrawChild(Canvas canvas, View child, long drawingTime) {
        if (child != clipView || clipShape == null) {
            return;
        }
        if (!pathValid) {
            // The old path is passed back in so the shape can reuse it instead of allocating a new
            // one.
            path = clipShape.createPath(path, child, child.getWidth(), child.getHeight());
            pathValid = true;
        }
        canvas.save();
        // The path is in the child's own coordinates. The canvas moves to the child's corner to
        // clip, then moves back before the child draws itself; the clip stays in place.
        canvas.translate(child.getLeft(), child.getTop());
        ClipPathUtils.clipPathType(canvas, path, 0);
        canvas.translate(-child.getLeft(), -child.getTop());
    }

    public void afterDrawChild(Canvas canvas, View child, long drawingTime) {
        if (child != clipView || clipShape == null) {
            return;
        }
        // Undoes the save made in beforeDrawChild; both methods return early on the same test, so
        // saves and restores always stay matched.
        canvas.restore();
    }
}
