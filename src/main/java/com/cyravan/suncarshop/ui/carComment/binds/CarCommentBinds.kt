/*
 * Binds car comments, articles, like and reply notices, and list entries into generated view
 * bindings, each from nullable model fields. bindCarComment, bindArticle and bindCommentFooter
 * fill their sub-layouts through the shared helpers bindHeader, bindRating, bindTextContent,
 * bindLikeBar and the two image binders, then attach throttled click listeners. A listener reads
 * topActivity only when tapped and starts a detail, list or my-comments activity with string-keyed
 * bundle extras. Both image binders choose a layout from the number of URLs: one large image, two
 * cells, or three cells, each able to open a full preview.
 */
package com.cyravan.suncarshop.ui.carComment.binds

import com.cyravan.common.utils.previewImages
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.isMp4
import com.cyravan.common.utils.sizeOf
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarCommentOrLike
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.DivHor
import com.cyravan.suncarshop.bean.MyCarCommentDiv
import com.cyravan.suncarshop.ui.carComment.CarCommentDetailActivity
import com.cyravan.suncarshop.ui.carComment.CarCommentListActivity
import com.cyravan.suncarshop.ui.carComment.my.MyCarCommentOrLikeActivity
import com.cyravan.suncarshop.ui.find.article.bindWriterInfo
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.toNumberString
import com.dylanc.longan.topActivity
import com.suncars.suncar.R
import app.databinding2.ArticleCarCommentBinding
import app.databinding2.CarCommentBinding2
import app.databinding2.CarCommentBotBinding
import app.databinding2.CarCommentFooterBinding
import app.databinding2.CarCommentDetailBinding
import app.databinding2.CarCommentMyLikeCommentBinding
import app.databinding2.CarCommentTextContentBinding
import app.databinding2.CarCommentTitleBinding
import app.databinding2.CommentRateBinding
import app.databinding2.DivHorBinding
import app.databinding2.ItemCarCommentDetailImgBinding
import app.databinding2.ItemCarcommentImgsFirstBinding
import app.databinding2.ItemCarcommentImgsSecondBinding
import app.databinding2.MyCarCommentItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Fills the full detail layout for one comment; a null comment returns before any view is touched.
 * Unlike the list cell, this view lifts line limits, shows every image in a three-column grid and
 * shows view counts instead of like counts.
 */
