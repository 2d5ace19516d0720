/*
 * Assembles the app's dependency graph as nested Dagger Hilt components. An app-level component
 * lazily builds and caches config values, OkHttp clients, Retrofit instances and API services. An
 * activity-retained component holds one lifecycle object, ViewModel components build fresh
 * repositories and ViewModels, and activity and fragment components supply the ViewModel factory
 * and an ApiHelper. Builder.build creates the root, whose initialize only wires id-numbered
 * SwitchingProviders, so objects come into being on the first get(). Child components keep
 * references to their parents and read the parents' provider fields, so app-level singletons are
 * shared by every child.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.quanobex.lawyer.App;
import com.xm.lawyer.module.certification.LawyerCertificationActivity;
import com.xm.lawyer.module.certification.LawyerCertificationViewModel;
import com.xm.lawyer.module.consultation.LawyerConsultationRepo;
import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerActivity;
import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerViewModel;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailViewModel;
import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity;
import com.xm.lawyer.module.consultation.list.LawyerConsultationListViewModel;
import com.xm.lawyer.module.contract.LawyerContractActivity;
import com.xm.lawyer.module.contract.LawyerContractViewModel;
import com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceActivity;
import com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceViewModel;
import com.xm.lawyer.module.invite.LawyerInviteActivity;
import com.xm.lawyer.module.invite.LawyerInviteViewModel;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.main.LawyerMainViewModel;
import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity;
import com.xm.lawyer.module.ranklist.LawyerEarningRankListViewModel;
import com.xm.lawyer.module.reputation.LawyerReputationActivity;
import com.xm.lawyer.module.reputation.LawyerReputationRepo;
import com.xm.lawyer.module.reputation.LawyerReputationViewModel;
import com.xm.lawyer.module.user.LawyerInfoActivity;
import com.xm.lawyer.module.user.LawyerInfoViewModel;
import com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderActivity;
import com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderViewModel;
import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerActivity;
import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerViewModel;
import com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyActivity;
import com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyViewModel;
import com.xm.shared.module.account.AccountViewModel;
import com.xm.shared.module.account.CancellationAccountActivity;
import com.xm.shared.module.bind.BindAccountActivity;
import com.xm.shared.module.bind.RechargeActivity;
import com.xm.shared.module.bind.WalletListActivity;
import com.xm.shared.module.bind.WalletListDetailsActivity;
import com.xm.shared.module.bind.WalletViewModel;
import com.xm.shared.module.bind.WithdrawalActivity;
import com.xm.shared.module.charges.ChargeActivity;
import com.xm.shared.module.charges.ChargeViewModel;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.chat.ChatCaseDetailsActivity;
import com.xm.shared.module.chat.ChatFragment;
import com.xm.shared.module.chat.ChatViewModel;
import com.xm.shared.module.complaint.ComplaintActivity;
import com.xm.shared.module.complaint.ComplaintViewModel;
import com.xm.shared.module.consulting_fees.ConsultingFeesActivity;
import com.xm.shared.module.consulting_fees.ConsultingFeesViewModel;
import com.xm.shared.module.file.FileDownloadActivity;
import com.xm.shared.module.file.FileOtherActivity;
import com.xm.shared.module.file.FileShareActivity;
import com.xm.shared.module.file.FileViewModel;
import com.xm.shared.module.help.FeedBackActivity;
import com.xm.shared.module.help.HelpCenterActivity;
import com.xm.shared.module.help.HelpViewModel;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.login.LoginRepo;
import com.xm.shared.module.login.LoginViewModel;
import com.xm.shared.module.map.SearchMapActivity;
import com.xm.shared.module.map.SearchMapViewModel;
import com.xm.shared.module.modify.ModifyIntroductionActivity;
import com.xm.shared.module.modify.ModifyNickNameActivity;
import com.xm.shared.module.modify.ModifyPhoneActivity;
import com.xm.shared.module.modify.ModifyViewModel;
import com.xm.shared.module.msg.MessageFragment;
import com.xm.shared.module.msg.MsgRepo;
import com.xm.shared.module.msg.MsgViewModel;
import com.xm.shared.module.msg.SystemMsgActivity;
import com.xm.shared.module.service_no.ServiceNoActivity;
import com.xm.shared.module.shared.UserInfoRepo;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.module.splash.SplashViewModel;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.consulting.AddRewardActivity;
import com.xm.user.main.consulting.AdditionalQuestionsActivity;
import com.xm.user.main.consulting.AnswerDetailsActivity;
import com.xm.user.main.consulting.ConsultingAllActivity;
import com.xm.user.main.consulting.ConsultingDetailsActivity;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.consulting.ConsultingRepo;
import com.xm.user.main.consulting.ConsultingSelectedActivity;
import com.xm.user.main.consulting.ConsultingViewModel;
import com.xm.user.main.consulting.MyConsultingActivity;
import com.xm.user.main.contract.ContractDetailsActivity;
import com.xm.user.main.contract.ContractDocumentsActivity;
import com.xm.user.main.contract.ContractTemplateActivity;
import com.xm.user.main.contract.ContractViewModel;
import com.xm.user.main.contract.MyContractActivity;
import com.xm.user.main.contract.WriteWordActivity;
import com.xm.user.main.home.HomeViewModel;
import com.xm.user.main.lawyer.LawyerAnswerDetailsActivity;
import com.xm.user.main.lawyer.LawyerAnswerListActivity;
import com.xm.user.main.lawyer.LawyerCallActivity;
import com.xm.user.main.lawyer.LawyerCallEvaluateActivity;
import com.xm.user.main.lawyer.LawyerDetailsActivity;
import com.xm.user.main.lawyer.LawyerServiceActivity;
import com.xm.user.main.lawyer.LawyerServiceRemainingActivity;
import com.xm.user.main.lawyer.LawyerViewModel;
import com.xm.user.main.lawyer.MyCollectLawyerActivity;
import com.xm.user.main.lawyer.RecommendLawyerActivity;
import com.xm.user.main.order.MyOrderActivity;
import com.xm.user.main.order.OrderCallActivity;
import com.xm.user.main.order.OrderContractActivity;
import com.xm.user.main.order.OrderVSActivity;
import com.xm.user.main.order.OrderViewModel;
import com.xm.user.main.set.MySetActivity;
import com.xm.user.main.set.SetViewModel;
import com.xm.user.main.user.UserInfoActivity;
import com.xm.user.main.user.UserViewModel;
import com.xm.user.main.wallet.MyWalletActivity;

import app.core.di.config.AppConfig;
import app.core.di.config.AppKeyProvider;
import app.core.di.config.BaseUrlProvider;
import app.core.di.config.ChannelProvider;
import app.core.di.config.DeviceIdProvider;
import app.core.di.config.HostProvider;
import app.core.di.config.TokenProvider;
import app.core.di.config.UserAgentProvider;
import app.core.di.config.UuidProvider;
import app.core.di.config.VersionProvider;
import app.document.LawyerDocumentLoader;
import app.lawyer.certification.CertificationRepo;
import app.lawyer.certification.ViewModelKeyProvider;
import app.lawyer.consultation.answer.ConsultationAnswerViewModelKey;
import app.lawyer.consultation.detail.ConsultationDetailViewModelKey;
import app.lawyer.consultation.list.ConsultationListViewModelKey;
import app.lawyer.contract.ContractViewModelKey;
import app.lawyer.contract.myservice.MyServiceViewModelKey;
import app.lawyer.invite.InviteRepository;
import app.lawyer.invite.InviteViewModelKey;
import app.lawyer.main.LawyerMainInjector;
import app.lawyer.main.LawyerMainPresenterBinder;
import app.lawyer.main.LawyerMainViewModel2;
import app.lawyer.main.LawyerMainViewModelKeyProvider;
import app.lawyer.ranklist.LawyerEarningRankListViewModel2;
import app.lawyer.ranklist.LawyerEarningRankListViewModelKeyProvider;
import app.lawyer.reputation.LawyerReputationViewModelKeyProvider;
import app.lawyer.user.LawyerInfoViewModel2;
import app.lawyer.user.LawyerInfoViewModelKeyProvider;
import app.lawyer.user.tool.LawyerToolViewModel;
import app.lawyer.user.tool.phoneorder.LawyerPhoneOrderViewModelKeyProvider;
import app.lawyer.user.tool.questionanswer.LawyerQuestionAnswerViewModelKeyProvider;
import app.lawyer.quickreply.QuickReplyViewModelProvider;
import app.api.ClientService;
import app.api.LawyerApi;
import app.api.UploadApi;
import app.api.UserApi;
import app.api.WeChatAuthService;
import app.api.WebSocketApi;
import app.account.AccountRepository;
import app.account.AccountViewModelKey;
import app.wallet2.WalletRepository;
import app.wallet2.WalletViewModelKey;
import app.charges.ChargeRepository;
import app.charges.ChargeViewModelProvider;
import app.chat.ChatViewModelProvider;
import app.feature.shared.module.common.ApiHelper;
import app.misc.BannerRepository;
import app.misc.FileUploadRepository;
import app.complaint.ComplaintRepository;
import app.complaint.ComplaintViewModelProvider;
import app.consulting2.ConsultingFeesRepository;
import app.consulting2.ConsultingFeesViewModelProvider;
import app.file.FileViewModelProvider;
import app.help.HelpRepository;
import app.help.HelpViewModelProvider;
import app.login.LoginViewModelProvider;
import app.searchmap.SearchMapViewModelKeyProvider;
import app.modify.ModifyRepository;
import app.modify.ModifyViewModelKeyProvider;
import app.msg.MsgViewModelKeyProvider;
import app.splash.SplashViewModelKeyProvider;
import app.feature.shared.network.ApiHelperProvider;
import app.api.ApiProvider;
import app.network.provider.GsonProvider;
import app.network.provider.LawyerApiProvider;
import app.network.provider.LoggingInterceptorProvider;
import app.network.provider.OkHttpClientProvider;
import app.network.provider.RetrofitProvider;
import app.network.provider.UploadApiProvider;
import app.network.provider.UploadOkHttpClientProvider;
import app.network.provider.UploadRetrofitProvider;
import app.network.provider.UserApiProvider;
import app.network.provider.WeChatApiProvider;
import app.network.provider.WeChatOkHttpClientProvider;
import app.network.provider.WeChatRetrofitProvider;
import app.network.provider.MessageApiProvider;
import app.consulting.ConsultingViewModelProvider;
import app.contract.ContractViewModelProvider;
import app.home.HomeRepository;
import app.home.HomeViewModelProvider;
import g.s.d.lawyer.LawyerRepository;
import g.s.d.lawyer.LawyerViewModelProvider;
import g.s.d.order.OrderRepository;
import g.s.d.order.OrderViewModelProvider;
import g.s.d.set.SetRepository;
import g.s.d.set.SetViewModelProvider;
import g.s.d.user.UserRepository;
import g.s.d.user.UserViewModelProvider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component: owns the app-wide provider fields, and its constructor runs initialize, so every
 * field below is assigned before any caller can reach a getter. Child components are reached only
 * through activityRetainedComponentBuilder and the builders it leads to, each carrying this
 * instance.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Once created, this one Gson instance is passed to the main, upload and WeChat Retrofit
   * builders alike, so a change to its configuration changes parsing for all three.
   */
  public javax.inject.Provider<Gson> gson;

  /**
   * Shared by provideOkHttpClient, provideUploadOkHttpClient and provideWeChatOkHttpClient, so the
   * three clients log through the same interceptor object.
   */
  public javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptor;

  /**
   * Main client; read by provideRetrofit, so it carries the traffic of userApi, lawyerApi and
   * clientService.
   */
  public javax.inject.Provider<OkHttpClient> okHttpClient;

  /**
   * Fed to both the main and the upload Retrofit; the WeChat Retrofit is built without it.
   */
  public javax.inject.Provider<String> baseUrl;

  /**
   * Main Retrofit: the source of userApi, lawyerApi and clientService, which therefore share its
   * client, Gson and base URL.
   */
  public javax.inject.Provider<Retrofit> retrofit;

  public javax.inject.Provider<UserApi> userApi;

  /**
   * Held boxed; isDebugMode unboxes it, and case 6 produces its value through Boolean.valueOf, so
   * the unboxing never meets null.
   */
  public javax.inject.Provider<Boolean> isDebug;

  public javax.inject.Provider<Boolean> isTest;

  public javax.inject.Provider<String> channel;

  public javax.inject.Provider<String> deviceId;

  public javax.inject.Provider<String> versionName;

  public javax.inject.Provider<String> appKey;

  /**
   * Cached like the other wrapped values: TokenProvider is asked on the first read, and that
   * string is returned for the life of this component.
   */
  public javax.inject.Provider<String> token;

  public javax.inject.Provider<String> userAgent;

  public javax.inject.Provider<String> uuid;

  /**
   * The only app-level field without a cache; see initialize.
   */
  public javax.inject.Provider<Long> timestamp;

  public javax.inject.Provider<String> host;

  public javax.inject.Provider<LawyerApi> lawyerApi;

  /**
   * Made by MessageApiProvider with no Retrofit or client from this component, unlike the other
   * API services here.
   */
  public javax.inject.Provider<WebSocketApi> webSocketApi;

  public javax.inject.Provider<ClientService> clientService;

  /**
   * A client for uploads, distinct from okHttpClient, though both are built around
   * loggingInterceptor.
   */
  public javax.inject.Provider<OkHttpClient> uploadOkHttpClient;

  public javax.inject.Provider<Retrofit> uploadRetrofit;

  /**
   * The sole input of every FileUploadRepository the ViewModel components build, and one of
   * MsgRepo's four inputs.
   */
  public javax.inject.Provider<UploadApi> uploadApi;

  public javax.inject.Provider<OkHttpClient> weChatOkHttpClient;

  public javax.inject.Provider<Retrofit> weChatRetrofit;

  /**
   * Read only by newWalletRepo, so the WeChat client, Retrofit and service are first built when a
   * WalletViewModel is first requested.
   */
  public javax.inject.Provider<WeChatAuthService> weChatAuthService;

  /**
   * Self-reference handed to every SwitchingProvider and child builder. As a field initializer it
   * is set before the constructor body runs, so it is already non-null when initialize passes it
   * on.
   */
  public final AppComponentImpl appComponent = this;

  /**
   * Kept for ActivityComponentImpl.getViewModelFactories, which pulls the Application out of it.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

  /**
   * Stores the module, then wires providers; initialize creates no service objects, so
   * construction makes no network or config calls.
   */
  public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  /**
   * Entry point: Builder.module must be given an ApplicationContextModule before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call returns a new UserInfoRepo around the one shared userApi. The Splash,
   * Wallet, Contract, Home and LawyerMain ViewModel builders call it, so each of those ViewModels
   * gets its own repo.
   */
  public UserInfoRepo provideUserInfoRepo() {
    return new UserInfoRepo(userApi.get());
  }

  /**
   * Only wraps SwitchingProviders; the order of these assignments does not set build order,
   * because a provider reads other fields only inside get(). Example: the first getUserApi runs id
   * 0; provideUserApi asks retrofit (id 1), which asks gson (2), okHttpClient (3, which asks
   * loggingInterceptor, 4) and baseUrl (5). All six are then cached, and later calls return them
   * directly.
   */
  public final void initialize(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModuleParam) {
    // dagger.internal.DoubleCheck.provider caches the first result behind a lock, so each wrapped
    // binding is built at most once per AppComponentImpl, even with concurrent callers.
    this.gson = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 2));
    this.loggingInterceptor = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 4));
    this.okHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 3));
    this.baseUrl = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 5));
    this.retrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 1));
    this.userApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 0));
    this.isDebug = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 6));
    this.isTest = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 7));
    this.channel = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 8));
    this.deviceId = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 9));
    this.versionName = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 10));
    this.appKey = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 11));
    this.token = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 12));
    this.userAgent = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 13));
    this.uuid = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 14));
    // Left unwrapped, so every getTimestamp calls AppConfig.INSTANCE.provideTimestamp again and
    // can return a new value, while every other value here is fixed after its first read.
    this.timestamp = new SwitchingProvider<>(appComponent, 15);
    this.host = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 16));
    this.lawyerApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 17));
    this.webSocketApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 18));
    this.clientService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 19));
    // The upload chain mirrors the main one: uploadApi (20) asks uploadRetrofit (21), which asks
    // uploadOkHttpClient (22) along with the shared gson and baseUrl.
    this.uploadOkHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 22));
    this.uploadRetrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 21));
    this.uploadApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 20));
    // WeChat chain: weChatAuthService (23) asks weChatRetrofit (24), which asks weChatOkHttpClient
    // (25); gson and loggingInterceptor are reused from the main chain.
    this.weChatOkHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 25));
    this.weChatRetrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 24));
    this.weChatAuthService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, 23));
  }

  /**
   * Reads the cached main Retrofit, so LawyerApi shares its client and base URL with UserApi; case
   * 17 calls this and the result is cached in lawyerApi, which the ViewModel and activity
   * components read.
   */
  public final LawyerApi provideLawyerApi() {
    return LawyerApiProvider.provideLawyerApi(retrofit.get());
  }

  /**
   * Builds a new client per call; case 22 calls it, and the result is then cached in
   * uploadOkHttpClient.
   */
  public final OkHttpClient provideUploadOkHttpClient() {
    return UploadOkHttpClientProvider.provideUploadOkHttpClient(loggingInterceptor.get());
  }

  /**
   * Same pattern for the WeChat client: the shared interceptor goes in, and case 25 caches the
   * result in weChatOkHttpClient.
   */
  public final OkHttpClient provideWeChatOkHttpClient() {
    return WeChatOkHttpClientProvider.provideWeChatOkHttpClient(loggingInterceptor.get());
  }

  /**
   * Same Gson and base URL as provideRetrofit but a different client, so upload requests resolve
   * against the same base URL while using the upload client's settings.
   */
  public final Retrofit provideUploadRetrofit() {
    return UploadRetrofitProvider.provideUploadRetrofit(gson.get(), uploadOkHttpClient.get(), baseUrl.get());
  }

  /**
   * Takes no base URL from this component; whatever base the WeChat Retrofit uses comes from
   * WeChatRetrofitProvider.
   */
  public final Retrofit provideWeChatRetrofit() {
    return WeChatRetrofitProvider.provideWeChatRetrofit(gson.get(), weChatOkHttpClient.get());
  }

  /**
   * Case 3 calls this after loggingInterceptor is resolved; the result becomes okHttpClient.
   */
  public final OkHttpClient provideOkHttpClient() {
    return OkHttpClientProvider.provideOkHttpClient(loggingInterceptor.get());
  }

  /**
   * Pulls three cached values; the first call also creates Gson, the main client with its
   * interceptor, and the base URL if none exist yet.
   */
  public final Retrofit provideRetrofit() {
    return RetrofitProvider.provideRetrofit(gson.get(), okHttpClient.get(), baseUrl.get());
  }

  /**
   * Most repositories built in ViewModelComponentImpl take this cached UserApi, as do
   * UserInfoRepo, LoginRepo and ApiHelper.
   */
  public final UserApi provideUserApi() {
    return UserApiProvider.provideUserApi(retrofit.get());
  }

  /**
   * Wraps the upload Retrofit, not the main one, so upload calls go through uploadOkHttpClient.
   */
  public final UploadApi provideUploadApi() {
    return UploadApiProvider.provideUploadApi(uploadRetrofit.get());
  }

  /**
   * ClientService also comes from the main Retrofit and so shares its client with UserApi and
   * LawyerApi.
   */
  public final ClientService provideClientService() {
    return ApiProvider.provideClientService(retrofit.get());
  }

  /**
   * Built from weChatRetrofit, which is created at this point if not yet cached.
   */
  public final WeChatAuthService provideWeChatAuthService() {
    return WeChatApiProvider.provideWeChatApi(weChatRetrofit.get());
  }

  /**
   * The get and is overrides from here to getUuid each read one cached provider and return the
   * same instance on every call, except getLoginRepo, which builds a new repo, and getTimestamp,
   * whose provider is uncached.
   */
  @Override
  public Gson getGson() {
    return gson.get();
  }

  @Override
  public String getAppKey() {
    return appKey.get();
  }

  @Override
  public UserApi getUserApi() {
    return userApi.get();
  }

  /**
   * Unboxes the cached Boolean from case 6.
   */
  @Override
  public boolean isDebugMode() {
    return isDebug.get();
  }

  @Override
  public boolean isTestMode() {
    return isTest.get();
  }

  @Override
  public String getUserAgent() {
    return userAgent.get();
  }

  /**
   * Reads versionName, filled by VersionProvider through case 10.
   */
  @Override
  public String getVersion() {
    return versionName.get();
  }

  /**
   * Host comes from HostProvider and baseUrl from BaseUrlProvider; nothing here derives one from
   * the other.
   */
  @Override
  public String getHost() {
    return host.get();
  }

  @Override
  public String getChannel() {
    return channel.get();
  }

  /**
   * A new LoginRepo on each call, wrapping the shared userApi; newLoginViewModel calls it, so each
   * LoginViewModel gets its own repo.
   */
  @Override
  public LoginRepo getLoginRepo() {
    return new LoginRepo(userApi.get());
  }

  @Override
  public String getBaseUrl() {
    return baseUrl.get();
  }

  @Override
  public String getToken() {
    return token.get();
  }

  @Override
  public String getDeviceId() {
    return deviceId.get();
  }

  /**
   * Goes through the uncached timestamp provider, so two calls can return different values.
   */
  @Override
  public long getTimestamp() {
    return timestamp.get();
  }

  @Override
  public String getUuid() {
    return uuid.get();
  }

  /**
   * Each call returns a fresh builder, and each build of it creates a separate
   * ActivityRetainedComponentImpl with its own lifecycle object, all pointing back to this
   * component.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(appComponent);
  }

  @Override
  public void inject(App app) {
  }

  /**
   * One class serves all 26 app-level bindings, and the id picks the case in get(). A field's id
   * must match a case that returns the field's type; otherwise the unchecked cast passes here and
   * the ClassCastException appears only where the caller uses the value.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponentImpl appComponent;

    public final int id;

    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Cases that call appComponent.provide* reach their dependencies through the other cached
      // fields, so a dependency is built once even when several bindings need it; the remaining
      // cases call static providers that take nothing from this component.
      switch (id) {
        case 0: // UserApi
        return (T) appComponent.provideUserApi();

        case 1: // Retrofit
        return (T) appComponent.provideRetrofit();

        case 2: // Gson
        return (T) GsonProvider.provideGson();

        case 3: // OkHttp client
        return (T) appComponent.provideOkHttpClient();

        case 4: // HttpLoggingInterceptor
        return (T) LoggingInterceptorProvider.provideLoggingInterceptor();

        case 5: // base URL
        return (T) BaseUrlProvider.provideBaseUrl();

        case 6: // debug flag
        return (T) Boolean.valueOf(AppConfig.INSTANCE.provideIsDebug());

        case 7: // test flag
        return (T) Boolean.valueOf(AppConfig.INSTANCE.provideIsTest());

        case 8: // channel
        return (T) ChannelProvider.provideChannel();

        case 9: // device id
        return (T) DeviceIdProvider.provideDeviceId();

        case 10: // version name
        return (T) VersionProvider.provideVersion();

        case 11: // app key
        return (T) AppKeyProvider.provideAppKey();

        case 12: // token
        return (T) TokenProvider.provideToken();

        case 13: // user agent
        return (T) UserAgentProvider.provideUserAgent();

        case 14: // uuid
        return (T) UuidProvider.provideUuid();

        case 15: // timestamp
        return (T) Long.valueOf(AppConfig.INSTANCE.provideTimestamp());

        case 16: // host
        return (T) HostProvider.provideHost();

        case 17: // LawyerApi
        return (T) appComponent.provideLawyerApi();

        case 18: // WebSocketApi
        return (T) MessageApiProvider.provideMessageApi();

        case 19: // ClientService
        return (T) appComponent.provideClientService();

        case 20: // UploadApi
        return (T) appComponent.provideUploadApi();

        case 21: // upload Retrofit
        return (T) appComponent.provideUploadRetrofit();

        case 22: // upload OkHttp client
        return (T) appComponent.provideUploadOkHttpClient();

        case 23: // WeChatAuthService
        return (T) appComponent.provideWeChatAuthService();

        case 24: // WeChat Retrofit
        return (T) appComponent.provideWeChatRetrofit();

        case 25: // WeChat OkHttp client
        return (T) appComponent.provideWeChatOkHttpClient();

        // Reached only by an id outside 0 to 25; initialize assigns ids 0 to 25, so a mis-numbered
        // field would fail on its first get(), not at construction.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds what outlives one activity's configuration changes; its only binding here is the Hilt
   * ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    /**
     * Raw Provider type; getActivityRetainedLifecycle casts its result.
     */
    public javax.inject.Provider lifecycleProvider;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Every ActivityComponentImpl built from this builder shares this retained component and,
      // through it, the root component.
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
    }

    public final void initialize() {
      // Cached, so getActivityRetainedLifecycle returns the same lifecycle object for the life of
      // this retained component.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, 0));
    }

    /**
     * Single-binding form of the dispatcher: id 0 is the only valid id.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Any id other than 0 is an error; initialize only creates id 0.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Creates the lifecycle object; the surrounding DoubleCheck makes this run once per
        // retained component.
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * ViewModelComponentBuilder.build creates one of these per ViewModel request. Its new* methods
   * give each ViewModel fresh repositories while pulling API services from appComponent fields, so
   * two ViewModels never share a repository but do share the same network services.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * The fields are declared in a different order from their ids; initialize holds the id each
     * one gets.
     */
    public javax.inject.Provider<LawyerReputationViewModel> lawyerReputationViewModel;

    public javax.inject.Provider<LawyerViewModel> lawyerViewModel;

    public javax.inject.Provider<LoginViewModel> loginViewModel;

    public javax.inject.Provider<ModifyViewModel> modifyViewModel;

    public javax.inject.Provider<MsgViewModel> msgViewModel;

    public javax.inject.Provider<OrderViewModel> orderViewModel;

    public javax.inject.Provider<SearchMapViewModel> searchMapViewModel;

    public javax.inject.Provider<SetViewModel> setViewModel;

    public javax.inject.Provider<SplashViewModel> splashViewModel;

    public javax.inject.Provider<UserViewModel> userViewModel;

    public javax.inject.Provider<WalletViewModel> walletViewModel;

    public javax.inject.Provider<AccountViewModel> accountViewModel;

    public javax.inject.Provider<ChargeViewModel> chargeViewModel;

    public javax.inject.Provider<ChatViewModel> chatViewModel;

    public javax.inject.Provider<ComplaintViewModel> complaintViewModel;

    public javax.inject.Provider<ConsultingFeesViewModel> consultingFeesViewModel;

    public javax.inject.Provider<ConsultingViewModel> consultingViewModel;

    public javax.inject.Provider<ContractViewModel> contractViewModel;

    public javax.inject.Provider<FileViewModel> fileViewModel;

    public javax.inject.Provider<HelpViewModel> helpViewModel;

    public javax.inject.Provider<HomeViewModel> homeViewModel;

    public javax.inject.Provider<LawyerCertificationViewModel> lawyerCertificationViewModel;

    public javax.inject.Provider<LawyerConsultationAnswerViewModel> lawyerConsultationAnswerViewModel;

    public javax.inject.Provider<LawyerConsultationDetailViewModel> lawyerConsultationDetailViewModel;

    public javax.inject.Provider<LawyerConsultationListViewModel> lawyerConsultationListViewModel;

    public javax.inject.Provider<LawyerContractMyServiceViewModel> lawyerContractMyServiceViewModel;

    public javax.inject.Provider<LawyerContractViewModel> lawyerContractViewModel;

    public javax.inject.Provider<LawyerEarningRankListViewModel> lawyerEarningRankListViewModel;

    public javax.inject.Provider<LawyerInfoViewModel> lawyerInfoViewModel;

    public javax.inject.Provider<LawyerInviteViewModel> lawyerInviteViewModel;

    public javax.inject.Provider<LawyerMainViewModel> lawyerMainViewModel;

    public javax.inject.Provider<LawyerPhoneOrderViewModel> lawyerPhoneOrderViewModel;

    public javax.inject.Provider<LawyerQuestionAnswerViewModel> lawyerQuestionAnswerViewModel;

    public javax.inject.Provider<LawyerQuickReplyViewModel> lawyerQuickReplyViewModel;

    public final ViewModelComponentImpl viewModelComponent = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Both parents are stored before initialize, so the providers it creates see a fully linked
     * component.
     */
    public ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      initialize(savedStateHandleParam);
    }

    /**
     * Two fresh repos: LawyerRepository on clientService, webSocketApi and userApi, and
     * ConsultingRepo on clientService and userApi.
     */
    public final LawyerViewModel newLawyerViewModel() {
      return new LawyerViewModel(newLawyerRepo(), newConsultingRepo());
    }

    /**
     * Goes through appComponent.getLoginRepo rather than building LoginRepo here; the result is
     * still a new repo per ViewModel.
     */
    public final LoginViewModel newLoginViewModel() {
      return new LoginViewModel(appComponent.getLoginRepo());
    }

    /**
     * A new ModifyRepository on each call, wrapping the shared userApi.
     */
    public final ModifyRepository newModifyRepo() {
      return new ModifyRepository(appComponent.userApi.get());
    }

    public final ModifyViewModel newModifyViewModel() {
      return new ModifyViewModel(newModifyRepo());
    }

    /**
     * Takes four app-level services, more than any other repository built here; MsgViewModel and
     * ChatViewModel each call it and each get their own instance.
     */
    public final MsgRepo newMsgRepo() {
      return new MsgRepo(appComponent.userApi.get(), appComponent.webSocketApi.get(), appComponent.clientService.get(),
          appComponent.uploadApi.get());
    }

    public final MsgViewModel newMsgViewModel() {
      return new MsgViewModel(newMsgRepo());
    }

    /**
     * Needs clientService and webSocketApi, but not userApi.
     */
    public final OrderRepository newOrderRepo() {
      return new OrderRepository(appComponent.clientService.get(), appComponent.webSocketApi.get());
    }

    /**
     * OrderViewModel gets a fresh LawyerRepository, separate from the one LawyerViewModel builds.
     */
    public final OrderViewModel newOrderViewModel() {
      return new OrderViewModel(newOrderRepo(), newLawyerRepo());
    }

    /**
     * The Account, Charge, Complaint, Help and Banner repositories each wrap userApi alone.
     */
    public final AccountRepository newAccountRepo() {
      return new AccountRepository(appComponent.userApi.get());
    }

    /**
     * Built on both clientService and userApi, fresh for each SetViewModel.
     */
    public final SetRepository newSetRepo() {
      return new SetRepository(appComponent.clientService.get(), appComponent.userApi.get());
    }

    public final AccountViewModel newAccountViewModel() {
      return new AccountViewModel(newAccountRepo());
    }

    /**
     * SetViewModel gets its own FileUploadRepository. UserViewModel, LawyerInfoViewModel and
     * LawyerCertificationViewModel each build another.
     */
    public final SetViewModel newSetViewModel() {
      return new SetViewModel(newSetRepo(), newUploadRepo());
    }

    /**
     * Builds a BannerRepository on userApi; HomeViewModel and LawyerMainViewModel each get their
     * own through this method.
     */
    public final BannerRepository newCommonRepo() {
      return new BannerRepository(appComponent.userApi.get());
    }

    /**
     * SplashViewModel's only input is a fresh UserInfoRepo from appComponent.
     */
    public final SplashViewModel newSplashViewModel() {
      return new SplashViewModel(appComponent.provideUserInfoRepo());
    }

    public final ChargeRepository newChargeRepo() {
      return new ChargeRepository(appComponent.userApi.get());
    }

    /**
     * LawyerToolViewModel is used by the phone order, question answer and quick reply ViewModels, each
     * with its own instance.
     */
    public final LawyerToolViewModel newLawyerToolRepo() {
      // Each call makes a new instance, but all of them wrap the one cached lawyerApi.
      return new LawyerToolViewModel(appComponent.lawyerApi.get());
    }

    /**
     * A new ChargeRepository for each ChargeViewModel.
     */
    public final ChargeViewModel newChargeViewModel() {
      return new ChargeViewModel(newChargeRepo());
    }

    /**
     * Each FileUploadRepository wraps the cached uploadApi, so uploads from every ViewModel go
     * through the upload Retrofit and its client.
     */
    public final FileUploadRepository newUploadRepo() {
      return new FileUploadRepository(appComponent.uploadApi.get());
    }

    /**
     * Same repository type as MsgViewModel, but a separate instance.
     */
    public final ChatViewModel newChatViewModel() {
      return new ChatViewModel(newMsgRepo());
    }

    /**
     * UserRepository gets clientService and userApi; newUserViewModel pairs it with a
     * FileUploadRepository from newUploadRepo.
     */
    public final UserRepository newUserRepo() {
      return new UserRepository(appComponent.clientService.get(), appComponent.userApi.get());
    }

    public final ComplaintRepository newComplaintRepo() {
      return new ComplaintRepository(appComponent.userApi.get());
    }

    public final UserViewModel newUserViewModel() {
      return new UserViewModel(newUserRepo(), newUploadRepo());
    }

    public final ComplaintViewModel newComplaintViewModel() {
      return new ComplaintViewModel(newComplaintRepo());
    }

    /**
     * The only repository here built on weChatAuthService, so its first call also creates the
     * WeChat client, Retrofit and service if they are not cached yet.
     */
    public final WalletRepository newWalletRepo() {
      return new WalletRepository(appComponent.clientService.get(), appComponent.weChatAuthService.get(), appComponent.userApi.get());
    }

    public final ConsultingFeesRepository newConsultingFeesRepo() {
      return new ConsultingFeesRepository(appComponent.clientService.get(), appComponent.userApi.get());
    }

    /**
     * Combines a fresh WalletRepository with a fresh UserInfoRepo from appComponent.
     */
    public final WalletViewModel newWalletViewModel() {
      return new WalletViewModel(newWalletRepo(), appComponent.provideUserInfoRepo());
    }

    public final ConsultingFeesViewModel newConsultingFeesViewModel() {
      return new ConsultingFeesViewModel(newConsultingFeesRepo());
    }

    /**
     * newLawyerViewModel, newConsultingViewModel and newContractViewModel each call this, so each
     * gets its own ConsultingRepo.
     */
    public final ConsultingRepo newConsultingRepo() {
      return new ConsultingRepo(appComponent.clientService.get(), appComponent.userApi.get());
    }

    public final ConsultingViewModel newConsultingViewModel() {
      return new ConsultingViewModel(newConsultingRepo());
    }

    /**
     * Fully qualified to tell it apart from app.lawyer.contract.ContractRepository, which
     * newLawyerContractRepo builds from lawyerApi and webSocketApi instead.
     */
    public final app.contract.ContractRepository newContractRepo() {
      return new app.contract.ContractRepository(appComponent.clientService.get(), appComponent.userApi.get());
    }

    public final ContractViewModel newContractViewModel() {
      // Three inputs, all new for this ViewModel: a contract repo, a consulting repo and a
      // UserInfoRepo.
      return new ContractViewModel(newContractRepo(), newConsultingRepo(), appComponent.provideUserInfoRepo());
    }

    /**
     * Same construction as newUploadRepo; newFileViewModel calls this one, while the other upload
     * users call newUploadRepo.
     */
    public final FileUploadRepository newFileRepo() {
      return new FileUploadRepository(appComponent.uploadApi.get());
    }

    public final FileViewModel newFileViewModel() {
      return new FileViewModel(newFileRepo());
    }

    public final HelpRepository newHelpRepo() {
      return new HelpRepository(appComponent.userApi.get());
    }

    public final HelpViewModel newHelpViewModel() {
      return new HelpViewModel(newHelpRepo());
    }

    /**
     * Builds a new 34-entry map on each call. Keys are fully qualified ViewModel class names, and
     * values are this component's uncached providers, so a lookup followed by get() creates a new
     * ViewModel. A ViewModel added here also needs an entry in
     * ActivityComponentImpl.getViewModelKeys, which the factory receives together with this
     * component's builder.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getViewModelMap() {
      // Each typed provider is cast to the raw Provider type to fit the Provider<ViewModel> value
      // type; the capacity of 34 matches the number of entries.
      return dagger.internal.MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(34).put("com.xm.shared.module.account.AccountViewModel", (javax.inject.Provider) accountViewModel)
          .put("com.xm.shared.module.charges.ChargeViewModel", (javax.inject.Provider) chargeViewModel)
          .put("com.xm.shared.module.chat.ChatViewModel", (javax.inject.Provider) chatViewModel)
          .put("com.xm.shared.module.complaint.ComplaintViewModel", (javax.inject.Provider) complaintViewModel)
          .put("com.xm.shared.module.consulting_fees.ConsultingFeesViewModel", (javax.inject.Provider) consultingFeesViewModel)
          .put("com.xm.user.main.consulting.ConsultingViewModel", (javax.inject.Provider) consultingViewModel)
          .put("com.xm.user.main.contract.ContractViewModel", (javax.inject.Provider) contractViewModel)
          .put("com.xm.shared.module.file.FileViewModel", (javax.inject.Provider) fileViewModel)
          .put("com.xm.shared.module.help.HelpViewModel", (javax.inject.Provider) helpViewModel)
          .put("com.xm.user.main.home.HomeViewModel", (javax.inject.Provider) homeViewModel)
          .put("com.xm.lawyer.module.certification.LawyerCertificationViewModel", (javax.inject.Provider) lawyerCertificationViewModel)
          .put("com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerViewModel", (javax.inject.Provider) lawyerConsultationAnswerViewModel)
          .put("com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailViewModel", (javax.inject.Provider) lawyerConsultationDetailViewModel)
          .put("com.xm.lawyer.module.consultation.list.LawyerConsultationListViewModel", (javax.inject.Provider) lawyerConsultationListViewModel)
          .put("com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceViewModel", (javax.inject.Provider) lawyerContractMyServiceViewModel)
          .put("com.xm.lawyer.module.contract.LawyerContractViewModel", (javax.inject.Provider) lawyerContractViewModel)
          .put("com.xm.lawyer.module.ranklist.LawyerEarningRankListViewModel", (javax.inject.Provider) lawyerEarningRankListViewModel)
          .put("com.xm.lawyer.module.user.LawyerInfoViewModel", (javax.inject.Provider) lawyerInfoViewModel)
          .put("com.xm.lawyer.module.invite.LawyerInviteViewModel", (javax.inject.Provider) lawyerInviteViewModel)
          .put("com.xm.lawyer.module.main.LawyerMainViewModel", (javax.inject.Provider) lawyerMainViewModel)
          .put("com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderViewModel", (javax.inject.Provider) lawyerPhoneOrderViewModel)
          .put("com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerViewModel", (javax.inject.Provider) lawyerQuestionAnswerViewModel)
          .put("com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyViewModel", (javax.inject.Provider) lawyerQuickReplyViewModel)
          .put("com.xm.lawyer.module.reputation.LawyerReputationViewModel", (javax.inject.Provider) lawyerReputationViewModel)
          .put("com.xm.user.main.lawyer.LawyerViewModel", (javax.inject.Provider) lawyerViewModel)
          .put("com.xm.shared.module.login.LoginViewModel", (javax.inject.Provider) loginViewModel)
          .put("com.xm.shared.module.modify.ModifyViewModel", (javax.inject.Provider) modifyViewModel)
          .put("com.xm.shared.module.msg.MsgViewModel", (javax.inject.Provider) msgViewModel)
          .put("com.xm.user.main.order.OrderViewModel", (javax.inject.Provider) orderViewModel)
          .put("com.xm.shared.module.map.SearchMapViewModel", (javax.inject.Provider) searchMapViewModel)
          .put("com.xm.user.main.set.SetViewModel", (javax.inject.Provider) setViewModel)
          .put("com.xm.shared.module.splash.SplashViewModel", (javax.inject.Provider) splashViewModel)
          .put("com.xm.user.main.user.UserViewModel", (javax.inject.Provider) userViewModel)
          .put("com.xm.shared.module.bind.WalletViewModel", (javax.inject.Provider) walletViewModel).build();
    }

    /**
     * HomeRepository takes clientService and userApi.
     */
    public final HomeRepository newHomeRepo() {
      return new HomeRepository(appComponent.clientService.get(), appComponent.userApi.get());
    }

    /**
     * Besides its own HomeRepository, HomeViewModel gets a fresh UserInfoRepo and BannerRepository.
     * LawyerMainViewModel builds its own BannerRepository the same way.
     */
    public final HomeViewModel newHomeViewModel() {
      return new HomeViewModel(newHomeRepo(), appComponent.provideUserInfoRepo(), newCommonRepo());
    }

    /**
     * These providers are assigned directly, not passed through dagger.internal.DoubleCheck.provider as the app-level fields
     * are. Every get() runs the matching new* method again. Ids run 0 to 33 in the same
     * alphabetical order as the map entries.
     */
    public final void initialize(SavedStateHandle savedStateHandleParam) {
      // Each provider receives this viewModelComponent, so its get() calls back into this
      // instance's new* methods. Example: homeViewModel.get() takes id 9 and runs
      // newHomeViewModel, which builds a HomeRepository, a UserInfoRepo and a BannerRepository;
      // the services they read come from appComponent caches, so Retrofit and the clients are
      // created only if no earlier caller has made them.
      this.accountViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
      this.chargeViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
      this.chatViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
      this.complaintViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
      this.consultingFeesViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
      this.consultingViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 5);
      this.contractViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 6);
      this.fileViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 7);
      this.helpViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 8);
      this.homeViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 9);
      this.lawyerCertificationViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 10);
      this.lawyerConsultationAnswerViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 11);
      this.lawyerConsultationDetailViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 12);
      this.lawyerConsultationListViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 13);
      this.lawyerContractMyServiceViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 14);
      this.lawyerContractViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 15);
      this.lawyerEarningRankListViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 16);
      this.lawyerInfoViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 17);
      this.lawyerInviteViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 18);
      this.lawyerMainViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 19);
      this.lawyerPhoneOrderViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 20);
      this.lawyerQuestionAnswerViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 21);
      this.lawyerQuickReplyViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 22);
      this.lawyerReputationViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 23);
      this.lawyerViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 24);
      this.loginViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 25);
      this.modifyViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 26);
      this.msgViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 27);
      this.orderViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 28);
      this.searchMapViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 29);
      this.setViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 30);
      this.splashViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 31);
      this.userViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 32);
      this.walletViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 33);
    }

    /**
     * Wraps lawyerApi only.
     */
    public final CertificationRepo newCertificationRepo() {
      return new CertificationRepo(appComponent.lawyerApi.get());
    }

    /**
     * Three inputs, all new for this ViewModel: the certification repo, a LawyerConsultationRepo
     * and a FileUploadRepository.
     */
    public final LawyerCertificationViewModel newLawyerCertificationViewModel() {
      return new LawyerCertificationViewModel(newCertificationRepo(), newLawyerConsultationRepo(), newUploadRepo());
    }

    public final LawyerConsultationAnswerViewModel newLawyerConsultationAnswerViewModel() {
      return new LawyerConsultationAnswerViewModel(newLawyerConsultationRepo());
    }

    public final LawyerConsultationDetailViewModel newLawyerConsultationDetailViewModel() {
      return new LawyerConsultationDetailViewModel(newLawyerConsultationRepo());
    }

    public final LawyerConsultationListViewModel newLawyerConsultationListViewModel() {
      return new LawyerConsultationListViewModel(newLawyerConsultationRepo());
    }

    /**
     * Built on lawyerApi and userApi. The certification, answer, detail, list and question-answer
     * builders each call it, so none of those ViewModels share an instance.
     */
    public final LawyerConsultationRepo newLawyerConsultationRepo() {
      return new LawyerConsultationRepo(appComponent.lawyerApi.get(), appComponent.userApi.get());
    }

    public final LawyerContractMyServiceViewModel newLawyerContractMyServiceViewModel() {
      return new LawyerContractMyServiceViewModel(newLawyerContractRepo());
    }

    /**
     * Same construction as ActivityComponentImpl.newLawyerContractRepo, but the two components
     * build their instances independently; LawyerContractViewModel and
     * LawyerContractMyServiceViewModel each get one from here.
     */
    public final app.lawyer.contract.ContractRepository newLawyerContractRepo() {
      return new app.lawyer.contract.ContractRepository(appComponent.lawyerApi.get(), appComponent.webSocketApi.get());
    }

    public final LawyerContractViewModel newLawyerContractViewModel() {
      return new LawyerContractViewModel(newLawyerContractRepo());
    }

    /**
     * Wraps lawyerApi and becomes the sole input of LawyerEarningRankListViewModel.
     */
    public final LawyerEarningRankListViewModel2 newEarningRankListRepo() {
      return new LawyerEarningRankListViewModel2(appComponent.lawyerApi.get());
    }

    public final LawyerEarningRankListViewModel newLawyerEarningRankListViewModel() {
      return new LawyerEarningRankListViewModel(newEarningRankListRepo());
    }

    /**
     * Built on clientService and userApi; newLawyerInfoViewModel pairs it with a
     * FileUploadRepository.
     */
    public final LawyerInfoViewModel2 newLawyerInfoRepo() {
      return new LawyerInfoViewModel2(appComponent.clientService.get(), appComponent.userApi.get());
    }

    public final LawyerInfoViewModel newLawyerInfoViewModel() {
      return new LawyerInfoViewModel(newLawyerInfoRepo(), newUploadRepo());
    }

    public final InviteRepository newInviteRepo() {
      return new InviteRepository(appComponent.lawyerApi.get());
    }

    public final LawyerInviteViewModel newLawyerInviteViewModel() {
      return new LawyerInviteViewModel(newInviteRepo());
    }

    /**
     * Takes userApi and lawyerApi, in that order.
     */
    public final LawyerMainViewModel2 newLawyerMainRepo() {
      return new LawyerMainViewModel2(appComponent.userApi.get(), appComponent.lawyerApi.get());
    }

    /**
     * Pulls repos from three sources: its own main repo, a fresh BannerRepository, and UserInfoRepo from
     * appComponent.
     */
    public final LawyerMainViewModel newLawyerMainViewModel() {
      return new LawyerMainViewModel(newLawyerMainRepo(), newCommonRepo(), appComponent.provideUserInfoRepo());
    }

    public final LawyerPhoneOrderViewModel newLawyerPhoneOrderViewModel() {
      return new LawyerPhoneOrderViewModel(newLawyerToolRepo());
    }

    /**
     * Combines a fresh LawyerConsultationRepo with a fresh LawyerToolViewModel from
     * newLawyerToolRepo.
     */
    public final LawyerQuestionAnswerViewModel newLawyerQuestionAnswerViewModel() {
      return new LawyerQuestionAnswerViewModel(newLawyerConsultationRepo(), newLawyerToolRepo());
    }

    public final LawyerQuickReplyViewModel newLawyerQuickReplyViewModel() {
      return new LawyerQuickReplyViewModel(newLawyerToolRepo());
    }

    /**
     * LawyerRepository is the only repo here needing clientService, webSocketApi and userApi together.
     */
    public final LawyerRepository newLawyerRepo() {
      return new LawyerRepository(appComponent.clientService.get(), appComponent.webSocketApi.get(), appComponent.userApi.get());
    }

    public final LawyerReputationRepo newLawyerReputationRepo() {
      return new LawyerReputationRepo(appComponent.lawyerApi.get());
    }

    public final LawyerReputationViewModel newLawyerReputationViewModel() {
      return new LawyerReputationViewModel(newLawyerReputationRepo());
    }

    /**
     * Per-ViewModel-component dispatcher. Unlike the app-level one, its results are never cached,
     * so each get() builds a new ViewModel and all its repositories.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl viewModelComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The chosen ViewModel depends only on id; most cases delegate to a new* method of
        // viewModelComponent.
        switch (id) {
          case 0: // AccountViewModel
          return (T) viewModelComponent.newAccountViewModel();

          case 1: // ChargeViewModel
          return (T) viewModelComponent.newChargeViewModel();

          case 2: // ChatViewModel
          return (T) viewModelComponent.newChatViewModel();

          case 3: // ComplaintViewModel
          return (T) viewModelComponent.newComplaintViewModel();

          case 4: // ConsultingFeesViewModel
          return (T) viewModelComponent.newConsultingFeesViewModel();

          case 5: // ConsultingViewModel
          return (T) viewModelComponent.newConsultingViewModel();

          case 6: // ContractViewModel
          return (T) viewModelComponent.newContractViewModel();

          case 7: // FileViewModel
          return (T) viewModelComponent.newFileViewModel();

          case 8: // HelpViewModel
          return (T) viewModelComponent.newHelpViewModel();

          case 9: // HomeViewModel
          return (T) viewModelComponent.newHomeViewModel();

          case 10: // LawyerCertificationViewModel
          return (T) viewModelComponent.newLawyerCertificationViewModel();

          case 11: // LawyerConsultationAnswerViewModel
          return (T) viewModelComponent.newLawyerConsultationAnswerViewModel();

          case 12: // LawyerConsultationDetailViewModel
          return (T) viewModelComponent.newLawyerConsultationDetailViewModel();

          case 13: // LawyerConsultationListViewModel
          return (T) viewModelComponent.newLawyerConsultationListViewModel();

          case 14: // LawyerContractMyServiceViewModel
          return (T) viewModelComponent.newLawyerContractMyServiceViewModel();

          case 15: // LawyerContractViewModel
          return (T) viewModelComponent.newLawyerContractViewModel();

          case 16: // LawyerEarningRankListViewModel
          return (T) viewModelComponent.newLawyerEarningRankListViewModel();

          case 17: // LawyerInfoViewModel
          return (T) viewModelComponent.newLawyerInfoViewModel();

          case 18: // LawyerInviteViewModel
          return (T) viewModelComponent.newLawyerInviteViewModel();

          case 19: // LawyerMainViewModel
          return (T) viewModelComponent.newLawyerMainViewModel();

          case 20: // LawyerPhoneOrderViewModel
          return (T) viewModelComponent.newLawyerPhoneOrderViewModel();

          case 21: // LawyerQuestionAnswerViewModel
          return (T) viewModelComponent.newLawyerQuestionAnswerViewModel();

          case 22: // LawyerQuickReplyViewModel
          return (T) viewModelComponent.newLawyerQuickReplyViewModel();

          case 23: // LawyerReputationViewModel
          return (T) viewModelComponent.newLawyerReputationViewModel();

          case 24: // LawyerViewModel
          return (T) viewModelComponent.newLawyerViewModel();

          case 25: // LoginViewModel
          return (T) viewModelComponent.newLoginViewModel();

          case 26: // ModifyViewModel
          return (T) viewModelComponent.newModifyViewModel();

          case 27: // MsgViewModel
          return (T) viewModelComponent.newMsgViewModel();

          case 28: // OrderViewModel
          return (T) viewModelComponent.newOrderViewModel();

          case 29: // SearchMapViewModel
          // SearchMapViewModel is the only ViewModel here built with no inputs, so it is
          // constructed directly.
          return (T) new SearchMapViewModel();

          case 30: // SetViewModel
          return (T) viewModelComponent.newSetViewModel();

          case 31: // SplashViewModel
          return (T) viewModelComponent.newSplashViewModel();

          case 32: // UserViewModel
          return (T) viewModelComponent.newUserViewModel();

          case 33: // WalletViewModel
          return (T) viewModelComponent.newWalletViewModel();

          // Any id outside 0 to 33 lands here; initialize creates none, so reaching this means a
          // field was wired with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity. Supplies the ViewModel factory, a cached ApiHelper and the member injection
   * for LawyerMainActivity, and is the parent of that activity's fragment components.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    /**
     * Cached per activity component, so each activity gets one ApiHelper, and all of them share
     * appComponent.userApi.
     */
    public javax.inject.Provider<ApiHelper> apiHelper;

    public final ActivityComponentImpl activityComponent = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      initialize(activityParam);
    }

    /**
     * Built on the shared userApi. The apiHelper field routes through dagger.internal.DoubleCheck.provider like the app-level
     * providers.
     */
    public final ApiHelper provideApiHelper() {
      return ApiHelperProvider.provideApiHelper(appComponent.userApi.get());
    }

    /**
     * Returns the same ApiHelper on every call for this activity.
     */
    @Override
    public ApiHelper getApiHelper() {
      return apiHelper.get();
    }

    /**
     * Each call assembles a new factory from the Application taken out of
     * appComponent.applicationModule, a freshly built key set, and a new ViewModelComponentBuilder
     * tied to this activity's retained component. Hilt uses the key set to decide which ViewModel
     * classes it creates through ViewModelComponentImpl.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), getViewModelKeys(),
          new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    /**
     * Forwards to injectMainActivity; it is the only inject method in this component that sets
     * anything on its argument.
     */
    @Override
    public void injectLawyerMainActivity(LawyerMainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Passes this activity component along, so every fragment component built from it sends
     * ViewModel factory requests back here.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * A new ContractHelper with a new app.lawyer.contract.ContractRepository for each injected LawyerMainActivity.
     */
    public final LawyerDocumentLoader newContractHelper() {
      // Uses this component's own newLawyerContractRepo, not the method of the same name in
      // ViewModelComponentImpl.
      return new LawyerDocumentLoader(newLawyerContractRepo());
    }

    /**
     * A new set of 34 keys on each call, one per ViewModel in getViewModelMap and listed in the
     * same order. Each key comes from a separate provider class, so a ViewModel that is renamed or
     * added needs this set and that map kept in step.
     */
    public Set<String> getViewModelKeys() {
      return dagger.internal.SetBuilder.<String>newSetBuilder(34).add(AccountViewModelKey.key()).add(ChargeViewModelProvider.getName())
          .add(ChatViewModelProvider.getName()).add(ComplaintViewModelProvider.getName())
          .add(ConsultingFeesViewModelProvider.getName()).add(ConsultingViewModelProvider.getViewModelName())
          .add(ContractViewModelProvider.getViewModelName()).add(FileViewModelProvider.getName()).add(HelpViewModelProvider.getName())
          .add(HomeViewModelProvider.getViewModelName()).add(ViewModelKeyProvider.getKey())
          .add(ConsultationAnswerViewModelKey.getViewModelKey()).add(ConsultationDetailViewModelKey.getViewModelKey())
          .add(ConsultationListViewModelKey.getViewModelKey()).add(MyServiceViewModelKey.getViewModelKey())
          .add(ContractViewModelKey.getViewModelKey()).add(LawyerEarningRankListViewModelKeyProvider.getKey())
          .add(LawyerInfoViewModelKeyProvider.getKey()).add(InviteViewModelKey.getViewModelKey())
          .add(LawyerMainViewModelKeyProvider.getKey()).add(LawyerPhoneOrderViewModelKeyProvider.getKey())
          .add(LawyerQuestionAnswerViewModelKeyProvider.getKey()).add(QuickReplyViewModelProvider.getViewModelName())
          .add(LawyerReputationViewModelKeyProvider.getKey()).add(LawyerViewModelProvider.viewModelName())
          .add(LoginViewModelProvider.getName()).add(ModifyViewModelKeyProvider.getViewModelKey()).add(MsgViewModelKeyProvider.getViewModelKey())
          .add(OrderViewModelProvider.viewModelName()).add(SearchMapViewModelKeyProvider.getViewModelKey()).add(SetViewModelProvider.viewModelName())
          .add(SplashViewModelKeyProvider.getViewModelKey()).add(UserViewModelProvider.viewModelName()).add(WalletViewModelKey.key()).build();
    }

    /**
     * Wrapped with DoubleCheck, so provideApiHelper runs once per activity component.
     */
    public final void initialize(Activity activityParam) {
      this.apiHelper = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 0));
    }

    /**
     * Hands the activity to LawyerMainPresenterBinder along with a new LawyerDocumentLoader, then
     * returns the same instance.
     */
    public final LawyerMainActivity injectMainActivity(LawyerMainActivity instance) {
      LawyerMainPresenterBinder.injectPresenter(instance, newContractHelper());
      return instance;
    }

    /**
     * Same construction as ViewModelComponentImpl.newLawyerContractRepo; here only
     * newContractHelper calls it.
     */
    public final app.lawyer.contract.ContractRepository newLawyerContractRepo() {
      return new app.lawyer.contract.ContractRepository(appComponent.lawyerApi.get(), appComponent.webSocketApi.get());
    }

    @Override
    public void injectOrderContractActivity(OrderContractActivity activity) {
    }

    @Override
    public void injectLawyerConsultationAnswerActivity(LawyerConsultationAnswerActivity activity) {
    }

    @Override
    public void injectBindAccountActivity(BindAccountActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity activity) {
    }

    @Override
    public void injectLawyerInfoActivity(LawyerInfoActivity activity) {
    }

    @Override
    public void injectComplaintActivity(ComplaintActivity activity) {
    }

    @Override
    public void injectMyWalletActivity(MyWalletActivity activity) {
    }

    @Override
    public void injectMyCollectLawyerActivity(MyCollectLawyerActivity activity) {
    }

    @Override
    public void injectLawyerMyWalletActivity(com.xm.lawyer.module.wallet.MyWalletActivity activity) {
    }

    @Override
    public void injectLawyerConsultationListActivity(LawyerConsultationListActivity activity) {
    }

    @Override
    public void injectLawyerInviteActivity(LawyerInviteActivity activity) {
    }

    @Override
    public void injectContractTemplateActivity(ContractTemplateActivity activity) {
    }

    @Override
    public void injectMyContractActivity(MyContractActivity activity) {
    }

    @Override
    public void injectCancellationAccountActivity(CancellationAccountActivity activity) {
    }

    @Override
    public void injectLawyerAnswerListActivity(LawyerAnswerListActivity activity) {
    }

    @Override
    public void injectModifyIntroductionActivity(ModifyIntroductionActivity activity) {
    }

    @Override
    public void injectMyConsultingActivity(MyConsultingActivity activity) {
    }

    @Override
    public void injectLawyerAnswerDetailsActivity(LawyerAnswerDetailsActivity activity) {
    }

    @Override
    public void injectLawyerEarningRankListActivity(LawyerEarningRankListActivity activity) {
    }

    @Override
    public void injectChatCaseDetailsActivity(ChatCaseDetailsActivity activity) {
    }

    @Override
    public void injectConsultingSelectedActivity(ConsultingSelectedActivity activity) {
    }

    @Override
    public void injectHelpCenterActivity(HelpCenterActivity activity) {
    }

    @Override
    public void injectLawyerConsultationDetailActivity(LawyerConsultationDetailActivity activity) {
    }

    @Override
    public void injectFileShareActivity(FileShareActivity activity) {
    }

    @Override
    public void injectConsultingAllActivity(ConsultingAllActivity activity) {
    }

    @Override
    public void injectConsultingPostActivity(ConsultingPostActivity activity) {
    }

    @Override
    public void injectContractDetailsActivity(ContractDetailsActivity activity) {
    }

    @Override
    public void injectOrderCallActivity(OrderCallActivity activity) {
    }

    @Override
    public void injectLawyerQuickReplyActivity(LawyerQuickReplyActivity activity) {
    }

    @Override
    public void injectModifyPhoneActivity(ModifyPhoneActivity activity) {
    }

    @Override
    public void injectChatActivity(ChatActivity activity) {
    }

    @Override
    public void injectServiceNoActivity(ServiceNoActivity activity) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity activity) {
    }

    @Override
    public void injectLawyerContractActivity(LawyerContractActivity activity) {
    }

    @Override
    public void injectLawyerCertificationActivity(LawyerCertificationActivity activity) {
    }

    @Override
    public void injectWriteWordActivity(WriteWordActivity activity) {
    }

    @Override
    public void injectLawyerServiceActivity(LawyerServiceActivity activity) {
    }

    @Override
    public void injectAdditionalQuestionsActivity(AdditionalQuestionsActivity activity) {
    }

    @Override
    public void injectLawyerDetailsActivity(LawyerDetailsActivity activity) {
    }

    @Override
    public void injectLawyerCallEvaluateActivity(LawyerCallEvaluateActivity activity) {
    }

    @Override
    public void injectSystemMsgActivity(SystemMsgActivity activity) {
    }

    @Override
    public void injectLawyerReputationActivity(LawyerReputationActivity activity) {
    }

    @Override
    public void injectConsultingDetailsActivity(ConsultingDetailsActivity activity) {
    }

    @Override
    public void injectWalletListActivity(WalletListActivity activity) {
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity activity) {
    }

    @Override
    public void injectModifyNickNameActivity(ModifyNickNameActivity activity) {
    }

    @Override
    public void injectMySetActivity(MySetActivity activity) {
    }

    @Override
    public void injectConsultingFeesActivity(ConsultingFeesActivity activity) {
    }

    @Override
    public void injectLawyerServiceRemainingActivity(LawyerServiceRemainingActivity activity) {
    }

    @Override
    public void injectAddRewardActivity(AddRewardActivity activity) {
    }

    @Override
    public void injectAnswerDetailsActivity(AnswerDetailsActivity activity) {
    }

    @Override
    public void injectFileDownloadActivity(FileDownloadActivity activity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
    }

    @Override
    public void injectLawyerQuestionAnswerActivity(LawyerQuestionAnswerActivity activity) {
    }

    @Override
    public void injectLawyerPhoneOrderActivity(LawyerPhoneOrderActivity activity) {
    }

    @Override
    public void injectOrderVSActivity(OrderVSActivity activity) {
    }

    @Override
    public void injectRecommendLawyerActivity(RecommendLawyerActivity activity) {
    }

    @Override
    public void injectMyOrderActivity(MyOrderActivity activity) {
    }

    @Override
    public void injectChargeActivity(ChargeActivity activity) {
    }

    @Override
    public void injectSearchMapActivity(SearchMapActivity activity) {
    }

    @Override
    public void injectLawyerContractMyServiceActivity(LawyerContractMyServiceActivity activity) {
    }

    @Override
    public void injectWalletListDetailsActivity(WalletListDetailsActivity activity) {
    }

    @Override
    public void injectMainUserActivity(MainUserActivity activity) {
    }

    @Override
    public void injectFileOtherActivity(FileOtherActivity activity) {
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity activity) {
    }

    @Override
    public void injectContractDocumentsActivity(ContractDocumentsActivity activity) {
    }

    @Override
    public void injectLawyerCallActivity(LawyerCallActivity activity) {
    }

    /**
     * Dispatcher with a single binding: id 0 produces the ApiHelper.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ActivityComponentImpl activityComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // initialize uses only id 0, so any other id is an error.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Calls back into the owning activity component; the DoubleCheck wrapper around this
        // provider keeps the result.
        return (T) activityComponent.provideApiHelper();
      }
    }
  }

  /**
   * Fragment-level component with no bindings of its own; it routes ViewModel creation through its
   * parent activity component.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    public final FragmentComponentImpl fragmentComponent = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Delegates, so a fragment's ViewModels are built from the same retained component and the
     * same keys as its activity's.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      return activityComponent.getViewModelFactories();
    }

    @Override
    public void injectChatFragment(ChatFragment fragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment fragment) {
    }
  }

  /**
   * Collects the SavedStateHandle for one ViewModelComponentImpl. Call savedStateHandle() before build().
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Null until savedStateHandle() is called; while it is null, build() throws
     * IllegalStateException.
     */
    public SavedStateHandle savedStateHandle;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Each call makes a separate ViewModelComponentImpl from the stored handle, so the builder can
     * serve one ViewModel request at a time.
     */
    @Override
    public ViewModelComponent build() {
      // Checks the handle stored by savedStateHandle(). If savedStateHandle() was never called, the field is still null at this
      // point.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Passes the two parents from construction, so the ViewModel component reads the same
      // app-level caches as the activity that created this builder.
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }

    /**
     * Returns this builder so that savedStateHandle(handle).build() can be chained.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at once with NullPointerException, so a bad handle fails here rather than at
      // build().
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }
  }

  /**
   * Same shape as ViewModelComponentBuilder but holding the Fragment: fragment() must run before
   * build().
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * Null until fragment() is called.
     */
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponent build() {
      // Checks the fragment stored by fragment(). If fragment() was never called, the field is still null here.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build yields a new FragmentComponentImpl tied to the activity component that created
      // this builder.
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is rejected immediately, not deferred to build().
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Collects the Activity for one ActivityComponentImpl. Call activity() before build().
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Null until activity() is called; build() throws IllegalStateException while it is.
     */
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Null is rejected here with NullPointerException rather than at build().
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Checks the activity stored by activity(). If activity() was never called, the field is still null here.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityComponentImpl per build, and so a new cached ApiHelper per activity
      // component.
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Needs no argument; build can run at once and returns a new retained component each time.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Its constructor wires a cached lifecycle provider, so each retained component has exactly
      // one lifecycle object.
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * Root builder: set the module with module(), then call build().
   */
  public static final class Builder {
    /**
     * Null until module() is called.
     */
    public dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

    public Builder() {
    }

    public Builder module(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
      // Rejects a null module right away.
      this.applicationModule = dagger.internal.Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if module() was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(applicationModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Each build creates an independent graph: two components from the same builder would each
      // hold their own Retrofit instances, clients and cached config values.
      return new AppComponentImpl(applicationModule);
    }
  }
}
