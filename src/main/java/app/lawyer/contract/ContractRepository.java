package app.lawyer.contract;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.SessionResult;
import com.xm.shared.model.databean.WebSocketResult;

import app.api.LawyerApi;
import app.api.WebSocketApi;

import app.common.BaseRepository;

import io.reactivex.Observable;

/**
 * Document and session requests for the contract screens; the LawyerApi backs document calls and
 * the WebSocketApi backs sessions.
 */
public final class ContractRepository extends BaseRepository {
    public final LawyerApi service;
    public final WebSocketApi messageApiService;

    public ContractRepository(LawyerApi service, WebSocketApi messageApiService) {
        this.service = service;
        this.messageApiService = messageApiService;
    }

    /**
     * A null docStatus is passed through to the service unchanged.
     */
    public final Observable<HttpResult<LawyerDocumentListResult<LawyerDocumentInfo>>> fetchDocumentPage(
            int type,
            int status,
            Integer docStatus,
            int pageSize
    ) {
        return service.getContractList(type, status, docStatus, pageSize);
    }

    // 按掩码位补上默认参数
    public static Observable fetchDocumentPage$default(ContractRepository repository, int type, int status, Integer docStatus, int pageSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = 5;
        }

        return repository.fetchDocumentPage(type, (mask & 2) != 0 ? 0 : status, (mask & 4) != 0 ? (Integer) null : docStatus, (mask & 8) != 0 ? 20 : pageSize);
    }

    public final Observable<HttpResult<LawyerDocumentListResult<LawyerDocumentInfo>>> fetchDocumentList(
            int type,
            Integer docStatus,
            int pageSize
    ) {
        // Mask 8 here applies the service's own default for its fourth argument, so the 0 passed
        // there is not used.
        return LawyerApi.DefaultImpls.getDocumentList$default(service, type, docStatus, pageSize, 0, 8, null);
    }

    // 按掩码位补上默认参数
    public static Observable fetchDocumentList$default(ContractRepository repository, int type, Integer docStatus, int pageSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = 0;
        }

        return repository.fetchDocumentList(type, (mask & 2) != 0 ? (Integer) null : docStatus, (mask & 4) != 0 ? 20 : pageSize);
    }

    public final Observable<HttpResult<Object>> fetchDocumentStatus(
            int docId
    ) {
        return service.receiveOrder(docId);
    }

    public final Observable<WebSocketResult<SessionResult>> fetchSession(
            int sessionId
    ) {
        // Mask 2 leaves the second argument to the service's default, so only sessionId is
        // supplied.
        return WebSocketApi.DefaultImpls.openSession$default(messageApiService, sessionId, null, 2, null);
    }

    public final Observable<HttpResult<ListResult<LawyerDocumentInfo>>> fetchDocumentPageList(
            Integer orderStatus
    ) {
        return service.getMyServiceList(orderStatus);
    }

    // 按掩码位补上默认参数
    public static Observable fetchDocumentPageList$default(ContractRepository repository, Integer orderStatus, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orderStatus = (Integer) null;
        }

        return repository.fetchDocumentPageList(orderStatus);
    }
}
