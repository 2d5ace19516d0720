/*
 * A titled group of FileChild entries held in a mutable list.
 */
package com.xm.shared.model.entity

data class FileGroup(val title: String, val child: ArrayList<FileChild>)
