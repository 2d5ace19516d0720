package app.clip.shape;

import android.graphics.Path;
import android.view.View;

/**
 * 裁剪图形
 */
public interface ClipShape {
    // 根据 view 的 width 和 height 生成裁剪用的 path，传入的 path 可为 null
    Path createPath(Path path, View view, int width, int height);
}
