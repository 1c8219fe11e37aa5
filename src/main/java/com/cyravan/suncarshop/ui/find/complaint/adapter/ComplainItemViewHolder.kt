/*
 * Holds the views of one complaint list row and fills them from a ComplaintInfo, including a cover
 * image loaded by Glide. bind writes the serial line, addtime, the HTML-parsed title, a shortened
 * copy of that title, the content, and a state icon chosen from replystate. It then stores info.id
 * as a tag on item_ll for onClick to read. The cover is requested at a size derived from the
 * screen width and the two ratio constants. The adapters clear that request through coverImage
 * when the row is recycled.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ScreenUtils
import com.suncars.suncar.R

class ComplainItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val itemLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.item_ll)!!
    private val serialText: TextView = itemView.findViewById<TextView>(R.id.item_text)!!
    private val titleText: TextView = itemView.findViewById<TextView>(R.id.item_txt)!!
    /**
     * Public so adapters can clear the Glide request on this view when the holder is recycled.
     */
    val coverImage: ImageView = itemView.findViewById<ImageView>(R.id.item_image)!!
    private val stateIcon: ImageView = itemView.findViewById<ImageView>(R.id.item_state)!!
    private val timeText: TextView = itemView.findViewById<TextView>(R.id.item_time)!!
    private val shortTitleText: TextView = itemView.findViewById<TextView>(R.id.item_title)!!
    private val contentText: TextView = itemView.findViewById<TextView>(R.id.item_content)!!

    var rootView: View = itemView

    init {
        itemLayout.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    fun bind(activity: Activity, info: ComplaintInfo) {

        // 品牌车型
        serialText.text = "品牌车型：" + info.serial

        timeText.text = info.addtime

        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(info.title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(info.title)
        }
        titleText.text = title
        // The text is read back from the view so its length is counted on the parsed title,
        // without HTML tags. For a 15-character title, the first 12 characters plus "..." are
        // shown, and subSequence plus toString drops any styling.
        var shortTitle = titleText.text
        if (shortTitle.length > 12) {
            shortTitle = shortTitle.subSequence(0, 12).toString() + "..."
        }
        shortTitleText.text = shortTitle

        contentText.text = info.content
        // replystate 2 selects the complaint_dealed icon and any other value selects
        // complaint_dealing. The icon is set on every bind, so a recycled row never keeps the
        // previous row's state.
        if (info.replystate == 2) {
            stateIcon.setImageResource(R.mipmap.complaint_dealed)
        } else {
            stateIcon.setImageResource(R.mipmap.complaint_dealing)
        }

        itemLayout.setTag(R.id.tag_position_key, info.id)

        // Both sizes scale with screen width. On a 1080 px wide screen the request is 345 by 259
        // px: 0.32 and 0.24 of 1080, truncated by toInt.
        val widthWrapper = (ScreenUtils.getScreenWidth(activity) * IMAGE_WIDTH_RATIO).toInt()
        val heightWrapper = (ScreenUtils.getScreenWidth(activity) * IMAGE_HEIGHT_RATIO).toInt()

        // CenterCrop runs before RoundedCorners, so the 4 dp corners (converted to pixels) are cut
        // on the cropped bitmap. override fixes the decode size, and noAnimation shows the image
        // without a fade.
        Glide.with(activity).load(info.coverImg)
            .placeholder(R.drawable.ic_logo_gray)
            .apply(RequestOptions.noAnimation()
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(activity, 4f)))
            )
            .format(DecodeFormat.PREFER_ARGB_8888)
            .override(widthWrapper, heightWrapper)
            .listener(ImageLoadListener())
            .into(coverImage)
    }

    /**
     * Both callbacks return false, which lets Glide carry on with its usual handling of the target
     * on success and on failure.
     */
    class ImageLoadListener: RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

    }

    override fun onClick(v: View?) {
        val activity = v?.context as Activity
        when (v.id) {
            R.id.item_ll -> {
                if (v.getTag(R.id.tag_position_key) != null) {
                    val complaintId = v.getTag(R.id.tag_position_key) as Long
                    // 跳转详情
                    ActivityLauncher.openComplaintDetail(activity, complaintId)
                }
            }
        }
    }

    companion object {
        const val IMAGE_WIDTH_RATIO = 0.32f // 一张图占屏幕宽度
        const val IMAGE_HEIGHT_RATIO = 0.24f // 一张图高度占屏幕宽度
    }
}
