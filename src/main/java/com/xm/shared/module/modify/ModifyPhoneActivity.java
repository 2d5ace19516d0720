/*
 * Changes the account phone number after SMS verification. The current number comes from the
 * cached user info, and the new number and code are typed by the user. The SMS button sends a code
 * through SmsSendManager. Its label follows the manager's remaining time: it shows the get-code
 * text at zero and a seconds countdown otherwise. Submit checks the input lengths, then passes the
 * new number, the displayed old number and the code to ModifyViewModel.changePhone. A true result
 * returns the new number with RESULT_OK and closes the screen.
 */
package com.xm.shared.module.modify;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.databinding.ActivityModifyPhoneBinding;
import com.xm.shared.manager.SmsSendManager;
import com.xm.shared.model.databean.UserInfo;

import app.selfinfo.SelfInfoLiveData;

import app.rx.dispose.ActivityResultHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyPhoneActivity extends Hilt_ModifyPhoneActivity<ModifyViewModel, ActivityModifyPhoneBinding> {

    @Override
    public void initView() {
        ((ModifyViewModel)this.getViewModel()).getResultEvent().observe(this, it -> {
            if (it) {
                ToastUtil.INSTANCE.showShortToast(R.string.modify_success);
                this.setResult(-1, (new Intent()).putExtra("content", String.valueOf(((ActivityModifyPhoneBinding)this.getBinding()).etPhoneNew.getText())));
                this.finish();
            }
        });
        UserInfo userInfo = (UserInfo)SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        // With no cached user info the old-number label is not set, yet submit still reads it.
        if (userInfo != null) {
            ((ActivityModifyPhoneBinding)this.getBinding()).tvPhone.setText(userInfo.getPhone());
        }

        // The countdown is owned by SmsSendManager, so the label keeps tracking it even though
        // sendSmsCode only logs the send result.
        SmsSendManager.INSTANCE.getRemainingTime().observe(this, value -> {
            String text;
            // A remaining time of zero means a new code may be requested, so the label goes back
            // to the request text.
            if (value != null && value.longValue() == 0L) {
                text = this.getString(R.string.login_get_verify_code);
                Intrinsics.checkNotNullExpressionValue(text, "{\n                getStr…rify_code)\n\n            }");
            } else {
                // Remaining milliseconds rounded to whole seconds
                text = (value + 500) / 1000 + "s";
            }

            ((ActivityModifyPhoneBinding)this.getBinding()).tvCodeNew.setText(text);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivityModifyPhoneBinding)this.getBinding()).tvSubmit.setOnClickListener(it -> this.submitPhoneChange());
        ((ActivityModifyPhoneBinding)this.getBinding()).tvCodeNew.setOnClickListener(it -> this.sendSmsCode());
    }

    public final boolean isPhoneValid() {
        // Only the length is checked: exactly 11 characters, with no check on digits or prefix.
        return ((ActivityModifyPhoneBinding)this.getBinding()).etPhoneNew.length() == 11;
    }

    public final boolean isCodeValid() {
        // A code is accepted when it is exactly 6 characters long.
        return ((ActivityModifyPhoneBinding)this.getBinding()).etCodeNew.length() == 6;
    }

    public final void submitPhoneChange() {
        if (!this.isPhoneValid()) {
            ToastUtil.INSTANCE.showShortToast(R.string.please_input_right_phone_number);
        } else if (!this.isCodeValid()) {
            ToastUtil.INSTANCE.showShortToast(R.string.verify_code_not_legitimate);
        } else {
            ModifyViewModel viewModel = (ModifyViewModel)this.getViewModel();
            String phone = String.valueOf(((ActivityModifyPhoneBinding)this.getBinding()).etPhoneNew.getText());
            // The old number is taken from the label text, not from the user-info object.
            String oldPhone = ((ActivityModifyPhoneBinding)this.getBinding()).tvPhone.getText().toString();
            String verifyCode = String.valueOf(((ActivityModifyPhoneBinding)this.getBinding()).etCodeNew.getText());
            viewModel.changePhone(phone, oldPhone, verifyCode);
        }
    }

    public final void sendSmsCode() {
        if (!this.isPhoneValid()) {
            ToastUtil.INSTANCE.showShortToast(R.string.please_input_right_phone_number);
        } else if (SmsSendManager.INSTANCE.canSend()) {
            // The send result is only logged, and errors only print their stack trace.
            ActivityResultHelper.autoDisposeOnDestroy(SmsSendManager.INSTANCE.sendSms(String.valueOf(((ActivityModifyPhoneBinding)this.getBinding()).etPhoneNew.getText())), this).subscribe(
                    it -> Log.d("Debug", "send sms result : " + it),
                    it -> it.printStackTrace());
        }
    }
}
