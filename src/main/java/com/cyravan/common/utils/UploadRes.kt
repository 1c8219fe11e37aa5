/*
 * Pairs a local source path with its remote URL after an upload.
 */
package com.cyravan.common.utils

data class UploadRes(
    val srcPath: String?,
    val remoteUrl: String?
)
