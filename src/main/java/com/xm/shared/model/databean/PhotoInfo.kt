/*
 * Holds the same single profile_photo field as Photo, declared on one line.
 */
package com.xm.shared.model.databean

data class PhotoInfo(val profile_photo: String)
