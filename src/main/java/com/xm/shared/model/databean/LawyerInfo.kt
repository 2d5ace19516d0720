/*
 * Holds one lawyer's profile, certificates, service switches and account details as an immutable
 * Room entity. Room maps each constructor property to a column of the same name, such as
 * allow_recommendation. As a data class, it gets equals, hashCode, toString, copy and componentN
 * functions built from these properties. Implementing Serializable lets an instance go through
 * Java serialization, so any property added later must also be serializable.
 */
package com.xm.shared.model.databean

import androidx.room.Entity
import com.xm.shared.db.DataBaseObjectAutoIncrease
import java.io.Serializable

/**
 * The service switches are Int rather than Boolean; only preferred is Boolean. The last six
 * properties are nullable and default to null, so callers may leave them out, while every other
 * property has no default and must be passed. All properties are val, so a change needs copy():
 * info.copy(balance = "0.00") returns a new instance and leaves info as it was.
 */
@Entity
data class LawyerInfo(val allow_recommendation: Int,//是否允许推荐给其他律师
                      val allow_search: Int,//是否允许搜索
                      val answer_question: String,//回复的问题
                      val answer_support: Int,//是否支持回答
                      val begin_to_work_at: Int,//开始执业年月
                      val category_id: String,//法律服务等分类 “,” 分割
                      val certificate_category: String,//执业证等类别
                      val certificate_data: String,//证书照片
                      val cover_img: String,//封面
                      val end_the_work_at: Int,
                      val id: Int,
                      val user_id: Int,
                      val im_support: Int,//IM在线
                      val issue_title: String,
                      val issue_type: String,
                      val lqc_no: String,//律师执业证号码
                      val mechanism: String,//所属机构
                      val night_mode: Int,//夜间模式
                      val oc_no: String,//律师事务所执业证号码
                      val office_address: String,//办公地址
                      val order_phone: String,//受理电话
                      val professional_field: String,//律师专业范围
                      val quick_reply: String,//快速回复
                      val real_name: String,//律师名
                      val refuse_reason: String,//拒绝原因
                      val region: String,//区域
                      val remarks: String,//备注
                      val resident_no: String,//律师身份证
                      val score: String,
                      val sex: Int,
                      val sms_support: Int,//短信咨询开关
                      val status: Int,//状态
                      val telephony_support: Int,//电话咨询开关
                      val created_at: String,//创建时间
                      val updated_at: String,
                      val profile_photo: String,
                      val year: String,//律龄
                      val urgent_support: Int,//是否支持快速接单
                      val preferred: Boolean,//是否推荐
                      val working_at: String,//工作机构
                      val account_name: String? = null,
                      val account_number: String? = null,
                      val balance: String? = null,
                      val frozen_balance: String? = null,
                      val phone: String? = null,
                      val share_url: String? = null
) : DataBaseObjectAutoIncrease(), Serializable {

}
