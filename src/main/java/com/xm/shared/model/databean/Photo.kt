/*
 * Carries a single profile photo string as one immutable data object.
 */
package com.xm.shared.model.databean

data class Photo(
    val profile_photo: String
)
