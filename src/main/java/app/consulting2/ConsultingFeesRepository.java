/*
 * Gathers the consulting-fee screen's network calls: lawyer details and order lookup go through
 * the client service, while payment goes through the user API. Each method returns the service's
 * observable as is, so subscribing, threading and error handling are left to the caller.
 */
package app.consulting2;

import app.api.ClientService;
import app.api.UserApi;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.PayResult;

import app.base.BaseRepository;

import io.reactivex.Observable;

public final class ConsultingFeesRepository extends BaseRepository {
   public final ClientService userApiService;
   public final UserApi service;

   public ConsultingFeesRepository(ClientService userApiService, UserApi service) {
      super();
      this.userApiService = userApiService;
      this.service = service;
   }

   public final Observable<HttpResult<LawyerInfo>> getLawyerInfo(Integer lawyer_id, Integer consulting_id) {
      return this.userApiService.lawyerInfo(lawyer_id, consulting_id);
   }

   /**
    * The third argument is always the fixed "app", so only the trade number and pay method vary
    * from call to call.
    */
   public final Observable<HttpResult<PayResult>> getPayResult(String trade_no, String pay_method) {
      return this.service.pay(trade_no, pay_method, "app");
   }

   public final Observable<HttpResult<OrderResult>> getOrderResult(String trade_no) {
      return this.userApiService.orderInfo(trade_no);
   }

   /**
    * The repository holds nothing to release, so clearing does nothing.
    */
   @Override
   public void onCleared() {
   }
}
