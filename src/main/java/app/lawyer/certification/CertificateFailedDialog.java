/*
 * Shows a confirm-or-cancel dialog for a failed lawyer certification and reports the user's choice
 * through a SafeLiveData. The OK button posts true and the cancel button posts false, and either
 * one then dismisses the dialog. Callers observe getResult() after constructing and showing the
 * dialog. A static flag records that some instance has been shown, and it can be read through
 * isShown() or the Companion.
 */
package app.lawyer.certification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.lawyer.databinding.DialogLawyerCertificateFailedBinding;
import com.quaratia.safelivedata.SafeLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateFailedDialog extends ViewBindingDialog<DialogLawyerCertificateFailedBinding> {
    /**
     * Static, so it is shared by every instance; this class only sets it, to true, in show().
     */
    public static boolean shown;
    public static final Companion Companion = new Companion(null);
    public final SafeLiveData<Boolean> result;

    public CertificateFailedDialog(Context context) {
        // 0 is the base dialog's default theme.
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.result = new SafeLiveData<>();
    }

    public static final boolean isShown() {
        return shown;
    }

    public final SafeLiveData<Boolean> getResult() {
        return this.result;
    }

    @Override
    public void show() {
        shown = true;
        super.show();
    }

    @Override
    public void initView() {

    }

    /**
     * Sets the result before dismiss(), so the value is already posted when the dialog closes.
     */
    public static final void onCancelClicked(CertificateFailedDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getResult().setValue(Boolean.FALSE);
        dialog.dismiss();
    }

    public static final void onConfirmClicked(CertificateFailedDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getResult().setValue(Boolean.TRUE);
        dialog.dismiss();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are attached here while initView stays empty; both buttons route through the
        // static handlers above.
        DialogLawyerCertificateFailedBinding binding = this.getBinding();
        binding.cancelButton.setOnClickListener((v) -> {
            CertificateFailedDialog.onCancelClicked(this, v);
        });
        binding.okButton.setOnClickListener((v) -> {
            CertificateFailedDialog.onConfirmClicked(this, v);
        });
    }

    public static final class Companion {
        public final boolean isShown() {
            return CertificateFailedDialog.isShown();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
