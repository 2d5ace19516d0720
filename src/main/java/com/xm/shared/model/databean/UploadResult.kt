/*
 * Carries an upload's reply; file_names is typed Any, so callers must cast it.
 */
package com.xm.shared.model.databean

data class UploadResult(val file_names: Any, val id: String, val key: String, val md5: String, val size: Int, val thumbnail: String, val url: String)