fun CarCommentDetailBinding.bindCommentItem(comment: CarComment?) {
    comment ?: return

    with(ImageLoader) {
        ivAvatar.loadAvatar(comment.avatar, R.drawable.ic_avatar_def)
    }
    tvName.text = comment.nickName

    // A missing satisfaction shows as a rating of 1; for example, satisfaction 4 passes 4f to both
    // the number text and the rating bar.
    lyRate.bindRating(rate = comment.satisfaction?.toFloat() ?: 1f)
    ivLabel.isVisible = true

    lyTextContent.apply {
        // Int.MAX_VALUE removes whatever line cap the shared text layout carries, so the detail
        // view shows the whole title and body.
        content.maxLines = Int.MAX_VALUE
        title.maxLines = Int.MAX_VALUE
        // Adds 10dp of extra spacing between lines, converted to pixels for the current density
        // (30px at density 3.0), while the multiplier 1 leaves normal spacing otherwise.
        content.setLineSpacing(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Utils.getApp().resources.displayMetrics,
            ),
            1f,
        )
        // Sets the body colour in code, so it replaces the colour given in the shared text layout.
        content.setTextColor(Color.parseColor("#FF4E5468"))

        bindTextContent(
            title = comment.title,
            content = comment.content,
        )
    }

    // 视频在前，图片在后
    val imageList = (if (comment.videoUrls.isNullOrBlank()) emptyList() else listOf(comment.videoUrls)) +
        (comment.imgURLList ?: emptyList())

    // The list above puts a non-blank video URL at index 0, before the images. For example, video
    // "v.mp4" and images [a, b] give [v.mp4, a, b], and a blank video gives [a, b]. The grid and
    // the preview both use this list, so a cell's position is also its preview index.
    recyclerImgs.grid(3).setup {
        addType<String>(R.layout.item_carcomment_detail_img)
        onBind {
            val url = getModelOrNull<String>()
            val binding = ItemCarCommentDetailImgBinding.bind(itemView)
            // Column index of this item, e.g. item 4 gives 1 and item 6 gives 0. Column 0 clears
            // the left margin, so the first column sits flush with the left edge.
            val at = modelPosition % 3
            // Every cell gets a 2.5dp top gap, and columns 1 and 2 also get a 2.5dp left gap.
            // Corners are rounded by 2dp on all sides.
            val dividerMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2.5f,
                Utils.getApp().resources.displayMetrics,
            ).toInt()
            val corner = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Utils.getApp().resources.displayMetrics,
            ).toInt()
            // Every branch writes both margins, so a recycled cell that was last bound at another
            // column does not keep its old left gap.
            when (at) {
                0 -> {
                    //第一列不留左边距
                    val layoutParams = binding.ivOne.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = dividerMargin
                    layoutParams.leftMargin = 0
                    binding.ivOne.layoutParams = layoutParams
                    with(ImageLoader) {
                        binding.ivOne.loadImage(
                            url = url,
                            corner = corner,
                            roundedCornersType = RoundedCornersTransformation.CornerType.ALL,
                        )
                    }
                }

                1 -> {
                    val layoutParams = binding.ivOne.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = dividerMargin
                    layoutParams.leftMargin = dividerMargin
                    binding.ivOne.layoutParams = layoutParams
                    with(ImageLoader) {
                        binding.ivOne.loadImage(
                            url = url,
                            corner = corner,
                            roundedCornersType = RoundedCornersTransformation.CornerType.ALL,
                        )
                    }
                }

                2 -> {
                    val layoutParams = binding.ivOne.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = dividerMargin
                    layoutParams.leftMargin = dividerMargin
                    binding.ivOne.layoutParams = layoutParams
                    with(ImageLoader) {
                        binding.ivOne.loadImage(
                            url = url,
                            corner = corner,
                            roundedCornersType = RoundedCornersTransformation.CornerType.ALL,
                        )
                    }
                }
            }

            // Shows the play icon for the video entry. Tapping any cell opens the preview over the
            // whole list, starting at this cell's position.
            binding.ivPlay.isVisible = url.isMp4()
            binding.ivOne.onThrottleClick {
                previewImages(
                    binding.root.context,
                    imageList,
                    modelPosition,
                )
            }
        }
    }.models = imageList

    lyBot.apply {
        // The hot tag appears only when tagImgUrl is non-blank. It is loaded with a 0dp corner,
        // which means no rounding.
        ivLabelHot.isVisible = !comment.tagImgUrl.isNullOrBlank()
        with(ImageLoader) {
            ivLabelHot.loadImage(
                url = comment.tagImgUrl,
                corner = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    Utils.getApp().resources.displayMetrics,
                ).toInt(),
            )
        }
        // A null or blank createTime clears the date. viewNum is assigned as it is, and null
        // clears the text.
        writerDateTv.text = if (comment.createTime.isNullOrBlank()) "" else comment.createTime
        readsTv.text = comment.viewNum
    }
    // An empty catalog still sets the text to "", so a reused view does not keep the previous car
    // model.
    tvCarType.text = if (comment.catalog.isNullOrBlank()) "" else comment.catalog
}

/**
 * Binds one comment card for a list. showRate toggles the rating block and showCareModel toggles
 * the car-model label. itemPosition is passed on as "item_pos" so the detail screen knows which
 * row opened it; -1 means no position was given.
 */
