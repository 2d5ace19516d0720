package app.toolkit.android.density

import app.tools.base.display.DensityUtil

/** This many dp in pixels. */
fun Float.dp2px(): Int = DensityUtil.dp2px(this)
