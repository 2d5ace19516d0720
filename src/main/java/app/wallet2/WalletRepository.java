/*
 * Gathers the wallet's network calls in one class built from three services. ClientService covers
 * the wallet, account and order endpoints, UserApi covers payment, and WeChatAuthService handles
 * the WeChat token exchange. Each method checks its string arguments for null and returns the
 * service's Observable as is, with no scheduler or mapping added, so callers choose the threads
 * and handle errors.
 */
package app.wallet2;

import com.xm.shared.model.databean.AccountInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.PayInfo;
import com.xm.shared.model.databean.PayResult;
import com.xm.shared.model.databean.WalletInfo;
import com.xm.shared.model.databean.WeChatAccessTokenResult;

import app.api.ClientService;
import app.api.UserApi;
import app.api.WeChatAuthService;

import app.base.BaseRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRepository extends BaseRepository {
    public final ClientService apiService;
    public final UserApi sharedApiService;
    public final WeChatAuthService weChatApiService;

    public WalletRepository(ClientService service, WeChatAuthService weChatApiService, UserApi sharedApiService) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(weChatApiService, "weChatApiService");
        Intrinsics.checkNotNullParameter(sharedApiService, "sharedApiService");
        this.apiService = service;
        this.weChatApiService = weChatApiService;
        this.sharedApiService = sharedApiService;
    }

    public final Observable<HttpResult<Object>> submitWithdrawal(int type, String account_name, String account_number) {
        Intrinsics.checkNotNullParameter(account_name, "account_name");
        Intrinsics.checkNotNullParameter(account_number, "account_number");
        // Sends the bind endpoint the account type, name and number; the withdrawal endpoint is
        // not called here.
        return this.apiService.walletAccountBind(type, account_name, account_number);
    }

    public final Observable<HttpResult<PayResult>> payOrder(String trade_no, String pay_method) {
        Intrinsics.checkNotNullParameter(trade_no, "trade_no");
        Intrinsics.checkNotNullParameter(pay_method, "pay_method");
        // The third argument is always the fixed value "app".
        return this.sharedApiService.pay(trade_no, pay_method, "app");
    }

    public final Observable<HttpResult<PayInfo>> recharge(double amount, int type) {
        // Maps to the service's withdrawal call with amount and type, while getPayInfo below
        // reaches rechargeWallet.
        return this.apiService.withdrawal(amount, type);
    }

    public final Observable<WeChatAccessTokenResult> getWeChatAccessToken(String appId, String secret, String code) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(code, "code");
        // The grant type is fixed to "authorization_code", the OAuth value for exchanging a code
        // for an access token.
        return this.weChatApiService.getWeChatAccessToken(appId, secret, code, "authorization_code");
    }

    public final Observable<HttpResult<ListResult<AccountInfo>>> getAccountList() {
        // Requests the account list with null as the call's only argument.
        return this.apiService.walletAccountList(null);
    }

    public final Observable<HttpResult<ListResult<WalletInfo>>> getWalletList(Integer type) {
        // A null type is passed through unchanged, since the parameter is a boxed Integer.
        return this.apiService.walletDetailsList(type);
    }

    public final Observable<HttpResult<PayInfo>> getPayInfo(double amount) {
        return this.apiService.rechargeWallet(amount);
    }

    public final Observable<HttpResult<OrderResult>> getOrderDetail(String trade_no) {
        Intrinsics.checkNotNullParameter(trade_no, "trade_no");
        return this.apiService.orderInfo(trade_no);
    }

    @Override
    public void onCleared() {}
}
