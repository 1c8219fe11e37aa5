/*
 * Copies a local image file into the device media store and crops bitmaps to an aspect ratio.
 * imageSaver wraps the save in an RxJava Function, so a stream of file paths copies each file into
 * the gallery and passes the same path on.
 */
package com.cyravan.common.utils

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import com.dylanc.longan.application
import com.dylanc.longan.insertMediaImage
import java.io.FileInputStream
import java.util.Objects
import io.reactivex.functions.Function

fun imageSaver(): Function<String, String> = Function<String, String> { saveImageToGallery(it) }

private fun saveImageToGallery(path: String): String {
    // The extension falls back to jpg and the MIME type to image/jpeg when the path yields none.
    val type = MimeTypeMap.getFileExtensionFromUrl(path) ?: "jpg"
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type) ?: "image/jpeg"
    val options = listOf("_display_name" to FileUtils.getFileName(path), "mime_type" to mimeType)
    val uri = application.contentResolver.insertMediaImage(*options.toTypedArray())
    // A failed insert throws NullPointerException with this message here, before any bytes are
    // copied.
    Objects.requireNonNull(uri, "保存到相册失败")
    application.contentResolver.openOutputStream(uri!!)?.use { outputStream ->
        FileInputStream(path).use { inputStream -> inputStream.copyTo(outputStream) }
    }
    return path
}

/**
 * 依比例裁剪bitmap 保持图片物体中心不变，宽:高=wRatio:hRation
 * 不对(bitmap)进行回收
 */
@Throws(IllegalArgumentException::class)
fun Bitmap.cropToRatio(wRatio: Int, hRation: Int): Bitmap {
    if (wRatio <= 0 || hRation <= 0) { throw IllegalArgumentException("缩放图片宽高比不可为小于零") }
    // 按比例缩放后的宽高
    val scaleRate = listOf(width / wRatio.toFloat(), height / hRation.toFloat()).min()
    val scaledWidth = scaleRate * wRatio
    val scaledHeight = scaleRate * hRation
    // 物体左上起点坐标
    val x = (width - scaledWidth) / 2
    val y = (height - scaledHeight) / 2
    return Bitmap.createBitmap(this, x.toInt(), y.toInt(), scaledWidth.toInt(), scaledHeight.toInt())
}
