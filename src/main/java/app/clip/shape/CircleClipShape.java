/*
 * Builds a circle path whose diameter is the shorter of width and height, centered unless gravity
 * moves it along the longer axis. The passed path is reset and reused, or created when null.
 */
package app.clip.shape;

import android.graphics.Path;
import android.view.Gravity;
import android.view.View;

public class CircleClipShape implements ClipShape {
    public int gravity;

    public CircleClipShape() {
        this(Gravity.CENTER);
    }

    public CircleClipShape(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public Path createPath(Path path, View view, int width, int height) {
        if (path == null) {
            path = new Path();
        }
        path.reset();
        int x = width / 2;
        int y = height / 2;
        int min = Math.min(width, height) / 2;
        if (height > width) {
            // Gravity is matched by exact value, so combined flags fall to the centered default.
            switch (gravity) {
                case Gravity.TOP:
                    // E.g. 100 by 300: x and radius are 50, so TOP puts y at 50 and BOTTOM at 250,
                    // touching that edge.
                    y = x;
                    break;
                case Gravity.BOTTOM:
                    y = height - x;
                    break;
                default:
                    break;
            }
        } else if (height < width) {
            switch (gravity) {
                case Gravity.LEFT:
                    x = y;
                    break;
                case Gravity.RIGHT:
                    x = width - y;
                    break;
                default:
                    break;
            }
        }
        return addCircle(path, x, y, min);
    }

    public final Path addCircle(Path path, int x, int y, int radius) {
        path.addCircle(x, y, radius, Path.Direction.CW);
        return path;
    }
}
