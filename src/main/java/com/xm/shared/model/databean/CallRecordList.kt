/*
 * An immutable call record that pairs an id with a time string and a minute count.
 */
package com.xm.shared.model.databean

data class CallRecordList(
    val id:Int,
    val time:String,
    val minute:Int
)
