/*
 * Lets the user pick one of two identities by tapping an image, which stores 0 or 1 in the view
 * model's roleType. Both image backgrounds are redrawn from that value, whatever changed it. The
 * next-step button then calls LoginManager.observePhoneAuth.
 */
package com.xm.shared.module.login;

import android.os.Bundle;

import com.xm.common.mvvm.BaseVMFragment;
import com.xm.shared.R;
import com.xm.shared.databinding.FragmentLoginIdentityBinding;
import com.xm.shared.manager.LoginManager;

public final class LoginIdentityFragment extends BaseVMFragment<LoginViewModel, FragmentLoginIdentityBinding> {

    @Override
    public void onInitView() {
        super.onInitView();
        getViewModel().getRoleType().observe(this, it -> {
            // Null is ignored, and values other than 0 and 1 leave both backgrounds unchanged.
            if (it == null) {
                return;
            }
            switch (it) {
                case 0:
                    getBinding().imgIndividual.setBackgroundResource(R.drawable.bg_select_identity_selected);
                    getBinding().imgLawyer.setBackgroundResource(R.drawable.bg_select_identity_selected_default);
                    break;
                case 1:
                    getBinding().imgIndividual.setBackgroundResource(R.drawable.bg_select_identity_selected_default);
                    getBinding().imgLawyer.setBackgroundResource(R.drawable.bg_select_identity_selected);
                    break;
            }
        });
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // Clicks only write the LiveData; the observer in onInitView does the redrawing.
        getBinding().imgIndividual.setOnClickListener(it -> getViewModel().getRoleType().setValue(0));
        getBinding().imgLawyer.setOnClickListener(it -> getViewModel().getRoleType().setValue(1));
        getBinding().buttonNextStep.setOnClickListener(it -> LoginManager.INSTANCE.observePhoneAuth());
    }
}
