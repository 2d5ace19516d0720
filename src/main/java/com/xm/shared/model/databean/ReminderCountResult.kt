/*
 * Holds two integer counts, one for online_lawyer and one for free_consulting.
 */
package com.xm.shared.model.databean

data class ReminderCountResult(
    val online_lawyer: Int,
    val free_consulting: Int
)
