/*
 * Answer record holding a ConsultingService plus consulting_service_id; level is typed Any, so
 * readers must check its type.
 */
package com.xm.shared.model.databean

data class LawyerAnswerInfo(
    val consultingService: ConsultingService,
    val consulting_service_id: Int,
    val content: String,
    val created_at: String,
    val id: Int,
    val lawyer_id: Int,
    val level: Any,
    val preferred: Boolean,
    val real_name: String,
    val status: Int,
    val updated_at: String,
    val user_id: Int
)
