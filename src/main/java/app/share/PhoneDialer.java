/*
 * Opens the system dialer with the number pre-filled through an ACTION_DIAL intent and a tel: URI,
 * leaving the user to place the call.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话
 */
public final class PhoneDialer {
    
    public final static PhoneDialer INSTANCE = new PhoneDialer();
    
    public final void dial(Context context, String phoneNum) {
        Uri data = Uri.parse("tel:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(data);
        context.startActivity(intent);
    }
}
