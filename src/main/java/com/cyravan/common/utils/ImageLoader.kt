package com.cyravan.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

/**
 * Glide loading for views in the list and detail screens (utils/ImageLoaderUtils holds the
 * Context-based helpers). Use as `ImageLoader.loadImage(iv, url)` or, inside `with(ImageLoader)`,
 * as `iv.loadImage(url)`.
 */
object ImageLoader {

    /** Loads [url]; a [corner] radius in px above 0 center-crops it and rounds the corners of [roundedCornersType]. */
    fun ImageView.loadImage(
        url: String?,
        corner: Int = 0,
        roundedCornersType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        placeholderResId: Int = 0,
    ) {
        var request = Glide.with(this).load(url)
        if (corner > 0) {
            request = request.transform(CenterCrop(), RoundedCornersTransformation(corner, 0, roundedCornersType))
        }
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId).error(placeholderResId)
        }
        request.into(this)
    }

    fun loadImage(imageView: ImageView, url: String?, corner: Int = 0, placeholderResId: Int = 0) {
        imageView.loadImage(url, corner, placeholderResId = placeholderResId)
    }

    /** Loads [url] cropped to a circle, showing [placeholderId] while loading and on failure. */
    fun ImageView.loadAvatar(url: String?, placeholderId: Int) {
        Glide.with(this).load(url).circleCrop().placeholder(placeholderId).error(placeholderId).into(this)
    }

    @JvmName("loadAvatarInto")
    fun loadAvatar(imageView: ImageView, url: String?, placeholderId: Int) {
        imageView.loadAvatar(url, placeholderId)
    }

    /** Downloads [url] to Glide's disk cache and hands the file to [callback] on the main thread (null on failure). */
    fun downloadImage(context: Context?, url: String?, callback: (File?) -> Unit) {
        if (context == null) {
            callback(null)
            return
        }
        Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
