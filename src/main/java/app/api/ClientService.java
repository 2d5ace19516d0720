/*
 * Declares the client-side HTTP API as a Retrofit interface. Each method becomes a form-encoded
 * POST to a path under client_v1, and its parameters become form fields. The reply is delivered as
 * an RxJava Observable of HttpResult wrapping a payload bean. List endpoints share a paging shape:
 * a page size plus a nullable cursor id such as latest_id or next_id. Calls that start a payment
 * (recharge, withdrawal, rewards, unlocking, documents, phone consultations) return PayInfo, and
 * calls that only report an outcome type their payload as Object. A nested helper class supplies
 * the default-argument form of the phone statistics call.
 */
package app.api;

import com.xm.shared.model.databean.AccountInfo;
import com.xm.shared.model.databean.ClericalInfo;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.ConsultingNoticeInfo;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerAnswerInfo;
import com.xm.shared.model.databean.LawyerCallServiceInfo;
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.ListOrderResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.PayInfo;
import com.xm.shared.model.databean.ReminderCountResult;
import com.xm.shared.model.databean.TelephoneInfo;
import com.xm.shared.model.databean.WalletInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClientService {
    //region 订单(充值/提现)
    //充值
    @FormUrlEncoded
    @POST("client_v1/balance/recharge")
    Observable<HttpResult<PayInfo>> rechargeWallet(@Field("total_amount") double amount);

    //提现
    @FormUrlEncoded
    @POST("client_v1/balance/withdrawal")
    Observable<HttpResult<PayInfo>> withdrawal(@Field("total_amount") double amount,
                                               @Field("capital_account") int id);

    //订单列表
    @FormUrlEncoded
    @POST("client_v1/order/index")
    Observable<HttpResult<ListOrderResult<OrderResult>>> orders(@Field("limit") int size,
                                                                @Field("next_id") Integer id,
                                                                @Field("service_type") int type);

    //订单详情
    @FormUrlEncoded
    @POST("client_v1/order/order-info")
    Observable<HttpResult<OrderResult>> orderInfo(@Field("trade_no") String no);

    //个人账户明细
    @FormUrlEncoded
    @POST("client_v1/user-balance/balance-list")
    Observable<HttpResult<ListResult<WalletInfo>>> walletDetailsList(@Field("latest_id") Integer maxId);

    //个人账户列表
    @FormUrlEncoded
    @POST("client_v1/user-wallet/account-list")
    Observable<HttpResult<ListResult<AccountInfo>>> walletAccountList(@Field("id") Integer id);

    /**
     * Registers an account under the user-wallet path from a type code, a name and a number. The
     * payload is typed Object, so no bean is mapped from it and callers work only with the
     * HttpResult wrapper around it.
     */
    @FormUrlEncoded
    @POST("client_v1/user-wallet/bind-account")
    Observable<HttpResult<Object>> walletAccountBind(@Field("type") int type,
                                                     @Field("account_name") String name,
                                                     @Field("account_number") String num);
    //endregion

    //region 首页
    //推荐律师
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/recommend")
    Observable<HttpResult<ListResult<LawyerInfo>>> recommendLawyer(@Field("size") int size,
                                                                   @Field("latest_id") Integer id,
                                                                   @Field("regional_id") Integer regionalId);

    //筛选律师
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/filter")
    Observable<HttpResult<ListResult<LawyerInfo>>> filter(@Field("limit") int limit,
                                                          @Field("latest_id") Integer id,
                                                          @Field("keywords") String keyword,
                                                          @Field("regional_id") Integer regionalId,
                                                          @Field("category_id") Integer categoryId,
                                                          @Field("year") String year);
    //产品
    @FormUrlEncoded
    @POST("client_v1/product")
    Observable<HttpResult<ListResult<TelephoneInfo>>> product(@Field("id") Integer id);

    //分类
    @FormUrlEncoded
    @POST("client_v1/category")
    Observable<HttpResult<ListResult<ConsultingTypeInfo>>> category(@Field("pid") Integer pid);
    //endregion

    //region 首页->律师/详情
    //律师详情
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-info")
    Observable<HttpResult<LawyerInfo>> lawyerInfo(@Field("lawyer_id") Integer id, @Field("user_id") Integer userId);

    //添加律师服务评价
    @FormUrlEncoded
    @POST("client_v1/complaint/add-appraise")
    Observable<HttpResult<Object>> addAppraise(@Field("lawyer_id") int id,
                                               @Field("label") String label,
                                               @Field("content") String content,
                                               @Field("level") int level,
                                               @Field("type_id") int type_id,
                                               @Field("type") int type);
    //endregion

    //region 收藏
    //收藏律师
    @FormUrlEncoded
    @POST("client_v1/user-collect/add-collect")
    Observable<HttpResult<Object>> addCollect(@Field("lawyer_id") int id);

    //取消收藏律师
    @FormUrlEncoded
    @POST("client_v1/user-collect/cancel-collect")
    Observable<HttpResult<Object>> cancelCollect(@Field("lawyer_id") int id);

    //收藏列表
    @FormUrlEncoded
    @POST("client_v1/user-collect/collect")
    Observable<HttpResult<ListResult<LawyerInfo>>> collect(@Field("latest_id") Integer maxId);
    //endregion

    //region 咨询/通知/
    //获取通知数量
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/reminder-count")
    Observable<HttpResult<ReminderCountResult>> getReminderCount(@Field("pid") Integer pid);

    //获取咨询通知消息
    @FormUrlEncoded
    @POST("client_v1/consulting-service/notice-list")
    Observable<HttpResult<ListResult<ConsultingNoticeInfo>>> getConsultingNoticeList(@Field("pid") Integer pid);

    //获取律师回复列表
    @FormUrlEncoded
    @POST("client_v1/consulting-service/user-reply-list")
    Observable<HttpResult<ListResult<ConsultationDetail>>> getConsultationNoticeList(@Field("type") Integer type,
                                                                                     @Field("status") Integer status,
                                                                                     @Field("limit") Integer limit,
                                                                                     @Field("latest_id") Integer latestId);

    //追问
    @FormUrlEncoded
    @POST("client_v1/consulting-service/additional-questions")
    Observable<HttpResult<Object>> questionAdditional(@Field("consulting_service_id") int id,
                                                      @Field("content") String content);

    //查看律师的其他解答
    @FormUrlEncoded
    @POST("client_v1/consulting-service/lawyer-consulting-more")
    Observable<HttpResult<ListResult<LawyerAnswerInfo>>> lawyerConsultingOtherList(
            @Field("limit") int size, @Field("latest_id") Integer id, @Field("lawyer_id") Integer lawyerId);

    //采纳
    @FormUrlEncoded
    @POST("client_v1/consulting-service/adopt-lawyer")
    Observable<HttpResult<Object>> adopt(@Field("id") int id);

    //抢单
    @FormUrlEncoded
    @POST("client_v1/consulting-service/consulting-success")
    Observable<HttpResult<Object>> grabSingle(@Field("id") int id);

    //取消抢单
    @FormUrlEncoded
    @POST("client_v1/consulting-service/user-cancel-receive-order")
    Observable<HttpResult<Object>> grabSingleCancel(@Field("id") int id);

    //释放悬赏
    @FormUrlEncoded
    @POST("client_v1/consulting-service/release-consulting")
    Observable<HttpResult<PayInfo>> releaseReward(@Field("issue_type") int type,
                                                  @Field("issue") String issue,
                                                  @Field("type") int lawyerType,
                                                  @Field("client") int client,
                                                  @Field("fee") Integer fee,
                                                  @Field("lawyer_id") Integer lawyerId,
                                                  @Field("city_id") Integer district);

    //加码
    @FormUrlEncoded
    @POST("client_v1/consulting-service/increase-reward")
    Observable<HttpResult<PayInfo>> increaseReward(@Field("consulting_service_id") int id,
                                                   @Field("fee") int fee);

    //region 悬赏/抢单
    //抢单大厅列表
    @FormUrlEncoded
    @POST("client_v1/consulting-service/hot-consulting")
    Observable<HttpResult<ListResult<ConsultationDetail>>> hotConsultationList(
            @Field("limit") int size, @Field("latest_id") Integer id);

    //悬赏大厅列表
    @FormUrlEncoded
    @POST("client_v1/consulting-service/select-consulting")
    Observable<HttpResult<ListResult<ConsultationDetail>>> selectConsultationList(
            @Field("limit") int size, @Field("latest_id") Integer id,
            @Field("issue_type") String issueType, @Field("order") Integer order);

    //推荐列表
    @FormUrlEncoded
    @POST("client_v1/consulting-service/recommend-consulting")
    Observable<HttpResult<ListResult<ConsultationDetail>>> recommendConsultationList(
            @Field("limit") int size, @Field("latest_id") Integer id, @Field("issue_type") String issueType);

    //律师咨询列表
    @FormUrlEncoded
    @POST("client_v1/consulting-service/lawyer-consulting")
    Observable<HttpResult<ListResult<ConsultationDetail>>> lawyerConsultationList(
            @Field("limit") int size, @Field("latest_id") Integer id, @Field("lawyer_id") Integer lawyerId);
    //endregion

    //region 付款/开锁
    // 支付
    @FormUrlEncoded
    @POST("client_v1/consulting-unlock/unlock-answer")
    Observable<HttpResult<PayInfo>> payUnlockConsultation(@Field("id") int id,
                                                          @Field("fee") Integer fee);
    //endregion
    //endregion

    //region 律师事务
    @FormUrlEncoded
    @POST("client_v1/clerical-service/template")
    Observable<HttpResult<ListResult<ClericalInfo>>> clericalTemplateList(
            @Field("keyword") String name, @Field("latest_id") Integer id);

    /**
     * The template list above pages with latest_id, but this purchased list sends its cursor in a
     * field named id; passing null omits it.
     */
    @FormUrlEncoded
    @POST("client_v1/clerical-service/purchased")
    Observable<HttpResult<ListResult<ClericalInfo>>> clericalPurchasedList(@Field("id") Integer id);

    /**
     * Buying takes only the document id and sends no fee from the client, unlike
     * payUnlockConsultation, yet it still returns PayInfo like the other payment calls.
     */
    @FormUrlEncoded
    @POST("client_v1/clerical-service/buy-clerical")
    Observable<HttpResult<PayInfo>> buyClerical(@Field("id") int id);
    //endregion

    //region 电话咨询
    @FormUrlEncoded
    @POST("client_v1/phone-service/info")
    Observable<HttpResult<LawyerCallServiceInfo>> getPhoneServiceInfo(@Field("id") int id);

    /**
     * lawyer_id is a nullable Integer, so a null id drops the field from the request. DefaultImpls
     * below relies on this when the id argument is left out.
     */
    @FormUrlEncoded
    @POST("client_v1/phone-service/phone-service-statistics")
    Observable<HttpResult<LawyerCallServiceStatisticsInfo>> getLawyerCallServiceStatistics(
            @Field("lawyer_id") Integer id);

    /**
     * The phone number is a String, so null drops the phone field. The lawyer and product ids are
     * primitives and are always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("client_v1/phone-service/phone-consulting")
    Observable<HttpResult<PayInfo>> payPhoneConsultation(@Field("phone") String phoneNumber,
                                                         @Field("lawyer_id") int lawyerId,
                                                         @Field("product_phone_id") int productId);

    /**
     * Returns the same LawyerCallServiceInfo bean as getPhoneServiceInfo, but is keyed by
     * lawyer_id instead of the id field used there.
     */
    @FormUrlEncoded
    @POST("client_v1/phone-service/start-call")
    Observable<HttpResult<LawyerCallServiceInfo>> startCall(@Field("lawyer_id") int lawyerId);
    //endregion

    // default-argument helper: bit 0 of the mask means the lawyer id was omitted (null)
    final class DefaultImpls {
        /**
         * Static form of a default-argument call, where mask carries one bit per omitted argument
         * and handler must be null. It returns the raw Observable from
         * getLawyerCallServiceStatistics, so the payload type is unchecked at the call site.
         */
        public static Observable lawyerPhoneServiceStatistics$default(ClientService service, Integer lawyerId,
                                                                      int mask, Object handler) {
            // Any non-null handler makes the call fail with UnsupportedOperationException before a
            // request is built; only null is accepted.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lawyerPhoneServiceStatistics");
            }
            // Only bit 0 is read. Mask 1 or 3 replaces lawyerId with null, so lawyer_id is left
            // out of the form; mask 0 or 2 passes lawyerId through unchanged.
            return service.getLawyerCallServiceStatistics((mask & 1) != 0 ? null : lawyerId);
        }
    }
}
