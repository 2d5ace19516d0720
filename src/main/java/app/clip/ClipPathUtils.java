/*
 * Canvas clipping helpers plus a search for the largest rectangle inside a path. clipPathType
 * either keeps a path's inside or cuts it out through clipOutPath. largestInscribedRect tests
 * candidate rectangles with containsRect and allCornersContained. runWhenLaidOut runs work now or
 * posts it, based on isViewReady.
 */
package app.clip;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * 裁剪相关的工具方法
 */
public class ClipPathUtils {

    public static final String TAG = makeTag(ClipPathUtils.class);

    public static boolean enabled = false;


    public static void clipOutPath(Canvas canvas, Path path) {
        // Below API 26, a DIFFERENCE clip gives the same cut-out.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutPath(path);
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }

    // type 为 0 时只保留 path 内部，为 1 时裁掉 path 内部
    public static void clipPathType(Canvas canvas, Path path, int type) {
        if (type == 0) {
            canvas.clipPath(path);
        } else if (type == 1) {
            clipOutPath(canvas, path);
        } else {
            // Other types leave the clip unchanged and only log.
            Log.e(TAG, "clipPath: unsupported clip type : " + type);
        }
    }

    public static String makeTag(Class clz) {
        return "ClipPath." + clz.getSimpleName();
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Only the four corner points are tested, with right and bottom used as given.
     */
    public static boolean allCornersContained(ClipRegion region, int left, int top, int right, int bottom) {
        return region.contains(left, top)
                && region.contains(right, top)
                && region.contains(left, bottom)
                && region.contains(right, bottom);
    }

    public static boolean containsRect(ClipRegion region, Rect target) {
        return allCornersContained(region, target.left, target.top, target.right, target.bottom);
    }

    /**
     * False on any background thread, whatever the width.
     */
    public static boolean isViewReady(View view) {
        return isMainThread() && view.getWidth() > 0;
    }

    /**
     * 在 bounds 与 View 中心之间逐步二分逼近，求出四个角都落在 path 内的最大矩形，结果写回 bounds。
     */
    public static Rect largestInscribedRect(Path path, Rect bounds, int width, int height) {
        ClipRegion boundsRegion = new PathClipRegion(path, 0);
        // A rectangle that already fits is returned untouched.
        if (containsRect(boundsRegion, bounds)) {
            return bounds;
        }
        // The inner rectangle starts as the center point and grows, while the outer one starts at
        // bounds and shrinks.
        int viewLeft = width / 2, viewTop = height / 2, viewRight = viewLeft, viewBottom = viewTop;
        int boundsLeft = bounds.left, boundsTop = bounds.top, boundsRight = bounds.right, boundsBottom = bounds.bottom;
        int result;
        while (true) {
            // 取 View 和当前 bounds 的 中点
            result = (boundsLeft + viewLeft) / 2;
            int resultTop = (boundsTop + viewTop) / 2;
            int resultRight = (boundsRight + viewRight) / 2;
            int resultBottom = (boundsBottom + viewBottom) / 2;

            // One decision moves all four edges, so results lie between bounds and center; e.g.
            // left 0 against 50 gives 25, then 12 or 37.
            if (allCornersContained(boundsRegion, result, resultTop, resultRight, resultBottom)) {
                // 这些中点可以被 path 包含住，那么就需要继续逼近，将这些中点设置为 view 的边界值
                viewLeft = result;
                viewTop = resultTop;
                viewRight = resultRight;
                viewBottom = resultBottom;
            } else {
                // 这些中点无法被 path 包含住，继续逼近边界值
                boundsLeft = result;
                boundsTop = resultTop;
                boundsRight = resultRight;
                boundsBottom = resultBottom;
            }

            // Each pass roughly halves every gap, so the loop ends once all gaps are at most 1.
            if (Math.abs(boundsLeft - viewLeft) <= 1
                    && Math.abs(boundsTop - viewTop) <= 1
                    && Math.abs(boundsRight - viewRight) <= 1
                    && Math.abs(boundsBottom - viewBottom) <= 1) {
                break;
            }
        }

        // The caller's Rect is overwritten with the last fitting rectangle.
        bounds.set(viewLeft, viewTop, viewRight, viewBottom);
        return bounds;
    }

    public static void runWhenLaidOut(View view, Runnable runnable) {
        if (isViewReady(view)) {
            runnable.run();
        } else {
            // Posted work runs later on the main thread, without a second readiness check.
            view.post(runnable);
        }
    }
}
