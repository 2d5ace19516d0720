/*
 * Yes/no confirmation dialog for submitting: initData wires the cancel and OK buttons, and each
 * click writes a Boolean to confirmResult and then closes the dialog. Observers read true for OK
 * and false for cancel.
 */
package app.lawyer.certification.submit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.lawyer.databinding.DialogLawyerCertificationSubmitBinding;
import com.quaratia.safelivedata.SafeLiveData;

/**
 * 提交确认弹框
 */
public final class CertificationSubmitDialog extends ViewBindingDialog<DialogLawyerCertificationSubmitBinding> {

    /**
     * Within this class only the two click handlers set this value, so each button press yields
     * exactly one emission.
     */
    public final SafeLiveData<Boolean> confirmResult = new SafeLiveData<>();

    public CertificationSubmitDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DialogLawyerCertificationSubmitBinding bindView = getBinding();

        this.bindListener(bindView);
    }

    private void bindListener(DialogLawyerCertificationSubmitBinding bindView) {
        bindView.cancelButton.setOnClickListener(v -> {
            onCancelClicked(this, v);
        });

        bindView.okButton.setOnClickListener(v -> {
            onSubmitClicked(this, v);
        });
    }

    public final SafeLiveData<Boolean> getConfirmResult() {
        return confirmResult;
    }

    public static final void onSubmitClicked(CertificationSubmitDialog dialog, View v) {
        // OK maps to true; the value is written before the dialog is closed.
        dialog.getConfirmResult().setValue(Boolean.TRUE);
        dialog.dismiss();
    }

    public static final void onCancelClicked(CertificationSubmitDialog dialog, View v) {
        dialog.getConfirmResult().setValue(Boolean.FALSE);
        dialog.dismiss();
    }

}
