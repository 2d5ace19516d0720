/*
 * Declares the user-side HTTP calls as Retrofit methods for verification codes, login, uploads,
 * chat, notices, payment, orders, consultations and profile changes, each returning an Observable
 * of HttpResult typed by its payload. Form-encoded POSTs send arguments under their @Field keys,
 * which can differ from the Java names; in getCosToken md5 goes out as file_hash, weight as
 * file_size and suffix as mime_type. Cursor and id parameters declared as Integer may be null, and
 * Retrofit then leaves that key out of the form. DefaultArgs supplies defaults for omitted
 * arguments by mask bit and calls the same interface method.
 */
package app.api;

import com.xm.shared.model.databean.BannerInfo;
import com.xm.shared.model.databean.ChatBean;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.CosTokenResult;
import com.xm.shared.model.databean.HelpInfo;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.IpInfoResult;
import com.xm.shared.model.databean.ListOrderResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.LoginResult;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.NoticeInfo;
import com.xm.shared.model.databean.NoticeReadInfo;
import com.xm.shared.model.databean.OrderResult;
import com.xm.shared.model.databean.PayInfo;
import com.xm.shared.model.databean.PayResult;
import com.xm.shared.model.databean.UserInfoResult;
import com.xm.shared.model.databean.VersionInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Only getVersion uses GET; every other method is a form-encoded POST.
 */
public interface UserApi {

    /**
     * Posts only the phone field and returns an untyped Object payload; sendSmsCode sends the same
     * single field to a different path, so the two differ only by endpoint.
     */
    @FormUrlEncoded
    @POST("client_v1/verify/send-vms")
    Observable<HttpResult<Object>> sendVoiceCode(@Field("phone") String phone);

    /**
     * Same body as sendVoiceCode, one phone field; the result carries no typed data beyond the
     * HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("client_v1/verify/send-sms")
    Observable<HttpResult<Object>> sendSmsCode(@Field("phone") String phone);

    /**
     * Shares the client_v1/user/login path with loginBySmsCode; the body carries ali_token in
     * place of phone and verify_code, and DefaultArgs defaults type to 2 here but to 1 there.
     */
    @FormUrlEncoded
    @POST("client_v1/user/login")
    Observable<HttpResult<LoginResult>> loginAutomatic(@Field("ali_token") String ali_token, @Field("role") int role
            , @Field("type") int type);

    /**
     * verify_code is sent as typed, so a code with leading zeros keeps them.
     */
    @FormUrlEncoded
    @POST("client_v1/user/login")
    Observable<HttpResult<LoginResult>> loginBySmsCode(@Field("phone") String phone, @Field("role") int role,
                                                       @Field("verify_code") String verify_code, @Field("type") int type);

    /**
     * ip is a boxed Integer, so null sends the request with no ip key at all rather than a zero.
     */
    @FormUrlEncoded
    @POST("client_v1/ip/info")
    Observable<HttpResult<IpInfoResult>> getIpInfo(@Field("ip") Integer ip);

    /**
     * 获取分类
     * @param pid 父分类id
     */
    @FormUrlEncoded
    @POST("client_v1/category")
    Observable<HttpResult<ListResult<ConsultingTypeInfo>>> getCategory(@Field("pid") int pid);

    /**
     * 获取上传文件的 COS 凭证
     *
     * @param file_name     上传文件名字
     * @param md5           文件哈希
     * @param weight        文件大小
     * @param type          上传场景
     * @param suffix        文件类型
     * @param extended_data 扩展数据
     */
    @FormUrlEncoded
    @POST("client_v1/upload/cos-token")
    Observable<HttpResult<CosTokenResult>> getCosToken(@Field("file_name") String file_name,
                                                       @Field("file_hash") String md5,
                                                       @Field("file_size") long weight,
                                                       @Field("scene") int type,
                                                       @Field("mime_type") String suffix,
                                                       @Field("extended_data") String extended_data);

    /**
     * 文件上传成功后回传id
     *
     * @param id 上传文件的id
     */
    @FormUrlEncoded
    @POST("client_v1/upload/cos-token-success")
    Observable<HttpResult<Object>> uploadCosTokenSuccess(@Field("id") String id);

