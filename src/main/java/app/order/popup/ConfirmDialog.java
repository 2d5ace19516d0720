/*
 * Builds a dialog from the confirm layout and hands the title, message and confirm views to the
 * caller, who sets the texts and the confirm action. Cancel is the only button wired here.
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
 * Dialog with a title, a message, a cancel button that closes it and a confirm button that the
 * caller wires.
 */
public final class ConfirmDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmView;

    @SuppressLint("InflateParams")
    public ConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The view is inflated without a parent; the dialog window becomes its parent once
        // setContentView runs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        titleView = view.findViewById(R.id.tv_confirm_title);
        contentView = view.findViewById(R.id.tv_confirm_content);
        confirmView = view.findViewById(R.id.tv_confirm_ok);
        // The cancel view is not kept as a field, because it only ever dismisses and callers need
        // no handle to it.
        view.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getContentView() {
        return contentView;
    }

    public final TextView getConfirmView() {
        return confirmView;
    }
}