fun CarCommentBinding2.bindCarComment(
    comment: CarComment?,
    showRate: Boolean = true,
    showCareModel: Boolean = true,
    itemPosition: Int = -1,
) {
    comment ?: return

    lyTit.bindHeader(
        avatar = comment.avatar,
        name = comment.nickName,
        carModel = comment.catalog,
    )
    // Caps the car-model text at one line in the card header.
    lyTit.tvCarModel.maxLines = 1

    lyRate.bindRating(rate = comment.satisfaction?.toFloat() ?: 1f)
    lyRate.root.isVisible = showRate
    lyTit.ivLabel.isVisible = showCareModel

    // imgtype chooses the media. "video_single" gives a one-item list holding the video URL, and a
    // blank URL becomes "", which still counts as one item. "car_evaluation_none" passes null. Any
    // other value, including null, uses imgURLList.
    lyImgs.bindImageGrid(
        images = when (comment.imgtype) {
            null -> comment.imgURLList
            "video_single" -> listOf(if (comment.videoUrls.isNullOrBlank()) "" else comment.videoUrls)
            "img_single" -> comment.imgURLList
            "car_evaluation_multi" -> comment.imgURLList
            "car_evaluation_none" -> null
            else -> comment.imgURLList
        },
    )

    lyTextContent.bindTextContent(
        title = comment.title,
        content = comment.content,
    )

    // Passes the like state and both counts to the shared bar.
    lyBot.bindLikeBar(
        date = comment.createTime,
        liked = comment.hasLiked,
        likeNum = comment.likedNum,
        commentNum = comment.commentNum,
    )
    // A tap on the comment button opens the detail screen with "SCROLL COMMMENT" set to true.
    // Because this child has its own listener, it takes the tap and the root listener below does
    // not run.
    lyBot.llComment.onThrottleClick {
        val comment = comment ?: return@onThrottleClick
        val context = topActivity
        val intent = Intent(context, CarCommentDetailActivity::class.java).putExtras(
            bundleOf(
                "ID" to comment.id,
                "SCROLL COMMMENT" to true,
            )
        )
        context.startActivity(intent)
    }
    // A tap anywhere else on the card opens the same screen without the scroll flag, passing the
    // row position instead.
    root.onThrottleClick {
        val context = topActivity
        val intent = Intent(context, CarCommentDetailActivity::class.java).putExtras(
            bundleOf(
                "ID" to comment.id,
                "item_pos" to itemPosition,
            )
        )
        context.startActivity(intent)
    }
}

/**
 * Binds one entry in the list of likes and replies. like picks both the verb and whether the reply
 * text is shown. For example, nickname "abc" with like=true gives a bold "abc" followed by " 点赞了",
 * and the content line is hidden.
 */
fun CarCommentMyLikeCommentBinding.bindLikeOrReply(item: CarCommentOrLike?, like: Boolean) {
    item ?: return
    with(ImageLoader) {
        avatar.loadAvatar(item.avatar, R.drawable.ic_avatar_def)
    }
    // Only the nickname is bold; the space and the verb are plain text. A blank nickname leaves
    // just " 点赞了" or " 回复了".
    val sb = buildSpannedString {
        bold {
            append(if (item.nickName.isNullOrBlank()) "" else item.nickName)
        }
        append(" ")
        append(if (like) "点赞了" else "回复了")
    }
    title.text = sb
    date.text = if (item.createDate.isNullOrBlank()) "" else item.createDate
    content.text = if (item.content.isNullOrBlank()) "" else item.content
    content.isVisible = !like
    // Always prefixes the quoted target text with "[我的车评] ", even when that text is blank.
    myComment.text = "[我的车评] " + (if (item.targetContent.isNullOrBlank()) "" else item.targetContent)
    // discoveryId is converted to Long for the "ID" extra. A null discoveryId puts a null "ID"
    // into the bundle.
    root.onThrottleClick {
        val context = topActivity
        val intent = Intent(context, CarCommentDetailActivity::class.java).putExtras(
            bundleOf(
                "ID" to item.discoveryId?.toLong(),
            )
        )
        context.startActivity(intent)
    }
}

/**
 * Sets the date, counts and like styling of the bottom bar. A null count leaves that field's
 * current text alone, while a null date clears the date. When liked is true the count turns red
 * and the filled icon is used; otherwise the count is near-black and the outline icon is used.
 */
