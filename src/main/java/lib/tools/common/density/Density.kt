package lib.tools.common.density

import app.tools.base.display.DensityUtil

/** This many dp in pixels. */
fun dpToPx(dp: Float): Int = DensityUtil.dpToPx(dp)
