/*
 * Holds a user ID and a user role as a pair of integers, with data-class equality and copying.
 */
package com.xm.shared.model.databean

data class OnlineResult(val user_id: Int, val user_role: Int)
