/*
 * Thin data access for invitations: it submits a code to bind and fetches the current invitation
 * info, each by delegating to the lawyer API and returning its Observable.
 */
package app.lawyer.invite;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInvitationInfo;

import app.api.LawyerApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

public final class InviteRepository extends BaseRepository {
    public final LawyerApi service;

    public InviteRepository(LawyerApi service) {
        this.service = service;
    }

    public final Observable<HttpResult<Object>> submitInviteCode(String code) {
        return service.bindInvitation(code);
    }

    public final Observable<HttpResult<LawyerInvitationInfo>> fetchInvitation() {
        return service.getInvitationCode();
    }

}
