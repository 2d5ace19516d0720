/*
 * Backs the help screens with two user API calls: one submits feedback with its issue, tags,
 * images and contact strings, and one fetches the help article list.
 */
package app.help;

import app.api.UserApi;
import com.xm.shared.model.databean.HelpInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.setting.Settings;

import app.base.BaseRepository;

import io.reactivex.Observable;

public final class HelpRepository extends BaseRepository {
   public final UserApi service;

   public HelpRepository(UserApi service) {
      super();
      this.service = service;
   }

   public final Observable<HttpResult<Object>> submitFeedback(String issue, String tags, String imgs, String contact) {
      return this.service.addFeedback(issue, tags, imgs, contact);
   }

   public final Observable<HttpResult<ListResult<HelpInfo>>> getHelpInfoList() {
      // The role type is read from Settings each time this method runs, so the list requested
      // matches whichever role is current at that moment.
      return this.service.getHelpList(Settings.INSTANCE.getRoleType());
   }

   @Override
   public void onCleared() {
   }
}
