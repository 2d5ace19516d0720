/*
 * Loads the consulting types once the ViewModel is bound, marks each one as selected when its id
 * appears in the lawyer's saved issue_type, and publishes the pairs in typeInfoListData for the
 * screen to show. submitAnswer reads that same LiveData back, collects the types still flagged
 * true and sends them through the tool repository with the reply text and the on/off switch. Both
 * the load and the submit end in static callbacks that write LiveData. The submit reports a single
 * Boolean in submitResultData, whether the server rejects the request or the call itself fails.
 */
package com.xm.lawyer.module.user.tool.questionanswer;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.event.model.LiveDataStore;
import app.lawyer.user.tool.LawyerToolViewModel;
import app.logging2.Logger;
import app.permission.ResultKt;
import app.selfinfo.SelfInfoLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.lawyer.module.consultation.LawyerConsultationRepo;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.userbean.ExtraPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Q&A service settings: the consulting types with their selected flags, and the save request.
 */
public final class LawyerQuestionAnswerViewModel extends BaseViewModel {
    public final LawyerConsultationRepo consultationRepo;
    public final LawyerToolViewModel toolRepo;
    public final Logger logger = new Logger(LawyerQuestionAnswerViewModel.class.getSimpleName());
    /**
     * Each consulting type paired with whether the lawyer answers it.
     */
    public final MutableLiveData<List<ExtraPair<ConsultingTypeInfo, Boolean>>> typeInfoListData = new MutableLiveData<>();
    /**
     * Stays null until the first submit. After that it holds true for an accepted save and false
     * for any failure.
     */
    public final MutableLiveData<Boolean> submitResultData = new MutableLiveData<>();

    public LawyerQuestionAnswerViewModel(LawyerConsultationRepo consultationRepo, LawyerToolViewModel toolRepo) {
        // Both repositories are also passed to BaseViewModel, and are kept here because bind and
        // submitAnswer call them directly.
        super(consultationRepo, toolRepo);
        this.consultationRepo = consultationRepo;
        this.toolRepo = toolRepo;
    }

    public final MutableLiveData<List<ExtraPair<ConsultingTypeInfo, Boolean>>> getTypeInfoListData() {
        return typeInfoListData;
    }

    public final MutableLiveData<Boolean> getSubmitResultData() {
        return submitResultData;
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(LifecycleOwner owner) {
        // The base bind runs first. Every call to bind then issues a fresh type request. A failed
        // call is only logged and leaves typeInfoListData as it was, which is null if nothing has
        // loaded yet.
        super.bind(owner);
        RxJavaKt.withViewModelHandler(consultationRepo.getConsultationTypeList(), this)
                .subscribe(result -> onTypeListLoaded(this, result), error -> logger.error("get consulting types failed", error));
    }

    /**
     * The types already saved in the lawyer's issue_type (ids joined by commas) start selected.
     */
    public static void onTypeListLoaded(LawyerQuestionAnswerViewModel viewModel, HttpResult<ListResult<ConsultingTypeInfo>> result) {
        // A response that arrives but is not a success leaves the list untouched, so the screen
        // keeps any earlier list.
        if (!ResultKt.isSuccess(result)) {
            viewModel.logger.error("get consulting types failed, message: " + result.getMessage(), null);
            return;
        }
        LawyerInfo lawyerInfo = SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
        String issueType = lawyerInfo == null ? null : lawyerInfo.getIssue_type();
        // Example: issue_type "3,7" splits into ["3","7"], so a type with id 7 becomes "7" and is
        // selected, while id 5 is not. The match is on exact text, so "3, 7" would give " 7" and
        // miss id 7. A null lawyer or a null issue_type selects nothing.
        List<String> savedIds = issueType == null ? new ArrayList<>() : Arrays.asList(issueType.split(","));
        List<ExtraPair<ConsultingTypeInfo, Boolean>> list = new ArrayList<>();
        for (ConsultingTypeInfo info : result.getData().getList()) {
            // The list keeps the order in which the server returned the types.
            list.add(new ExtraPair<>(info, savedIds.contains(String.valueOf(info.getId()))));
        }
        // This uses setValue rather than postValue, so this callback has to run on the main
        // thread.
        viewModel.typeInfoListData.setValue(list);
    }

    /**
     * Saves the reply text, the selected types and whether answering is on.
     */
    @SuppressLint("CheckResult")
    public final void submitAnswer(String reply, boolean enabled) {
        List<ConsultingTypeInfo> selected = new ArrayList<>();
        List<ExtraPair<ConsultingTypeInfo, Boolean>> list = typeInfoListData.getValue();
        // If the types never loaded, the list is null and the request goes out with no selected
        // types.
        if (list != null) {
            for (ExtraPair<ConsultingTypeInfo, Boolean> pair : list) {
                if (pair.getSecond()) {
                    selected.add(pair.getFirst());
                }
            }
        }
        // Only the Boolean in submitResultData tells the caller how the save ended, and both
        // callbacks below write it.
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(toolRepo.submitQuestion(reply, selected, enabled), this), this, true)
                .subscribe(result -> onSubmitResult(this, result), error -> onSubmitError(this, error));
    }

    public static void onSubmitResult(LawyerQuestionAnswerViewModel viewModel, HttpResult<Object> result) {
        if (ResultKt.isSuccess(result)) {
            viewModel.submitResultData.setValue(true);
        } else {
            viewModel.logger.error("set question answer failed, message: " + result.getMessage(), null);
            viewModel.submitResultData.setValue(false);
        }
    }

    public static void onSubmitError(LawyerQuestionAnswerViewModel viewModel, Throwable error) {
        viewModel.logger.error("set question answer failed", error);
        viewModel.submitResultData.setValue(false);
    }
}