fun CarCommentBotBinding.bindLikeBar(
    date: String?,
    liked: Boolean,
    likeNum: CharSequence? = null,
    commentNum: CharSequence? = null,
) {
    tvDate.text = date
    if (commentNum != null) tvCommentNum.text = commentNum
    if (likeNum != null) tvLikeNum.text = likeNum
    val color = if (liked) Color.parseColor("#FFFF5F5F")
    else Color.parseColor("#FF191919")
    tvLikeNum.setTextColor(color)
    ivLike.setImageResource(if (liked) R.drawable.ic_liked else R.drawable.ic_like)
}

/**
 * Shows an article as a card, reusing the comment header, text and image helpers. With needClick
 * false, the image cells get no preview listener here, and the root listener opens the detail
 * screen by article ID.
 */
fun ArticleCarCommentBinding.bindArticle(
    article: Article?,
) {
    article ?: return

    lyTit.bindHeader(
        avatar = article.avatar,
        name = article.authorName,
        carModel = article.catalog,
    )
    lyTit.tvCarModel.maxLines = 1

    lyTextContent.bindTextContent(
        title = article.titlePlain,
        content = article.content,
    )
    // textSize is in sp, so the article body is 16sp whatever size the shared layout sets.
    lyTextContent.content.textSize = 16f
    // Maps imgType to media with the same rules as bindCarComment, using the article's imgs and
    // videoUrl fields.
    lyImgs.bindImageGroup(
        images = when (article.imgType) {
            null -> article.imgs
            "video_single" -> listOf(if (article.videoUrl.isNullOrBlank()) "" else article.videoUrl)
            "img_single" -> article.imgs
            "car_evaluation_multi" -> article.imgs
            "car_evaluation_none" -> null
            else -> article.imgs
        },
        needClick = false,
    )

    // The date is set after bindWriterInfo, so issueTime is what the date field shows, whatever
    // that call wrote there; a blank issueTime shows "".
    lyBot.bindWriterInfo(article)
    lyBot.writerDateTv.apply {
        text = if (article.issueTime.isNullOrBlank()) "" else article.issueTime
    }

    // articleId is converted to Long for the "ID" extra. A null articleId puts a null "ID" into
    // the bundle.
    root.onThrottleClick {
        val context = topActivity
        val intent = Intent(context, CarCommentDetailActivity::class.java).putExtras(
            bundleOf(
                "ID" to article.articleId?.toLong(),
            )
        )
        context.startActivity(intent)
    }
}

/**
 * Binds the footer under a car's comment section, showing a preview of one comment. With no
 * comment it hides the comment's parts, but the whole footer still opens the full list for carType
 * and filterShow.
 */
fun CarCommentFooterBinding.bindCommentFooter(
    comment: CarComment?,
    carType: CarType,
    filterShow: Int,
    total: Int? = null,
) {
    // The list click is wired before the early return, so the footer stays tappable even with
    // nothing to preview.
    comment ?: kotlin.run {
        lyBot.root.isVisible = false
        lyImgs.root.isVisible = false
        tvContent.isVisible = false

        openCarCommentList(carType, filterShow)
        return
    }

    // A total of 12 shows "共12条", while no total shows "更多". The bottom line is hidden when there
    // is no total, but it stays invisible rather than gone, so its space is kept.
    tvTotal.text = if (total == null) "更多" else "共${total}条"
    tvContent.text = comment.content
    lineBot.isInvisible = total == null

    // Maps imgtype to media with the same rules as bindCarComment. The image group keeps its
    // default preview clicks.
    lyImgs.bindImageGroup(
        images = when (comment.imgtype) {
            null -> comment.imgURLList
            "video_single" -> listOf(if (comment.videoUrls.isNullOrBlank()) "" else comment.videoUrls)
            "img_single" -> comment.imgURLList
            "car_evaluation_multi" -> comment.imgURLList
            "car_evaluation_none" -> null
            else -> comment.imgURLList
        },
    )

    lyBot.apply {
        // The footer never shows the hot tag. A null or blank createTime or viewNum becomes "".
        ivLabelHot.isVisible = false
        writerDateTv.apply {
            text = if (comment.createTime.isNullOrBlank()) "" else comment.createTime
        }
        readsTv.apply {
            text = if (comment.viewNum.isNullOrBlank()) "" else comment.viewNum
        }
    }

    // Wires the same list-opening click as the empty path, so the footer behaves the same whether
    // or not a comment exists.
    openCarCommentList(carType, filterShow)
}

