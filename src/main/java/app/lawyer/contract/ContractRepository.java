/*
 * Data access for the lawyer contract screens: each method forwards its arguments to the lawyer
 * HTTP API or the WebSocket API and returns the resulting RxJava Observable unchanged. The static
 * $default helpers let callers omit trailing arguments, filling each one whose bit is set in mask
 * with a fixed default before delegating to the matching instance method.
 */
package app.lawyer.contract;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.SessionResult;
import com.xm.shared.model.databean.WebSocketResult;

import app.api.LawyerApi;
import app.api.WebSocketApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

public final class ContractRepository extends BaseRepository {
    public final LawyerApi service;
    public final WebSocketApi messageApiService;

    public ContractRepository(LawyerApi service, WebSocketApi messageApiService) {
        this.service = service;
        this.messageApiService = messageApiService;
    }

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
        // Bits map to arguments: 1 sets type to 5, 2 sets status to 0, 4 sets docStatus to null, 8
        // sets pageSize to 20; marker is unused. Example: mask 10 keeps the caller's type and
        // docStatus but uses status 0 and pageSize 20.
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
        // The appoint list's default type 4 is written out.
        return service.getAppointList(type, docStatus, pageSize, 4);
    }

    // 按掩码位补上默认参数
    public static Observable fetchDocumentList$default(ContractRepository repository, int type, Integer docStatus, int pageSize, int mask, Object marker) {
        // Bit 1 sets type to 0, bit 2 docStatus to null, bit 4 pageSize to 20; for mask 5 only
        // docStatus comes from the caller.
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
        // Only sessionId is supplied; the second argument is the service's default placeholder.
        return messageApiService.openSession(sessionId, "deprecated(the field is not used so far)");
    }

    public final Observable<HttpResult<ListResult<LawyerDocumentInfo>>> fetchDocumentPageList(
            Integer latestId
    ) {
        return service.getMyServiceList(latestId);
    }

    // 按掩码位补上默认参数
    public static Observable fetchDocumentPageList$default(ContractRepository repository, Integer orderStatus, int mask, Object marker) {
        // Bit 1 replaces the given value with null before it is passed on as latestId.
        if ((mask & 1) != 0) {
            orderStatus = (Integer) null;
        }

        return repository.fetchDocumentPageList(orderStatus);
    }
}
