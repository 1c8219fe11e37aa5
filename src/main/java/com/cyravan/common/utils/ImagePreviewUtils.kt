/*
 * Opens PictureSelector's preview for a list of paths and launches its image picker or camera from
 * an Activity or Fragment, handing results to a plain Kotlin callback. The public selection
 * helpers funnel into launchGallery, and camera capture goes through launchCamera; both build the
 * selector from the Activity when present, otherwise from the Fragment, and return silently when
 * both are null. Cancelling invokes no callback at all, so callers only hear about completed
 * selections.
 */
package com.cyravan.common.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// 图片选择与预览工具，基于 PictureSelector。

/** 单图预览 */
fun previewImage(context: Context?, path: String?) {
    // Null or empty input does nothing; no error is reported.
    if (context == null || path.isNullOrEmpty()) return
    previewImages(context, listOf(path))
}

/** 多图预览，startIndex 控制起始位置 */
fun previewImages(context: Context?, list: List<String>?, startIndex: Int = 0) {
    if (context == null || list.isNullOrEmpty()) return
    // Each path becomes a LocalMedia with both realPath and path set to the same string.
    val result = ArrayList<LocalMedia>(list.size)
    for (path in list) {
        val media = LocalMedia()
        media.realPath = path
        media.path = path
        // MP4 视频需标记 mimeType
        if (path.isMp4()) media.mimeType = "video/mp4"
        result.add(media)
    }

    // An out-of-range index falls back to the first item; for three items, a startIndex of 5 or -1
    // starts at 0.
    val start = if (startIndex in 0 until result.size) startIndex else 0
    val previewList = ArrayList(result)
    // Previews render with GlideImageEngine.
    PictureSelector.create(context)
        .openPreview()
        .setImageEngine(GlideImageEngine.getInstance())
        .startActivityPreview(start, false, previewList)
}

/** 通过 Activity 打开图片选择 */
fun selectImagesFromActivity(
    activity: Activity?,
    @IntRange(from = 1) maxSelectNum: Int = 1,
    isDisplayCamera: Boolean = true,
    resCallback: (ArrayList<LocalMedia>?) -> Unit
) = launchGallery(
    activity = activity,
    fragment = null,
    maxSelectNum = maxSelectNum,
    isDisplayCamera = isDisplayCamera,
    callback = resCallback
)

/** 通过 Fragment 打开图片选择 */
fun selectImagesFromFragment(
    fragment: Fragment?,
    @IntRange(from = 1) maxSelectNum: Int = 1,
    isDisplayCamera: Boolean = true,
    resCallback: (ArrayList<LocalMedia>?) -> Unit
) = launchGallery(
    activity = null,
    fragment = fragment,
    maxSelectNum = maxSelectNum,
    isDisplayCamera = isDisplayCamera,
    callback = resCallback
)

/** Activity 场景直接唤起相机 */
private fun launchCameraFromActivity(
    activity: Activity,
    callback: (ArrayList<LocalMedia>?) -> Unit
) = launchCamera(activity, null, callback)

/** Fragment 场景直接唤起相机 */
private fun launchCameraFromFragment(
    fragment: Fragment,
    callback: (ArrayList<LocalMedia>?) -> Unit
) = launchCamera(null, fragment, callback)

/** 通用相机调用，按传入的 Activity/Fragment 走不同分支 */
private fun launchCamera(
    activity: Activity?,
    fragment: Fragment?,
    callback: (ArrayList<LocalMedia>?) -> Unit
) {
    // Activity wins when both hosts are given.
    val selector = activity?.let { PictureSelector.create(it) }
        ?: fragment?.let { PictureSelector.create(it) }
        ?: return
    selector.openCamera(SelectMimeType.ofImage())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                callback(result)
            }

            // Cancelling the camera is ignored; the callback is not invoked.
            override fun onCancel() {

            }
        })
}

/**
 * 通用入口：打开图片选择器，根据 Activity / Fragment 分别创建选择器
 */
private fun launchGallery(
    activity: Activity?,
    fragment: Fragment?,
    @IntRange(from = 1) maxSelectNum: Int = 1,
    isDisplayCamera: Boolean = true,
    callback: (ArrayList<LocalMedia>?) -> Unit
) {
    // Same host selection as launchCamera: Activity first, then Fragment, otherwise nothing
    // happens.
    val selector = activity?.let { PictureSelector.create(it) }
        ?: fragment?.let { PictureSelector.create(it) }
        ?: return
    val resultCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            callback(result)
        }

        // A cancelled pick sends nothing to the callback.
        override fun onCancel() {}
    }

    // Only images are offered; maxSelectNum caps the selection count and isDisplayCamera toggles
    // the in-gallery camera entry.
    selector.openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideImageEngine.getInstance())
        .isDisplayCamera(isDisplayCamera)
        .setMaxSelectNum(maxSelectNum)
        .forResult(resultCallback)
}
