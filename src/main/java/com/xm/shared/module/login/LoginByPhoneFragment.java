/*
 * Drives the SMS-code login screen. It builds two clickable text lines, one requesting a
 * voice-call code and one holding the agreement links, and shows the resend countdown from
 * SmsSendManager on the code button. It validates input before handing the phone number and code
 * to LoginViewModel.requestLogin. The code button and the voice span both funnel into
 * sendVerifyCode, which differs only in choosing SMS or voice, and each path checks the
 * 11-character phone rule first.
 */
package com.xm.shared.module.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.xm.common.mvvm.BaseVMFragment;
import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.databinding.FragmentLoginByPhoneBinding;
import com.xm.shared.manager.SmsSendManager;

import kotlin.text.StringsKt;

import app.logging2.Logger;
import app.rx.dispose.ActivityResultHelper;
import app.toolkit.util.res.ResourceUtils;

/**
 * 用短信验证码登录
 */
public final class LoginByPhoneFragment extends BaseVMFragment<LoginViewModel, FragmentLoginByPhoneBinding> {

    public final Logger bridge = new Logger(this);

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setupVoiceVerifySpan();
        setupPrivacyText();
        getBinding().getVerifyCode.setOnClickListener(it -> sendVerifyCode(true));
        getBinding().login.setOnClickListener(it -> login());
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // The countdown is read as milliseconds and rounded to the nearest second. For example,
        // 59600 becomes (59600+500)/1000 = 60, shown as 60s. Only a value of 0 restores the normal
        // button label.
        SmsSendManager.INSTANCE.getRemainingTime().observe(this, it -> {
            String text;
            if (it == null || it != 0) {
                text = (((it + 500) / 1000) + "s");
            } else {
                text = getString(R.string.login_get_verify_code);
            }
            getBinding().getVerifyCode.setText(text);
        });
    }

    /**
     * 设置用户协议、隐私协议点击事件
     */
    public final void setupPrivacyText() {
        String text = ResourceUtils.getString(R.string.login_service_term2);
        SpannableString spannableString = new SpannableString(text);
        String selected = ResourceUtils.getString(R.string.login_service_term_user_agreement);
        // The highlighted phrase must occur inside the full string. If indexOf returns -1, the
        // span range is invalid and setSpan throws.
        int startIndex = text.indexOf(selected);
        int endIndex = selected.length() + startIndex;
        spannableString.setSpan(new UserAgreementSpan(selected), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same text is reused for the second span, so both links live in one SpannableString.
        selected = ResourceUtils.getString(R.string.login_service_term_privacy_agreement);
        startIndex = text.indexOf(selected);
        endIndex = selected.length() + startIndex;
        spannableString.setSpan(new PrivacyAgreementSpan(selected), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().agreementContent.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        getBinding().agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置收不到短信，语音验证 span
     */
    public final void setupVoiceVerifySpan() {
        final String content = ResourceUtils.getString(R.string.login_voice_verify2);
        final String selected = ResourceUtils.getString(R.string.login_voice_verify_selected);
        int startIndex = content.indexOf(selected);
        int endIndex = startIndex + selected.length();
        SpannableString spannableString = new SpannableString(content);
        // Tapping this span asks for a voice code (send = false). The underline is turned off
        // after the default link styling is applied.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                sendVerifyCode(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().voiceVerify.setText(spannableString);
        getBinding().voiceVerify.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * @param send true sends the code by SMS, false by voice call
     */
    @SuppressLint("CheckResult")
    public final void sendVerifyCode(boolean send) {
        if (!isPhoneValid()) {
            ToastUtil.INSTANCE.showShortToast(R.string.please_input_right_phone_number);
            return;
        }
        SmsSendManager manager = SmsSendManager.INSTANCE;
        if (manager.canSend()) {
            String phone = getBinding().phoneNumber.getText().toString();
            // The chosen request is wrapped together with this fragment before subscribing. The
            // result is only logged; the button text comes from the remaining-time observer.
            ActivityResultHelper.autoDisposeOnDestroy(send ? manager.sendSms(phone) : manager.sendVms(phone), this)
                    .subscribe(it -> {
                        Log.d("Debug", "send verify code result : " + it);
                    }, Throwable::printStackTrace);
        } else {
            ToastUtil.INSTANCE.showShortToast(R.string.can_not_send_verify_code);
        }
    }

    public final boolean isPhoneValid() {
        // Only the length is checked: exactly 11 characters.
        return getBinding().phoneNumber.length() == 11;
    }

    public final void login() {
        // Checks run in the order phone, agreement checkbox, then code, so the user sees only the
        // first problem.
        if (!isPhoneValid()) {
            ToastUtil.INSTANCE.showShortToast(R.string.please_input_right_phone_number);
            return;
        }
        if (!getBinding().check.isChecked()) {
            ToastUtil.INSTANCE.showShortToast(R.string.please_check_the_agreement);
            return;
        }
        String verifyCode = getBinding().verifyCode.getText().toString();
        // isBlank also rejects a code made only of spaces, such as "  ".
        if (verifyCode == null || StringsKt.isBlank(verifyCode)) {
            ToastUtil.INSTANCE.showShortToast(R.string.please_input_verify_code);
            return;
        }
        getViewModel().requestLogin(getBinding().phoneNumber.getText().toString(), verifyCode);
    }
}
