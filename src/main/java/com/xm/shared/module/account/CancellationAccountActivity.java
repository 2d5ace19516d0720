/*
 * Account cancellation screen. The user must tick the agreement checkbox and then confirm in a
 * dialog before the view model sends the request. The result is observed in initView: true shows a
 * success toast and logs the user out, while false leaves the screen as it is. Tapping the
 * agreement text opens the cancellation terms in a web view titled with that same text.
 */
package com.xm.shared.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.constant.HttpConstant;
import com.xm.shared.databinding.ActivityCancellationAccountBinding;
import com.xm.shared.manager.LoginManager;
import com.xm.shared.module.webview.WebViewActivity;

import app.order.popup.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 注销账号页面
 *
 */
public final class CancellationAccountActivity extends Hilt_CancellationAccountActivity<AccountViewModel, ActivityCancellationAccountBinding> {

    @Override
    public void initView() {
        // Bound to this activity as lifecycle owner, so LiveData stops delivering results once it
        // is destroyed.
        getViewModel().getCancellationResult().observe(this,it->onCancellationResult(it));
    }

    public static final void onCancellationResult(Boolean it) {
        // Only true acts here; the failure case is already logged by the view model.
        if (it) {
            ToastUtil.INSTANCE.showShortToast(R.string.cancellation_success);
            LoginManager.INSTANCE.logout();
        }
    }

    @Override
    public void initData(Bundle bundle) {

        getBinding().agreement.setOnClickListener(v -> {
            // The link's own text becomes the web page title.
            WebViewActivity.Companion.startWithUrl(this.getBinding().agreement.getText().toString(),
                    HttpConstant.INSTANCE.getCancellationUrl());
        });

        getBinding().submit.setOnClickListener(v -> {
            // An unticked agreement blocks the request and shows a hint toast instead of the
            // dialog.
            if (!getBinding().check.isChecked()) {
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                String string = getString(R.string.please_read_and_agree_to_be_checked_user);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pleas…agree_to_be_checked_user)");
                toastUtil.showShortToast(string);
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(CancellationAccountActivity.this);
                confirmDialog.setCancelable(false);
                TextView cancel = confirmDialog.getTitleView();
                // Each dialog view is null-checked, so a missing view just skips its text or
                // listener.
                if (cancel != null) {
                    cancel.setText("注销账号");
                }
                TextView content = confirmDialog.getContentView();
                if (content != null) {
                    content.setText("账号注销将不可恢复，是否注销?");
                }
                TextView confirm = confirmDialog.getConfirmView();
                if (confirm != null) {
                    // Only the confirm button is wired here; it starts the request and closes the
                    // dialog.
                    confirm.setOnClickListener(view -> confirmCancel(CancellationAccountActivity.this, confirmDialog, view));
                }
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            }
        });
    }

    public static final void confirmCancel(CancellationAccountActivity cancellationAccountActivity, ConfirmDialog confirmDialog, View it) {
        Intrinsics.checkNotNullParameter(cancellationAccountActivity, "this$0");
        Intrinsics.checkNotNullParameter(confirmDialog, "$popupWindow");
        // Fixed arguments 0 and null go to the repository query; the outcome arrives later through
        // cancellationResult.
        cancellationAccountActivity.getViewModel().cancelAccount(0, null);
        // Dismissed at once after the request starts; the observer set in initView handles the
        // result.
        confirmDialog.dismiss();
    }

}
