package lib.shared.base.utils.file

import android.content.Context
import android.content.Intent

/**
 * Whether some app on the device answers ACTION_OPEN_DOCUMENT for any openable file.
 */
fun isOpenDocumentSupported(context: Context): Boolean =
    Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        .resolveActivity(context.packageManager) != null