/**
 * A null or blank title leaves whatever text tvTit already shows. The number text is formatted
 * with toNumberString(1), while the rating bar receives the raw value.
 */
fun CommentRateBinding.bindRating(rate: Float, title: String? = null) {
    title?.takeIf { it.isNotBlank() }?.let {
        tvTit.text = it
    }
    tvRate.text = rate.toNumberString(1)
    rating.rating = rate
}

/**
 * The title view is hidden when its text is blank, and the whole block is hidden only when both
 * parts are blank. For example, title null with content "x" keeps the block, shows "x" and hides
 * the title.
 */
fun CarCommentTextContentBinding.bindTextContent(title: String?, content: String?) {
    this.title.text = if (title.isNullOrBlank()) "" else title
    this.content.text = if (content.isNullOrBlank()) "" else content
    this.title.isVisible = !title.isNullOrBlank()
    this.root.isVisible = !(title.isNullOrBlank() && content.isNullOrBlank())
}

/**
 * Fills the avatar, name and car model. A null name or model clears that text. The car-model label
 * icon is shown unless showCarModel is false.
 */
fun CarCommentTitleBinding.bindHeader(
    avatar: String?,
    name: String?,
    carModel: String?,
    showCarModel: Boolean = true,
) {
    with(ImageLoader) {
        ivAvatar.loadAvatar(avatar, R.drawable.ic_avatar_def)
    }
    tvName.text = name
    tvCarModel.text = carModel
    ivLabel.isVisible = showCarModel
}

/**
 * Lays out 0 to 9 URLs in one of three ways. Zero hides the root. One shows the large ivOne cell,
 * using Glide with a bounded resize and then 4dp rounded corners. Two shows iv1 and iv2 with iv3
 * kept as an empty slot. Three to nine show the first three URLs. A count above 9 matches no
 * branch, so only the two resets below apply.
 */
