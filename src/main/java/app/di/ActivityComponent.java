/*
 * Declares, in one abstract class, the injection methods and entry points that the activities get
 * from the activity component. The concrete component implements the abstract inject methods, and
 * the forwarding methods at the end let other method names reach them, so the injection for each
 * activity is written once. It also hands out ApiHelper and the view-model factories, and the
 * builder Hilt uses for the components of the activity's fragments.
 */
package app.di;

import com.xm.lawyer.module.certification.LawyerCertificationActivity;
import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerActivity;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity;
import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity;
import com.xm.lawyer.module.contract.LawyerContractActivity;
import com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceActivity;
import com.xm.lawyer.module.invite.LawyerInviteActivity;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity;
import com.xm.lawyer.module.reputation.LawyerReputationActivity;
import com.xm.lawyer.module.user.LawyerInfoActivity;
import com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderActivity;
import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerActivity;
import com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyActivity;
import com.xm.shared.module.account.CancellationAccountActivity;
import com.xm.shared.module.bind.BindAccountActivity;
import com.xm.shared.module.bind.RechargeActivity;
import com.xm.shared.module.bind.WalletListActivity;
import com.xm.shared.module.bind.WalletListDetailsActivity;
import com.xm.shared.module.bind.WithdrawalActivity;
import com.xm.shared.module.charges.ChargeActivity;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.chat.ChatCaseDetailsActivity;
import com.xm.shared.module.complaint.ComplaintActivity;
import com.xm.shared.module.consulting_fees.ConsultingFeesActivity;
import com.xm.shared.module.file.FileDownloadActivity;
import com.xm.shared.module.file.FileOtherActivity;
import com.xm.shared.module.file.FileShareActivity;
import com.xm.shared.module.help.FeedBackActivity;
import com.xm.shared.module.help.HelpCenterActivity;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.map.SearchMapActivity;
import com.xm.shared.module.modify.ModifyIntroductionActivity;
import com.xm.shared.module.modify.ModifyNickNameActivity;
import com.xm.shared.module.modify.ModifyPhoneActivity;
import com.xm.shared.module.msg.SystemMsgActivity;
import com.xm.shared.module.service_no.ServiceNoActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.consulting.AddRewardActivity;
import com.xm.user.main.consulting.AdditionalQuestionsActivity;
import com.xm.user.main.consulting.AnswerDetailsActivity;
import com.xm.user.main.consulting.ConsultingAllActivity;
import com.xm.user.main.consulting.ConsultingDetailsActivity;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.consulting.ConsultingSelectedActivity;
import com.xm.user.main.consulting.MyConsultingActivity;
import com.xm.user.main.contract.ContractDetailsActivity;
import com.xm.user.main.contract.ContractDocumentsActivity;
import com.xm.user.main.contract.ContractTemplateActivity;
import com.xm.user.main.contract.MyContractActivity;
import com.xm.user.main.contract.WriteWordActivity;
import com.xm.user.main.lawyer.LawyerAnswerDetailsActivity;
import com.xm.user.main.lawyer.LawyerAnswerListActivity;
import com.xm.user.main.lawyer.LawyerCallActivity;
import com.xm.user.main.lawyer.LawyerCallEvaluateActivity;
import com.xm.user.main.lawyer.LawyerDetailsActivity;
import com.xm.user.main.lawyer.LawyerServiceActivity;
import com.xm.user.main.lawyer.LawyerServiceRemainingActivity;
import com.xm.user.main.lawyer.MyCollectLawyerActivity;
import com.xm.user.main.lawyer.RecommendLawyerActivity;
import com.xm.user.main.order.MyOrderActivity;
import com.xm.user.main.order.OrderCallActivity;
import com.xm.user.main.order.OrderContractActivity;
import com.xm.user.main.order.OrderVSActivity;
import com.xm.user.main.set.MySetActivity;
import com.xm.user.main.user.UserInfoActivity;
import com.xm.user.main.wallet.MyWalletActivity;
import app.charges.ContextHelper;
import app.chat.ChatActivityComponent;
import app.chat.ChatCaseDetailsActivityComponent;
import app.complaint.ComplaintInjector;
import app.consulting.AddRewardCallback;
import app.consulting.AdditionalQuestionsCallback;
import app.consulting.AnswerDetailsCallback;
import app.consulting.ConsultingAllCallback;
import app.consulting.ConsultingDetailsCallback;
import app.consulting.ConsultingPostCallback;
import app.consulting.ConsultingSelectedCallback;
import app.consulting.MyConsultingCallback;
import app.consulting2.ConsultingFeesInjector;
import app.contract.ContractDetailsCallback;
import app.contract.ContractDocumentsCallback;
import app.contract.ContractTemplateCallback;
import app.contract.MyContractCallback;
import app.contract.WriteWordCallback;
import app.core.user.module.set.MySetActivityInjector;
import app.core.user.module.user.UserInfoActivityInjector;
import app.feature.shared.module.common.ApiHelper;
import app.file.FileDownloadInjector;
import app.file.FileOtherInjector;
import app.file.FileShareInjector;
import app.lawyer.consultation.answer.ConsultationAnswerInjector;
import app.lawyer.consultation.detail.ConsultationDetailInjector;
import app.lawyer.consultation.list.ConsultationListInjector;
import app.lawyer.contract.ContractInjector;
import app.lawyer.contract.myservice.MyServiceInjector;
import app.lawyer.invite.InviteInjector;
import app.lawyer.main.LawyerMainInjector;
import app.lawyer.ranklist.LawyerEarningRankListInjector;
import app.lawyer.reputation.LawyerReputationInjector;
import app.lawyer.user.LawyerInfoInjector;
import app.login.LoginInjector;
import app.msg.SystemMsgInjector;
import app.serviceno.ServiceNoInjector;
import app.splash.SplashInjector;
import app.user.main.MainUserCallback;
import app.wallet2.BindAccountNavigator;
import app.wallet2.RechargeNavigator;
import app.wallet2.WalletListDetailsNavigator;
import app.wallet2.WalletListNavigator;
import app.wallet2.WithdrawalNavigator;
import g.s.d.lawyer.LawyerAnswerDetailsListener;
import g.s.d.lawyer.LawyerAnswerListListener;
import g.s.d.lawyer.LawyerCallEvaluateListener;
import g.s.d.lawyer.LawyerCallListener;
import g.s.d.lawyer.LawyerDetailsListener;
import g.s.d.lawyer.LawyerServiceListener;
import g.s.d.lawyer.LawyerServiceRemainingListener;
import g.s.d.lawyer.MyCollectLawyerListener;
import g.s.d.lawyer.RecommendLawyerListener;
import g.s.d.order.MyOrderListener;
import g.s.d.order.OrderCallListener;
import g.s.d.order.OrderContractListener;
import g.s.d.order.OrderVSListener;
import g.s.d.wallet.MyWalletListener;
import app.account.CancellationAccountNavigator;
import app.help.FeedBackActivityInjector;
import app.help.HelpCenterActivityInjector;
import app.lawyer.certification.LawyerCertificationActivityInjector;
import app.lawyer.user.tool.phoneorder.LawyerPhoneOrderInjector;
import app.lawyer.user.tool.questionanswer.LawyerQuestionAnswerInjector;
import app.modify.ModifyIntroductionInjector;
import app.modify.ModifyNickNameInjector;
import app.modify.ModifyPhoneInjector;
import app.lawyer.quickreply.QuickReplyComponent;
import app.searchmap.SearchMapInjector;
import app.wallet.WalletComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity component (AppComponentImpl.ActivityComponentImpl): the entry points the
 * hilt runtime and the Hilt_ activities cast the activity component to. Where an injector names its
 * method differently from the component, the call is handed on to the component's inject method.
 */
