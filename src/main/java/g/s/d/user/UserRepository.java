package g.s.d.user;

import com.xm.shared.model.databean.HttpResult;

import app.core.base.data.BaseRepository;
import app.api.ClientService;
import app.api.UserApi;

import io.reactivex.Observable;

import k.o.c.i_2;

/**
 * Both services are checked at construction. Calls go through sharedApi.
 */
public final class UserRepository extends BaseRepository {

    public final ClientService service;
    public final UserApi sharedApi;

    public UserRepository(ClientService service, UserApi sharedApiService) {
        super();
        i_2.e(service, "service");
        i_2.e(sharedApiService, "sharedApiService");
        this.service = service;
        this.sharedApi = sharedApiService;
    }

    public final Observable<HttpResult<Object>> getInfo() {
        return sharedApi.logout(null);
    }

    public final Observable<HttpResult<Object>> getByUrl(String url) {
        // url is checked before the request is built.
        i_2.e(url, "url");
        return sharedApi.changeProfilePhoto(url);
    }

}
