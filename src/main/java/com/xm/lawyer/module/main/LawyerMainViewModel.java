/*
 * Backs the lawyer main screen with banners, a paged list of order topics with an end flag, the
 * consultation count, IP info, and the current user's lawyer and user records. bind() loads the
 * consultation count and reloads user info whenever the user-info signal in LiveDataStore fires
 * for the owner. Banners, IP info and topics load only when their methods are called.
 * refreshTopics asks for -1 and replaces the topic list, and loadMoreTopics asks for the page
 * after the last item's id and appends to it. Every request goes through
 * RxJavaKt.withViewModelHandler and publishes into the MutableLiveData fields that the getters
 * expose.
 */
package com.xm.lawyer.module.main;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.BannerInfo;
import com.xm.shared.model.databean.IpInfoResult;
import com.xm.shared.model.databean.LawyerConsultationCountInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.OrderTopicInfo;
import com.xm.shared.model.databean.OrderTopicResult;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.module.shared.UserInfoRepo;

import app.logging2.Logger;
import app.lawyer.main.LawyerMainViewModel2;
import app.misc.BannerRepository;
import app.event.model.LiveDataStore;
import app.permission.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LawyerMainViewModel extends BaseViewModel {

    public final LawyerMainViewModel2 repository;
    public final BannerRepository bannerRepository;
    public final UserInfoRepo userInfoRepository;

    /**
     * Used by the android.util.Log calls; logger is used for the consultation errors.
     */
    public final String tag = LawyerMainViewModel.class.getSimpleName();
    public final Logger logger = new Logger(this);
    public final MutableLiveData<List<OrderTopicInfo>> orderTopics = new MutableLiveData<>();
    /**
     * Starts false, turns true when a page after the cursor comes back empty, and is reset to
     * false by a successful refreshTopics.
     */
    public final MutableLiveData<Boolean> topicsEnd = new MutableLiveData<>();
    public final MutableLiveData<List<BannerInfo>> banners = new MutableLiveData<>();
    public final MutableLiveData<LawyerConsultationCountInfo> consultationCount = new MutableLiveData<>();
    /**
     * Carries isSuccess of the latest user-info result; nothing is posted when the request throws.
     */
    public final MutableLiveData<Boolean> userInfoLoaded = new MutableLiveData<>();
    public final MutableLiveData<LawyerInfo> lawyerInfo = new MutableLiveData<>();
    public final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public final MutableLiveData<IpInfoResult> ipInfo = new MutableLiveData<>();

    public LawyerMainViewModel(LawyerMainViewModel2 repo, BannerRepository bannerRepo, UserInfoRepo uRepo) {
        // Only the topic and banner repositories are passed to the base class; the user-info
        // repository is kept only in this class.
        super(repo, bannerRepo);
        repository = repo;
        bannerRepository = bannerRepo;
        userInfoRepository = uRepo;
        topicsEnd.setValue(Boolean.FALSE);
    }

    @SuppressLint("CheckResult")
    public final void loadBanners() {
        RxJavaKt.withViewModelHandler(bannerRepository.loadBanners(), this)
                .subscribe(it -> {
                    // A failed result leaves banners unchanged and is not logged; only thrown
                    // errors reach the log.
                    if (ResultKt.isSuccess(it)) {
                        banners.setValue(it.getData().getList());
                    }
                }, it -> Log.e(tag, "get banner info failed", it));
    }

    @SuppressLint("CheckResult")
    public final void loadMoreTopics() {
        List<OrderTopicInfo> list = orderTopics.getValue();
        // With nothing loaded there is no last id to page from, so the first page is fetched
        // instead.
        if (list == null || list.isEmpty()) {
            refreshTopics();
        } else {
            // Paging goes on from the last item's id.
            int id = list.get(list.size() - 1).getId();

            RxJavaKt.withViewModelHandler(repository.getOrderTopic(id), this)
                    .subscribe(it -> {
                        // A failed result posts nothing, leaving the list and the end flag as they
                        // were, whereas refreshTopics reposts the list on failure.
                        if (ResultKt.isSuccess(it)) {
                            OrderTopicResult r = it.getData();
                            Collection<OrderTopicInfo> items = r.getList();
                            // With topics 5, 6 and 7 loaded, getOrderTopic(7) returning no items
                            // sets topicsEnd to true and keeps the list as is.
                            if (items == null || items.isEmpty()) {
                                topicsEnd.setValue(true);
                            } else {
                                // Appends to the mutable copy that refreshTopics stored and posts
                                // that same instance again.
                                list.addAll(items);
                                orderTopics.setValue(list);
                            }
                        }
                    }, it -> Log.e(tag, "get order topic after id(" + id + ") failed", it));
        }
    }

    /**
     * Replaces the list with a mutable copy so later pages can be appended, and clears the end
     * flag; on failure the current list is posted again so the refresh finishes.
     */
    @SuppressLint("CheckResult")
    public final void refreshTopics() {
        // Passes -1 where loadMoreTopics passes the last item's id, asking for the first page.
        RxJavaKt.withViewModelHandler(repository.getOrderTopic(-1), this)
                .subscribe(it -> {
                    if (ResultKt.isSuccess(it)) {
                        OrderTopicResult r = it.getData();
                        orderTopics.setValue(CollectionsKt.toMutableList(r.getList()));
                        topicsEnd.setValue(false);
                    } else {
                        // Reposts the current value so observers still get an update for this
                        // refresh while the topics stay unchanged.
                        orderTopics.setValue(orderTopics.getValue());
                    }
                }, it -> {
                    Log.e(tag, "refresh order topic failed", it);
                    orderTopics.setValue(orderTopics.getValue());
                });
    }

    @Override
    public void bind(LifecycleOwner owner) {
        super.bind(owner);

        // User info is loaded again each time the user-info signal fires, while the owner is active.
        LiveDataStore.INSTANCE.getUserInfoChanged().observe(owner, it -> loadUserInfo());

        // Only the consultation count loads at bind time; user info waits for the signal. A
        // LiveData observer also receives any stored value once the owner becomes active, so a
        // signal set earlier triggers one load.
        loadConsultation();
    }

    public final MutableLiveData<List<BannerInfo>> getBanners() {
        return banners;
    }

    @SuppressLint("CheckResult")
    public final void loadConsultation() {
        RxJavaKt.withViewModelHandler(repository.getConsultationCount(), this)
                .subscribe(it -> {
                    if (ResultKt.isSuccess(it)) {
                        consultationCount.setValue(it.getData());
                    } else {
                        logger.error("get consultation failed, message: " + it.getMessage(), null);
                    }
                }, it -> logger.error("get consultation failed", it));
    }

    public final MutableLiveData<LawyerConsultationCountInfo> getConsultationCount() {
        return consultationCount;
    }

    @SuppressLint("CheckResult")
    public final void loadIpInfo() {
        RxJavaKt.withViewModelHandler(repository.getIpInfo(), this)
                .subscribe(it -> {
                    // Every result is logged before the success check, failed ones included.
                    Log.e(tag, "getIpInfo : " + it);
                    if (ResultKt.isSuccess(it)) {
                        ipInfo.setValue(it.getData());
                    }
                }, it -> Log.e(tag, "getIpInfo fall : " + it));
    }

    public final MutableLiveData<IpInfoResult> getIpInfo() {
        return ipInfo;
    }

    public final MutableLiveData<LawyerInfo> getLawyerInfo() {
        return lawyerInfo;
    }

    public final MutableLiveData<Boolean> getTopicsEnd() {
        return topicsEnd;
    }

    public final MutableLiveData<List<OrderTopicInfo>> getOrderTopics() {
        return orderTopics;
    }

    @SuppressLint("CheckResult")
    public final void loadUserInfo() {
        RxJavaKt.withViewModelHandler(userInfoRepository.getUserInfo(), this)
                .subscribe(it -> {
                    // Lawyer and user records are taken whenever data is present, whatever
                    // isSuccess reports; userInfoLoaded then carries the success flag separately.
                    if (it.getData() != null) {
                        lawyerInfo.setValue(it.getData().getLawyer());
                        userInfo.setValue(it.getData().getUser());
                    }
                    userInfoLoaded.setValue(ResultKt.isSuccess(it));
                }, it -> Log.e(tag, "get user info failed", it));
    }

    public final MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    public final MutableLiveData<Boolean> getUserInfoLoaded() {
        return userInfoLoaded;
    }
}
