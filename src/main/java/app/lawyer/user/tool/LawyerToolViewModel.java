/*
 * Holds a LawyerApi and turns lawyer tool settings and text submissions into its calls, returning
 * each Observable unsubscribed for the caller to run. Boolean switches are converted to 1 for true
 * and 0 for false before they reach setNightMode, openTelephonySupport or questionAnswer. Null
 * strings or lists fail Kotlin's parameter checks before any request is built.
 */
package app.lawyer.user.tool;

import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.HttpResult;

import app.api.LawyerApi;

import app.base.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LawyerToolViewModel
  extends BaseRepository
{
  public final LawyerApi service;
  
  public LawyerToolViewModel(final LawyerApi service) {
    Intrinsics.checkNotNullParameter(service, "service");
    this.service = service;
  }
  
  public final Observable<HttpResult<Object>> sendPhoneCode(final String phone)
  {
    Intrinsics.checkNotNullParameter(phone, "phone");
    return service.setOrderPhone(phone);
  }
  
  public final Observable<HttpResult<Object>> setOnlineStatus(final boolean enabled)
  {
    int i;
    // Same mapping as below: true becomes 1 and false becomes 0.
    if (enabled) {
      i = 1;
    }
    else {
      i = 0;
    }
    return service.setNightMode(i);
  }
  
  public final Observable<HttpResult<Object>> setPhoneOrderEnabled(final boolean enabled)
  {
    int i;
    if (enabled) {
      i = 1;
    }
    else {
      i = 0;
    }
    return service.openTelephonySupport(i);
  }
  
  public final Observable<HttpResult<Object>> submitAnswer(final String content)
  {
    Intrinsics.checkNotNullParameter(content, "content");
    return service.quickReply(content);
  }
  
  public final Observable<HttpResult<Object>> submitQuestion(final String content, final List<ConsultingTypeInfo> typeInfoList, final boolean enabled)
  {
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(typeInfoList, "typeInfoList");
    final LawyerApi service = this.service;
    // the type ids are sent as one comma-separated string
    final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeInfoList, 10));
    final Iterator<ConsultingTypeInfo> iterator = typeInfoList.iterator();
    while (iterator.hasNext()) {
      // Only each item's id is kept, in list order, and duplicates stay as they are.
      collection.add(iterator.next().getId());
    }
    // Example: types with ids 3 and 8 and enabled set to true send "3,8" and 1; with enabled set
    // to false the last argument is 0.
    return service.questionAnswer(content, CollectionsKt.joinToString(collection, ",", "", "", -1, "...", null), enabled ? 1 : 0);
  }
}
