/*
 * Pairs a user record with its lawyer record in one immutable value.
 */
package com.xm.shared.model.databean

data class UserInfoResult(
    val user:UserInfo,
    val lawyer:LawyerInfo
)
