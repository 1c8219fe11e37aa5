/*
 * Supplies images for HTML shown in a TextView. getDrawable returns an empty LevelListDrawable at
 * once and starts an asynchronous Glide bitmap load for the source. When the bitmap arrives it
 * becomes level 1 of that drawable, and showImage scales it to the TextView's measured width and
 * sets the text again so the image span redraws. If the TextView has no width yet, display waits
 * for the first layout change that gives it one.
 */
package com.cyravan.common.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageGetter(val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable? {
        // Null or blank sources get no drawable, so that image shows nothing.
        if (source.isNullOrBlank()) {
            return null
        }
        val urlDrawable = LevelListDrawable()
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable = BitmapDrawable(textView.resources, resource)
                // Nothing is drawn until showImage switches the drawable to level 1, because level
                // 0 matches no added drawable.
                urlDrawable.addLevel(1, 1, drawable)
                if (textView.measuredWidth > 0) {
                    showImage(urlDrawable, resource)
                } else {
                    // Waits for the first layout that gives the TextView a width.
                    textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            if (textView.measuredWidth > 0) {
                                // The listener is removed on the first layout with a width, so the
                                // image is placed once; the call is posted so it runs after the
                                // current layout pass.
                                textView.removeOnLayoutChangeListener(this)
                                textView.post { showImage(urlDrawable, resource) }
                            }
                        }
                    })
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        // RGB_565 uses half the memory per pixel of ARGB_8888 and drops alpha.
        Glide.with(textView.context).asBitmap().load(source).format(DecodeFormat.PREFER_RGB_565).into(target)
        return urlDrawable
    }

    private fun showImage(urlDrawable: LevelListDrawable, resource: Bitmap) {
        val width = textView.measuredWidth
        // Keeps the aspect ratio at full width; a 1080x720 bitmap in a 540 px wide TextView gets
        // bounds of 540x360.
        val height = width * resource.height / resource.width
        urlDrawable.setBounds(0, 0, width, height)
        urlDrawable.level = 1
        // 重新设置文本以刷新显示
        textView.invalidate()
        // Setting the same text again makes the spans measure and lay out with the new bounds.
        textView.setText(textView.text)
    }
}
