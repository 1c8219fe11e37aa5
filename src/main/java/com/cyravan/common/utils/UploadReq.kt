/*
 * Holds a local source path, a destination folder and an optional failure message for one upload.
 */
package com.cyravan.common.utils

data class UploadReq(
    var srcPath: String?,
    val qCloudFolder: String?,
    val ifFailMsg: String? = null
)
