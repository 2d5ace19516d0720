/*
 * Holds a ClientService and a UserApi, both null-checked at construction; getSettings returns the
 * Observable from sharedApi.logout called with null.
 */
package g.s.d.set;

import com.xm.shared.model.databean.HttpResult;

import app.base.BaseRepository;
import app.api.ClientService;
import app.api.UserApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SetRepository extends BaseRepository {

    public final ClientService service;
    public final UserApi sharedApi;

    public SetRepository(ClientService service, UserApi sharedApiService) {
        super();
        // A null argument fails here, naming the parameter, before any request is built.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(sharedApiService, "sharedApiService");
        this.service = service;
        this.sharedApi = sharedApiService;
    }

    public final Observable<HttpResult<Object>> getSettings() {
        return sharedApi.logout(null);
    }

}
