/*
 * Holds the lawyer's contract and delegation lists and pages them through ContractRepository. Each
 * list is first loaded by loadContractPage or loadDelegationPage, which replace the list and reset
 * noMoreData. loadContracts and loadDelegations then extend it, passing the id of its last item as
 * a cursor and appending to the same list object; an empty page sets noMoreData. typeData and
 * cityData filter only the contract requests. bind observes the online status so that, when it
 * becomes true, each non-empty list is reloaded from the start at its current size. openSession
 * and receiveOrder publish one-off results through EventLiveData fields.
 */
package com.xm.lawyer.module.contract;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.logging2.Logger;
import app.event.model.LiveDataStore;
import app.lawyer.contract.ContractRepository;
import app.permission.ResultKt;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;
import com.xm.shared.model.databean.SessionResult;
import com.xm.shared.model.databean.WebSocketResult;
import com.quaratia.eventlivedata.EventLiveData;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class LawyerContractViewModel extends BaseViewModel {
    /**
     * Replaced by a copy on a first-page load, then grown in place by later pages, so its value
     * must stay a mutable list.
     */
    public final MutableLiveData<List<LawyerDocumentInfo>> documentList;
    public final ContractRepository repository;
    public final MutableLiveData<LawyerDocumentInfo> documentInfo;
    public final EventLiveData<Integer> sessionIdEvent;
    /**
     * Contract type filter, seeded with defaultType (5); it is unboxed without a null check, so it
     * must never be set to null.
     */
    public final MutableLiveData<Integer> typeData;
    /**
     * City filter, seeded with 0 and passed as the second argument of fetchDocumentPage; also
     * unboxed without a null check.
     */
    public final MutableLiveData<Integer> cityData;
    public final EventLiveData<Boolean> receiveOrderResult;
    public final MutableLiveData<List<LawyerDocumentInfo>> delegationList;
    /**
     * waiting_count taken from the latest successful first-page contract response.
     */
    public final MutableLiveData<Integer> waitingCount;
    public final MutableLiveData<Integer> delegationWaitingCount;
    public final EventLiveData<Integer> contractTypeEvent = new EventLiveData<>(0, false);
    /**
     * Shared by both lists: set true when an appended page comes back empty, and reset to false by
     * any successful first-page load.
     */
    public final MutableLiveData<Boolean> noMoreData;
    public static final int defaultType = 5;
    public static final int defaultStatus = 1;

    public LawyerContractViewModel(ContractRepository repo) {
        super(repo);
        this.repository = repo;
        typeData = new MutableLiveData<Integer>();
        typeData.setValue(defaultType);
        cityData = new MutableLiveData<Integer>();
        cityData.setValue(0);
        documentInfo = new MutableLiveData<>();
        documentList = new MutableLiveData<>();
        waitingCount = new MutableLiveData<>();
        waitingCount.setValue(0);
        // Seeded with 0; as an event it reaches only observers already registered (see EventLiveData).
        sessionIdEvent = new EventLiveData<Integer>(0, false);
        sessionIdEvent.setValue(0);
        receiveOrderResult = new EventLiveData<Boolean>();
        receiveOrderResult.setValue(false);
        noMoreData = new MutableLiveData<>();
        delegationList = new MutableLiveData<>();
        delegationWaitingCount = new MutableLiveData<>();
        delegationWaitingCount.setValue(0);
    }


    @Override
    public void bind(LifecycleOwner owner) {
        super.bind(owner);
        // Called on every status emission; only true triggers reloads, in onLoginChanged.
        LiveDataStore.INSTANCE.getOnlineStatus().observe(owner, aBoolean -> onLoginChanged(this, aBoolean));
    }

    @SuppressLint("CheckResult")
    public void loadContracts() {
        List<LawyerDocumentInfo> value = documentList.getValue();
        // With no items there is no cursor, so the first page is fetched at the default size of
        // 20.
        if (value == null || value.isEmpty()) {
            loadContractPage$default(this, 0, 1, null);
            return;
        }

        // The id of the last loaded item is the cursor; for a list ending with id 57, the request
        // asks for 20 entries with 57 as the cursor under the current filters.
        int id = ((LawyerDocumentInfo) CollectionsKt.last(value)).getId();
        ContractRepository repo = repository;
        Integer value1 = typeData.getValue();
        int t = value1.intValue();
        Integer value2 = cityData.getValue();
        // The captured list is the same object onContractListLoaded appends to and sets again.
        RxJavaKt.withViewModelHandler(repo.fetchDocumentPage(t, value2.intValue(), id, 20), this).
                subscribe(it -> onContractListLoaded(this, value, it), throwable -> onContractListError(id, throwable));
    }

    @SuppressLint("CheckResult")
    public void loadDelegations() {
        List<LawyerDocumentInfo> value = delegationList.getValue();
        if (value == null || value.isEmpty()) {
            loadDelegationPage$default(this, 0, 1, null);
            return;
        }

        int id = ((LawyerDocumentInfo) CollectionsKt.last(value)).getId();
        // Delegations use fetchDocumentList with a fixed 0 and the same id cursor, with no type or
        // city filter.
        RxJavaKt.withViewModelHandler(repository.fetchDocumentList(0, id, 20), this).
                subscribe(it -> onDelegationListLoaded(this, value, it), throwable -> onDelegationListError(id, throwable));
    }

    @SuppressLint("CheckResult")
    public void openSession(int orderId) {
        // A response publishes a session id only when its code is 17; errors are only logged.
        com.xm.common.ktx.RxJavaKt.normalContext(repository.fetchSession(orderId), this).
                subscribe(it -> onOpenSessionLoaded(this, it), throwable -> onOpenSessionError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadContractPage(int size) {
        Integer t = typeData.getValue();
        int type = t.intValue();
        Integer value1 = cityData.getValue();
        int credit = value1.intValue();
        // With no cursor this fetches from the start, and the result replaces the whole list
        // rather than being appended; a failure posts the current list again.
        RxJavaKt.withViewModelHandler(repository.fetchDocumentPage(type, credit, null, size), this).
                subscribe(it -> onContractPageLoaded(this, it), throwable -> onContractPageError(this, throwable));
    }

    // Bit 0 of the mask selects the default page size of 20.
    public static void loadContractPage$default(LawyerContractViewModel model, int size, int mask, Object marker) {
        model.loadContractPage((mask & 1) != 0 ? 20 : size);
    }

    @SuppressLint("CheckResult")
    public void loadDelegationPage(int size) {
        // A null cursor fetches from the start; the result replaces delegationList instead of
        // being appended.
        RxJavaKt.withViewModelHandler(repository.fetchDocumentList(0, null, size), this).
                subscribe(it -> onDelegationPageLoaded(this, it), throwable -> onDelegationPageError(this, throwable));
    }

    // Bit 0 of the mask selects the default page size of 20.
    public static void loadDelegationPage$default(LawyerContractViewModel model, int size, int mask, Object marker) {
        model.loadDelegationPage((mask & 1) != 0 ? 20 : size);
    }

    public final MutableLiveData<Integer> getCityData() {
        return cityData;
    }

    public final MutableLiveData<List<LawyerDocumentInfo>> getDocumentList() {
        return documentList;
    }

    public final MutableLiveData<Integer> getWaitingCount() {
        return this.waitingCount;
    }

    public final MutableLiveData<List<LawyerDocumentInfo>> getDelegationList() {
        return this.delegationList;
    }

    public final MutableLiveData<Integer> getDelegationWaitingCount() {
        return this.delegationWaitingCount;
    }

    public final EventLiveData<Integer> getContractTypeEvent() {
        return this.contractTypeEvent;
    }

    @SuppressLint("CheckResult")
    public void receiveOrder(int id) {
        // A successful response sets receiveOrderResult to true; a failure is only logged and
        // leaves the result unchanged.
        RxJavaKt.showApiDialogForViewModel(RxJavaKt.withViewModelHandler(repository.fetchDocumentStatus(id), this)
                , this, true).
                subscribe(it -> onReceiveOrderLoaded(this, it), throwable -> onReceiveOrderError(throwable));
    }

    public final MutableLiveData<Boolean> getNoMoreData() {
        return this.noMoreData;
    }

    public final EventLiveData<Boolean> getReceiveOrderResult() {
        return this.receiveOrderResult;
    }

    public final MutableLiveData<LawyerDocumentInfo> getDocumentInfo() {
        return this.documentInfo;
    }

    public final EventLiveData<Integer> getSessionId() {
        return this.sessionIdEvent;
    }

    public final MutableLiveData<Integer> getTypeData() {
        return this.typeData;
    }

    public static final int getDefaultStatus() {
        return defaultStatus;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
            super();
        }

        public final int getDefaultStatus() {
            return LawyerContractViewModel.getDefaultStatus();
        }
    }

    /**
     * Tagged with the class's simple name and used by every error handler below.
     */
    public static final Logger LOG = new Logger((String) Reflection.getOrCreateKotlinClass(LawyerContractViewModel.class).getSimpleName(), 0, 2, null);

    public static final void onContractListLoaded(LawyerContractViewModel lawyerContractViewModel, List list, HttpResult it) {
        // A response that is not a success is ignored, leaving the list and noMoreData unchanged.
        if (ResultKt.isSuccess(it)) {
            Collection collection = ((LawyerDocumentListResult) it.getData()).getList();
            // An empty or null page ends paging: noMoreData becomes true and the list keeps its
            // items.
            if (collection == null || collection.isEmpty()) {
                lawyerContractViewModel.getNoMoreData().setValue(Boolean.TRUE);
            } else {
                // Appends to the list captured before the request, then sets the same reference
                // again, which still notifies the observers.
                list.addAll(((LawyerDocumentListResult) it.getData()).getList());
                MutableLiveData<List<LawyerDocumentInfo>> dataList = lawyerContractViewModel.getDocumentList();
                dataList.setValue(list);
            }
        }
    }

    public static final void onContractListError(int id, Throwable it) {
        LOG.e("get contract info after id(" + id + " failed", it);
    }

    public static final void onDelegationListLoaded(LawyerContractViewModel lawyerContractViewModel, List list, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            Collection collection = ((LawyerDocumentListResult) it.getData()).getList();
            if (collection == null || collection.isEmpty()) {
                lawyerContractViewModel.getNoMoreData().setValue(Boolean.TRUE);
            } else {
                list.addAll(((LawyerDocumentListResult) it.getData()).getList());
                MutableLiveData<List<LawyerDocumentInfo>> dataList = lawyerContractViewModel.getDelegationList();
                dataList.setValue(list);
            }
        }
    }

    public static final void onDelegationListError(int id, Throwable it) {
        LOG.e("get delegation info after id(" + id + " failed", it);
    }

    public static final void onOpenSessionError(Throwable it) {
        LOG.e("openSession ", it);
    }

    public static final void onOpenSessionLoaded(LawyerContractViewModel lawyerContractViewModel, WebSocketResult it) {
        LOG.d("openSession : " + it);
        // Only code 17 carries a SessionResult; any other code is only logged above.
        if (it.getCode() == 17) {
            lawyerContractViewModel.getSessionId().setValue(((SessionResult) it.getData()).getSession_id());
        }
    }

    public static final void onContractPageError(LawyerContractViewModel lawyerContractViewModel, Throwable it) {
        LOG.e("get contract info failed", it);
        // Setting the unchanged value notifies observers that the load finished even though the
        // data did not change.
        lawyerContractViewModel.getDocumentList().setValue(lawyerContractViewModel.getDocumentList().getValue());
    }

    public static final void onContractPageLoaded(LawyerContractViewModel lawyerContractViewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            // toMutableList makes a copy that later pages can append to with addAll.
            lawyerContractViewModel.getDocumentList().setValue(CollectionsKt.toMutableList(((LawyerDocumentListResult) it.getData()).getList()));
            lawyerContractViewModel.getNoMoreData().setValue(Boolean.FALSE);
            lawyerContractViewModel.getWaitingCount().setValue(((LawyerDocumentListResult) it.getData()).getWaiting_count());
        } else {
            // As in onContractPageError, the current list is set again so observers still hear
            // back.
            lawyerContractViewModel.getDocumentList().setValue(lawyerContractViewModel.getDocumentList().getValue());
        }
    }

    public static final void onDelegationPageError(LawyerContractViewModel lawyerContractViewModel, Throwable it) {
        LOG.e("get delegation info failed", it);
        lawyerContractViewModel.getDelegationList().setValue(lawyerContractViewModel.getDelegationList().getValue());
    }

    public static final void onDelegationPageLoaded(LawyerContractViewModel lawyerContractViewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            // Copied with toMutableList for the same reason as the contract list, so that
            // loadDelegations can append to it.
            lawyerContractViewModel.getDelegationList().setValue(CollectionsKt.toMutableList(((LawyerDocumentListResult) it.getData()).getList()));
            lawyerContractViewModel.getDelegationWaitingCount().setValue(((LawyerDocumentListResult) it.getData()).getWaiting_count());
            lawyerContractViewModel.getNoMoreData().setValue(Boolean.FALSE);
        } else {
            lawyerContractViewModel.getDelegationList().setValue(lawyerContractViewModel.getDelegationList().getValue());
        }
    }

    public static final void onReceiveOrderError(Throwable it) {
        LOG.e("getLawyerReceiveOrder : ", it);
    }

    public static final void onReceiveOrderLoaded(LawyerContractViewModel lawyerContractViewModel, HttpResult it) {
        if (ResultKt.isSuccess(it)) {
            // Only success posts true; the constructor seeded this event with false.
            lawyerContractViewModel.getReceiveOrderResult().setValue(true);
        }
    }

    public static final void onLoginChanged(LawyerContractViewModel lawyerContractViewModel, Boolean it) {
        if (it) {
            List<LawyerDocumentInfo> value = lawyerContractViewModel.getDocumentList().getValue();
            int num = 0;
            // Reloading at the current size keeps as many entries as were loaded: after three
            // pages of 20 the list holds 60, so 60 entries are requested from the start.
            int size = value == null ? 0 : value.size();
            // A null or empty contract list is not reloaded; its first load is left to
            // loadContracts.
            if (0 != size) {
                lawyerContractViewModel.loadContractPage(size);
            }
            List<LawyerDocumentInfo> value1 = lawyerContractViewModel.getDelegationList().getValue();
            if (value1 != null) {
                num = value1.size();
            }
            int dnum = num;
            // The delegation list follows the same rule independently, so one list can reload
            // while the other does not.
            if (0 != dnum) {
                lawyerContractViewModel.loadDelegationPage(dnum);
            }
        }
    }

}
