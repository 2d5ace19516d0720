/*
 * Wraps a LawyerApi and a UserApi behind methods that return the services' RxJava Observables
 * unsubscribed, leaving threading and subscription to the caller. onStart is the exception: it
 * subscribes to a consultation-count request itself. getOrderTopic chooses between the first-page
 * and next-page topic calls, and passes the fixed argument 20 to both.
 */
package app.lawyer.main;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.IpInfoResult;
import com.xm.shared.model.databean.LawyerConsultationCountInfo;
import com.xm.shared.model.databean.OrderTopicResult;

import app.api.LawyerApi;
import app.api.UserApi;

import app.base.BaseRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class LawyerMainViewModel2
  extends BaseRepository
{
  public final LawyerApi lawyerService;
  public final UserApi sharedService;
  
  public LawyerMainViewModel2(final UserApi sharedService, final LawyerApi lawyerService)
  {
    Intrinsics.checkNotNullParameter(sharedService, "sharedService");
    Intrinsics.checkNotNullParameter(lawyerService, "lawyerService");
    this.sharedService = sharedService;
    this.lawyerService = lawyerService;
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // The request runs on the IO scheduler and is delivered on the Android main thread, but
    // subscribe() gets no handlers and the Disposable is not kept, so the result is dropped and
    // the request cannot be cancelled from here.
    lawyerService.getConsultationCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
  }
  
  public final Observable<HttpResult<LawyerConsultationCountInfo>> getConsultationCount()
  {
    return lawyerService.getConsultationCount();
  }
  
  public final Observable<HttpResult<IpInfoResult>> getIpInfo()
  {
    return sharedService.getIpInfo(null);
  }
  
  // -1 selects the topic list without a type
  public final Observable<HttpResult<OrderTopicResult>> getOrderTopic(int type)
  {
    // Any other value, including zero or negatives besides -1, is the id the next topic page
    // follows.
    if (-1 == type) {
      return lawyerService.getFirstOrderTopicList(20);
    }
    // Example: type 7 calls getOrderTopicList(7, 20); only -1 reaches the first-page call.
    return lawyerService.getOrderTopicList(type, 20);
  }
}