public abstract class ActivityComponent implements GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ContextHelper,
        ChatActivityComponent,
        ChatCaseDetailsActivityComponent,
        ComplaintInjector,
        AddRewardCallback,
        AdditionalQuestionsCallback,
        AnswerDetailsCallback,
        ConsultingAllCallback,
        ConsultingDetailsCallback,
        ConsultingPostCallback,
        ConsultingSelectedCallback,
        MyConsultingCallback,
        ConsultingFeesInjector,
        ContractDetailsCallback,
        ContractDocumentsCallback,
        ContractTemplateCallback,
        MyContractCallback,
        WriteWordCallback,
        MySetActivityInjector,
        UserInfoActivityInjector,
        FileDownloadInjector,
        FileOtherInjector,
        FileShareInjector,
        ConsultationAnswerInjector,
        ConsultationDetailInjector,
        ConsultationListInjector,
        ContractInjector,
        MyServiceInjector,
        InviteInjector,
        LawyerMainInjector,
        LawyerEarningRankListInjector,
        LawyerReputationInjector,
        LawyerInfoInjector,
        LoginInjector,
        SystemMsgInjector,
        ServiceNoInjector,
        SplashInjector,
        MainUserCallback,
        BindAccountNavigator,
        RechargeNavigator,
        WalletListDetailsNavigator,
        WalletListNavigator,
        WithdrawalNavigator,
        LawyerAnswerDetailsListener,
        LawyerAnswerListListener,
        LawyerCallEvaluateListener,
        LawyerCallListener,
        LawyerDetailsListener,
        LawyerServiceListener,
        LawyerServiceRemainingListener,
        MyCollectLawyerListener,
        RecommendLawyerListener,
        MyOrderListener,
        OrderCallListener,
        OrderContractListener,
        OrderVSListener,
        MyWalletListener,
        CancellationAccountNavigator,
        FeedBackActivityInjector,
        HelpCenterActivityInjector,
        LawyerCertificationActivityInjector,
        LawyerPhoneOrderInjector,
        LawyerQuestionAnswerInjector,
        ModifyIntroductionInjector,
        ModifyNickNameInjector,
        ModifyPhoneInjector,
        QuickReplyComponent,
        SearchMapInjector,
        WalletComponent {

    // Lets any holder of the component read ApiHelper directly, without member injection.
    public abstract ApiHelper getApiHelper();

    // Implemented by the concrete component; getHiltInternalFactoryFactory below is its caller
    // here.
    public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

    // Hilt's FragmentComponentManager calls this to build the component of each fragment in the
    // activity, which makes fragment components children of this one.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Hilt looks up view-model factories under this name; forwarding leaves one abstract method
    // for the concrete component to implement and lets Hilt view models be created in these
    // activities.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getViewModelFactories();
    }

    // Each abstract inject method fills the injected members of one activity type and is
    // implemented by the concrete component; renaming one also breaks any forwarding method below
    // that calls it.
    public abstract void injectLawyerMainActivity(LawyerMainActivity activity);

    // Also reached through openOrderContract below.
    public abstract void injectOrderContractActivity(OrderContractActivity activity);

    public abstract void injectLawyerConsultationAnswerActivity(LawyerConsultationAnswerActivity activity);

    public abstract void injectBindAccountActivity(BindAccountActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectFeedBackActivity(FeedBackActivity activity);

    public abstract void injectLawyerInfoActivity(LawyerInfoActivity activity);

    public abstract void injectComplaintActivity(ComplaintActivity activity);

    // Takes the imported user-side MyWalletActivity; also reached through openWallet below.
    public abstract void injectMyWalletActivity(MyWalletActivity activity);

    // Also reached through openMyCollect below.
    public abstract void injectMyCollectLawyerActivity(MyCollectLawyerActivity activity);

    // Takes the lawyer-side MyWalletActivity, a different class with the same simple name, so it
    // is written fully qualified; inject below forwards here.
    public abstract void injectLawyerMyWalletActivity(com.xm.lawyer.module.wallet.MyWalletActivity activity);

    public abstract void injectLawyerConsultationListActivity(LawyerConsultationListActivity activity);

    public abstract void injectLawyerInviteActivity(LawyerInviteActivity activity);

    // Also reached through onContractTemplate below.
    public abstract void injectContractTemplateActivity(ContractTemplateActivity activity);

    // Also reached through onMyContract below.
    public abstract void injectMyContractActivity(MyContractActivity activity);

    public abstract void injectCancellationAccountActivity(CancellationAccountActivity activity);

    // Also reached through openAnswerList below.
    public abstract void injectLawyerAnswerListActivity(LawyerAnswerListActivity activity);

    public abstract void injectModifyIntroductionActivity(ModifyIntroductionActivity activity);

    // The consulting screens' methods here (this one and those for the selected, all, post and
    // details screens) have no forwarding method in this class, unlike AddReward,
    // AdditionalQuestions and AnswerDetails.
    public abstract void injectMyConsultingActivity(MyConsultingActivity activity);

    // Also reached through openAnswerDetails below.
    public abstract void injectLawyerAnswerDetailsActivity(LawyerAnswerDetailsActivity activity);

    public abstract void injectLawyerEarningRankListActivity(LawyerEarningRankListActivity activity);

    public abstract void injectChatCaseDetailsActivity(ChatCaseDetailsActivity activity);

    public abstract void injectConsultingSelectedActivity(ConsultingSelectedActivity activity);

    public abstract void injectHelpCenterActivity(HelpCenterActivity activity);

    public abstract void injectLawyerConsultationDetailActivity(LawyerConsultationDetailActivity activity);

    public abstract void injectFileShareActivity(FileShareActivity activity);

    public abstract void injectConsultingAllActivity(ConsultingAllActivity activity);

    public abstract void injectConsultingPostActivity(ConsultingPostActivity activity);

    // Also reached through onContractDetails below.
    public abstract void injectContractDetailsActivity(ContractDetailsActivity activity);

    // Also reached through openOrderCall below.
    public abstract void injectOrderCallActivity(OrderCallActivity activity);

    public abstract void injectLawyerQuickReplyActivity(LawyerQuickReplyActivity activity);

    public abstract void injectModifyPhoneActivity(ModifyPhoneActivity activity);

    public abstract void injectChatActivity(ChatActivity activity);

    public abstract void injectServiceNoActivity(ServiceNoActivity activity);

    public abstract void injectRechargeActivity(RechargeActivity activity);

    public abstract void injectLawyerContractActivity(LawyerContractActivity activity);

    public abstract void injectLawyerCertificationActivity(LawyerCertificationActivity activity);

    // Also reached through onWriteWord below.
    public abstract void injectWriteWordActivity(WriteWordActivity activity);

    // Also reached through openService below.
    public abstract void injectLawyerServiceActivity(LawyerServiceActivity activity);

    // Also reached through onAdditionalQuestions below.
    public abstract void injectAdditionalQuestionsActivity(AdditionalQuestionsActivity activity);

    // Also reached through openDetails below.
    public abstract void injectLawyerDetailsActivity(LawyerDetailsActivity activity);

    // Also reached through openCallEvaluate below.
    public abstract void injectLawyerCallEvaluateActivity(LawyerCallEvaluateActivity activity);

    public abstract void injectSystemMsgActivity(SystemMsgActivity activity);

    public abstract void injectLawyerReputationActivity(LawyerReputationActivity activity);

    public abstract void injectConsultingDetailsActivity(ConsultingDetailsActivity activity);

    public abstract void injectWalletListActivity(WalletListActivity activity);

    public abstract void injectWithdrawalActivity(WithdrawalActivity activity);

    public abstract void injectModifyNickNameActivity(ModifyNickNameActivity activity);

    // Also satisfies MySetActivityInjector, which declares this exact name and parameter type.
    public abstract void injectMySetActivity(MySetActivity activity);

    public abstract void injectConsultingFeesActivity(ConsultingFeesActivity activity);

    // Also reached through openServiceRemaining below.
    public abstract void injectLawyerServiceRemainingActivity(LawyerServiceRemainingActivity activity);

    // Also reached through onAddReward below.
    public abstract void injectAddRewardActivity(AddRewardActivity activity);

    // Also reached through onAnswerDetails below.
    public abstract void injectAnswerDetailsActivity(AnswerDetailsActivity activity);

    public abstract void injectFileDownloadActivity(FileDownloadActivity activity);

    public abstract void injectLoginActivity(LoginActivity activity);

    public abstract void injectLawyerQuestionAnswerActivity(LawyerQuestionAnswerActivity activity);

    public abstract void injectLawyerPhoneOrderActivity(LawyerPhoneOrderActivity activity);

    // Also reached through openOrderVS below.
    public abstract void injectOrderVSActivity(OrderVSActivity activity);

    // Also reached through openRecommend below.
    public abstract void injectRecommendLawyerActivity(RecommendLawyerActivity activity);

    // Also reached through openMyOrder below.
    public abstract void injectMyOrderActivity(MyOrderActivity activity);

    public abstract void injectChargeActivity(ChargeActivity activity);

    public abstract void injectSearchMapActivity(SearchMapActivity activity);

    public abstract void injectLawyerContractMyServiceActivity(LawyerContractMyServiceActivity activity);

    public abstract void injectWalletListDetailsActivity(WalletListDetailsActivity activity);

    // Also reached through onMainUser below.
    public abstract void injectMainUserActivity(MainUserActivity activity);

    public abstract void injectFileOtherActivity(FileOtherActivity activity);

    // Also satisfies UserInfoActivityInjector, which declares this exact name and parameter type.
    public abstract void injectUserInfoActivity(UserInfoActivity activity);

    // Also reached through onContractDocuments below.
    public abstract void injectContractDocumentsActivity(ContractDocumentsActivity activity);

    // Also reached through openCall below.
    public abstract void injectLawyerCallActivity(LawyerCallActivity activity);

    // Carries the onAddReward name to injectAddRewardActivity; injection logic belongs in the
    // concrete component's implementation, not here.
    public void onAddReward(AddRewardActivity activity) {
        injectAddRewardActivity(activity);
    }

    // Adds no work of its own, so onAdditionalQuestions and injectAdditionalQuestionsActivity
    // inject identically.
    public void onAdditionalQuestions(AdditionalQuestionsActivity activity) {
        injectAdditionalQuestionsActivity(activity);
    }

    // Reaches the user-side answer details injection, not injectLawyerAnswerDetailsActivity, which
    // openAnswerDetails below reaches.
    public void onAnswerDetails(AnswerDetailsActivity activity) {
        injectAnswerDetailsActivity(activity);
    }

    // Forwards the onContractDetails name; the target takes the user-side ContractDetailsActivity.
    public void onContractDetails(ContractDetailsActivity activity) {
        injectContractDetailsActivity(activity);
    }

    // Forwards the onContractDocuments name to the matching abstract inject method.
    public void onContractDocuments(ContractDocumentsActivity activity) {
        injectContractDocumentsActivity(activity);
    }

    // Like the other contract forwarding methods, it only delegates.
    public void onContractTemplate(ContractTemplateActivity activity) {
        injectContractTemplateActivity(activity);
    }

    // Short name for a Lawyer-prefixed target: open plus the activity name without "Lawyer" and
    // "Activity", a mapping the next six methods share.
    public void openAnswerDetails(LawyerAnswerDetailsActivity activity) {
        injectLawyerAnswerDetailsActivity(activity);
    }

    // Delegates to the lawyer answer list injection.
    public void openAnswerList(LawyerAnswerListActivity activity) {
        injectLawyerAnswerListActivity(activity);
    }

    // Delegates to the call evaluation screen's injection.
    public void openCallEvaluate(LawyerCallEvaluateActivity activity) {
        injectLawyerCallEvaluateActivity(activity);
    }

    // openCall and openCallEvaluate take different activity types, so each reaches its own inject
    // method.
    public void openCall(LawyerCallActivity activity) {
        injectLawyerCallActivity(activity);
    }

    // The name alone does not say which screen; the LawyerDetailsActivity parameter decides.
    public void openDetails(LawyerDetailsActivity activity) {
        injectLawyerDetailsActivity(activity);
    }

    // Paired with openServiceRemaining below; the two take distinct activity types.
    public void openService(LawyerServiceActivity activity) {
        injectLawyerServiceActivity(activity);
    }

    // Delegates to the remaining-service screen's injection.
    public void openServiceRemaining(LawyerServiceRemainingActivity activity) {
        injectLawyerServiceRemainingActivity(activity);
    }

    // Forwards the onMainUser name to injectMainUserActivity.
    public void onMainUser(MainUserActivity activity) {
        injectMainUserActivity(activity);
    }

    // openMyCollect drops "Lawyer" from MyCollectLawyerActivity's name; it only delegates.
    public void openMyCollect(MyCollectLawyerActivity activity) {
        injectMyCollectLawyerActivity(activity);
    }

    // Forwards the onMyContract name to injectMyContractActivity.
    public void onMyContract(MyContractActivity activity) {
        injectMyContractActivity(activity);
    }

    // Forwards openMyOrder to injectMyOrderActivity.
    public void openMyOrder(MyOrderActivity activity) {
        injectMyOrderActivity(activity);
    }

    // Takes the imported user-side MyWalletActivity; inject below takes the lawyer-side class of
    // the same simple name.
    public void openWallet(MyWalletActivity activity) {
        injectMyWalletActivity(activity);
    }

    // The order forwarding methods are named open plus the activity name without "Activity":
    // OrderCall, OrderContract and OrderVS.
    public void openOrderCall(OrderCallActivity activity) {
        injectOrderCallActivity(activity);
    }

    // Delegates to injectOrderContractActivity.
    public void openOrderContract(OrderContractActivity activity) {
        injectOrderContractActivity(activity);
    }

    // Delegates to injectOrderVSActivity.
    public void openOrderVS(OrderVSActivity activity) {
        injectOrderVSActivity(activity);
    }

    // openRecommend drops "Lawyer" and "Activity" from RecommendLawyerActivity's name; it only
    // delegates.
    public void openRecommend(RecommendLawyerActivity activity) {
        injectRecommendLawyerActivity(activity);
    }

    // Forwards the onWriteWord name to injectWriteWordActivity.
    public void onWriteWord(WriteWordActivity activity) {
        injectWriteWordActivity(activity);
    }

    // The only method here named plain inject; its parameter type, the lawyer-side
    // MyWalletActivity, is what sends it to injectLawyerMyWalletActivity.
    public void inject(com.xm.lawyer.module.wallet.MyWalletActivity activity) {
        injectLawyerMyWalletActivity(activity);
    }
}
