/*
 * Keeps a paged list of the lawyer's contract documents for the my-service screen. refresh() asks
 * for the first page with a null cursor and replaces the list. loadMore() falls back to refresh()
 * when nothing is loaded; otherwise it asks for the page after the last item's id and appends to
 * the same list instance. Results go out through documents, which is posted again even when a
 * request fails. loading is set to true when an appended page comes back empty and to false after
 * a successful refresh.
 */
package com.xm.lawyer.module.contract.myservice;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.LawyerDocumentInfo;

import app.logging2.Logger;
import app.lawyer.contract.ContractRepository;
import app.permission.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LawyerContractMyServiceViewModel extends BaseViewModel {

    public final ContractRepository repository;

    public final Logger logger = new Logger(LawyerContractMyServiceViewModel.class.getSimpleName());
    public final MutableLiveData<List<LawyerDocumentInfo>> documents = new MutableLiveData<>();
    /**
     * Starts false, becomes true once a page after the cursor returns no items, and goes back to
     * false on a successful refresh.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LawyerContractMyServiceViewModel(ContractRepository repo) {
        this.repository = repo;
        loading.setValue(Boolean.FALSE);
    }

    public final MutableLiveData<List<LawyerDocumentInfo>> getDocuments() {
        return documents;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @SuppressLint("CheckResult")
    public final void loadMore() {
        List<LawyerDocumentInfo> list = documents.getValue();
        // A null or empty list has no last id to page from, so the first page is loaded instead.
        if (list == null || list.isEmpty()) {
            refresh();
        } else {
            // The paging cursor is the id of the last item, so each page request continues
            // after what is already loaded.
            int id = list.get(list.size() - 1).getId();

            RxJavaKt.withViewModelHandler(repository.fetchDocumentPageList(id), this)
                    .subscribe(it -> {
                        // A failed result posts the unchanged list again, so observers still get a
                        // value for this request while the data stays as it was.
                        if (!ResultKt.isSuccess(it)) {
                            logger.error("get my service contract list after id(" + id + ") failed, message: " + it.getMessage(), null);
                            documents.setValue(list);
                            return;
                        }
                        Collection<LawyerDocumentInfo> l = it.getData().getList();
                        // An empty or missing page means nothing follows the cursor: with ids 10,
                        // 11, 12 loaded, a request after 12 that returns no items sets loading to
                        // true and leaves the list untouched.
                        if (l == null || l.isEmpty()) {
                            loading.setValue(true);
                        } else {
                            // Appends in place to the list that refresh created with
                            // toMutableList, then posts that same instance, so observers see the
                            // grown list.
                            list.addAll(it.getData().getList());
                            documents.setValue(list);
                        }
                    }, it -> {
                        logger.error("get my service contract list after id(" + id + ") failed", it);
                        documents.setValue(list);
                    });
        }
    }

    /**
     * Replaces the list with a fresh mutable copy and clears the end flag; on failure the current
     * list is posted again so the refresh finishes, and the end flag is left unchanged.
     */
    @SuppressLint("CheckResult")
    public final void refresh() {
        RxJavaKt.withViewModelHandler(repository.fetchDocumentPageList(null), this)
                .subscribe(it -> {
                    if (!ResultKt.isSuccess(it)) {
                        logger.error("get my service contract list failed, message: " + it.getMessage(), null);
                        documents.setValue(documents.getValue());
                        return;
                    }
                    // Copied into a mutable list so that loadMore can later append pages to it
                    // with addAll.
                    documents.setValue(CollectionsKt.toMutableList(it.getData().getList()));
                    loading.setValue(false);
                }, it -> {
                    logger.error("get my service contract list failed", it);
                    // A thrown error is handled like a failed result, posting the current value
                    // again and leaving loading unchanged.
                    documents.setValue(documents.getValue());
                });
    }
}
