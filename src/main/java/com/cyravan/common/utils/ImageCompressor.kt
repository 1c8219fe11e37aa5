/*
 * Compresses local images with Luban and either passes the resulting paths to CosUploader for
 * upload into a cloud folder, or only returns the compressed path. Each entry point first checks
 * the Context and path and reports failure through its callback without compressing. Results come
 * back through OnNewCompressListener callbacks, so the caller's callback fires from there rather
 * than on return.
 */
package com.cyravan.common.utils

import android.content.Context
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

// 图片压缩/上传工具，使用 Luban 压缩后交给 `CosUploader`。

/** 压缩单个文件后上传到 qCloudFolder；ignoreSize<=0 时不压缩，直接上传原文件 */
fun compressFile(
    context: Context?,
    filePath: String?,
    qCloudFolder: String,
    ignoreSize: Int = 300,
    callback: ((String?, String?) -> Unit)?
) {
    // A missing Context or blank path reports an error message without calling the uploader.
    if (context == null || filePath.isNullOrBlank()) {
        callback?.invoke(null, "文件路径错误")
        return
    }

    // A threshold of zero or below skips Luban and uploads the original file as is.
    if (ignoreSize <= 0) {
        // 不压缩，直接上传原文件
        dispatchResult(qCloudFolder, callback, filePath)
        return
    }

    // Luban leaves files below the ignoreSize threshold uncompressed.
    Luban.with(context)
        .load(filePath)
        .ignoreBy(ignoreSize)
        .setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            // A compression failure still uploads, using the original file path.
            override fun onError(source: String?, e: Throwable?) {
                // 压缩失败降级为原路径
                dispatchResult(qCloudFolder, callback, filePath)
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                // If Luban supplies no file, a null path is passed on to the uploader.
                dispatchResult(qCloudFolder, callback, compressFile?.absolutePath)
            }
        }).launch()
}

/** 批量压缩，压缩全部完成后由 `CosUploader` 批量上传；uploadReqs 中 srcPath 会被替换为压缩后路径 */
fun compressFiles(
    context: Context?,
    uploadReqs: List<UploadReq>?,
    ignoreSize: Int = 300,
    callback: ((UploadResSum) -> Unit)?
) {
    // An empty list is echoed back as a mutable copy in the failure summary; a null list is
    // reported as null.
    if (context == null || uploadReqs.isNullOrEmpty()) {
        callback?.invoke(UploadResSum(null, uploadReqs?.toMutableList(), "文件路径错误"))
        return
    }

    val paths = uploadReqs.map { it.srcPath }
    Luban.with(context).load(paths).ignoreBy(ignoreSize)
        .setCompressListener(object : OnNewCompressListener {
            // count tracks finished files, successes and errors alike, so the batch upload starts
            // once, after the last result. With three files, two successes and one error, the
            // upload runs on the third callback.
            var count = 0
            val total = paths.size
            override fun onStart() {}
            override fun onSuccess(source: String?, compressFile: File?) {
                count++
                // 替换对应 path 的压缩后路径
                uploadReqs.filter { it.srcPath == source }
                    .forEach { it.srcPath = compressFile?.absolutePath }
                if (count == total) {
                    CosUploader.uploadFiles(uploadReqs, callback)
                }
            }

            // A failed file keeps its original srcPath and is uploaded uncompressed.
            override fun onError(source: String?, e: Throwable?) {
                count++
                if (count == total) {
                    CosUploader.uploadFiles(uploadReqs, callback)
                }
            }
        }).launch()
}

/** 压缩单个文件并回调压缩后的路径，失败时回调 null */
fun compressFileToPath(
    context: Context?,
    filePath: String?,
    ignoreSize: Int = 300,
    callback: ((String?) -> Unit)?
) {
    // Invalid input yields null, the same signal used for compression failure.
    if (context == null || filePath.isNullOrBlank()) {
        callback?.invoke(null)
        return
    }
    Luban.with(context)
        .load(filePath)
        .ignoreBy(ignoreSize)
        .setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String?, compressFile: File?) {
                callback?.invoke(compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                callback?.invoke(null)
            }
        }).launch()
}

/** 统一通过 CosUploader 上传 */
private fun dispatchResult(
    qCloudFolder: String,
    callback: ((String?, String?) -> Unit)?,
    filePath: String?
) {
    // Every single-file upload goes through here, so the uploader's success value and error
    // message reach the caller unchanged.
    CosUploader.uploadFile(filePath, qCloudFolder, callback)
}
