/*
 * Holds a ClientService and a UserApi and turns profile actions into UserApi calls. Each
 * Observable is returned unsubscribed, so nothing is sent until the caller subscribes. submitUrl
 * rejects a null url through Kotlin's parameter check before it forwards the url to
 * changeProfilePhoto.
 */
package app.lawyer.user;

import com.xm.shared.model.databean.HttpResult;

import app.api.ClientService;
import app.api.UserApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LawyerInfoViewModel2
  extends BaseRepository
{
  public final ClientService service;
  public final UserApi sharedApiService;
  
  public LawyerInfoViewModel2(final ClientService service, final UserApi sharedApiService) {
    Intrinsics.checkNotNullParameter(service, "service");
    Intrinsics.checkNotNullParameter(sharedApiService, "sharedApiService");
    this.service = service;
    this.sharedApiService = sharedApiService;
  }
  
  public final Observable<HttpResult<Object>> loadUserInfo()
  {
    return sharedApiService.logout(null);
  }
  
  public final Observable<HttpResult<Object>> setNotify(final boolean enabled)
  {
    int i;
    // The notice flag is sent as an int: true becomes 1, false becomes 0.
    if (enabled) {
      i = 1;
    }
    else {
      i = 0;
    }
    return sharedApiService.setNoticeStatus(i);
  }
  
  public final Observable<HttpResult<Object>> submitUrl(final String url)
  {
    Intrinsics.checkNotNullParameter(url, "url");
    return sharedApiService.changeProfilePhoto(url);
  }
}
