/*
 * Forwards contract requests to the ClientService: paying for a contract, listing purchased
 * contracts and searching templates. Each method returns the service's Observable unchanged, so
 * the caller subscribes to it and handles threading and errors. Both services come in through the
 * constructor and are kept in final fields.
 */
package app.contract;

import com.xm.shared.model.databean.ClericalInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.PayInfo;

import app.base.BaseRepository;
import app.api.ClientService;
import app.api.UserApi;

import io.reactivex.Observable;

/**
 * 数据仓库
 */
public final class ContractRepository extends BaseRepository {

    public final ClientService service;                // 用户端接口
    public final UserApi sharedApiService;               // 共享接口

    public ContractRepository(ClientService service, UserApi sharedApiService) {
        this.service = service;
        this.sharedApiService = sharedApiService;
    }

    // 支付合同
    public final Observable<HttpResult<PayInfo>> getPayInfo(int contract_id) {
        return service.buyClerical(contract_id);
    }

    // 购买的合同列表
    public final Observable<HttpResult<ListResult<ClericalInfo>>> getClericalInfoList() {
        // The user id argument is always sent as null, and callers have no way to supply one.
        Integer user_id = null;
        return service.clericalPurchasedList(user_id);
    }

    // 模板列表
    public final Observable<HttpResult<ListResult<ClericalInfo>>> searchClericalInfo(String searchKey, Integer category_id) {
        // The search key and the optional category id are passed through as given.
        return service.clericalTemplateList(searchKey, category_id);
    }
}
