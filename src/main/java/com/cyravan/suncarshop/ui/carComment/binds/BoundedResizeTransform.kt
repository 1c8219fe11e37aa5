/*
 * Resizes a bitmap for Glide by clamping its width to the min/max range, scaling the height by the
 * same factor and then clamping it, and center-cropping to that size. The requested
 * outWidth/outHeight are not used, and all four bounds go into the disk cache key.
 */
package com.cyravan.suncarshop.ui.carComment.binds

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

class BoundedResizeTransform(
    val minWidth: Int,
    val maxWidth: Int,
    val minHeight: Int,
    val maxHeight: Int
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        val w = toTransform.width
        val h = toTransform.height

        val limitedWidth = max(minWidth, min(w, maxWidth))
        val scale = limitedWidth.toFloat() / w.toFloat()

        // Example: with widths 100..300 and heights 50..200, a 600x400 source gets width 300,
        // scale 0.5 and height 200.
        val limitedHeight = (h * scale).toInt().let {
            max(minHeight, min(it, maxHeight))
        }
        return TransformationUtils.centerCrop(pool, toTransform, limitedWidth, limitedHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BoundedResizeTransform($minWidth,$maxWidth,$minHeight,$maxHeight)".toByteArray())
    }
}