    /**
     * 获取聊天信息
     */
    @FormUrlEncoded
    @POST("client_v1/chat/list")
    Observable<HttpResult<ListResult<MessageInfo>>> getChatList(@Field("session_id") int session_id,
                                                                @Field("last_id") Integer last_id,
                                                                @Field("page_count") int page_count);


    /**
     * 获取聊天会话列表
     */
    @FormUrlEncoded
    @POST("client_v1/chat/session")
    Observable<HttpResult<ListResult<ChatBean>>> getChatSessions(@Field("last_id") Integer last_id, @Field("page_count") int page_count);

    /**
     * 获取用户信息
     *
     * @param role 角色类型
     */
    @FormUrlEncoded
    @POST("client_v1/user/info")
    Observable<HttpResult<UserInfoResult>> getUserInfo(@Field("role") int role);

    /**
     * 获取单个用户
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("client_v1/user/find")
    Observable<HttpResult<UserInfoResult>> findUser(@Field("uid") int uid);

    /**
     * 获取轮播图
     *
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("client_v1/rotation/index")
    Observable<HttpResult<ListResult<BannerInfo>>> getBanners(@Field("type") int type);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("client_v1/user/cancellation")
    Observable<HttpResult<Object>> cancelAccount(@Field("type") int type, @Field("string") String string);

    /**
     * A null latest_id leaves the cursor out of the form; getUnreadNoticeCount, readAllNotices and
     * logout take their id as a nullable Integer in the same way.
     */
    @FormUrlEncoded
    @POST("client_v1/notice")
    Observable<HttpResult<ListResult<NoticeInfo>>> getNotices(@Field("latest_id") Integer latest_id);

    /**
     * 发起支付
     *
     * @param tradeNo     订单号
     * @param pay_channel 支付渠道
     * @param pay_method  支付方式
     */
    @FormUrlEncoded
    @POST("client_v1/pay")
    Observable<HttpResult<PayResult>> pay(@Field("trade_no") String tradeNo, @Field("pay_channel") String pay_channel
            , @Field("pay_method") String pay_method);

    /**
     * 获取未读通知数量
     *
     * @param id 通知id
     */
    @FormUrlEncoded
    @POST("client_v1/notice/un-read-count")
    Observable<HttpResult<NoticeReadInfo>> getUnreadNoticeCount(@Field("id") Integer id);

    /**
     * 全部已读
     *
     * @param id 通知id
     */
    @FormUrlEncoded
    @POST("client_v1/notice/read-all")
    Observable<HttpResult<Object>> readAllNotices(@Field("id") Integer id);

    /**
     * 设置通知开关
     *
     * @param status 开关状态
     */
    @FormUrlEncoded
    @POST("client_v1/notice/status")
    Observable<HttpResult<Object>> setNoticeStatus(@Field("status") int status);

    /**
     * 退出登录
     *
     * @param id 用户id
     */
    @FormUrlEncoded
    @POST("client_v1/user/logout")
    Observable<HttpResult<Object>> logout(@Field("id") Integer id);

    @GET("client_v1/version")
    Observable<HttpResult<VersionInfo>> getVersion();

    /**
     * 获取订单
     *
     * @param userId 用户id
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-order-list")
    Observable<HttpResult<ListOrderResult<OrderResult>>> getOrderList(@Field("user_id") int userId);

    /**
     * 获取咨询详情
     *
     * @param id 咨询id
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/consulting-detail")
    Observable<HttpResult<ConsultationDetail>> getConsultingDetail(@Field("id") int id);

    /**
     * 查询咨询信息
     *
     * @param id 咨询id
     */
    @FormUrlEncoded
    @POST("client_v1/consulting-service/select-consulting-info")
    Observable<HttpResult<ConsultationDetail>> getConsultationDetail(@Field("id") int id);

    /**
     * 律师发起报价
     *
     * @param offer_fee              费用
     * @param consulting_service_id  咨询单id
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-start-offer")
    Observable<HttpResult<PayInfo>> startOffer(@Field("offer_fee") int offer_fee, @Field("consulting_service_id") int consulting_service_id);


    /**
     * 帮助中心
     *
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("client_v1/article/help-list")
    Observable<HttpResult<ListResult<HelpInfo>>> getHelpList(@Field("type") int type);

    /**
     * 添加投诉
     *
     * @param lawyer_id 律师id
     */
    @FormUrlEncoded
    @POST("client_v1/complaint/add-complaint")
    Observable<HttpResult<Object>> addComplaint(@Field("lawyer_id") int lawyer_id, @Field("phone") String phone,
                                                @Field("username") String username, @Field("description") String description);

