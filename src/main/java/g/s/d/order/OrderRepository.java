/*
 * Data layer for order requests. Each method except getSession forwards to one call on the
 * injected ClientService; getSession goes through the WebSocketApi. Each method returns the
 * resulting Observable unchanged.
 */
package g.s.d.order;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.ListOrderResult;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.SessionResult;
import com.xm.shared.model.databean.WebSocketResult;

import app.base.BaseRepository;
import app.api.ClientService;
import app.api.WebSocketApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRepository extends BaseRepository {

    public final ClientService orderApi;
    public final WebSocketApi messageApi;

    /**
     * Both services are checked non-null here, so a missing dependency fails at construction.
     */
    public OrderRepository(ClientService service, WebSocketApi messageApiService) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(messageApiService, "messageApiService");
        this.orderApi = service;
        this.messageApi = messageApiService;
    }

    public final Observable<HttpResult<Object>> cancelReceivedOrder(int id) {
        return orderApi.grabSingleCancel(id);
    }

    public final Observable<WebSocketResult<SessionResult>> getSession(int id) {
        // Goes through the static DefaultArgs.openSession helper with the message API and id, plus
        // the fixed arguments null and 2.
        return WebSocketApi.DefaultArgs.openSession(messageApi, id, null, 2, null);
    }

    /**
     * page may be null, while pageSize and type are required ints.
     */
    public final Observable<HttpResult<ListOrderResult<OrderResult>>> getOrders(int pageSize, Integer page, int type) {
        return orderApi.orders(pageSize, page, type);
    }


    public final Observable<HttpResult<Object>> confirmConsulting(int id) {
        return orderApi.grabSingle(id);
    }

    @Override
    public void onCleared() {}
}
