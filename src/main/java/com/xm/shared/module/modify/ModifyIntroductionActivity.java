/*
 * Lets the user edit a personal introduction passed in through the "content" intent extra and
 * shows a live length counter while they type. On submit, non-empty text goes to
 * ModifyViewModel.updateRemarks. When the view model's result event reports true, the screen shows
 * a toast, returns the text as the "content" extra with RESULT_OK and finishes. The activity is
 * its own TextWatcher, and only onTextChanged does any work.
 */
package com.xm.shared.module.modify;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.databinding.ActivityModifyIntroductionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyIntroductionActivity extends Hilt_ModifyIntroductionActivity<ModifyViewModel, ActivityModifyIntroductionBinding> implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Rebuilds the counter from the whole field on every change; for example, 12 characters shows
     * "12/150".
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((ActivityModifyIntroductionBinding)this.getBinding()).tvLength.setText(String.valueOf(((ActivityModifyIntroductionBinding)this.getBinding()).etContent.getText()).length() + "/150");
    }

    /**
     * Only a true result closes the screen; a false result leaves it open so the user can retry.
     */
    @Override
    public void initView() {
        ((ModifyViewModel)this.getViewModel()).getResultEvent().observe(this, it -> {
            if (it) {
                ToastUtil.INSTANCE.showShortToast(R.string.modify_success);
                // -1 is Activity.RESULT_OK, and the caller reads the new text from the "content"
                // extra.
                this.setResult(-1, (new Intent()).putExtra("content", String.valueOf(((ActivityModifyIntroductionBinding)this.getBinding()).etContent.getText())));
                this.finish();
            }
        });
    }

    /**
     * The watcher is attached before the initial setText, so the prefilled text updates the
     * counter straight away.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivityModifyIntroductionBinding)this.getBinding()).tvSubmit.setOnClickListener(it -> this.submitIntroduction());
        ((ActivityModifyIntroductionBinding)this.getBinding()).etContent.addTextChangedListener(this);
        ((ActivityModifyIntroductionBinding)this.getBinding()).etContent.setText(this.getIntent().getStringExtra("content"));
        EditText contentView = ((ActivityModifyIntroductionBinding)this.getBinding()).etContent;
        String content = this.getIntent().getStringExtra("content");
        // Throws when the "content" extra is absent, so callers must always pass it.
        Intrinsics.checkNotNull(content);
        // Places the cursor after the prefilled text.
        contentView.setSelection(content.length());
    }

    public final void submitIntroduction() {
        // Blocks only a zero-length entry; text made of spaces still passes.
        if (String.valueOf(((ActivityModifyIntroductionBinding)this.getBinding()).etContent.getText()).length() == 0) {
            ToastUtil.INSTANCE.showShortToast(this.getString(R.string.personal_profile) + this.getString(R.string.cannot_be_empty));
        } else {
            ((ModifyViewModel)this.getViewModel()).updateRemarks(String.valueOf(((ActivityModifyIntroductionBinding)this.getBinding()).etContent.getText()));
        }
    }
}
