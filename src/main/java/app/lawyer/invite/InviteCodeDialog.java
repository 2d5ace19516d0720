/*
 * Dialog for entering an invitation code: initData wires cancel and OK, cancel just closes, and OK
 * validates the typed code, publishing it to codeResult and closing only when it is not blank.
 */
package app.lawyer.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.common.util.ToastUtil;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.DialogLawyerInviteWriteCodeBinding;
import com.quaratia.safelivedata.SafeLiveData;

import kotlin.text.StringsKt;

/**
 * 填写邀请码
 */
public final class InviteCodeDialog extends ViewBindingDialog<DialogLawyerInviteWriteCodeBinding> {

    /**
     * Receives the code exactly as typed, untrimmed, so a value like " AB " is passed on with its
     * spaces.
     */
    public final SafeLiveData<String> codeResult = new SafeLiveData<>();

    public InviteCodeDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DialogLawyerInviteWriteCodeBinding bindView = getBinding();

        this.bindListener(bindView);
    }

    private void bindListener(DialogLawyerInviteWriteCodeBinding bindView) {
        bindView.cancel.setOnClickListener(v -> {
            onCancelClicked(this, v);
        });

        bindView.ok.setOnClickListener(v -> {
            onSubmitClicked(bindView, this, v);
        });
    }

    public final SafeLiveData<String> getCodeResult() {
        return codeResult;
    }

    public static final void onSubmitClicked(DialogLawyerInviteWriteCodeBinding binding, InviteCodeDialog dialog, View v) {
        String code = binding.content.getText().toString();

        // 空或纯空白的邀请码不提交
        if (code == null || StringsKt.isBlank(code)) {
            ToastUtil.INSTANCE.showShortToast(R.string.lawyer_invite_code_is_empty);
            return;
        }

        // The code is published before dismissing; cancel never emits a value.
        dialog.getCodeResult().setValue(code);
        dialog.dismiss();
    }

    public static final void onCancelClicked(InviteCodeDialog dialog, View v) {
        dialog.dismiss();
    }


}
