/*
 * Applies a ClipShape to any View through the view's outline. The Builder collects the shape, the
 * view and the clip flag, and build makes an effect that holds them unchanged. start installs an
 * outline provider that builds a path from the view's current width and height whenever the
 * outline is requested. It then sets whether the view's content is cut to that outline.
 */
package app.view.clip;

import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.clip.shape.ClipShape;

/**
 * 按裁剪图形裁剪任意 View：图形经 View 的轮廓生效，View 尺寸变化时重新生成
 */
public final class ClipEffect {
    public final ClipShape shape;
    public final View view;
    public final boolean clip;

    private ClipEffect(Builder builder) {
        this.shape = builder.shape;
        this.view = builder.view;
        this.clip = builder.clip;
    }

    public void start() {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The path is sized from the view's width and height at the moment getOutline
                // runs, not at the moment start was called.
                Path path = shape.createPath(null, v, v.getWidth(), v.getHeight());
                // Before API 30 an outline takes only convex paths, which covers circles.
                if (Build.VERSION.SDK_INT >= 30) {
                    outline.setPath(path);
                } else {
                    outline.setConvexPath(path);
                }
            }
        });
        // With clip false, which is the Builder's default, the outline is still set, but the
        // content isn't cut to it.
        view.setClipToOutline(clip);
    }

    public static final class Builder {
        private final ClipShape shape;
        private final View view;
        private boolean clip;

        public Builder(ClipShape shape, View view) {
            this.shape = shape;
            this.view = view;
        }

        public Builder clip(boolean clip) {
            this.clip = clip;
            return this;
        }

        public ClipEffect build() {
            return new ClipEffect(this);
        }
    }
}
