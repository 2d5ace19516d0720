/*
 * Forwards a complaint's lawyer id, phone, user name and description to the user API's
 * addComplaint call and returns that observable without further processing.
 */
package app.complaint;

import app.api.UserApi;
import com.xm.shared.model.databean.HttpResult;

import app.base.BaseRepository;

import io.reactivex.Observable;

public final class ComplaintRepository extends BaseRepository {
   public final UserApi service;

   public ComplaintRepository(UserApi service) {
      super();
      this.service = service;
   }

   /**
    * Arguments pass through in the same order, and the response payload is untyped Object.
    */
   public final Observable<HttpResult<Object>> submitComplaint(int lawyer_id, String phone, String username, String description) {
      return this.service.addComplaint(lawyer_id, phone, username, description);
   }
}
