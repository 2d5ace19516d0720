package lib.tools.core.resource

import app.toolkit.util.res.ResourceUtils

/** The colour of this colour resource id. */
val Int.resColor: Int
    get() = ResourceUtils.getColor(this)
