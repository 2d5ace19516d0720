/*
 * Shows one lawyer document and lets the lawyer either take the order or go straight to a chat
 * with its client. A take-order click calls openSession when canConsult allows it; otherwise it
 * calls receiveOrder, and a successful receive result then calls openSession. A positive session
 * id is stored and startChat launches ChatActivity with it. startChat also sets chatOpened, whose
 * observer switches the button to the talk label. The document comes from the shared store
 * observer, the view model, or the shared store, in that order.
 */
package com.xm.lawyer.module.contract.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import app.delegate.LawyerDelegateTypes;
import app.event.model.LiveDataStore;
import app.logging2.Logger;
import app.selfinfo.SelfInfoLiveData;

import com.xm.common.ktx.ActivityKt;
import com.xm.common.mvvm.BaseVMFragment;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.FragmentLawyerContractDetailBinding;
import com.xm.lawyer.module.contract.LawyerContractViewModel;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.module.chat.ChatActivity;
import com.quaratia.safelivedata.SafeLiveData;

import app.toolkit.util.res.ResourceUtils;

import java.util.Arrays;
import java.util.Objects;

public final class LawyerContractDetailFragment extends BaseVMFragment<LawyerContractViewModel, FragmentLawyerContractDetailBinding> {

    /**
     * Gives callers access to the open_from_my_service key through an instance.
     */
    public static final Companion companion = new Companion();
    public static final String openFromMyServiceKey = "open_from_my_service";
    /**
     * Stays 0 until the session-id observer sees a positive id, and is sent as the chat's
     * session_id extra.
     */
    public int sessionId;
    public LawyerDocumentInfo info;
    /**
     * Starts as FALSE, so canConsult compares against a definite value; only startChat sets it
     * true.
     */
    public SafeLiveData<Boolean> chatOpened;
    /**
     * An empty default means canConsult does not treat the screen as opened from "my service".
     */
    public String source = "";

    public LawyerContractDetailFragment() {
        SafeLiveData<Boolean> data = new SafeLiveData<>();
        data.setValue(Boolean.FALSE);
        chatOpened = data;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        LiveDataStore.INSTANCE.getDocumentInfo().observe(this, info -> LawyerContractDetailFragment.this.info = info);
        observeChatOpened();
        // A non-null previous message opens the chat directly, using whatever sessionId is stored
        // at that moment, which may still be 0.
        LiveDataStore.INSTANCE.getPreviousMessage().observe(this, info -> {
            new Logger().debugTagged("LawyerContractDetailFragment", "receiveMyMessageEvent: " + info);
            if (info != null) {
                LawyerInfo value = SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
                if (value != null) {
                    startChat(value.getId());
                }
            }
        });
        // The observer unboxes isSuccess. A false result, or no document yet, leaves the flow at
        // this step.
        getViewModel().getReceiveOrderResult().observe(this, isSuccess -> {
            if (isSuccess && info != null) {
                getViewModel().openSession(info.getUser_id());
            }
        });
        // Ids of zero or less are ignored. A positive id is stored and online status set even when
        // no lawyer profile is loaded, in which case no chat is started.
        getViewModel().getSessionId().observe(this, sessionId -> {
            if (sessionId > 0) {
                LawyerContractDetailFragment.this.sessionId = sessionId;
                LiveDataStore.INSTANCE.getOnlineStatus().setValue(true);
                LawyerInfo value = SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue();
                if (value != null) {
                    startChat(value.getId());
                }
            }
        });
    }

    public final void observeChatOpened() {
        chatOpened.observe(this, opened -> {
            if (opened) {
                refreshActionButton();
            }
        });
    }

    @Override
    public void onInitData(Bundle save) {
        super.onInitData(save);
        // Fallback order: an info already set by the store observer, then the view model's value,
        // then the shared store. requireNonNull throws if the store is empty too, so a document
        // must be available before data init.
        if (info == null) {
            LawyerDocumentInfo value = getViewModel().getDocumentInfo().getValue();
            if (value == null) {
                value = LiveDataStore.INSTANCE.getDocumentInfo().getValue();
                Objects.requireNonNull(value);
            }
            info = value;
        }

        FragmentLawyerContractDetailBinding binding = getBinding();
        binding.actionBar.setOnBackClickListener(v -> ActivityKt.popFragmentOrFinish(LawyerContractDetailFragment.this.requireActivity()));
        binding.serviceTypeContent.setText(info.getType_title());
        binding.delegateTypeContent.setText(LawyerDelegateTypes.instance.getDelegateTypeName(info.getClient()));
        binding.associatedTypeContent.setText(info.getIssue_title());
        // The total fee is the single format argument. The one-element copy is passed to
        // String.format as its varargs array.
        String s = ResourceUtils.getString(R.string.contract_document_deposit_type_content);
        Object[] objects = new Object[1];
        objects[0] = info.getTotal_fee();
        String s2 = String.format(s, Arrays.copyOf(objects, 1));
        binding.depositTypeContent.setText(s2);
        binding.detailContent.setText(info.getIssue());
        // Lets long issue text scroll inside its TextView.
        binding.detailContent.setMovementMethod(new ScrollingMovementMethod());
        binding.takeOrder.setOnClickListener(v -> {
            if (canConsult(info)) {
                getViewModel().openSession(info.getUser_id());
            } else {
                getViewModel().receiveOrder(info.getId());
            }
        });
        // Status 6 hides the button. The list adapter labels this same status as complete in "my
        // service".
        binding.takeOrder.setVisibility(info.getConsulting_status() == 6 ? View.GONE : View.VISIBLE);
        refreshActionButton();
    }

    // True when opened from "my service", the order is already received, or a chat was already opened.
    public final boolean canConsult(LawyerDocumentInfo info) {
        return Objects.equals(source, openFromMyServiceKey) || info.getReceived() || Objects.equals(chatOpened.getValue(), Boolean.TRUE);
    }

    /**
     * Marking the chat open first triggers the chatOpened observer, so the button is relabelled
     * even if the activity start fails afterwards.
     */
    public final void startChat(int lawyerId) {
        chatOpened.setValue(true);
        startActivity(new Intent(requireContext(), ChatActivity.class)
                .putExtra("session_id", sessionId)
                .putExtra("other_name", info.getNickname())
                .putExtra("other_icon", info.getProfile_photo())
                .putExtra("other_id", info.getUser_id())
                .putExtra("lawyer_id", lawyerId)
                .putExtra("consulting_service_id", String.valueOf(info.getId()))
                .putExtra("type", info.getType()));
    }

    /**
     * canConsult reads source on every call, so a source set after init still affects later
     * clicks.
     */
    public final void setSource(String source) {
        this.source = source;
    }

    /**
     * Only ever switches the text to the talk label; nothing here switches it back.
     */
    public final void updateConsultButton() {
        LawyerDocumentInfo info = this.info;
        if (canConsult(info)) {
            getBinding().takeOrder.setText(ResourceUtils.getString(R.string.lawyer_to_talk));
        }
    }

    /**
     * Runs at data init and whenever chatOpened becomes true.
     */
    public final void refreshActionButton() {
        updateConsultButton();
    }

    public static final class Companion {

        public Companion() {

        }

        public final String getOpenFromMyService() {
            return LawyerContractDetailFragment.openFromMyServiceKey;
        }
    }
}