    /**
     * 取消接单
     *
     * @param id 订单id
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/lawyer-cancel-receive-order")
    Observable<HttpResult<Object>> cancelReceiveOrder(@Field("id") String id);

    /**
     * 修改头像
     *
     * @param url 头像地址
     */
    @FormUrlEncoded
    @POST("client_v1/user/change-profile-photo")
    Observable<HttpResult<Object>> changeProfilePhoto(@Field("url") String url);

    /**
     * 修改手机
     *
     * @param phone 手机号
     * @param old_phone 旧手机号
     * @param verify_code 验证码
     */
    @FormUrlEncoded
    @POST("client_v1/user/change-phone")
    Observable<HttpResult<Object>> changePhone(@Field("phone") String phone, @Field("old_phone") String old_phone,
                                               @Field("verify_code") String verify_code);

    /**
     * 修改昵称
     *
     * @param nickname 昵称
     */
    @FormUrlEncoded
    @POST("client_v1/user/change-nickname")
    Observable<HttpResult<Object>> changeNickname(@Field("nickname") String nickname);

    /**
     * 更新备注
     * @param remarks 备注
     */
    @FormUrlEncoded
    @POST("client_v1/lawyer-service/update-remarks")
    Observable<HttpResult<Object>> updateRemarks(@Field("remarks") String remarks);

    /**
     * 意见反馈
     *
     * @param issue   问题描述
     * @param tags    问题标签
     * @param imgs    问题图片
     * @param contact 问题联系方式
     */
    @FormUrlEncoded
    @POST("client_v1/feedback/add-feedback")
    Observable<HttpResult<Object>> addFeedback(@Field("issue") String issue, @Field("tags") String tags,
                                               @Field("imgs") String imgs, @Field("contact") String contact);

    /**
     * Each bridge counts mask bits by parameter position after api, starting at value 1: in
     * getChatList session_id is 1, last_id 2 and page_count 4. Only parameters with a default have
     * their bit tested; the rest pass through unchanged whatever the mask holds.
     */
    final class DefaultArgs {
        /**
         * Returns the raw Observable from getCategory, so the HttpResult type parameter is not
         * visible to the caller.
         */
        public static Observable getCategory(UserApi api, int pid, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: category");
            }
            // pid defaults to 0 when bit 1 is set: mask 1 with pid 12 sends pid 0.
            return api.getCategory((mask & 1) != 0 ? 0 : pid);
        }

        public static Observable getChatList(UserApi api, int session_id, Integer last_id, int page_count, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chatList");
            }
            // Only page_count has a default, 20; session_id and last_id are always forwarded, and
            // a null last_id drops that key from the form.
            return api.getChatList(session_id, last_id, (mask & 4) != 0 ? 20 : page_count);
        }
        public static Observable getChatSessions(UserApi api, Integer last_id, int page_count, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chatSession");
            }
            // Here page_count is the second parameter, so its bit is 2: mask 2 with page_count 50
            // posts page_count 20.
            return api.getChatSessions(last_id, (mask & 2) != 0 ? 20 : page_count);
        }

        /**
         * ali_token and role have no defaults, so bits 1 and 2 are never read.
         */
        public static Observable loginAutomatic(UserApi api, String ali_token, int role, int type, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginAutomatic");
            }
            // type is third, bit value 4; mask 4 with type 7 sends type 2.
            return api.loginAutomatic(ali_token, role, (mask & 4) != 0 ? 2 : type);
        }

        /**
         * phone, role and verify_code have no defaults, so bits 1, 2 and 4 are never read.
         */
        public static Observable loginBySmsCode(UserApi api, String phone, int role, String verify_code, int type, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginBySmsCode");
            }
            // type is fourth, bit value 8: loginBySmsCode(api, phone, role, code, 0, 8, null)
            // posts type 1, and verify_code is forwarded untouched.
            return api.loginBySmsCode(phone, role, verify_code, (mask & 8) != 0 ? 1 : type);
        }

    }
}
