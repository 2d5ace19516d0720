package com.xm.shared.model.databean

import java.io.Serializable

/**
 * 订单中心
 */
data class Order(
    //商品描述信息
    val body: String,
    //订单分类
    val category: Int,
    //支付渠道
    val channel: String,
    //创建日期
    val created_at: String,
    //支付方式
    val method: String,
    //商户订单号
    val out_trade_no: String,
    //用户支付完成日期
    val payment_at: String?=null,
    //状态
    val status: Int,
    val subject: String,
    //总金额
    val total_amount: String,
    //渠道交易号
    val trade_no: String,
    val trade_remarks: String,
    //更新日期
    val updated_at: String,
    //用户ID
    val user_id: Int,
    val user_remarks: String,
) : Serializable
