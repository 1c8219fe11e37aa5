/*
 * Stacks a title above a PicUploadView in a vertical, centred layout and configures both from XML
 * attributes in the constructor. The title, placeholder resource and optional square size are read
 * once. After that, title can be set directly, and the upload view is reached through picView.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyravan.cusviews.views.PicUploadView
import com.suncars.suncar.R
import app.databinding2.ViewPicUploadWithTitBinding

/**
 * 带有上方标题的图片上传控件
 */
class PicUploadViewWithTit : LinearLayout {

    /**
     * This is initialised before the constructor body runs, so picView is already usable there.
     */
    private val binding = ViewPicUploadWithTitBinding.inflateIntoGroup(
        LayoutInflater.from(context),
        this
    )

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = field
        }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {

        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Indices follow R.styleable.PicUploadViewWithTit: 0 placeholder image, 1
        // title, 2 size.
        with(context.obtainStyledAttributes(attributes, R.styleable.PicUploadViewWithTit)) {
            title = getString(1)

            picView.resourceId = getResourceId(
                0,
                R.drawable.ps_ic_placeholder
            )

            // A value of -1 marks an absent size attribute. For example, a size of 80px sets both
            // width and height to 80, making the image square.
            val whSize = getDimensionPixelSize(2, -1)
            if (whSize != -1) {
                picView.layoutParams = (picView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = whSize
                    height = whSize
                }
            }

            // The TypedArray is recycled only after all reads, because it must not be read once
            // recycled.
            recycle()
        }
    }

    /**
     * This is a getter with no backing field, so it works in the constructor even though it is
     * declared after it.
     */
    val picView: PicUploadView get() = binding.uploadView

}
