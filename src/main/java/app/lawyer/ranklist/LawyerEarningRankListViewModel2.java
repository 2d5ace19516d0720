package app.lawyer.ranklist;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerEarningRankListInfo;

import app.api.LawyerApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository exposing the lawyer earning rank list request.
 */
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
    // Relies on the API's default for its first parameter; the flag 1 marks that argument as
    // defaulted.
    return LawyerApi.DefaultImpls.getEarningRankList$default(service, 0, 1, null);
  }
}
