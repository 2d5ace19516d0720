/*
 * Chooses between a persistable read grant and a one-off read grant, based on the flags of the
 * picker's result intent.
 */
package lib.shared.core.util.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Keeps read access to a uri picked through the system document picker.
 */
public final class UriPermissionHelper {

    private UriPermissionHelper() {
    }

    /**
     * The read grant is taken as persistable when the picker offered one, and granted to this
     * package otherwise.
     */
    public static void grant(Context context, Uri uri, Intent intent) {
        // takePersistableUriPermission throws SecurityException unless the picker offered a
        // persistable grant, so the flag is checked first.
        if ((intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0) {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Without the persistable flag, only this grant to the app's own package is made.
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
