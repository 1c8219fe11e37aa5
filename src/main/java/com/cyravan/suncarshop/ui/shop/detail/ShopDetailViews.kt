/*
 * Binds store detail views: a Flow row of tag images and one visit history item. bindTagImages
 * reuses the ImageViews the Flow already references, and when URLs outnumber them it creates more
 * through addTagImageView, up to ten images in all.
 */
package com.cyravan.suncarshop.ui.shop.detail

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.databinding2.ItemShopVisitHistoryBinding
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.cyravan.common.utils.gone
import com.cyravan.common.utils.visible
import com.cyravan.common.utils.sizeOf
import com.cyravan.suncarshop.bean.VisitRecord

fun Flow.bindTagImages(urlList: List<String>?) {
    val parent = this.parent as? ConstraintLayout ?: return
    val maxImages = 10
    // Loops over the larger of the URL count and the referenced view count, capped at 10. With 3
    // URLs and 5 views, indexes 3 and 4 are hidden; with 7 URLs and 5 views, two views are
    // created.
    val maxIndex = minOf(maxOf(urlList.sizeOf(), referencedIds.size), maxImages)
    for (index in 0 until maxIndex) {
        val url = urlList?.getOrNull(index)
        // A referenced id whose view is not an ImageView yields null and is treated as a missing
        // slot.
        val view = referencedIds.getOrNull(index)?.let { parent.getViewById(it) } as? ImageView
        when {
            url.isNullOrEmpty() -> view?.gone()
            view == null -> {
                // 预设的 ImageView 不够时新建
                addTagImageView(this, parent, url)
            }
            else -> {
                view.visible()
                Glide.with(view.context).load(url).into(view)
            }
        }
    }
}

private fun addTagImageView(flow: Flow, parent: ConstraintLayout, url: String?) {
    if (url.isNullOrEmpty()) return
    val context = flow.context
    val view = AppCompatImageView(context)
    view.adjustViewBounds = true
    // The Flow tracks views by id, so each new view gets a generated id, is added to the parent
    // ConstraintLayout and is then referenced by the Flow.
    view.id = View.generateViewId()
    // The height is fixed at 18dp converted to pixels, and the width wraps the image.
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Utils.getApp().resources.displayMetrics).toInt()
    parent.addView(view, ConstraintLayout.LayoutParams.WRAP_CONTENT, size)
    flow.addView(view)
    Glide.with(view.context).load(url).into(view)
}

fun ItemShopVisitHistoryBinding.bindVisitRecord(record: VisitRecord?) {
    // A null record leaves every view showing its previous values.
    if (record == null) {
        return
    }

    Glide.with(avatarImage.context)
        .load(record.salesmanAvatar)
        .into(avatarImage)
    val salesmanName = record.salesmanName
    nameText.text = if (salesmanName.isNullOrBlank()) "-" else salesmanName
    Glide.with(authIcon.context)
        .load(record.certifiedUrl)
        .into(authIcon)
    val visitTime = record.visitTime
    timeText.text = if (visitTime.isNullOrBlank()) "" else visitTime
    val result = record.result
    visitContentText.text = if (result.isNullOrBlank()) "-" else result
    visitCompanyStatusText.text = buildSpannedString {
        append("当前企业状态：")
        color(Color.parseColor("#FF15B362")) {
            val companyStatus = record.companyStatus
            append(if (companyStatus.isNullOrBlank()) "" else companyStatus)
        }
    }
}
