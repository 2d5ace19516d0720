/*
 * Sends profile edits to the user API: remarks, nickname and phone number. Each method checks its
 * arguments for null and returns the service's Observable unchanged, so nothing is sent until the
 * caller subscribes.
 */
package app.modify;

import app.api.UserApi;

import app.base.BaseRepository;

import com.xm.shared.model.databean.HttpResult;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyRepository extends BaseRepository {
    
    public final UserApi service;

    public ModifyRepository(UserApi service) {
        
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final Observable<HttpResult<Object>> updateRemarks(String remarks) {
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        return service.updateRemarks(remarks);
    }

    public final Observable<HttpResult<Object>> updateNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        return service.changeNickname(nickname);
    }

    /**
     * Changing the phone takes the new number, the old number and a verification code, passed on
     * in that order.
     */
    public final Observable<HttpResult<Object>> updatePhone(String phone, String old_phone, String verify_code) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(old_phone, "old_phone");
        Intrinsics.checkNotNullParameter(verify_code, "verify_code");
        return service.changePhone(phone, old_phone, verify_code);
    }

    /**
     * No resources are held, so clearing has nothing to release.
     */
    @Override
    public void onCleared() {
    }
}
