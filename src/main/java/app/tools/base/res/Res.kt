package app.tools.base.res

import androidx.core.content.ContextCompat
import com.xm.common.ktx.applicationContext

/**
 * The colour value of a colour resource id, read through the application context.
 */
fun Int.toColor(): Int = ContextCompat.getColor(applicationContext, this)
