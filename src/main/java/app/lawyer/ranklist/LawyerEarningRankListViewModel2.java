/*
 * Holds a LawyerApi and exposes one call that fetches the earning rank list with the fixed
 * argument 50. The Observable comes back unsubscribed, so the caller picks the threads and starts
 * the request.
 */
package app.lawyer.ranklist;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerEarningRankListInfo;

import app.api.LawyerApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LawyerEarningRankListViewModel2
  extends BaseRepository
{
  public final LawyerApi service;
  
  public LawyerEarningRankListViewModel2(final LawyerApi service) {
    Intrinsics.checkNotNullParameter(service, "service");
    this.service = service;
  }
  
  public final Observable<HttpResult<LawyerEarningRankListInfo>> getEarningRankList()
  {
    // The API's default limit of 50.
    return service.getEarningRankList(50);
  }
}
