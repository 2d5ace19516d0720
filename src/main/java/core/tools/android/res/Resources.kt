package core.tools.android.res

import app.toolkit.util.res.ResourceUtils

/** The colour of this colour resource id. */
fun Int.getColor(): Int = ResourceUtils.getColor(this)
