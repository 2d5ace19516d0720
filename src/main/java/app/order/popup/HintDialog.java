/*
 * Builds a one-button hint dialog and exposes its three views. The confirm view has no listener
 * here, so a tap leaves the dialog open until the caller wires an action, such as dismiss.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xm.shared.R;

/**
 * Hint dialog with a title, a message and one confirm button that the caller wires.
 */
public final class HintDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmView;

    @SuppressLint("InflateParams")
    public HintDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The view is inflated without a parent and then set as content, the same way as the other
        // dialogs in this package.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        titleView = view.findViewById(R.id.tv_hint_title);
        messageView = view.findViewById(R.id.tv_hint_message);
        confirmView = view.findViewById(R.id.tv_hint_confirm);
        setContentView(view);
    }

    public final TextView titleView() {
        return titleView;
    }

    public final TextView messageView() {
        return messageView;
    }

    public final TextView confirmView() {
        return confirmView;
    }
}
