/*
 * Extension functions that fill two view-binding layouts: a comment row with avatar, text, star
 * rating and a three-column image grid, and an agent detail card with avatar, four stat blocks,
 * intro photos and contact actions. Both return early on a null bean. The stat blocks get their
 * styled text from a private helper that lays out a large value, a small suffix, a line break and
 * a title. Tapping an image in either layout opens previewImages over the whole image list,
 * starting at the tapped index.
 */
package com.cyravan.suncarshop.ui.agent

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.core.view.forEachIndexed
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.previewImages
import com.cyravan.common.utils.setInvisibleIf
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.AgentData
import com.cyravan.suncarshop.bean.AgentInfoDetail
import com.cyravan.suncarshop.bean.Comment
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.TypefaceSpanCompat
import com.dylanc.longan.copyToClipboard
import com.suncars.suncar.R
import app.databinding2.AgentInfoBinding
import app.databinding2.ItemCommentBinding
import app.databinding2.ItemImgBinding

fun ItemCommentBinding.bindComment(
    comment : Comment?,
    isShowRaringLayout : Boolean  = false
) {
    // A null comment returns before any view is touched, so the row keeps whatever it showed
    // before.
    if (comment == null) return

    Glide.with(avatarImage)
        .load(comment.avatar)
        .placeholder(R.drawable.ic_avatar_def)
        .into(avatarImage)

    // Null or blank fields become an empty string, so each TextView always gets a non-null value.
    nameText.text = comment.wxName.let { if (it.isNullOrBlank()) "" else it }
    dateText.text = comment.createTime.let { if (it.isNullOrBlank()) "" else it }
    commentText.text = comment.comment.let { if (it.isNullOrBlank()) "" else it }

    ratingLayout.setVisibleIf(isShowRaringLayout)

    // clone copies the container's current constraints, so only the START links of the comment
    // text and the picture grid move to the name's start edge. Nothing here undoes this when the
    // flag is false.
    if (isShowRaringLayout){
        val set = ConstraintSet()
        set.clone(container)

        set.connect(R.id.tv_comment, ConstraintSet.START, R.id.tv_name, ConstraintSet.START)
        set.connect(R.id.recycler_pics, ConstraintSet.START, R.id.tv_name, ConstraintSet.START)
        set.applyTo(container)
    }

    ratingBar.rating = comment.getStar()
    starText.text  ="${comment.getStar()}"


    // The grid and its handlers are set up only on the first bind; later binds of the same
    // RecyclerView only replace the models below.
    if (recyclerPics.adapter == null){
        recyclerPics.grid(3).setup {
            addType<String>(R.layout.item_img)

            onBind {
                val item = ItemImgBinding.bind(itemView)
                val url = getModelOrNull<String>()
                Glide.with(item.root)
                    .load(url)
                    .placeholder(R.drawable.ps_ic_placeholder)
                    .into(item.root)
            }

            // Empty cells are ignored. The whole model list is handed over with the tapped
            // position as the start index, so tapping the third picture opens the preview at index
            // 2.
            R.id.iv.onClick {
                if (getModelOrNull<String>() == null) return@onClick
                val images = this@setup.models as? List<String> ?: return@onClick
                // A container context that is not an Activity is passed on as null.
                val context = this@bindComment.container.context
                previewImages(context as? Activity, images, bindingAdapterPosition)
            }
        }
    }
    recyclerPics.models = comment.images

}

