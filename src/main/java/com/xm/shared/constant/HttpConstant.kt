/*
 * Builds article page URLs by appending fixed path segments to the configured server URL. With
 * server URL S, privacyUrl is S + "client_v1/article/privacy", so S must end with a slash.
 */
package com.xm.shared.constant

import com.xm.shared.config.GlobalConfig

/** 定义所有HTTP相关的常量 */
object HttpConstant {

    private val serverUrlLazy = lazy { GlobalConfig.serverUrl }

    private val SERVER_URL by serverUrlLazy
    private val clientV1UrlLazy = lazy { "${SERVER_URL}client_v1/" }

    private val CLIENT_V1_URL by clientV1UrlLazy

    private val articleUrlLazy = lazy { "${CLIENT_V1_URL}article/" }

    /**
     * The public URLs below are plain vals, so creating HttpConstant forces this whole lazy chain
     * and reads GlobalConfig at once.
     */
    val ARTICLE_URL by articleUrlLazy

    /** 用户使用协议 */
    val userAgreementUrl = "${ARTICLE_URL}user-agreement"

    /** 隐私协议 */
    val privacyUrl = "${ARTICLE_URL}privacy"

    val helpUrl = "${ARTICLE_URL}2"

    val cancellationUrl = "${ARTICLE_URL}cancellation"

    /** 法律声明 */
    val lawyerNotesUrl = "${ARTICLE_URL}lawyer-notes"
}
