/*
 * Declares the lawyer-side HTTP calls as Retrofit methods, each returning an RxJava Observable of
 * HttpResult typed by its payload class. Most calls post a form, and the @Field key is what goes
 * out on the wire, so the Java parameter name can differ from it; for example category_id in
 * getConsultationList is sent as issue_type. Paging calls take a latest_id cursor, and where it is
 * a boxed Integer a null leaves that key out of the form. The nested DefaultArgs class swaps in
 * default values chosen by mask bits and then calls the same interface method.
 */
package app.api;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerConsultationCountInfo;
import com.xm.shared.model.databean.LawyerConsultationInfo;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;
import com.xm.shared.model.databean.LawyerEarningRankListInfo;
import com.xm.shared.model.databean.LawyerInvitationInfo;
import com.xm.shared.model.databean.LawyerMyReplyInfo;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.OrderTopicResult;
import com.xm.shared.model.databean.ScoreConfigInfo;
import com.xm.shared.model.databean.ScoreLogInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LawyerApi {

    /**
     * The int goes out as the telephony_support form value exactly as given; no range check
     * happens here, so any int reaches the server.
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/open-chose-telephony")
    Observable<HttpResult<Object>> openTelephonySupport(@Field("telephony_support") int telephonySupport);

    /**
     * Same shape as openTelephonySupport: one int form field, here night_mode, and an Object
     * payload, so no typed data comes back beyond the HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/open-chose-night-mode")
    Observable<HttpResult<Object>> setNightMode(@Field("night_mode") int nightMode);

    /**
     * 获取律师财富排行榜
     *
     * @param limit 查询数量
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-rank")
    Observable<HttpResult<LawyerEarningRankListInfo>> getEarningRankList(@Field("limit") int limit);

    /**
     * 获取咨询列表
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/consulting-list")
    Observable<HttpResult<LawyerDocumentListResult<LawyerConsultationInfo>>> getConsultationList(@Field("issue_type") int category_id,
@Field("city_id") int regionId, @Field("latest_id") Integer latestId, @Field("limit") int limit, @Field("type") int type);

    /**
     * 获取我的回复
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/lawyer-reply-list")
    Observable<HttpResult<ListResult<LawyerMyReplyInfo>>> getReplyList(@Field("status") int status, @Field("latest_id") Integer latestId);

    /**
     * 回复
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/lawyer-reply")
    Observable<HttpResult<Object>> replyConsultation(@Field("consulting_service_id") int consulting_service_id, @Field("content") String content);

    /**
     * 设置接单电话
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/set-order-phone")
    Observable<HttpResult<Object>> setOrderPhone(@Field("order_phone") String order_phone);

    /**
     * 接单
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-receive-order")
    Observable<HttpResult<Object>> receiveOrder(@Field("id") int id);

    /**
     * 首次加载接单话题列表
     */
    @FormUrlEncoded
    @POST("client_v1/article/receive-topic")
    Observable<HttpResult<OrderTopicResult>> getFirstOrderTopicList(@Field("limit") int limit);

    /**
     * 分页加载接单话题列表
     */
    @FormUrlEncoded
    @POST("client_v1/article/receive-topic")
    Observable<HttpResult<OrderTopicResult>> getOrderTopicList(@Field("latest_id") int latest_id, @Field("limit") int limit);

    /**
     * 我的服务列表
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-my-service")
    Observable<HttpResult<ListResult<LawyerDocumentInfo>>> getMyServiceList(@Field("latest_id") Integer latestId);

    /**
     * 快速回复
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/quick-reply")
    Observable<HttpResult<Object>> quickReply(@Field("content") String content);

    /**
     * 获取积分设置
     */
    @GET("client_v1/score/config")
    Observable<HttpResult<ScoreConfigInfo>> getScoreConfig();

    /**
     * 获取积分日志
     */
    @FormUrlEncoded
    @POST("client_v1/score/score-index")
    Observable<HttpResult<ListResult<ScoreLogInfo>>> getLawyerScoreIndex(@Field("latest_id") Integer latestId, @Field("limit") int limit);

    /**
     * 律师认证
     */
    @FormUrlEncoded
    @POST("client_v1/user/authentication-lawyer")
    Observable<HttpResult<Object>> authenticateLawyer(@Field("real_name") String real_name, @Field("sex") int sex, @Field("career_years") int career_years,
          @Field("resident_no") String resident_no, @Field("remarks") String remarks, @Field("category_id") String category_id, @Field("region") String region,
                  @Field("mechanism") String mechanism, @Field("office_address") String office_address, @Field("certificate_data") String certificate_data, @Field("profile_photo") String profile_photo);

    /**
     * 更新律师信息
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/update-lawyer-info")
    Observable<HttpResult<Object>> updateLawyerInfo(@Field("real_name") String real_name, @Field("sex") int sex, @Field("career_years") int career_years,
                                             @Field("resident_no") String resident_no, @Field("remarks") String remarks, @Field("category_id") String category_id, @Field("region") String region,
                                             @Field("mechanism") String mechanism, @Field("office_address") String office_address, @Field("certificate_data") String certificate_data, @Field("profile_photo") String profile_photo);

    /**
     * 获取文书列表
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/contract-list")
    Observable<HttpResult<LawyerDocumentListResult<LawyerDocumentInfo>>> getContractList(@Field("type") int type,
@Field("city_id") int regionId, @Field("latest_id") Integer latestId, @Field("limit") int limit);

    /**
     * latest_id is a boxed Integer, so passing null drops that key from the form;
     * DefaultArgs.getAppointList supplies 0, null, 20 and 4 for city_id, latest_id, limit and type
     * when their mask bits are set.
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/appoint-list")
    Observable<HttpResult<LawyerDocumentListResult<LawyerDocumentInfo>>> getAppointList(@Field("city_id") int city_id,
                                                                                         @Field("latest_id") Integer latest_id, @Field("limit") int limit, @Field("type") int type);

    /**
     * 邀请码绑定
     * @param code 邀请码
     */
    @FormUrlEncoded
    @POST("client_v1/user/lawyer-invitation-bind")
    Observable<HttpResult<Object>> bindInvitation(@Field("code") String code);

    /**
     * 设置问答服务
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/question-answer")
    Observable<HttpResult<Object>> questionAnswer(@Field("content") String content, @Field("issue_type") String issue_type,
                                                   @Field("answer_support") int answerSupport);

    /**
     * 获取律师邀请码
     */
    @GET("client_v1/user/lawyer-invitation-code")
    Observable<HttpResult<LawyerInvitationInfo>> getInvitationCode();

    /**
     * 获取咨询数量
     */
    @GET("client_v1/consulting-service/consulting-count")
    Observable<HttpResult<LawyerConsultationCountInfo>> getConsultationCount();

    /**
     * Kotlin 默认参数的桥接方法, mask 的每一位表示对应参数使用默认值
     */
    final class DefaultArgs {
        /**
         * 获取律师财富排行榜
         *
         * @param limit 查询数量
         */
        public static Observable getEarningRankList(LawyerApi api, int limit, int mask, Object o) {
            // The trailing Object must be null; any other value throws
            // UnsupportedOperationException before the interface method runs, so no request is
            // built. Every bridge in this class opens with the same guard.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEarningRankList");
            }
            // Bit value 1 covers limit: mask 1 with limit 7 sends 50, mask 0 sends 7.
            return api.getEarningRankList((mask & 1) != 0 ? 50 : limit);
        }

        /**
         * 获取咨询列表
         */
        public static Observable getConsultationList(LawyerApi api, int category_id, int regionId, Integer latestId, int limit, int type, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConsultationList");
            }
            // Bits 1, 2, 4, 8 and 16 map to category_id, regionId, latestId, limit and type in
            // that order; mask 12 with (3, 9, 100, 5, 2) sends issue_type 3, city_id 9, no
            // latest_id key, limit 20 and type 2.
            return api.getConsultationList((mask & 1) != 0 ? 0 : category_id, (mask & 2) != 0 ? 0 : regionId,
                    (mask & 4) != 0 ? null : latestId, (mask & 8) != 0 ? 20 : limit, (mask & 16) != 0 ? 0 : type);
        }

        /**
         * 首次加载接单话题列表
         */
        public static Observable getFirstOrderTopicList(LawyerApi api, int limit, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFirstOrderTopicList");
            }
            // The default page size here is 20, unlike the 50 used by the earning-rank bridge.
            return api.getFirstOrderTopicList((mask & 1) != 0 ? 20 : limit);
        }

        /**
         * 分页加载接单话题列表
         */
        public static Observable getOrderTopicList(LawyerApi api, int latest_id, int limit, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderTopicList");
            }
            // latest_id has no default, so bit 1 is never read; only bit value 2 swaps limit for
            // 20, so mask 3 with (40, 5) still sends latest_id 40, with limit 20.
            return api.getOrderTopicList(latest_id, (mask & 2) != 0 ? 20 : limit);
        }

        /**
         * 获取积分日志
         */
        public static Observable getLawyerScoreIndex(LawyerApi api, Integer latestId, int limit, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLawyerScoreIndex");
            }
            // Bit 1 turns latestId into null, which leaves latest_id out of the posted form; bit 2
            // sets limit to 20.
            return api.getLawyerScoreIndex((mask & 1) != 0 ? null : latestId, (mask & 2) != 0 ? 20 : limit);
        }

        public static Observable getAppointList(LawyerApi api, int city_id, Integer latest_id, int limit, int type, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAppointList");
            }
            // Bit 8 defaults type to 4, while the consultation-list bridge defaults its type to 0;
            // mask 15 sends city_id 0, no latest_id, limit 20 and type 4.
            return api.getAppointList((mask & 1) != 0 ? 0 : city_id, (mask & 2) != 0 ? null : latest_id, (mask & 4) != 0 ? 20 : limit, (mask & 8) != 0 ? 4 : type);
        }
    }
}
