/*
 * Collects a batch's successful results, failed requests and an optional error message.
 */
package com.cyravan.common.utils

data class UploadResSum(
    val successes: MutableList<UploadRes>?,
    val fails: MutableList<UploadReq>?,
    val errorMsg: String? = null
)
