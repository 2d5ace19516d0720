/*
 * Styles a tappable phrase without underline. A tap opens the user agreement URL from HttpConstant
 * in WebViewActivity, passing the matched phrase along with it.
 */
package com.xm.shared.module.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.xm.shared.constant.HttpConstant;
import com.xm.shared.module.webview.WebViewActivity;

public final class UserAgreementSpan extends ClickableSpan {

    public final String selected;

    public UserAgreementSpan(String selected) {
        super();
        this.selected = selected;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.Companion.startWithUrl(selected, HttpConstant.INSTANCE.getUserAgreementUrl());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
