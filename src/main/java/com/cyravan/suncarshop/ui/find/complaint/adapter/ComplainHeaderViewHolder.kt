/*
 * Holds the views of one complaint header row and fills them from a ComplaintInfo. The avatar is
 * loaded through ImageLoaderUtils with a default head image, followed by the author, addtime, the
 * HTML-parsed title and the plain content. bind also stores info.id as a tag on item_ll. onClick,
 * registered once in init, reads that tag back to open the complaint detail screen, so a tap only
 * navigates after bind has run for the row.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyravan.suncarshop.bean.ComplaintInfo
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.suncars.suncar.R

class ComplainHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val itemLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.item_ll)!!
    private val authorText: TextView = itemView.findViewById<TextView>(R.id.item_text)!!
    private val timeText: TextView = itemView.findViewById<TextView>(R.id.item_time)!!
    /**
     * Public so the adapter can clear the Glide request on this view when the row is recycled.
     */
    val avatarImage: ImageView = itemView.findViewById<ImageView>(R.id.item_image)!!
    private val titleText: TextView = itemView.findViewById<TextView>(R.id.item_title)!!
    private val contentText: TextView = itemView.findViewById<TextView>(R.id.item_content)!!

    var rootView: View = itemView

    init {
        itemLayout.setOnClickListener(this)
    }

    fun bind(activity: Activity, info: ComplaintInfo) {
        // 设置作者头像
        ImageLoaderUtils.loadWithPlaceholder(activity, avatarImage,
            info.avatar, R.mipmap.default_head_img)

        // 作者名字
        authorText.text = info.author

        // The id is kept on the view so the shared click listener can tell which complaint was
        // tapped; onClick casts it back to Long.
        itemLayout.setTag(R.id.tag_position_key, info.id)

        timeText.text = info.addtime

        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; older versions
        // only have the one-argument form.
        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(info.title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(info.title)
        }

        titleText.text = title
        contentText.text = info.content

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
}
