/*
 * Collects user feedback: one of three category buttons, free-text content with a live length
 * counter, and an optional phone number. The chosen category is stored in feedbackType as a JSON
 * array holding that button's label. It defaults to the first button's label, so a submission
 * without any tap still carries a category. Submit rejects empty content and otherwise passes
 * content, category, an empty string and phone to the view model. When the view model's loading
 * value turns true, the screen shows a success toast and closes.
 */
package com.xm.shared.module.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.gson.Gson;
import com.xm.common.util.ToastUtil;
import com.xm.shared.R;
import com.xm.shared.databinding.ActivityFeedBackBinding;

import app.toolkit.util.res.ResourceUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 意见反馈Activity
 */
public final class FeedBackActivity extends Hilt_FeedBackActivity<HelpViewModel, ActivityFeedBackBinding> implements TextWatcher {
    /**
     * 反馈类型
     */
    public String feedbackType = "";

    /**
     * 反馈类型
     */
    public final String getFeedbackType() {
        return feedbackType;
    }

    /**
     * Rejects null with an exception, so feedbackType is never null.
     */
    public final void setFeedbackType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        feedbackType = str;
    }

    /**
     * 提交反馈结果观察
     */
    @Override
    public void initView() {
        // Only a true value reacts, which counts as a completed submission; false is ignored.
        getViewModel().getLoading().observe(this, it -> {
            if (it) {
                ToastUtil.INSTANCE.showShortToast("提交成功");
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityFeedBackBinding this_run = getBinding();
        // Example: if btn1 reads "Bug", feedbackType becomes ["Bug"] before any tap.
        String two = new Gson().toJson(CollectionsKt.arrayListOf(new String[]{this_run.btn1.getText().toString()}));
        Intrinsics.checkNotNullExpressionValue(two, "Gson().toJson(arrayListOf(btn1.text.toString()))");
        setFeedbackType(two);
        // Each listener restyles all three buttons, selected in blue and the others grey, which
        // keeps the choice exclusive; adding a button means editing every listener.
        this_run.btn1.setOnClickListener(view -> {
            String one = new Gson().toJson(CollectionsKt.arrayListOf(new String[]{this_run.btn1.getText().toString()}));
            Intrinsics.checkNotNullExpressionValue(one, "Gson().toJson(arrayListOf(btn1.text.toString()))");
            setFeedbackType(one);
            this_run.btn1.setBackgroundResource(R.drawable.sp_r2_eff3fd);
            this_run.btn1.setTextColor(ResourceUtils.getColor(R.color.color_base_blue));
            this_run.btn2.setBackgroundResource(R.drawable.sp_r2_f7f7f7);
            this_run.btn2.setTextColor(ResourceUtils.getColor(R.color.color_808080));
            this_run.btn3.setBackgroundResource(R.drawable.sp_r2_f7f7f7);
            this_run.btn3.setTextColor(ResourceUtils.getColor(R.color.color_808080));
        });
        this_run.btn2.setOnClickListener(view -> {
            String one = new Gson().toJson(CollectionsKt.arrayListOf(new String[]{this_run.btn2.getText().toString()}));
            Intrinsics.checkNotNullExpressionValue(one, "Gson().toJson(arrayListOf(btn2.text.toString()))");
            setFeedbackType(one);
            this_run.btn1.setBackgroundResource(R.drawable.sp_r2_f7f7f7);
            this_run.btn1.setTextColor(ResourceUtils.getColor(R.color.color_808080));
            this_run.btn2.setBackgroundResource(R.drawable.sp_r2_eff3fd);
            this_run.btn2.setTextColor(ResourceUtils.getColor(R.color.color_base_blue));
            this_run.btn3.setBackgroundResource(R.drawable.sp_r2_f7f7f7);
            this_run.btn3.setTextColor(ResourceUtils.getColor(R.color.color_808080));
        });
        this_run.btn3.setOnClickListener(view -> {
            String one = new Gson().toJson(CollectionsKt.arrayListOf(new String[]{this_run.btn3.getText().toString()}));
            Intrinsics.checkNotNullExpressionValue(one, "Gson().toJson(arrayListOf(btn3.text.toString()))");
            setFeedbackType(one);
            this_run.btn1.setBackgroundResource(R.drawable.sp_r2_f7f7f7);
            this_run.btn1.setTextColor(ResourceUtils.getColor(R.color.color_808080));
            this_run.btn2.setBackgroundResource(R.drawable.sp_r2_f7f7f7);
            this_run.btn2.setTextColor(ResourceUtils.getColor(R.color.color_808080));
            this_run.btn3.setBackgroundResource(R.drawable.sp_r2_eff3fd);
            this_run.btn3.setTextColor(ResourceUtils.getColor(R.color.color_base_blue));
        });
        // The activity is its own watcher; only onTextChanged does any work.
        this_run.etContent.addTextChangedListener(this);
        this_run.tvSubmit.setOnClickListener(view -> {
            // Only an empty string is refused; whitespace-only content still submits.
            if (String.valueOf(this_run.etContent.getText()).length() == 0) {
                ToastUtil.INSTANCE.showShortToast("请填写反馈内容");
                return;
            }
            // The phone is sent even when empty, and the third argument is always an empty string.
            getViewModel().submitFeedback(String.valueOf(this_run.etContent.getText()), getFeedbackType(), "", String.valueOf(this_run.etPhone.getText()));
        });
    }


    @Override
    public void afterTextChanged(Editable p0) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length over a fixed 200, e.g. 37 characters gives "37/200"; nothing in
        // this class enforces that limit.
        getBinding().tvLength.setText(String.valueOf(getBinding().etContent.getText()).length() + "/200");
    }
}
