/*
 * Screen where a lawyer switches question answering on or off, chooses the consultation types they
 * are good at from a three-column grid, and writes a reply text. initView passes the view model's
 * type list to the adapter and watches the submit result. initData sets up the grid, the save
 * button and the switch's starting state from cached self info. On save, the selections are
 * checked only while the switch is on, and then submitAnswer is called. A successful result shows
 * a toast, raises the user-info-changed flag if the switch differs from the cached answer_support,
 * and closes the screen.
 */
package com.xm.lawyer.module.user.tool.questionanswer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging2.Logger;
import app.event.model.LiveDataStore;
import app.selfinfo.SelfInfoLiveData;
import app.tools.base.display.DensityUtil;
import app.toolkit.util.res.ResourceUtils;

import com.kyleduo.switchbutton.SwitchButton;
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration;
import com.xm.common.util.ToastUtil;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ActivityLawyerQuestionAnswerBinding;
import com.xm.shared.databinding.LayoutEmptyBinding;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.userbean.ExtraPair;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LawyerQuestionAnswerActivity extends Hilt_LawyerQuestionAnswerActivity<LawyerQuestionAnswerViewModel, ActivityLawyerQuestionAnswerBinding> {
    public final String tag = LawyerQuestionAnswerActivity.class.getSimpleName();

    public final Logger logger = new Logger(tag, 0, 2, null);

    public final LawyerQuestionAnswerAdapter adapter;

    public LawyerQuestionAnswerActivity() {
        adapter = new LawyerQuestionAnswerAdapter();
        adapter.setBindingClass(LayoutEmptyBinding.class);
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public void initView() {
        getViewModel().getTypeInfoListData().observe(this, (infoList) -> onListLoaded(this, infoList));
        getViewModel().getSubmitResultData().observe(this, (result) -> onSaveResult(this, result));
    }

    public static final void onSaveResult(LawyerQuestionAnswerActivity activity, Boolean result) {
        // A false result does nothing, so the screen stays open for another attempt.
        if (result) {
            ToastUtil.INSTANCE.showShortToast(R.string.lawyer_set_successfully);
            boolean answerSupport = ((ActivityLawyerQuestionAnswerBinding)activity.getBinding()).switchButton.isChecked();
            LawyerInfo lawyerInfo = (LawyerInfo) SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
            // A missing cached LawyerInfo counts as answering off; the flag is raised only on a
            // change, for example when the switch is on but the cached answer_support is 0.
            if (answerSupport != (lawyerInfo != null && lawyerInfo.getAnswer_support() == 1)) {
                LiveDataStore.INSTANCE.getUserInfoChanged().setValue(true);
            }

            activity.finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        ActivityLawyerQuestionAnswerBinding binding = getBinding();
        LawyerQuestionAnswerActivity activity = this;
        binding.okButton.setOnClickListener(view -> onSaveClick(binding, activity, view));
        SwitchButton switchButton = binding.switchButton;
        LawyerInfo lawyerInfo = (LawyerInfo) SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
        // Sets the state without firing a change event; the switch is off when no self info is
        // cached.
        switchButton.setCheckedImmediatelyNoEvent(lawyerInfo != null && lawyerInfo.getAnswer_support() == 1);
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The decoration uses a transparent color, and its predicate returns true for every item.
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration(0, DensityUtil.getPxFromDp(16.0F),
                ResourceUtils.getColor(android.R.color.transparent), DensityUtil.getPxFromDp(16.0F), (view, index) -> true));
    }

    public static final void onSaveClick(ActivityLawyerQuestionAnswerBinding binding, LawyerQuestionAnswerActivity activity, View it) {
        String text = binding.content.getText().toString();
        // Falls back to an empty string so that the length check below cannot hit a null.
        String reply = text != null ? text : "";
        // Before the list has loaded, the value is null and is treated as empty, which means
        // nothing is selected.
        List<ExtraPair<ConsultingTypeInfo, Boolean>> infoList = (List)((LawyerQuestionAnswerViewModel)activity.getViewModel()).getTypeInfoListData().getValue();
        if (infoList == null) {
            infoList = CollectionsKt.emptyList();
        }

        // 是否一个擅长类型都未选择
        boolean noneSelected = true;
        // Stops at the first entry whose flag is true; one selection is enough.
        for (ExtraPair<ConsultingTypeInfo, Boolean> info : infoList) {
            if (info.getSecond().booleanValue()) {
                noneSelected = false;
                break;
            }
        }

        // Both checks apply only while the switch is on, so turning answering off saves even with
        // no type selected and an empty reply.
        if (noneSelected && binding.switchButton.isChecked()) {
            ToastUtil.INSTANCE.showShortToast(R.string.lawyer_question_answer_goodat_not_select);
            return;
        }

        if (reply.length() == 0 && binding.switchButton.isChecked()) {
            ToastUtil.INSTANCE.showShortToast(R.string.lawyer_question_answer_reply_is_empty);
            return;
        }

        ((LawyerQuestionAnswerViewModel)activity.getViewModel()).submitAnswer(reply, binding.switchButton.isChecked());
    }

    public static final void onListLoaded(LawyerQuestionAnswerActivity activity, List infoList) {
        activity.adapter.setItems(infoList);
    }
}
