/*
 * Wraps the user API for the charge screen, handing back the startOffer observable for a lawyer
 * and order pair unchanged, with no caching or error handling added.
 */
package app.charges;

import app.api.UserApi;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.PayInfo;

import app.base.BaseRepository;

import io.reactivex.Observable;

public final class ChargeRepository extends BaseRepository {
   public final UserApi service;

   public ChargeRepository(UserApi service) {
      super();
      this.service = service;
   }

   public final Observable<HttpResult<PayInfo>> getPayInfo(int lawyerId, int orderId) {
      return this.service.startOffer(lawyerId, orderId);
   }
}
