/*
 * Drives the app's wallet, account binding, statement and payment screens under Robolectric and
 * checks both what they show and what the backend holds afterwards. Setup and checks bypass the
 * screens: topUp, self, accounts and orderStatus post straight to the backend that AppDriver hands
 * out, while AppDriver launches and follows activities and PayScreens works the pay-method popup
 * and reads toasts. Each test signs in its own phone number, so its balance and bound accounts
 * start empty. State shared between tests, the forced Alipay result status and the open
 * activities, is reset after every test, and the WeChat key and secret are set once for the whole
 * class.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanobex.lawyer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.R;
import com.xm.shared.module.bind.BindAccountActivity;
import com.xm.shared.module.bind.RechargeActivity;
import com.xm.shared.module.bind.WalletListActivity;
import com.xm.shared.module.bind.WalletListDetailsActivity;
import com.xm.shared.module.bind.WithdrawalActivity;
import com.xm.shared.module.consulting_fees.ConsultingFeesActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Shadows;

import backend.BackendServer;

/**
 * The user wallet, the lawyer wallet, top up, withdraw, binding an account (Alipay, WeChat OAuth), the statement,
 * the payment flow (chooser, Alipay, WeChat pay, balance) and paying a lawyer's quoted fee.
 */
public class WalletTest extends AppTest {
    /**
     * The same server AppDriver gives the app, so a top-up or binding posted here is what the
     * screens later show, as the ¥ 100.00 after topUp(token, 100) proves.
     */
    private final BackendServer backend = AppDriver.backend();

    /**
     * Clearing the forced Alipay status keeps a "9000" set in one test from answering the next
     * test's payments, and closing activities keeps a finished test's screens from being followed
     * by the next one.
     */
    @After
    public void closeScreens() {
        PayTask.setResultStatusForTest(null);
        AppDriver.closeActivities();
    }

    /**
     * Set before any test runs; the key is the same app id that
     * weChatAccountBoundThroughWeChatLogin puts in WeChat's reply, so the reply is addressed to
     * this app.
     */
    @BeforeClass
    public static void weChatAppId() {
        System.setProperty("lawyer.wechat.key", "wx0test0app0id");
        System.setProperty("lawyer.wechat.secret", "test-secret");
    }

    /** A paid top-up at the backend. */
    private void topUp(String token, double amount) {
        backend.markPaid(PayScreens.data(AppDriver.post(backend, "client_v1/balance/recharge",
                "token=" + token + "&total_amount=" + amount)).get("trade_no").getAsString());
    }

    /**
     * The "user" object of the profile; the tests read balance and frozen_balance from it as
     * two-decimal strings.
     */
    private JsonObject self(String token) {
        return PayScreens.data(AppDriver.post(backend, "client_v1/user/info", "token=" + token)).getAsJsonObject("user");
    }

    /**
     * The bound withdrawal accounts; callers read get(0), so they expect the one account the test
     * has just bound.
     */
    private JsonArray accounts(String token) {
        return PayScreens.data(AppDriver.post(backend, "client_v1/user-wallet/account-list", "token=" + token)).getAsJsonArray("list");
    }

