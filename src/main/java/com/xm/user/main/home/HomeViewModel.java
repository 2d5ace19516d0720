/*
 * Holds the home screen's live state and fills it from three repositories. Each request method
 * subscribes to a repository stream wrapped by RxJavaKt.withViewModelHandler. On a successful
 * result it writes the payload into one MutableLiveData, which the UI reads through the getters. A
 * failure leaves the current value untouched and is only logged through the shared class logger.
 * After bind is called with a lifecycle owner, every user-info change signal runs requestUserInfo
 * again for as long as that owner lives.
 */
package com.xm.user.main.home;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.BannerInfo;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.IpInfoResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.module.shared.UserInfoRepo;

import app.logging2.Logger;
import app.event.model.LiveDataStore;
import app.permission.ResultKt;
import app.misc.BannerRepository;
import app.home.HomeRepository;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModel extends BaseViewModel {

  public static final Companion Companion = new Companion(null);
  /**
   * Shared by all instances and built once in the static block.
   */
  public static final Logger logger;
  public final HomeRepository repository;
  public final UserInfoRepo userRepository;
  public final BannerRepository bannerRepository;

  /**
   * Page counter; it is seeded with 0 in the constructor, and no method in this class changes it.
   */
  public final MutableLiveData<Integer> pageIndex;

  public final MutableLiveData<ListResult<LawyerInfo>> lawyers;
  public final MutableLiveData<ListResult<ConsultationDetail>> hotConsultations;
  public final MutableLiveData<IpInfoResult> ipInfo;
  /**
   * Becomes 1 after a successful user-info fetch; nothing in this class resets it.
   */
  public final MutableLiveData<Integer> userInfoState;

  /**
   * Holds only the list taken out of the banner ListResult, not the wrapper itself.
   */
  public final MutableLiveData<List<BannerInfo>> banners;

  static {
    // Log tag is the Kotlin simple name of this class
    String tag = Reflection.getOrCreateKotlinClass(HomeViewModel.class).getSimpleName();
    // Throws if the reflected simple name is null, so the logger never gets a null tag.
    Intrinsics.checkNotNull(tag);
    logger = new Logger(tag, 0, 2, null);
  }

  public HomeViewModel(
    HomeRepository repo,
    UserInfoRepo uRepo,
    BannerRepository bRepo
  ) {
    // The repositories go to the base class before the null checks run, because a Java constructor
    // must call super first.
    super(repo, uRepo, bRepo);
    Intrinsics.checkNotNullParameter(repo, "repo");
    Intrinsics.checkNotNullParameter(uRepo, "uRepo");
    Intrinsics.checkNotNullParameter(bRepo, "bRepo");
    this.repository = repo;
    this.userRepository = uRepo;
    this.bannerRepository = bRepo;
    this.pageIndex = new MutableLiveData<>();
    // Seeding with 0 gives observers a value as soon as they attach, instead of no value.
    this.pageIndex.setValue(0);
    this.lawyers = new MutableLiveData<>();
    this.hotConsultations = new MutableLiveData<>();
    this.ipInfo = new MutableLiveData<>();
    this.userInfoState = new MutableLiveData<>();
    this.banners = new MutableLiveData<>();
  }

  public final MutableLiveData<ListResult<LawyerInfo>> getLawyers() {
    return this.lawyers;
  }

  public final MutableLiveData<ListResult<ConsultationDetail>> getHotConsultations() {
    return this.hotConsultations;
  }

  public final MutableLiveData<IpInfoResult> getIpInfo() {
    return this.ipInfo;
  }

  public final MutableLiveData<Integer> getUserInfoState() {
    return this.userInfoState;
  }

  public final MutableLiveData<List<BannerInfo>> getBanners() {
    return this.banners;
  }

  @SuppressLint("CheckResult")
  public final void requestUserInfo() {
    // The disposable returned by subscribe is dropped, which is why each request method suppresses
    // the CheckResult lint.
    RxJavaKt.withViewModelHandler(this.userRepository.getUserInfo(), this)
      .subscribe(
        result -> {
        // Only a success changes state; a non-success result is ignored without logging, while a
        // thrown error is logged.
        if (ResultKt.isSuccess(result)) {
          getUserInfoState().setValue(1);
        }
      },
        e -> logger.e(Intrinsics.stringPlus("getUserInfo : ", e), null));
  }

  @SuppressLint("CheckResult")
  public final void requestBanners() {
    RxJavaKt.withViewModelHandler(this.bannerRepository.loadBanners(), this)
      .subscribe(result -> {
      if (ResultKt.isSuccess(result)) {
        // The data is cast to the raw ListResult type and unwrapped, so observers get a plain
        // List; a result holding three banners posts a three-element list.
        getBanners().setValue(((ListResult) result.getData()).getList());
      }
    }, e -> logger.e("get banner info failed", e));
  }

  @SuppressLint("CheckResult")
  public final void requestHotConsultings(int page, Integer perPage, String target) {
    // Writes the same LiveData as requestHotConsultingPage, so whichever of the two succeeds last
    // is what observers see; each result replaces the value rather than appending to it.
    RxJavaKt.withViewModelHandler(this.repository.searchConsultations(page, perPage, target), this)
      .subscribe(
        result -> {
          if (ResultKt.isSuccess(result)) {
            // A successful result with null data fails inside the success callback instead of
            // posting null.
            Intrinsics.checkNotNull(result.getData());
            getHotConsultations()
              .setValue(result.getData());
          }
        },
        e -> logger.e(Intrinsics.stringPlus("hotConsulting fall : ", e), null)
      );
  }

  @SuppressLint("CheckResult")
  public final void requestIpInfo() {
    RxJavaKt.withViewModelHandler(this.repository.getIpInfo(), this)
      .subscribe(result -> {
      if (ResultKt.isSuccess(result)) {
        Intrinsics.checkNotNull(result.getData());
        getIpInfo().setValue(result.getData());
      }
      }, e -> logger.e(Intrinsics.stringPlus("getIpInfo fall : ", e), null));
  }

  @SuppressLint("CheckResult")
  public final void requestHotConsultingPage(int page, Integer perPage) {
    // Same flow as requestHotConsultings but without a search target.
    RxJavaKt.withViewModelHandler(this.repository.getConsultationList(page, perPage), this)
      .subscribe(
        result -> {
        if (ResultKt.isSuccess(result)) {
          Intrinsics.checkNotNull(result.getData());
          getHotConsultations()
            .setValue(result.getData());
        }
      },
        e -> logger.e(Intrinsics.stringPlus("hotConsulting fall : ", e), null)
      );
  }

  @SuppressLint("CheckResult")
  public final void requestLawyerRecommend(int page, Integer perPage, Integer goodAt) {
    // Each successful call replaces the lawyers value, so page 2 overwrites page 1 rather than
    // adding to it.
    RxJavaKt.withViewModelHandler(this.repository.getLawyerList(page, perPage, goodAt), this)
      .subscribe(result -> {
      if (ResultKt.isSuccess(result)) {
        Intrinsics.checkNotNull(result.getData());
        getLawyers().setValue(result.getData());
      }
    },
    e -> logger.e(Intrinsics.stringPlus("lawyerRecommend : ", e), null));
  }

  @Override
  public void bind(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    super.bind(owner);

    // Observing through the owner stops updates once it is destroyed; each user-info signal
    // refetches user info.
    LiveDataStore.userInfoChanged.observe(owner, b -> requestUserInfo());
  }


  /**
   * 伴生对象
   */
  public static final class Companion {

    public Companion() {
    }

    /**
     * Takes Kotlin's default-argument marker, ignores it and delegates to the no-argument
     * constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
