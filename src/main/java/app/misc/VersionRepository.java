/*
 * Requests the current version information from the user API and returns the response as an
 * Observable; nothing is sent until it is subscribed.
 */
package app.misc;

import app.api.UserApi;

import app.base.BaseRepository;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.VersionInfo;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class VersionRepository extends BaseRepository {

    public final UserApi service;

    public VersionRepository(UserApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final Observable<HttpResult<VersionInfo>> checkVersion() {
        return service.getVersion();
    }
}
