/*
 * Lists detail images by URL, each loaded by Glide as an RGB_565 bitmap into a ScaledBitmapTarget.
 * The target scales the bitmap to the image view's width, keeps its aspect ratio, and sets the
 * view's height to match. The last item also gets 20dp of bottom padding. The target keeps the
 * position and the adapter so it can tell at load time whether its item is the last one.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.cyravan.common.base.BaseListAdapter
import com.dylanc.viewbinding.BindingViewHolder
import com.google.android.material.imageview.ShapeableImageView
import app.databinding2.CarDetailImgBinding as ItemCarDetailImgBinding

class CarDetailImageAdapter : BaseListAdapter<String?, BindingViewHolder<ItemCarDetailImgBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemCarDetailImgBinding>, i: Int) {
        holder.binding.apply {
            // Null entries start no load.
            getItem(i)?.let { imgUrl ->
                val target = ScaledBitmapTarget(i,this@CarDetailImageAdapter,image)
                Glide.with(image).asBitmap().load(imgUrl)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(target)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCarDetailImgBinding> {
        val inflate =
            ItemCarDetailImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(inflate)
    }


    /**
     * Glide target that resizes each decoded bitmap to the view's width and adds extra height for
     * the bottom padding on the last item.
     */
    class ScaledBitmapTarget(private val position:Int,private val adapter: CarDetailImageAdapter, view: ShapeableImageView?) :
        BitmapImageViewTarget(view) {


        override fun onLoadFailed(drawable: Drawable?) {
            super.onLoadFailed(drawable)
        }

        // Scales the bitmap to the view's width keeping its aspect ratio
        override fun setResource(
            bitmap: Bitmap?
        ) {
            bitmap?.let {
                val scaledBitmap: Bitmap
                val originWidth = bitmap.width
                val originHeight = bitmap.height
                // The view must already be laid out, because a width of 0 makes createScaledBitmap
                // throw IllegalArgumentException.
                val targetWidth = view.width
                // The 0.1 factors cancel out. For a 1000x1500 bitmap in a 360px-wide view, 36/100
                // = 0.36, so the height is 540.
                val targetHeight = originHeight * ((targetWidth * 0.1).toFloat() / (originWidth * 0.1).toFloat())
                scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    targetWidth,
                    targetHeight.toInt(),
                    true
                )
                val padding =
                    if (position == adapter.itemCount - 1)
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f, //这里写20dp
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    else
                        0
                // The height below includes the padding, so the 20dp is added under the image
                // instead of shrinking it.
                view.setPadding(0, 0, 0, padding)
                view.layoutParams.height = targetHeight.toInt() + padding
                // Assigning the layout params back makes the view request a new layout with the
                // new height.
                view.layoutParams = view.layoutParams
                super.setResource(
                    scaledBitmap
                )
            }
        }
    }
}