fun ItemCarcommentImgsFirstBinding.bindImageGroup(
    images: List<String?>?,
    tag: String? = null,
    needClick: Boolean = true,
) {
    // These resets run first, so a view bound earlier with other data starts again with the play
    // icon hidden and the root shown.
    ivPlay.isGone = true
    root.isVisible = true

    when (images.sizeOf()) {
        0 -> {
            root.isGone = true
        }

        1 -> {
            //只显示一张大图
            iv1.isGone = true
            iv2.isGone = true
            iv3.isGone = true
            ivOne.isVisible = true
            // The play icon is used only when there is one URL, which is how a "video_single" item
            // is shown.
            ivPlay.isVisible = images?.firstOrNull().isMp4()

            // Four dp values are passed to BoundedResizeTransform in pixels; at density 2, 160dp
            // becomes 320px and 214dp becomes 428px. The 4dp rounding runs after it. Placeholder
            // and error both use bg_f2_r4.
            val requestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    BoundedResizeTransform(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            160f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            160f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            64f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            214f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                    ),
                    RoundedCornersTransformation(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            4f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.ALL,
                    ),
                ),
            ).placeholder(R.drawable.bg_f2_r4).error(R.drawable.bg_f2_r4)
            Glide
                .with(root.context)
                .load(images?.firstOrNull())
                .apply(requestOptions)
                .into(ivOne)
        }

        // iv3 is invisible rather than gone, so it still takes its space in the row. iv1 is
        // rounded on the left only and iv2 is square.
        2 -> {
            //两张图，iv3 只占位
            ivOne.isGone = true
            iv1.isVisible = true
            iv2.isVisible = true
            iv3.isInvisible = true

            with(ImageLoader) {
                iv1.loadImage(
                    images?.firstOrNull(),
                    corner = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Utils.getApp().resources.displayMetrics,
                    ).toInt(),
                    roundedCornersType = RoundedCornersTransformation.CornerType.LEFT,
                    placeholderResId = R.drawable.bg_f2_r4_left,
                )

                iv2.loadImage(
                    images?.getOrNull(1),
                    corner = 0,
                    placeholderResId = R.color.color_f2,
                )
            }
        }

        in 3..9 -> {
            //左中右iv，多图预览
            ivOne.isGone = true
            iv1.isVisible = true
            iv2.isVisible = true
            iv3.isVisible = true

            // With five URLs, only indices 0 to 2 are loaded here. The outer cells are rounded on
            // the left and right, and the middle cell is square. getOrNull means a short list
            // gives a null URL instead of an exception.
            with(ImageLoader) {
                iv1.loadImage(
                    images?.firstOrNull(),
                    corner = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Utils.getApp().resources.displayMetrics,
                    ).toInt(),
                    roundedCornersType = RoundedCornersTransformation.CornerType.LEFT,
                    placeholderResId = R.drawable.bg_f2_r4_left,
                )

                iv2.loadImage(
                    images?.getOrNull(1),
                    corner = 0,
                    placeholderResId = R.color.color_f2,
                )

                iv3.loadImage(
                    images?.getOrNull(2),
                    corner = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Utils.getApp().resources.displayMetrics,
                    ).toInt(),
                    roundedCornersType = RoundedCornersTransformation.CornerType.RIGHT,
                    placeholderResId = R.drawable.bg_f2_r4_right,
                )
            }
        }
    }

    // Each visible cell opens the preview over the non-null URLs, starting at 0, 1 or 2 to match
    // the cell. ivOne and iv1 both start at 0 because each shows the first URL. These listeners
    // are set even when the root is hidden.
    if (needClick) {
        ivOne.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 0,
            )
        }
        iv1.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 0,
            )
        }
        iv2.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 1,
            )
        }
        iv3.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 2,
            )
        }
    }
}

/**
 * Uses the same count-based layout and preview clicks as bindImageGroup. Only the bounds for a
 * single image differ, and there is no tag parameter.
 */
fun ItemCarcommentImgsSecondBinding.bindImageGrid(
    images: List<String?>?,
    needClick: Boolean = true,
) {
    ivPlay.isGone = true
    root.isVisible = true

    when (images.sizeOf()) {
        0 -> {
            root.isGone = true
        }

        1 -> {
            //只显示一张大图
            iv1.isGone = true
            iv2.isGone = true
            iv3.isGone = true
            ivOne.isVisible = true
            ivPlay.isVisible = images?.firstOrNull().isMp4()

            // These bounds are smaller than in bindImageGroup; at density 3, 128dp becomes 384px
            // and 171dp becomes 513px.
            val requestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    BoundedResizeTransform(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            128f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            128f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            64f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            171f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                    ),
                    RoundedCornersTransformation(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            4f,
                            Utils.getApp().resources.displayMetrics,
                        ).toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.ALL,
                    ),
                ),
            ).placeholder(R.drawable.bg_f2_r4).error(R.drawable.bg_f2_r4)
            Glide
                .with(root.context)
                .load(images?.firstOrNull())
                .apply(requestOptions)
                .into(ivOne)
        }

        2 -> {
            //两张图，iv3 只占位
            ivOne.isGone = true
            iv1.isVisible = true
            iv2.isVisible = true
            iv3.isInvisible = true

            with(ImageLoader) {
                iv1.loadImage(
                    images?.firstOrNull(),
                    corner = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Utils.getApp().resources.displayMetrics,
                    ).toInt(),
                    roundedCornersType = RoundedCornersTransformation.CornerType.LEFT,
                    placeholderResId = R.drawable.bg_f2_r4_left,
                )

                iv2.loadImage(
                    images?.getOrNull(1),
                    corner = 0,
                    placeholderResId = R.color.color_f2,
                )
            }
        }

        in 3..9 -> {
            //左中右iv，多图预览
            ivOne.isGone = true
            iv1.isVisible = true
            iv2.isVisible = true
            iv3.isVisible = true

            with(ImageLoader) {
                iv1.loadImage(
                    images?.firstOrNull(),
                    corner = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Utils.getApp().resources.displayMetrics,
                    ).toInt(),
                    roundedCornersType = RoundedCornersTransformation.CornerType.LEFT,
                    placeholderResId = R.drawable.bg_f2_r4_left,
                )

                iv2.loadImage(
                    images?.getOrNull(1),
                    corner = 0,
                    placeholderResId = R.color.color_f2,
                )

                iv3.loadImage(
                    images?.getOrNull(2),
                    corner = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Utils.getApp().resources.displayMetrics,
                    ).toInt(),
                    roundedCornersType = RoundedCornersTransformation.CornerType.RIGHT,
                    placeholderResId = R.drawable.bg_f2_r4_right,
                )
            }
        }
    }

    if (needClick) {
        ivOne.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 0,
            )
        }
        iv1.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 0,
            )
        }
        iv2.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 1,
            )
        }
        iv3.onThrottleClick {
            previewImages(
                root.context,
                images?.filterNotNull(),
                startIndex = 2,
            )
        }
    }
}

