/*
 * Stand-in for com.baidu.mapapi.map.MapView (Baidu map SDK, a vendor service): a plain view in the
 * place of the map, with the lifecycle calls a map screen makes.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These lifecycle calls are empty here, while the SDK's MapView drives its map rendering with
     * them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
