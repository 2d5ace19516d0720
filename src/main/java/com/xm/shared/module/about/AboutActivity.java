/*
 * About screen that turns two rows into links to in-app web pages, the user agreement and the
 * privacy policy. Each page is titled by a string resource and loaded from a URL held by
 * HttpConstant. It uses a plain BaseViewModel and needs no setup in initView.
 */
package com.xm.shared.module.about;

import android.os.Bundle;
import android.view.View;

import com.xm.common.mvvm.BaseVMActivity;
import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.R;
import com.xm.shared.constant.HttpConstant;
import com.xm.shared.databinding.ActivityAboutBinding;
import com.xm.shared.module.webview.WebViewActivity;

import app.toolkit.util.res.ResourceUtils;

/**
 * 关于界面
 */
public final class AboutActivity extends BaseVMActivity<BaseViewModel, ActivityAboutBinding> {

    /**
     * Built directly rather than through a ViewModelProvider, so each activity instance gets its
     * own fresh instance from getViewModel.
     */
    public final BaseViewModel viewModel = new BaseViewModel();

    @Override public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The method references match View.OnClickListener, so the static handlers below need no
        // activity state.
        getBinding().userAgreementItem.setOnClickListener(AboutActivity::openUserAgreement);

        getBinding().privacyItem.setOnClickListener(AboutActivity::openPrivacyPolicy);

    }

    /**
     * The clicked view is ignored; only the resource title and the agreement URL are passed to the
     * web view.
     */
    public static final void openUserAgreement(View it) {
        WebViewActivity.Companion.startWithUrl(
                ResourceUtils.getString(R.string.user_agreement_content_user_agreement_simple),
                HttpConstant.INSTANCE.getUserAgreementUrl());

    }

    public static final void openPrivacyPolicy(View it) {
        WebViewActivity.Companion.startWithUrl(
                ResourceUtils.getString(R.string.user_agreement_content_privacy_simple),
                HttpConstant.INSTANCE.getPrivacyUrl());
    }

}
