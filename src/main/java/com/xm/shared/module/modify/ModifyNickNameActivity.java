/*
 * Lets the user change their nickname. The field is prefilled from the cached user info, and a
 * non-empty entry is sent to ModifyViewModel.changeNickname. On a true result event, the screen
 * returns the new name as the "content" extra with RESULT_OK and finishes.
 */
package com.xm.shared.module.modify;

import android.content.Intent;
import android.os.Bundle;

import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.databinding.ActivityModifyNackNameBinding;
import com.xm.shared.model.databean.UserInfo;

import app.selfinfo.SelfInfoLiveData;

public final class ModifyNickNameActivity extends Hilt_ModifyNickNameActivity<ModifyViewModel, ActivityModifyNackNameBinding> {

    @Override
    public void initView() {
        ((ModifyViewModel)this.getViewModel()).getResultEvent().observe(this, it -> {
            if (it) {
                ToastUtil.INSTANCE.showShortToast(R.string.modify_success);
                // Sends the field text back to the caller under the "content" key.
                this.setResult(-1, (new Intent()).putExtra("content", String.valueOf(((ActivityModifyNackNameBinding)this.getBinding()).etContent.getText())));
                this.finish();
            }
        });
        // Prefills the field only if user info has already been loaded; otherwise it starts empty.
        UserInfo userInfo = (UserInfo)SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();
        if (userInfo != null) {
            ((ActivityModifyNackNameBinding)this.getBinding()).etContent.setText(userInfo.getNickname());
            ((ActivityModifyNackNameBinding)this.getBinding()).etContent.setSelection(userInfo.getNickname().length());
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivityModifyNackNameBinding)this.getBinding()).tvSubmit.setOnClickListener(it -> {
            // Empty input is stopped here with a fixed toast, and no request is made.
            if (String.valueOf(((ActivityModifyNackNameBinding)this.getBinding()).etContent.getText()).length() == 0) {
                ToastUtil.INSTANCE.showShortToast("昵称不能为空");
            } else {
                ((ModifyViewModel)this.getViewModel()).changeNickname(String.valueOf(((ActivityModifyNackNameBinding)this.getBinding()).etContent.getText()));
            }
        });
    }
}
