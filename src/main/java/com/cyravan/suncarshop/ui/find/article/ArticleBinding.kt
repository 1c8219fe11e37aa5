/*
 * Extension functions that fill generated view bindings from article, complaint and comment beans
 * for the discovery screens. Detail bindings set the header text and load the article body into a
 * WebView. Before loading, the body is wrapped in an HTML page that scales images and tables to
 * the screen width. List-item bindings set the title and pictures, then share bindWriterInfo for
 * the bottom row and bindDetailClick for opening ArticleDetailActivity. Every public binder
 * returns at once when given null, leaving the views as they were.
 */
package com.cyravan.suncarshop.ui.find.article

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import app.databinding2.ActivityArticleDetailBinding
import app.databinding2.ArticleOnePicBigBinding
import app.databinding2.ComplaintArticleDetailBinding
import app.databinding2.FindCommentItemBinding
import app.databinding2.IncludeFindVrBottomBinding
import app.databinding2.ItemArticleNoPicBinding
import app.databinding2.ItemArticleOnePicSmallBinding
import app.databinding2.ItemArticleThreePicBinding
import app.databinding2.LyCommentBotBinding
import app.databinding2.ArticleDetailBinding
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.ComplaintArticle
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.ui.find.article.detail.ArticleDetailActivity
import com.cyravan.suncarshop.ui.find.complaint.adapter.ComplaintImageAdapter
import com.cyravan.suncarshop.ui.find.complaint.adapter.ResolveStageAdapter
import com.dylanc.longan.topActivity
import com.suncars.suncar.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Used for the activity-level detail layout. Unlike bindWebArticle, it also makes the writer name
 * and source visible and uses wrapFullWidth, which stretches every image to full width and removes
 * default margins.
 */
fun ActivityArticleDetailBinding.bindArticleWeb(data: Article?) {
    if (data == null) return
    tvWriterName.visibility = View.VISIBLE
    tvSource.visibility = View.VISIBLE
    tvTitle.text = data.titleDes
    ImageLoader.loadAvatar(ivAvatar, data.writeAvatarUrl, R.drawable.shape_circle_f2)
    tvWriterName.text = data.writerNameDes
    tvTime.text = data.timeDes
    tvReads.text = data.readsDes
    tvSource.text = data.sourceDes
    webView.settings.useWideViewPort = true//将图片调整到适合webview的大小
    webView.settings.setSupportZoom(false)
    webView.settings.builtInZoomControls = false
    webView.settings.displayZoomControls = false
    // JavaScript is enabled because the wrapper page runs an inline script that resizes img and
    // table elements.
    webView.settings.javaScriptEnabled = true
    // A null base URL and a null history URL are passed. Null article text becomes an empty
    // string, so the page still loads with an empty body.
    webView.loadDataWithBaseURL(
        null, data.text.orEmpty().wrapFullWidth(), "text/html", "utf-8", null
    )
}

fun ComplaintArticleDetailBinding.bindComplaintArticle(data: ComplaintArticle?) {
    if (data == null) return

    tvTitle.text = data.title
    ImageLoader.loadAvatar(ivAvatar, data.writeAvatarUrl, R.drawable.shape_circle_f2)
    tvWriterName.text = data.writerNameDes
    tvTime.text = data.timeDes
    tvReads.text = data.readsDes
    tvBrand.text = data.imgType
    with(ImageLoader) { ivState.loadImage(data.tagImgUrl) }
    // The numeric id is shown as the complaint number.
    tvNum.text = data.id.toString()
    tvProblem.text = data.description
    // The complaint time reuses the same timeDes value as the header time.
    tvComplaintTime.text = data.timeDes
    tvSource.text = data.sourceDes

    contentTv.text = data.text
    // Adapters are set only for non-empty lists. When images are null or empty, or stages are
    // empty, any adapter already on the view is left in place.
    data.imgs?.takeIf { it.isNotEmpty() }?.let {
        pictureGrid.adapter = ComplaintImageAdapter(pictureGrid.context, it)
    }
    data.resolveStages.takeIf { it.isNotEmpty() }?.let {
        progressList.adapter = ResolveStageAdapter(progressList.context, it)
    }

}

/**
 * Same header and WebView setup as bindArticleWeb, but for ArticleDetailBinding and without
 * touching view visibility. It uses wrapHtml, which caps images at the container width instead of
 * forcing them to it.
 */
fun ArticleDetailBinding.bindWebArticle(data: Article?) {
    if (data == null) return

    tvTitle.text = data.titleDes
    ImageLoader.loadAvatar(ivAvatar, data.writeAvatarUrl, R.drawable.shape_circle_f2)
    tvWriterName.text = data.writerNameDes
    tvTime.text = data.timeDes
    tvReads.text = data.readsDes
    tvSource.text = data.sourceDes
    webView.settings.useWideViewPort = true//将图片调整到适合webview的大小
    webView.settings.setSupportZoom(false)
    webView.settings.builtInZoomControls = false
    webView.settings.displayZoomControls = false
    webView.settings.javaScriptEnabled = true
    webView.loadDataWithBaseURL(
        null,
        data.text.orEmpty().wrapHtml(), "text/html", "utf-8", null
    )
}

/**
 * Text-only list item: the title, the writer row and the click-through to the detail screen.
 */
fun ItemArticleNoPicBinding.bindArticleItem(data: Article?) {
    if (data == null) return

    tvTitle.text = data.titleDes
    lyBot.bindWriterInfo(data)
    bindDetailClick(root, data)
}

