/*
 * Wraps a UserApi for account requests; the constructor rejects a null service, and queryAccount
 * hands its type and account number straight to the service's cancelAccount call.
 */
package app.account;

import com.xm.shared.model.databean.HttpResult;

import app.api.UserApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRepository extends BaseRepository {
    public final UserApi service;

    public AccountRepository(UserApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final Observable<HttpResult<Object>> queryAccount(int type, String accountNo) {
        return this.service.cancelAccount(type, accountNo);
    }

    /**
     * Empty because the repository holds only the injected service.
     */
    @Override
    public void onCleared() {}
}
