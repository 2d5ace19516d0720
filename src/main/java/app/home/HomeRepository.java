/*
 * Forwards the home screen's requests to the injected services and returns each Observable as it
 * is. IP information goes through the shared UserApi. Hot consultations, recommended lawyers and
 * consultation search go through the ClientService. Nothing is cached here, and onCleared does no
 * work.
 */
package app.home;

import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.IpInfoResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ListResult;

import app.base.BaseRepository;
import app.api.ClientService;
import app.api.UserApi;

import io.reactivex.Observable;

/**
 * 数据仓库
 */
public final class HomeRepository extends BaseRepository {

    public final ClientService userService;                // 用户端接口
    public final UserApi sharedService;              // 共享接口

    public HomeRepository(ClientService userApiService,
                          UserApi sharedApiService) {
        userService = userApiService;
        sharedService = sharedApiService;
    }

    // IP地址信息
    public final Observable<HttpResult<IpInfoResult>> getIpInfo() {
        // The ip argument is always null, so callers cannot ask about a specific address.
        Integer ip = null;
        return sharedService.getIpInfo(ip);
    }

    // 热点咨询
    public final Observable<HttpResult<ListResult<ConsultationDetail>>> getConsultationList(int page, Integer size) {
        // The page number and the optional page size are passed straight through for paging.
        return userService.hotConsultationList(page, size);
    }

    // 查找律师
    public final Observable<HttpResult<ListResult<LawyerInfo>>> getLawyerList(int type, Integer size, Integer sort) {
        // The type, size and sort values go to the service unchanged.
        return userService.recommendLawyer(type, size, sort);
    }

    // 搜索热点
    public final Observable<HttpResult<ListResult<ConsultationDetail>>> searchConsultations(int page, Integer size, String hot) {
        // error_ids is always sent as null; only the page, the size and the hot keyword vary.
        Integer error_ids = null;
        return userService.selectConsultationList(page, size, hot, error_ids);
    }

    @Override
    public void onCleared() {
    }
}
