/*
 * Wraps a null-checked ClientService and UserApi. getInfo returns sharedApi.logout(null), and
 * getByUrl passes its url to changeProfilePhoto; each returns the UserApi Observable as is.
 */
package g.s.d.user;

import com.xm.shared.model.databean.HttpResult;

import app.base.BaseRepository;
import app.api.ClientService;
import app.api.UserApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepository extends BaseRepository {

    public final ClientService service;
    public final UserApi sharedApi;

    public UserRepository(ClientService service, UserApi sharedApiService) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(sharedApiService, "sharedApiService");
        this.service = service;
        this.sharedApi = sharedApiService;
    }

    public final Observable<HttpResult<Object>> getInfo() {
        return sharedApi.logout(null);
    }

    public final Observable<HttpResult<Object>> getByUrl(String url) {
        // url must be non-null; it is forwarded unchanged, with no format check here.
        Intrinsics.checkNotNullParameter(url, "url");
        return sharedApi.changeProfilePhoto(url);
    }

}
