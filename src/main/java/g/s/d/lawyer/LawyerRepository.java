/*
 * Thin data layer for lawyer, consultation, call-service and payment requests over injected API
 * services. Every method forwards its arguments to a single call on userApi or sharedApi and
 * returns that call's Observable as is. No caching, mapping or threading is applied here, so the
 * caller chooses schedulers and handles errors.
 */
package g.s.d.lawyer;

import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.IpInfoResult;
import com.xm.shared.model.databean.LawyerAnswerInfo;
import com.xm.shared.model.databean.LawyerCallServiceInfo;
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.PayInfo;
import com.xm.shared.model.databean.TelephoneInfo;

import app.base.BaseRepository;
import app.api.ClientService;
import app.api.UserApi;
import app.api.WebSocketApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LawyerRepository extends BaseRepository {

    public final ClientService userApi;
    public final WebSocketApi messageApi;
    public final UserApi sharedApi;

    /**
     * All three services are checked non-null at construction, so a missing one fails immediately
     * with its parameter name rather than on the first request.
     */
    public LawyerRepository(ClientService userApiService, WebSocketApi messageApiService, UserApi sharedApiService) {
        super();
        Intrinsics.checkNotNullParameter(userApiService, "userApiService");
        Intrinsics.checkNotNullParameter(messageApiService, "messageApiService");
        Intrinsics.checkNotNullParameter(sharedApiService, "sharedApiService");
        this.userApi = userApiService;
        this.messageApi = messageApiService;
        this.sharedApi = sharedApiService;
    }

    public final Observable<HttpResult<Object>> getCallRecord(int id) {
        return userApi.addCollect(id);
    }

    /**
     * page and pageSize are boxed Integers, so either may be null and is passed on as null; id is
     * a required int.
     */
    public final Observable<HttpResult<ListResult<LawyerAnswerInfo>>> getLawyerAnswers(int id, Integer page, Integer pageSize) {
        return userApi.lawyerConsultingOtherList(id, page, pageSize);
    }
    public final Observable<HttpResult<ListResult<ConsultationDetail>>> getConsultationDetails(int id, Integer page, Integer pageSize) {
        return userApi.lawyerConsultationList(id, page, pageSize);
    }

    public final Observable<HttpResult<IpInfoResult>> getIpInfo() {
        // Passes null as getIpInfo's only argument.
        return sharedApi.getIpInfo(null);
    }

    public final Observable<HttpResult<Object>> cancelCall(int id) {
        return userApi.cancelCollect(id);
    }

    public final Observable<HttpResult<LawyerInfo>> getLawyerInfo(Integer id, Integer userId) {
        return userApi.lawyerInfo(id, userId);
    }

    /**
     * Filter values are passed in the same order as filter's parameters; areaId, seconds and
     * pageSize may be null, but cateId is a primitive and always present.
     */
    public final Observable<HttpResult<ListResult<LawyerInfo>>> getLawyers(int cateId, Integer areaId, String levels, Integer seconds, Integer pageSize, String userId) {
        return userApi.filter(cateId, areaId, levels, seconds, pageSize, userId);
    }

    public final Observable<HttpResult<ListResult<LawyerInfo>>> getCollectedLawyers(Integer page) {
        return userApi.collect(page);
    }

    public final Observable<HttpResult<LawyerCallServiceStatisticsInfo>> getCallServiceStatistics() {
        // Calls ClientService's default-argument helper with mask 1, which makes Kotlin use the
        // declared default for the first parameter instead of the null passed there.
        return ClientService.DefaultImpls.lawyerPhoneServiceStatistics$default(userApi, null, 1, null);
    }

    public final Observable<HttpResult<LawyerCallServiceInfo>> getServiceInfo(int leftDay) {
        return userApi.startCall(leftDay);
    }

    public final Observable<HttpResult<PayInfo>> getPayInfo(String phone, int articleId, int userId) {
        // Only phone is null-checked; articleId and userId are primitives.
        Intrinsics.checkNotNullParameter(phone, "phone");
        return userApi.payPhoneConsultation(phone, articleId, userId);
    }

    public final Observable<HttpResult<ListResult<TelephoneInfo>>> getTelephoneInfos() {
        return userApi.product(null);
    }

    public final Observable<HttpResult<LawyerCallServiceInfo>> getCallServiceInfo(int userId) {
        return userApi.getPhoneServiceInfo(userId);
    }

    public final Observable<HttpResult<Object>> submitConsultation(int lawyerId, String label, String content, int second, int end, int id) {
        // label and content must be non-null; all six values reach addAppraise in the same order:
        // lawyerId, label, content, second, end, id.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(content, "content");
        return userApi.addAppraise(lawyerId, label ,content, second, end, id);
    }

    /**
     * No resources are held here, so clearing does nothing.
     */
    @Override
    public void onCleared() {}

}