    /**
     * The chooser fills its list after it shows, so this waits for an adapter with exactly count
     * rows before anyone clicks: 2 with no account bound, 3 once one is.
     */
    private static RecyclerView rows(PopupWindow popup, int count) {
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerView);
        AppDriver.waitFor(count + " rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Test
    public void userWalletBindsAlipayThenWithdraws() {
        // Role 0 signs in a client, whose splash leads to MainUserActivity; role 1 leads to
        // LawyerMainActivity instead.
        String token = AppDriver.signIn("13940000011", 0);
        topUp(token, 100);
        AppDriver.launch(SplashActivity.class);
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        main.findViewById(com.xm.user.R.id.nav_profile).performClick();
        // Gives the profile tab time to show before its wallet entry is clicked.
        AppDriver.settle(300);
        main.findViewById(com.xm.user.R.id.view_wallet).performClick();
        MyWalletActivity wallet = AppDriver.follow(MyWalletActivity.class);
        assertEquals("¥ 100.00", wallet.getBinding().tvMoney.getText().toString());

        wallet.getBinding().tvWithdrawal.performClick(); // no account yet: the chooser offers to add one
        // The popup is made only on the click, so the test waits until it exists and shows.
        AppDriver.waitFor("account chooser", () -> wallet.getTypePopup() != null && wallet.getTypePopup().isShowing());
        PopupWindow chooser = wallet.getTypePopup();
        PayScreens.clickRow(rows(chooser, 2), 0, R.id.cl_content); // add an Alipay account
        chooser.getContentView().findViewById(R.id.tv_submit).performClick();
        BindAccountActivity bind = AppDriver.follow(BindAccountActivity.class);
        bind.getBinding().nameEdit.setText("张三");
        bind.getBinding().accountEdit.setText("zhangsan@example.com");
        bind.getBinding().submit.performClick();
        // The bind screen finishes only after the backend accepted the account.
        AppDriver.waitFor("bound", bind::isFinishing);
        JsonObject account = accounts(token).get(0).getAsJsonObject();
        // Type 1 is the Alipay account; a WeChat binding comes back as type 0.
        assertEquals(1, account.get("type").getAsInt());
        assertEquals("zhangsan@example.com", account.get("account_number").getAsString());

        // The wallet reuses the same popup object, now with the bound account in row 0 and 3 rows
        // in all.
        wallet.getBinding().tvWithdrawal.performClick();
        PayScreens.clickRow(rows(chooser, 3), 0, R.id.cl_content); // the bound account
        chooser.getContentView().findViewById(R.id.tv_submit).performClick();
        WithdrawalActivity withdrawal = AppDriver.follow(WithdrawalActivity.class);
        assertEquals("张三", withdrawal.getBinding().tvAccountTitle.getText().toString());
        withdrawal.getBinding().etMoney.setText("60.5");
        withdrawal.getBinding().tvSubmit.performClick();
        AppDriver.waitFor("withdrawn", withdrawal::isFinishing);
        assertEquals(PayScreens.text(R.string.submit_success_1), PayScreens.toast());
        // The 60.5 leaves the balance but is held, not paid out: 100 − 60.5 = 39.50 left, 60.50
        // frozen.
        assertEquals("39.50", self(token).get("balance").getAsString());
        assertEquals("60.50", self(token).get("frozen_balance").getAsString());
        // The wallet reloads on return, so the label is awaited rather than read at once.
        AppDriver.backTo(wallet);
        AppDriver.waitFor("the new balance", () -> "¥ 39.50".equals(wallet.getBinding().tvMoney.getText().toString()));

        wallet.getBinding().tvWithdrawal.performClick(); // all of it
        PayScreens.clickRow(rows(chooser, 3), 0, R.id.cl_content);
        chooser.getContentView().findViewById(R.id.tv_submit).performClick();
        WithdrawalActivity all = AppDriver.follow(WithdrawalActivity.class);
        // Fills in the whole remaining 39.50, which brings the balance to 0.00.
        all.getBinding().tvAllWithdrawal.performClick();
        all.getBinding().tvSubmit.performClick();
        AppDriver.waitFor("all withdrawn", all::isFinishing);
        assertEquals("0.00", self(token).get("balance").getAsString());
    }

    @Test
    public void lawyerWalletBindButtonsAndTooSmallWithdrawal() {
        String token = AppDriver.signIn("13800000004", 1);
        topUp(token, 150);
        AppDriver.launch(SplashActivity.class);
        LawyerMainActivity main = AppDriver.follow(LawyerMainActivity.class);
        main.findViewById(com.xm.lawyer.R.id.menu_user_center).performClick();
        // The wallet entry is clicked only once the user centre's own info has loaded.
        AppDriver.waitFor("self info", () -> app.selfinfo.SelfInfoLiveData.userInfoData.getValue() != null);
        main.findViewById(com.xm.lawyer.R.id.blue_container).performClick();
        com.xm.lawyer.module.wallet.MyWalletActivity wallet = AppDriver.follow(com.xm.lawyer.module.wallet.MyWalletActivity.class);
        assertEquals("¥ 150.00", wallet.getBinding().moneyText.getText().toString());

        // The lawyer wallet has no chooser: with no account bound it refuses with a toast.
        wallet.getBinding().withdrawalText.performClick(); // nothing bound yet
        AppDriver.waitFor("refusal", () -> PayScreens.toast().equals("请先绑定微信和支付宝"));
        // Only the title of the WeChat bind screen is checked; it is left open and the Alipay
        // binding is done next.
        wallet.getBinding().bindWechatText.performClick();
        BindAccountActivity bindWeChat = AppDriver.follow(BindAccountActivity.class);
        assertEquals(PayScreens.text(R.string.binding_wechat), bindWeChat.getBinding().title.getText().toString());
        wallet.getBinding().bindAlipayText.performClick();
        BindAccountActivity bindAlipay = AppDriver.follow(BindAccountActivity.class);
        bindAlipay.getBinding().nameEdit.setText("李律师");
        bindAlipay.getBinding().accountEdit.setText("13800000004");
        bindAlipay.getBinding().submit.performClick();
        AppDriver.waitFor("bound", bindAlipay::isFinishing);
        assertEquals(1, accounts(token).get(0).getAsJsonObject().get("type").getAsInt());

        // With only Alipay bound the lawyer's withdrawal screen opens straight away, though the
        // earlier refusal asked for both.
        wallet.getBinding().withdrawalText.performClick();
        WithdrawalActivity withdrawal = AppDriver.follow(WithdrawalActivity.class);
        withdrawal.getBinding().etMoney.setText("50"); // a lawyer withdraws at least 100
        withdrawal.getBinding().tvSubmit.performClick();
        // The refusal is a toast only: the screen stays open and the backend balance is still
        // 150.00.
        AppDriver.settle(200);
        assertEquals(PayScreens.text(R.string.withdrawal_less_than_100), PayScreens.toast());
        assertFalse(withdrawal.isFinishing());
        assertEquals("150.00", self(token).get("balance").getAsString());
    }

    @Test
    public void weChatAccountBoundThroughWeChatLogin() throws Exception {
        String token = AppDriver.signIn("13940000012", 0);
        WXPayEntryActivity.Companion.setAppId("wx0test0app0id"); // as a fresh process has it (a WeChat payment replaces it)
        // Type -2 makes the bind screen take its account from a WeChat login rather than from a
        // typed number, so only the name is filled in.
        BindAccountActivity bind = AppDriver.launch(BindAccountActivity.class,
                new Intent(AppDriver.app(), BindAccountActivity.class).putExtra("type", -2));
        bind.getBinding().nameEdit.setText("微信用户");
        bind.getBinding().submit.performClick();
        AppDriver.settle(100);
        // The toast does not end the binding: the reply sent below still completes it.
        assertEquals("微信未安装", PayScreens.toast());

        // WeChat answers the login request with an authorization code, as the WeChat app does
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppDriver.app().getPackageName();
        args.content = "weixin://sendresp?appid=wx0test0app0id";
        args.bundle = bundle;
        MMessageActV2.send(AppDriver.app(), args);
        // The intent the SDK's send started, captured instead of run.
        Intent reply = AppDriver.nextStarted("WeChat's reply");
        assertEquals(WXPayEntryActivity.class.getName(), AppDriver.app().getPackageManager()
                .getActivityInfo(reply.getComponent(), 0).targetActivity); // the auth entry is an alias
        WXPayEntryActivity entry = AppDriver.launch(WXPayEntryActivity.class, reply);
        // The entry screen handles the reply and finishes at once.
        assertTrue(entry.isFinishing());
        AppDriver.waitFor("bound", bind::isFinishing);
        JsonObject account = accounts(token).get(0).getAsJsonObject();
        // The bound account is WeChat (type 0), named from the form, with a number the backend
        // made from the auth code, checked only for its leading "o".
        assertEquals(0, account.get("type").getAsInt());
        assertEquals("微信用户", account.get("account_name").getAsString());
        assertTrue(account.get("account_number").getAsString().startsWith("o"));
    }

    @Test
    public void statementEntryShowsItsTradeNumber() {
        String token = AppDriver.signIn("13940000013", 0);
        topUp(token, 80);
        // Binds and withdraws at the backend directly, so the statement has exactly two entries:
        // the top-up of 80 and the withdrawal of 30.
        AppDriver.post(backend, "client_v1/user-wallet/bind-account", "token=" + token + "&type=1&account_name=王五&account_number=ww@example.com");
        int account = accounts(token).get(0).getAsJsonObject().get("id").getAsInt();
        String tradeNo = PayScreens.data(AppDriver.post(backend, "client_v1/balance/withdrawal",
                "token=" + token + "&total_amount=30&capital_account=" + account)).get("trade_no").getAsString();
        WalletListActivity list = AppDriver.launch(WalletListActivity.class);
        RecyclerView rows = list.getBinding().smartRefresh.recyclerView;
        AppDriver.waitFor("entries", () -> rows.getAdapter().getItemCount() == 2);
        PayScreens.clickRow(rows, 0, R.id.cl_content); // newest first: the withdrawal
        WalletListDetailsActivity details = AppDriver.follow(WalletListDetailsActivity.class);
        assertEquals("支出", details.getBinding().tvType.getText().toString());
        assertEquals("-30.00", details.getBinding().tvMoney.getText().toString());
        // Tapping the order number copies the withdrawal's trade_no to the clipboard.
        details.getBinding().tvOrder.performClick();
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tradeNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The order's status at the backend: 0 while unpaid, 1 once paid, as the tests below assert.
     */
    private int orderStatus(String token, String tradeNo) {
        return PayScreens.data(AppDriver.post(backend, "client_v1/order/order-info", "token=" + token + "&trade_no=" + tradeNo))
                .get("status").getAsInt();
    }

    @Test
    public void topUpThroughEachPayMethod() {
        String token = AppDriver.signIn("13940000021", 0);
        RechargeActivity recharge = AppDriver.launch(RechargeActivity.class); // as the wallet opens it
        recharge.getBinding().etMoney.setText("30");
        recharge.getBinding().tvSubmit.performClick();
        PopupWindow chooser = PayScreens.popup();
        RecyclerView methods = chooser.getContentView().findViewById(R.id.recyclerView);
        assertEquals(2, methods.getAdapter().getItemCount()); // Alipay, WeChat: a top-up is not paid from the balance
        // -1 submits with no method chosen: a toast, and the chooser stays open.
        PayScreens.pay(chooser, -1);
        assertEquals(PayScreens.text(R.string.no_selector_pay_type), PayScreens.toast());
        assertTrue(chooser.isShowing());

        PayScreens.pay(chooser, 1); // WeChat pay, and WeChat is not installed
        AppDriver.waitFor("WeChat refusal", () -> PayScreens.toast().equals("微信APP未安装，不能使用微信支付"));
        // The failed WeChat attempt still made an order, kept in the view model, which stays
        // unpaid (status 0).
        String first = recharge.getViewModel().getPayInfo().getValue().getTrade_no();
        assertEquals(0, orderStatus(token, first));

        PayScreens.installAlipay(); // its SDK stand-in answers "cancelled"
        recharge.getBinding().tvSubmit.performClick();
        // On the top-up page Alipay is row 0 and WeChat row 1.
        PayScreens.pay(PayScreens.popup(), 0);
        AppDriver.waitFor("cancelled", () -> PayScreens.toast().equals("payment cancelled"));

        PayTask.setResultStatusForTest("9000"); // Alipay says paid, the backend has no payment: the backend decides
        recharge.getBinding().tvSubmit.performClick();
        PayScreens.pay(PayScreens.popup(), 0);
        AppDriver.waitFor("not paid", () -> PayScreens.toast().equals(PayScreens.text(R.string.did_not_pay)));
        assertFalse(recharge.isFinishing());

        // An array so the observer lambda can update it; it starts at the order already made
        // because observeForever delivers the current result at once, and that old order must not
        // be marked paid.
        String[] last = {recharge.getViewModel().getPayInfo().getValue().getTrade_no()};
        // Fires on each pay result; only a trade_no not seen before is marked paid, so the new
        // order is paid before the app asks the backend.
        recharge.getViewModel().getPayResult().observeForever(r -> { // the provider's notification while Alipay runs
            String tradeNo = recharge.getViewModel().getPayInfo().getValue().getTrade_no();
            if (!tradeNo.equals(last[0])) {
                last[0] = tradeNo;
                backend.markPaid(tradeNo);
            }
        });
        recharge.getBinding().tvSubmit.performClick();
        PayScreens.pay(PayScreens.popup(), 0);
        AppDriver.waitFor("topped up", recharge::isFinishing);
        // Only the last order was paid, so the balance is the 30.00 of one top-up, not of the
        // several orders made.
        assertEquals("30.00", PayScreens.data(AppDriver.post(backend, "client_v1/user/info", "token=" + token))
                .getAsJsonObject("user").get("balance").getAsString());
    }

    @Test
    public void quotedFeePaidOnTheFeePage() {
        String lawyerToken = AppDriver.signIn("13800000001", 1);
        String token = AppDriver.signIn("13940000022", 0);
        // A client's question and the lawyer's offer of 120 are made at the backend; the offer's
        // trade_no is the order the fee page pays.
        int consulting = PayScreens.data(AppDriver.post(backend, "client_v1/consulting-service/release-consulting",
                "token=" + token + "&type=0&issue_type=2&client=1&fee=0&issue=公司拖欠三个月工资")).get("id").getAsInt();
        String tradeNo = PayScreens.data(AppDriver.post(backend, "client_v1/lawyer-service/lawyer-start-offer",
                "token=" + lawyerToken + "&consulting_service_id=" + consulting + "&offer_fee=120")).get("trade_no").getAsString();
        // role=1 returns the lawyer record, whose id the fee page needs and whose real name it
        // shows.
        JsonObject lawyer = PayScreens.data(AppDriver.post(backend, "client_v1/user/info", "token=" + lawyerToken + "&role=1"))
                .getAsJsonObject("lawyer");
        // the extras of the chat's fee message (type 7) that the user taps
        Intent fromChat = new Intent(AppDriver.app(), ConsultingFeesActivity.class)
                .putExtra("lawyer_id", lawyer.get("id").getAsInt())
                .putExtra("order_trade_no", tradeNo)
                .putExtra("order_fee", "120.00");
        ConsultingFeesActivity fees = AppDriver.launch(ConsultingFeesActivity.class, fromChat);
        AppDriver.waitFor("lawyer", () -> fees.getBinding().tvName.getText().toString()
                .startsWith(lawyer.get("real_name").getAsString()));
        assertEquals("¥120.00", fees.getBinding().tvMoney.getText().toString());

        fees.getBinding().tvSubmit.performClick();
        PayScreens.pay(PayScreens.popup(), 0); // the balance: the backend takes no payment
        // The balance attempt answers with a result but, with nothing paid, the page stays open
        // and the order stays at 0.
        AppDriver.waitFor("pay answer", () -> fees.getViewModel().getPayResult().getValue() != null);
        AppDriver.settle(200);
        assertFalse(fees.isFinishing());
        assertEquals(0, orderStatus(token, tradeNo));

        PayScreens.installAlipay();
        PayTask.setResultStatusForTest("9000"); // before the backend hears of it: not paid, and paid again
        fees.getBinding().tvSubmit.performClick();
        // On the fee page row 0 is the balance, so Alipay is row 1, unlike the top-up page.
        PayScreens.pay(PayScreens.popup(), 1);
        AppDriver.waitFor("not paid", () -> PayScreens.toast().equals(PayScreens.text(R.string.did_not_pay)));
        PayTask.setResultStatusForTest("9000");
        // Counts the results: answer 0 is the earlier result that observeForever delivers on
        // registering, answer 1 is this Alipay payment, which marks the order paid.
        int[] answers = {0};
        fees.getViewModel().getPayResult().observeForever(r -> {
            if (answers[0]++ == 1) backend.markPaid(tradeNo); // the Alipay payment's notification
        });
        fees.getBinding().tvSubmit.performClick();
        PayScreens.pay(PayScreens.popup(), 1);
        AppDriver.waitFor("paid", fees::isFinishing);
        // The fee page reports success to the screen that opened it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(fees).getResultCode());
        assertEquals(1, orderStatus(token, tradeNo));
    }
}