fun ArticleOnePicBigBinding.bindOnePicArticle(data: Article?) {
    if (data == null) return
    tvTitle.text = data.titleDes
    with(ImageLoader) {
        // The corner radius is 5dp converted to pixels with the app's display metrics and
        // truncated by toInt; for example, 5dp at density 3.0 gives 15 px. A missing first picture
        // passes null to the loader along with the placeholder drawable.
        ivPic.loadImage(
            data.pics?.getOrNull(0),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Utils.getApp().resources.displayMetrics).toInt(),
            placeholderResId = R.drawable.bg_f2_r4
        )
    }
    lyBot.bindWriterInfo(data)
    bindDetailClick(root, data)
}

fun ItemArticleOnePicSmallBinding.bindSmallPicArticle(data: Article?) {
    if (data == null) return
    titleText.text = data.titleDes
    with(ImageLoader) {
        // Same as the big single-picture item, but with a 4dp radius.
        picImage.loadImage(
            data.pics?.getOrNull(0),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Utils.getApp().resources.displayMetrics).toInt(),
            placeholderResId = R.drawable.bg_f2_r4
        )
    }
    bottomLayout.bindWriterInfo(data)
    bindDetailClick(root, data)
}

fun ItemArticleThreePicBinding.bindThreePicArticle(data: Article?) {
    if (data == null) return
    tvTitle.text = data.titleDes
    with(ImageLoader) {
        // The three pictures form one rounded strip. The first is rounded only on its left
        // corners, the middle one has radius 0, and the last is rounded only on its right corners,
        // each with a matching placeholder. A pics list shorter than three leaves the later slots
        // null.
        iv1.loadImage(
            data.pics?.getOrNull(0),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Utils.getApp().resources.displayMetrics).toInt(),
            placeholderResId = R.drawable.bg_f2_r4_left,
            roundedCornersType = RoundedCornersTransformation.CornerType.LEFT
        )
        iv2.loadImage(data.pics?.getOrNull(1), 0, placeholderResId = R.color.color_f2)
        iv3.loadImage(
            data.pics?.getOrNull(2),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Utils.getApp().resources.displayMetrics).toInt(),
            placeholderResId = R.drawable.bg_f2_r4_right,
            roundedCornersType = RoundedCornersTransformation.CornerType.RIGHT
        )
    }
    lyBot.bindWriterInfo(data)
    bindDetailClick(root, data)
}

/**
 * The article id is stored in the view tag, and the listener is attached only once. When a
 * recycled item view is rebound, the same listener reads the tag at click time and opens the
 * article currently bound, not the first one.
 */
private fun bindDetailClick(view: View, data: Article?) {
    view.tag = data?.id // 作为数据标识
    if (!view.hasOnClickListeners()) {
        // A null article, or an id that is not a Long, makes the click do nothing.
        view.onThrottleClick {
            (view.tag as? Long)?.let { id ->
                val context = topActivity
                // Starts the detail screen from topActivity rather than the view's context. The id
                // is passed under the key "ID", which FindViewModel.initFromIntent also reads.
                context.startActivity(
                    Intent(
                        context,
                        ArticleDetailActivity::class.java
                    ).putExtras(bundleOf("ID" to id))
                )
            }
        }
    }
}

/**
 * Bottom row shared by the list-item layouts. The hot label is shown only when labelShow is true
 * and is set to GONE otherwise.
 */
fun IncludeFindVrBottomBinding.bindWriterInfo(data: Article?) {
    if (data == null) return

    ivLabelHot.visibility = if (data.labelShow) View.VISIBLE else View.GONE
    writerDateTv.text = data.writerDate
    readsTv.text = data.readsDes
}

/**
 * The like toggle's checked state follows isLiked, so the row reflects the bean each time it is
 * rebound.
 */
fun FindCommentItemBinding.bindCommentItem(data: FindComment?, readOnly: Boolean = false) {
    if (data == null) return

    ImageLoader.loadAvatar(ivAvatar, data.avatarUrlDes, R.drawable.shape_circle_f2)
    tvName.text = data.nameDes
    tvContent.text = data.contentDes
    tvTime.text = data.timeDes
    rbLike.text = data.likesDes
    rbLike.isChecked = data.isLiked
}

fun LyCommentBotBinding.bindLikeState(
    isLiked: Boolean, likesDes: CharSequence? = null,
    commentsDes: CharSequence? = null, readOnly: Boolean = false
) {
    // A null likesDes or commentsDes leaves the current count text untouched, so callers can
    // update only the like state after a toggle.
    commentsDes?.let { tvCommentNum.text = it }
    likesDes?.let { tvLikeNum.text = it }

    // Text colour and icon both switch on isLiked, so the two always agree.
    val likeColor = if (isLiked) "#FFFF5267" else "#FF191919"
    val likeDrawable = if (isLiked) R.drawable.ic_liked else R.drawable.ic_like
    tvLikeNum.setTextColor(Color.parseColor(likeColor))
    ivLike.setImageResource(likeDrawable)
}

/**
 * Wraps raw article HTML in a page with a non-scalable device-width viewport. CSS limits images to
 * the container width, then the inline script sets every img and table to 100% width with
 * automatic height. The content is inserted into the body as is.
 */
private fun String.wrapHtml(): String {
    return "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
            "</head><body>$this <script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
            "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +
            "var tables = document.getElementsByTagName('table');" +
            "for(var i = 0; i<tables.length; i++){tables[i].style.width = '100%';tables[i].style.height = 'auto';}" +
            "</script></body></html>"
}

/**
 * Differs from wrapHtml only in the CSS, which sets image width to 100% outright and zeroes the
 * margin of every element.
 */
private fun String.wrapFullWidth(): String {
    return "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
            "</head><body>$this <script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
            "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +
            "var tables = document.getElementsByTagName('table');" +
            "for(var i = 0; i<tables.length; i++){tables[i].style.width = '100%';tables[i].style.height = 'auto';}" +
            "</script></body></html>"
}
