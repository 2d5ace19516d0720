/*
 * Dialog that reads a number of years: initData binds OK, and a click closes the dialog, parses
 * the entered text as an int, caps it at 50 with a toast, and publishes it to yearsResult.
 */
package app.lawyer.certification.years;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.common.util.ToastUtil;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.DialogLawyerCertificationYearsBinding;
import com.quaratia.safelivedata.SafeLiveData;

/**
 * 年限弹框
 */
public final class CertificationYearsDialog extends ViewBindingDialog<DialogLawyerCertificationYearsBinding> {

    /**
     * Holds the capped year count; nothing is emitted when the field is empty.
     */
    public final SafeLiveData<Integer> yearsResult = new SafeLiveData<>();

    public CertificationYearsDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DialogLawyerCertificationYearsBinding bindView = getBinding();

        this.bindListener(bindView);
    }

    private void bindListener(DialogLawyerCertificationYearsBinding bindView) {
        bindView.okButton.setOnClickListener(v -> {
            onConfirmClicked(this, bindView, v);
        });
    }

    public final SafeLiveData<Integer> getYearsResult() {
        return yearsResult;
    }

    public static final void onConfirmClicked(CertificationYearsDialog dialog, DialogLawyerCertificationYearsBinding binding, View v) {
        dialog.dismiss();

        CharSequence yearsText = binding.content.getText();
        // Empty or null text skips parsing and publishing, so the dialog simply closes.
        if (yearsText != null && yearsText.length() > 0) {
            int value = Integer.parseInt(yearsText.toString());
            // 年限最多 50 年，超出时提示并截断
            if (value > 50) {
                // Example: 75 shows the limit toast and publishes 50; 50 and below, including
                // negative values, pass unchanged.
                ToastUtil.INSTANCE.showShortToast(R.string.lawyer_certification_year_reach_limit);
                value = 50;
            }
            dialog.getYearsResult().setValue(value);
        }
    }
}
