/*
 * Holds one document record with every field of LawyerConsultationInfo plus client_title and
 * consulting_status, so each document item carries a client label and a second status beside
 * status.
 */
package com.xm.shared.model.databean

/**
 * All twenty-four properties are non-null vals with no defaults, so every field must be supplied
 * at construction. Equals, hashCode and copy work over all of them, consulting_status last.
 */
data class LawyerDocumentInfo(val allReplyCount: Int,
                              val audit_result: String,
                              val city_id: Int,
                              val city_name: String,
                              val client: Int,
                              val client_title: String,
                              val created_at: String,
                              val fee: String,
                              val id: Int,
                              val issue: String,
                              val issue_title: String,
                              val issue_type: Int,
                              val nickname: String,
                              val phone: String,
                              val photo: List<PhotoInfo>,
                              val profile_photo: String,
                              val received: Boolean,
                              val status: Int,
                              val total_fee: String,
                              val type: Int,
                              val type_title: String,
                              val updated_at: String,
                              val user_id: Int,
                              val consulting_status: Int)
