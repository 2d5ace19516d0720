/*
 * Immutable record of location and network details, all held as Strings, even the coordinates
 * latwgs and lngwgs, so callers must parse them before doing arithmetic.
 */
package com.xm.shared.model.databean

data class IpInfoResult(
    val accuracy: String,
    val adcode: String,
    val areacode: String,
    val asnumber: String,
    val city: String,
    val continent: String,
    val country: String,
    val isp: String,
    val latwgs: String,
    val lngwgs: String,
    val owner: String,
    val province: String,
    val radius: String,
    val source: String,
    val timezone: String,
    val zipcode: String
)
