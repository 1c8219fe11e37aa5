/*
 * Shows one picture with a retry label over it and routes taps on them. A tap on the image passes
 * the current source to showAction, or calls chooseAction when no source is set, and a tap on the
 * retry label calls chooseAction. Each of the four source setters records whether the source is
 * local (mode 0) or remote (mode 1) and starts a Glide load. The Circle setters load a
 * center-cropped image and restyle the retry label, and the other two load the image with rounded
 * corners. The sources and the mode survive recreation through SaveState.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.suncars.suncar.R

class PicUploadView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val imageView: ImageView
    private val retryText: AppCompatTextView

    /**
     * Placeholder and error image for the rounded loads. Init sets it to resourceId, or to
     * default_img when resourceId is 0.
     */
    var defaultImg = 0
    /**
     * Placeholder and error image for the Circle loads. Init sets it to default_img.
     */
    var defaultHeadImg = 0

    /**
     * Setting this replaces the displayed image at once. A later source load replaces it with its
     * placeholder and then its result.
     */
    @DrawableRes
    var resourceId: Int = 0
        set(value) {
            field = value
            imageView.setImageResource(value)
        }

    /**
     * Text of the retry label. Init uses a fixed label when the attribute is missing or empty.
     */
    var content: CharSequence? = null
        set(value) {
            field = value
            retryText.text = value
        }

    /**
     * 0 means the last source set was a local URI, and 1 means it was a remote URL. hasSource and
     * onImageClick read only the pair of sources for this mode.
     */
    private var srcMode = 0

    /**
     * Receives the current source when the image is tapped and a source exists. The boolean in the
     * data is true for remote sources.
     */
    var showAction: ((PicUploadData?) -> Unit)? = null

    /**
     * Called with null when the retry label is tapped, or when the image is tapped with no source
     * for the current mode.
     */
    var chooseAction: ((Unit?) -> Unit)? = null

    /**
     * Each of the four source setters also switches srcMode, so the last setter called decides
     * which pair a tap reports. A null value still changes the mode but loads nothing.
     */
    var srcCircleLocalUri: String? = null
        set(value) {
            field = value
            srcMode = 0
            showCircleImage(imageView, value)
        }

    fun setCircleUrl(url: String) {
        srcCircleHttp = url
    }

    var srcCircleHttp: String? = null
        set(value) {
            field = value
            srcMode = 1
            showCircleImage(imageView, value)
        }

    var srcLocalUri: String? = null
        set(value) {
            field = value
            srcMode = 0
            showRoundedImage(imageView, value)
        }

    var srcHttp: String? = null
        set(value) {
            field = value
            srcMode = 1
            showRoundedImage(imageView, value)
        }

    constructor(context: Context) : this(context, null)

    /**
     * When true, each load makes the retry label VISIBLE; when false, each load sets it to GONE.
     */
    private var retryVisible = true

    init {

        LayoutInflater.from(context).inflate(R.layout.view_pic_upload, this, true)

        // These lookups must come before the attribute reads, because the content and resourceId
        // setters write into these views.
        imageView = findViewById<ImageView>(R.id.img)!!
        retryText = findViewById<AppCompatTextView>(R.id.tv_retry)!!

        val defaultRsId = R.drawable.default_img

        // Reads content, resourceId (default_img when absent) and visible (true when absent), then
        // recycles the array.
        val trArray = context.obtainStyledAttributes(attributeSet, R.styleable.PicUploadView)
        content = trArray.getString(R.styleable.PicUploadView_content)
        if (content.isNullOrEmpty()) {
            content = "重新上传"
        }
        resourceId = trArray.getResourceId(R.styleable.PicUploadView_resourceId, defaultRsId)
        retryVisible = trArray.getBoolean(R.styleable.PicUploadView_visible, true)
        trArray.recycle()

        imageView.setOnClickListener { onImageClick(it) }

        retryText.setOnClickListener { onRetryClick(it) }

        defaultImg = if (resourceId != 0) (resourceId) else (defaultRsId)
        defaultHeadImg = defaultRsId
    }

    private fun onImageClick(view: View) {
        if (hasSource()) {
            // Within a mode, the rounded source wins over the Circle one. In mode 0, with
            // srcLocalUri "a" and srcCircleLocalUri "b", showAction gets PicUploadData("a",
            // false).
            val d = when (srcMode) {
                0 -> {
                    srcLocalUri?.let { PicUploadData(it, false) }
                        ?: PicUploadData(srcCircleLocalUri, false)
                }
                1 -> {
                    srcHttp?.let { PicUploadData(it, true) } ?: PicUploadData(srcCircleHttp, true)
                }
                else -> null
            }
            showAction?.invoke(d)
        } else {
            chooseAction?.invoke(null)
        }
    }

    /**
     * True when either source of the current mode is non-null. Any other mode value counts as
     * having no source.
     */
    private fun hasSource(): Boolean {
        when (srcMode) {
            0 -> {
                return (srcLocalUri != null) || (srcCircleLocalUri != null)
            }
            1 -> {
                return (srcHttp != null) || (srcCircleHttp != null)
            }
        }
        return false
    }

    private fun loadImage(
        imageView: ImageView,
        url: String,
        @DrawableRes rsId: Int = R.color.default_placeholder
    ) {
        // The same drawable is both the placeholder and the error image, so a failed load keeps
        // showing the placeholder.
        val options = RequestOptions().centerCrop()
            .dontAnimate()
            .placeholder(rsId)
            .error(rsId)
            .priority(Priority.HIGH)
        Glide.with(imageView).load(url).apply(options)
            .into(imageView)
    }

    private fun showCircleImage(
        imageView: ImageView?,
        url: String?
    ) {
        imageView
            ?.let { imgView ->
                url?.let {
                    // Only the Circle path restyles the retry label, giving it a bg_retry
                    // background and a fixed 79 x 23 dp size. The rounded path leaves the label's
                    // existing style as it is.
                    retryText.background = ContextCompat.getDrawable(context, R.drawable.bg_retry)
                    val layoutParams = retryText.layoutParams
                    layoutParams.width = dpToPx(context, 79f)
                    layoutParams.height = dpToPx(context, 23f)
                    retryText.layoutParams = layoutParams
                    retryText.visibility = if (retryVisible) View.VISIBLE else View.GONE
                    loadImage(imgView, it, defaultHeadImg)
                }
            }
    }

    private fun showRoundedImage(
        imageView: ImageView?,
        url: String?
    ) {
        imageView
            ?.let { imgView ->
                url?.let {
                    retryText.visibility = if (retryVisible) View.VISIBLE else View.GONE
                    // The 5 dp radius is converted to pixels, for example 5 × 2.75 + 0.5 = 14.25,
                    // which gives 14 px at density 2.75.
                    loadRoundedImage(imgView, it, dpToPx(context, 5f), defaultImg)
                }
            }
    }

    private fun loadRoundedImage(
        imageView: ImageView,
        url: String,
        radius: Int = 40,
        @DrawableRes rsId: Int = R.color.default_placeholder
    ) {
        // The radius is in pixels. CenterCrop runs before RoundedCorners, so the corners are cut
        // on the cropped bitmap.
        val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
            .placeholder(rsId)
            .error(rsId)
        Glide.with(imageView).load(url).apply(options)
            .into(imageView)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is PicUploadView.SaveState -> {
                // Each setter re-runs its image load. The saved mode's sources are set again last,
                // so its image shows and taps report it.
                super.onRestoreInstanceState(state.superState)
                state.circleLocalUri
                    .ifNotNullOrBlank {
                        srcCircleLocalUri = this.toString()
                    }
                state.circleHttp
                    .ifNotNullOrBlank {
                        srcCircleHttp = this.toString()
                    }
                state.localUri
                    .ifNotNullOrBlank {
                        srcLocalUri = this.toString()
                    }
                state.http
                    .ifNotNullOrBlank {
                        srcHttp = this.toString()
                    }
                if (state.mode == 0) {
                    srcCircleLocalUri?.let { srcCircleLocalUri = it }
                    srcLocalUri?.let { srcLocalUri = it }
                } else {
                    srcCircleHttp?.let { srcCircleHttp = it }
                    srcHttp?.let { srcHttp = it }
                }
                // The mode is set last because every setter above overwrote srcMode with its own
                // value.
                srcMode = state.mode
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }


    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // SaveState wraps the superclass state, so onRestoreInstanceState can pass it back to
        // super unchanged.
        val state = SaveState(superState)

        // These four strings and the mode are written in this order and SaveState(Parcel) reads
        // them back in the same order.
        state.circleLocalUri = srcCircleLocalUri
        state.circleHttp = srcCircleHttp
        state.localUri = srcLocalUri
        state.http = srcHttp
        state.mode = srcMode

        return state
    }

    private fun onRetryClick(view: View) {
        chooseAction?.invoke(null)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 23 dp at density
     * 2.75 gives 63.25 + 0.5 = 63.75, which becomes 63. Returns -1 for a null context.
     */
    private fun dpToPx(context: Context?, dp: Float): Int {
        return if (context == null) {
            -1
        } else {
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    /**
     * After the base state, the Parcel holds four nullable strings and then the mode as an int.
     */
    internal class SaveState :
        BaseSavedState {

        var circleLocalUri: String? = null
        var circleHttp: String? = null
        var localUri: String? = null
        var http: String? = null
        var mode = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * The read order must match writeToParcel exactly, since the values carry no keys.
         */
        constructor(source: Parcel?) : super(source) {
            circleLocalUri = source?.readString()
            circleHttp = source?.readString()
            localUri = source?.readString()
            http = source?.readString()
            // When the parcel is null, mode stays 0, the local-source mode.
            mode = source?.readInt() ?: 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The base state must be written first, because super(source) in the Parcel
            // constructor reads it before the fields.
            super.writeToParcel(dest, flags)
            dest?.apply {
                writeString(circleLocalUri)
                writeString(circleHttp)
                writeString(localUri)
                writeString(http)
                writeInt(mode)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = object :
                Parcelable.Creator<SaveState> {

                override fun createFromParcel(source: Parcel): SaveState? {
                    return SaveState(
                        source
                    )
                }

                override fun newArray(size: Int): Array<SaveState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
