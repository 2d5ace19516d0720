/*
 * Converts a path to a Region once, in the constructor, so each contains call is a region lookup
 * whose answer type 1 inverts.
 */
package app.clip;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * The area of a path. With type 0 (see ClipPathUtils.clipPathType) the area is the inside of the
 * path; with type 1 it is everything outside it.
 */
public class PathClipRegion implements ClipRegion {
    private final Region region = new Region();
    private final int type;

    public PathClipRegion(Path path, int type) {
        this.type = type;
        RectF bounds = new RectF();
        // Region.setPath needs a clip; the path's bounds rounded outward keep every pixel of it,
        // e.g. left 0.4 becomes 0 and right 9.6 becomes 10.
        path.computeBounds(bounds, true);
        Rect clip = new Rect();
        bounds.roundOut(clip);
        region.setPath(path, new Region(clip));
    }

    @Override
    public boolean contains(int x, int y) {
        boolean inside = region.contains(x, y);
        return type == 1 ? !inside : inside;
    }
}