/**
 * Binds one entry row on the "my car comments" screen. The badge count comes from num, the margins
 * depend on isLike, and a tap opens MyCarCommentOrLikeActivity with "IS LIKE" set to that flag.
 */
fun MyCarCommentItemBinding.bindMyCarCommentDiv(def: MyCarCommentDiv?) {
    def ?: return

    ivStart.setImageResource(def.drawResId)
    tvTitle.text = if (def.title.isNullOrBlank()) "" else def.title
    tvContent.text = def.str
    // A null num counts as 0, and values are capped at 99; for example, num 150 shows "99".
    val msgNum = (def.num ?: 0).coerceAtMost(99)
    msgView.apply {
        text = "$msgNum"
        isVisible = msgNum > 0
    }
    // The badge shows only for a count above zero, and the arrow shows only when there is none, so
    // exactly one of the two is visible.
    ivArrow.isVisible = msgNum <= 0
    // The cast throws if root's layout params are not MarginLayoutParams. The like row sets a 15dp
    // top and a 20dp bottom margin. The other row sets only a 20dp top margin and leaves
    // bottomMargin as it was.
    val params = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
        if (def.isLike) {
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                Utils.getApp().resources.displayMetrics,
            ).toInt()
            bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Utils.getApp().resources.displayMetrics,
            ).toInt()
        } else {
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Utils.getApp().resources.displayMetrics,
            ).toInt()
        }
    }
    // Setting the params again asks the view for a new layout, so the changed margins take effect.
    root.layoutParams = params
    root.onThrottleClick {
        val context = topActivity
        val intent = Intent(context, MyCarCommentOrLikeActivity::class.java).putExtras(
            bundleOf(
                "IS LIKE" to def.isLike,
            )
        )
        context.startActivity(intent)
    }
}

/**
 * A null value falls back to DivHor() defaults. The colour becomes the background, and heightDp is
 * converted to pixels with toInt truncation; for example, 1dp at density 2.75 gives 2px.
 */
fun DivHorBinding.bindDivider(def: DivHor?) {
    val def = def ?: DivHor()
    root.setBackgroundColor(def.color)
    root.layoutParams = root.layoutParams.apply {
        height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            def.heightDp.toFloat(),
            Utils.getApp().resources.displayMetrics,
        ).toInt()
    }
}

/**
 * Makes the whole footer open CarCommentList for this car type and filter. bundleOf accepts
 * carType only if its runtime type is one Bundle supports, such as Parcelable or Serializable;
 * otherwise it throws when the footer is tapped.
 */
private fun CarCommentFooterBinding.openCarCommentList(
    carType: CarType,
    filterShow: Int,
) {
    root.onThrottleClick {
        val context = topActivity
        val intent = Intent(context, CarCommentListActivity::class.java).putExtras(
            bundleOf(
                "CAR_TYPE" to carType,
                "CAR_FILTER" to filterShow,
            )
        )
        context.startActivity(intent)
    }
}
