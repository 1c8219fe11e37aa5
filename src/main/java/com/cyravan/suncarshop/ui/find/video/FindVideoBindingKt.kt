/*
 * Extension functions that fill two generated view-binding classes from a FindVideo. bindVideo
 * fills a list card, loads its rounded cover image and installs a throttled click handler once per
 * root view. The handler either calls a caller-supplied callback or opens the detail screen.
 * bindVideoDetail only copies text and the avatar into the detail header.
 */
package com.cyravan.suncarshop.ui.find.video

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.FindVideo
import com.cyravan.suncarshop.ui.find.video.detail.FindVideoDetailActivity
import com.dylanc.longan.topActivity
import com.suncars.suncar.R
import app.databinding2.ItemFindVideoBinding
import app.databinding2.VideoDetailItemBinding

fun ItemFindVideoBinding.bindVideo(video: FindVideo?,
                                   isBottomVisible: Boolean = true,
                                   itemCallback: ((View) -> Unit)? = null) {
    // A null video leaves the recycled view's previous content untouched.
    if (video == null) {
        return
    }
    tvTitle.text = video.titleDes
    ImageLoader.loadImage(
        ivMask,
        video.imgUrl,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Utils.getApp().resources.displayMetrics).toInt(),
        placeholderResId = R.drawable.bg_f2_r2
    )

    // The play marker shows only when the bottom info row is hidden.
    ivPlayMark.isVisible = !isBottomVisible

    with(lyBot) {
        ivLabelHot.isVisible = false
        writerDateTv.text = video.writerDate
        readsTv.text = video.readsDes
    }
    // The id is kept on the root view so the single click listener reads the current item after
    // recycling.
    root.tag = video.id
    // Installed only once per view, so a callback passed on a later bind is not picked up.
    if (!root.hasOnClickListeners()) {
        root.onThrottleClick {
            // A tag that is not a Long makes the click do nothing.
            val id = root.tag as? Long ?: return@onThrottleClick
            if (itemCallback != null) {
                itemCallback(root)
            } else {
                val context = topActivity
                val intent = Intent(context, FindVideoDetailActivity::class.java)
                    .putExtras(bundleOf("ID" to id))
                context.startActivity(intent)

            }

        }
    }
}

fun VideoDetailItemBinding.bindVideoDetail(video: FindVideo?) {
    if (video == null) {
        return
    }
    ImageLoader.loadAvatar(
        ivAvatar,
        video.avatarUrl,
        placeholderId = R.drawable.shape_circle_f2
    )
    tvWriterName.text = video.writerDes
    tvReads.text = video.readsDes
    tvTitle.text = video.titleDes
    tvTime.text = video.pubTime
    tvContent.text = video.contentDes
}