fun AgentInfoBinding.bindAgentDetail(
    detail: AgentInfoDetail?
) {
    if (detail == null) return

    Glide.with(ivAvatar.context)
         .load(detail.imgUrl)
         .placeholder(R.drawable.ic_avatar_def)
         .circleCrop()
         .into(ivAvatar)


    tvAgentName.text = detail.agentName.let { if (it.isNullOrBlank()) "-" else it }

    // These calls use fixed arguments, so the labels and the verified icon are set the same way
    // for every non-null detail.
    tvL1.setInvisibleIf(false)
    tvL2.setInvisibleIf(false)
    ivCered.setVisibleIf(true)

    // The four stat views take entries 0 to 3 of agentData in that order. With a two-entry list,
    // tvServiceNum and tvDeals get empty text.
    val color = Color.parseColor("#FF191919")
    val din = ResourcesCompat.getFont(App.instance, R.font.din_medium)
    tvComment.text = buildAgentDataText(18, color, din, detail.agentData?.getOrNull(0))
    tvJobYears.text = buildAgentDataText(18, color, din, detail.agentData?.getOrNull(1))
    tvServiceNum.text = buildAgentDataText(18, color, din, detail.agentData?.getOrNull(2))
    tvDeals.text = buildAgentDataText(18, color, din, detail.agentData?.getOrNull(3))


    tvDes.text = detail.introduction.let { if (it.isNullOrBlank()) "" else it }

    // 先加载图片，再绑定事件
    llAgentPic.forEachIndexed { index, view ->
        if (view !is ImageView) return@forEachIndexed
        // The index counts every child of llAgentPic, including non-ImageView ones that are
        // skipped, so child i shows introImages[i]. A child with no URL is hidden.
        val url = detail.introImages?.getOrNull(index)
        view.setVisibleIf(url.isNullOrBlank().not())
        Glide.with(view.context).load(url).into(view)
    }


    // The click lambda reads the detail passed to this call.
    ivWx.onThrottleClick {
        if (detail.agentWx.isNullOrBlank()) {
            showToast("暂无微信号")
            return@onThrottleClick
        }
        detail.agentWx.copyToClipboard()
        showToast("复制成功:${detail.agentWx}")
    }

    ivPhone.onThrottleClick {
        if (detail.agentPhone == null || detail.agentPhone.length == 0){
            showToast("暂无手机号")
            return@onThrottleClick
        }
        PhoneUtils.dial(detail.agentPhone)
    }

    // Each of the four photo views opens the preview at a fixed index 0 to 3 over the full
    // introImages list. This does not depend on which photos were hidden above.
    ivAgent1.onThrottleClick {
        previewImages(ivAgent1.context, detail.introImages, 0)
    }

    ivAgent2.onThrottleClick {
        previewImages(ivAgent2.context, detail.introImages, 1)
    }

    ivAgent3.onThrottleClick {
        previewImages(ivAgent3.context, detail.introImages, 2)
    }

    ivAgent4.onThrottleClick {
        previewImages(ivAgent4.context, detail.introImages, 3)
    }
}

/**
 * Returns empty text for null data. Each appended piece gets a size span converted from sp to px
 * through the system display metrics, so 18 sp at a scaled density of 3.0 becomes 54 px. It also
 * gets a colour span, plus a typeface span when the font loaded.
 */
private fun buildAgentDataText(
    fontSize: Int,
    color: Int,
    typeface: Typeface?,
    agentData: AgentData?
): SpannedString {
    if (agentData == null) return SpannedString("")
    val spanBuilder = SpannableStringBuilder()
    fun append(text: String , textSize: Int = fontSize) {
        val sizeSpan = AbsoluteSizeSpan(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSize.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        if (typeface == null){
            spanBuilder.inSpans(StyleSpan(Typeface.NORMAL), ForegroundColorSpan(color), sizeSpan) {
                spanBuilder.append(text)
            }
        }else {
            spanBuilder.inSpans(TypefaceSpanCompat(typeface), StyleSpan(Typeface.NORMAL), ForegroundColorSpan(color), sizeSpan) {
                spanBuilder.append(text)
            }
        }
    }
    // The value is 18 sp, or "-" if blank, and the suffix is 10 sp. For value "12", suffix "yrs"
    // and title "Years" the text reads "12yrs" over "Years". The title gets no spans, so it uses
    // the TextView's own style.
    append(agentData.value.let { if (it.isNullOrBlank()) "-" else it })
    append(agentData.after.let { if (it.isNullOrBlank()) "" else it }, 10)
    spanBuilder.append("\n")
    spanBuilder.append(agentData.title.let { if (it.isNullOrBlank()) "-" else it })

    // The builder is copied into an immutable SpannedString.
    return SpannedString(spanBuilder)
}
