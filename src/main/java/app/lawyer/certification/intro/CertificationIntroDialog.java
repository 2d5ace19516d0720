/*
 * Dialog that collects introduction text: initData binds the OK button, and a click closes the
 * dialog and then publishes the typed content to textResult for observers.
 */
package app.lawyer.certification.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.lawyer.databinding.DialogLawyerCertificationIntroductionBinding;
import com.quaratia.safelivedata.SafeLiveData;

/**
 * 简介弹框
 */
public final class CertificationIntroDialog extends ViewBindingDialog<DialogLawyerCertificationIntroductionBinding> {

    /**
     * Receives the content text once per OK click that finds non-empty text; nothing is emitted
     * otherwise.
     */
    public final SafeLiveData<String> textResult = new SafeLiveData<>();

    public CertificationIntroDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DialogLawyerCertificationIntroductionBinding bindView = getBinding();

        this.bindListener(bindView);
    }

    private void bindListener(DialogLawyerCertificationIntroductionBinding bindView) {
        bindView.okButton.setOnClickListener(v -> {
            onConfirmClicked(this, bindView, v);
        });
    }

    public final SafeLiveData<String> getTextResult() {
        return textResult;
    }

    public static final void onConfirmClicked(CertificationIntroDialog dialog, DialogLawyerCertificationIntroductionBinding binding, View v) {
        // Dismissing comes first, so the dialog closes on OK even when no text is published.
        dialog.dismiss();

        CharSequence content = binding.content.getText();
        // Empty or null content publishes nothing; whitespace-only text is still passed on as
        // typed.
        if (content != null && content.length() > 0) {
            dialog.getTextResult().setValue(content.toString());
        }
    }
}
