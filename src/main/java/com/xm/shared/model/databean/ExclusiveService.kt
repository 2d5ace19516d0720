/*
 * Links a lawyer, a user and a consulting service id with title, fee and status; Serializable for
 * Java object serialization.
 */
package com.xm.shared.model.databean

import java.io.Serializable

data class ExclusiveService(
    val lawyer_id: Int,
    val user_id: Int,
    val consulting_service_id: Int,
    val title: String,
    val fee: String,
    val type: Int,
    val status: Int,
    val created_at: String,
    val updated_at: String,
    val cover_img: String
) : Serializable
