/*
 * Pairs a file with a mutable check flag, so selection can change in place.
 */
package com.xm.shared.model.entity

import java.io.File

data class FileChild(val file: File, var check: Boolean)
