/*
 * Builds a dialog from the adopt-confirm layout and exposes its title, confirm and cancel views.
 * No button gets a listener here, so neither one closes the dialog unless the caller adds a
 * listener.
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
 * Asks whether to adopt an answer; the caller wires the confirm and cancel buttons.
 */
public final class AdoptConfirmDialog extends Dialog {
    private final TextView titleView;
    private final TextView confirmView;
    private final TextView cancelView;

    @SuppressLint("InflateParams")
    public AdoptConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The view is inflated with no parent, so the layout root's own layout params are dropped
        // and the dialog window sizes the view. That is why the lint warning is suppressed.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_adopt_confirm, null);
        titleView = view.findViewById(R.id.tv_adopt_title);
        confirmView = view.findViewById(R.id.tv_adopt_confirm);
        cancelView = view.findViewById(R.id.tv_adopt_cancel);
        setContentView(view);
    }

    public final TextView titleView() {
        return titleView;
    }

    public final TextView confirmView() {
        return confirmView;
    }

    public final TextView cancelView() {
        return cancelView;
    }
}
