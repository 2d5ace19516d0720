/*
 * Fetches the banner list from the user API for the role type currently stored in Settings, as an
 * Observable that does nothing until subscribed.
 */
package app.misc;

import app.api.UserApi;

import app.base.BaseRepository;

import com.xm.shared.model.databean.BannerInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.setting.Settings;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class BannerRepository extends BaseRepository {
    
    public final UserApi service;

    public BannerRepository(UserApi service) {
        
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * The role type is read on each call, so a role change takes effect on the next load.
     */
    public final Observable<HttpResult<ListResult<BannerInfo>>> loadBanners() {
        return service.getBanners(Settings.INSTANCE.getRoleType());
    }
}
