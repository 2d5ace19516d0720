/*
 * Stores a user profile as a Room entity whose collect_lawyer_ids list is persisted through
 * StringListConverter, as Room cannot store lists directly.
 */
package com.xm.shared.model.databean

import androidx.room.Entity
import androidx.room.TypeConverters
import com.xm.shared.db.DataBaseObjectAutoIncrease
import com.xm.shared.db.convert.StringListConverter

/**
 * No tableName is given, so the table is named UserInfo.
 */
@Entity
@TypeConverters(StringListConverter::class)
data class UserInfo(
  val balance: String,
  val clericalId: String,
  val collect_lawyer_ids: List<String>,
  val consultingService: Int,
  val create_at: String,
  val frozen_balance: String,
  val id: Int,
  val order_count: Int,
  val nickname: String,
  val notice_status: Int,
  val phone: String,
  val profile_photo: String,
  val status: Int
) : DataBaseObjectAutoIncrease()
