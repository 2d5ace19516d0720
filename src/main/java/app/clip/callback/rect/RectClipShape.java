/*
 * A clip shape that also derives new rectangle bounds from given bounds and view size.
 */
package app.clip.callback.rect;

import android.graphics.Rect;

import app.clip.shape.ClipShape;

/**
 * 用于计算新的 矩形 边界
 */
public interface RectClipShape extends ClipShape {
    Rect computeBounds(Rect bounds, int width, int height);
}
