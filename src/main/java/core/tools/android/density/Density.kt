package core.tools.android.density

import app.tools.base.display.DensityUtil

/** This many dp in pixels. */
val Float.dp: Int
    get() = DensityUtil.dp2px(this)
