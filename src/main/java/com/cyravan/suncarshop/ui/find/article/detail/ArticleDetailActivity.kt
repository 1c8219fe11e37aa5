/*
 * Shows an article detail screen: a scroll container with the web article on top, then a
 * RecyclerView of recommended articles and paged comments, and a bottom panel for posting, liking,
 * sharing and jumping to the comments. In onCreate both view models read the intent before
 * initViews, whose autoRefresh starts getData. getData loads the article and its recommendations,
 * then hands those rows to loadComments(true), so each refresh fills the list in one addData call,
 * while load-more only adds comment pages. The like state and comment count kept in
 * commentViewModel.extraInfo are read and changed by the like, share and publish handlers, and the
 * commentPosted flag links a successful publish to a scroll to the comments once they reload.
 */
package com.cyravan.suncarshop.ui.find.article.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.bean.FindExtraInfo
import com.cyravan.suncarshop.bean.FooterNoData
import com.cyravan.suncarshop.bean.HeaderNoData
import com.cyravan.suncarshop.bean.ZipArticleAndRecommend
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.customview.ShareDialogFragment
import com.cyravan.suncarshop.ui.find.article.ArticleViewModel
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.cyravan.suncarshop.ui.find.article.bindArticleItem
import com.cyravan.suncarshop.ui.find.article.bindArticleWeb
import com.cyravan.suncarshop.ui.find.article.bindCommentItem
import com.cyravan.suncarshop.ui.find.article.bindLikeState
import com.cyravan.suncarshop.ui.find.article.bindOnePicArticle
import com.cyravan.suncarshop.ui.find.article.bindSmallPicArticle
import com.cyravan.suncarshop.ui.find.article.bindThreePicArticle
import com.cyravan.suncarshop.ui.find.article.bindWebArticle
import com.cyravan.suncarshop.utils.locationInWindow
import com.cyravan.suncarshop.utils.showCommentInputDialog
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.design.smoothScrollToStartPosition
import com.dylanc.longan.mainThread
import com.suncars.suncar.R
import com.umeng.socialize.UMShareAPI
import app.databinding2.ActivityArticleDetailBinding
import app.databinding2.ArticleDetailBinding
import app.databinding2.ArticleDetailTitleBinding
import app.databinding2.ArticleOnePicBigBinding
import app.databinding2.EmptyLayoutBinding
import app.databinding2.FindCommentItemBinding
import app.databinding2.ItemArticleNoPicBinding
import app.databinding2.ItemArticleOnePicSmallBinding
import app.databinding2.ItemArticleThreePicBinding
import exception.ApiException
import app.api.ActivityObserver
import rx.bindLifecycle

class ArticleDetailActivity : BaseToolbarBgActivity<ActivityArticleDetailBinding>() {
    /**
     * Loads the article together with its recommendations; comments, extra info and likes go
     * through commentViewModel below.
     */
    private val articleViewModel: ArticleViewModel by viewModels()
    private val commentViewModel: FindViewModel by viewModels()
    /**
     * Text typed in the comment dialog but not sent, handed back to the dialog on the next open so
     * the draft survives closing it.
     */
    private var draftComment: String? = null
    /**
     * Set after a successful publish; loadComments checks it once new data lands to scroll to the
     * comment header, and scrollToComments clears it.
     */
    private var commentPosted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models take their state from the intent before initViews runs, since the
        // autoRefresh there starts the first load.
        articleViewModel.readArticleIdFromIntent(intent)
        commentViewModel.initFromIntent(intent)
        commentViewModel.selectDiscoveryType(0)
        initViews()
        loadExtraInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Umeng share SDK so share flows opened from
        // ShareDialogFragment get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    fun initViews() {
        BarUtils.setStatusBarLightMode(this, true)
        binding.ivLeft.onThrottleClick {
            finish()
        }
        binding.consecutive.run {
            setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                updateToolbarAlpha(binding, scrollY)
            }
        }

        binding.commentPanel.btnPubComment.onThrottleClick {
            // The dialog gets the current draft, a callback that stores edits and a callback that
            // sends the text.
            showCommentInputDialog(draftComment, ::setDraftComment, ::publishComment)
        }

        binding.commentPanel.ivShare.onThrottleClick {
            // Null until extra info has loaded or when it has no share data; a toast is shown
            // instead of the dialog then.
            val shareInfo = commentViewModel.extraInfo?.shareInfo
            if (shareInfo == null) {
                showToast("暂无分享信息")
                return@onThrottleClick
            }
            ShareDialogFragment.newInstance(shareInfo).show(supportFragmentManager, "share")
        }

        binding.commentPanel.llComment.onThrottleClick {
            scrollToComments()
        }

        binding.commentPanel.llLike.onThrottleClick {
            // A missing extraInfo counts as not liked, so a tap then sends a like.
            val currentLiked = commentViewModel.extraInfo?.hasLiked == true
            likeArticle(!currentLiked)
        }

        binding.pageLayout.run {
            // Pull-to-refresh rebuilds the whole list (article, recommendations, first comment
            // page); load-more calls loadComments(false), which adds only the next comment page
            // with no prefix rows.
            onRefresh {
                getData()
            }
            onLoadMore {
                loadComments(false)
            }
            autoRefresh()
        }
        binding.recycler.linear().setup {
            addType<Article> {
                // Each Article carries its own viewType, which picks the row layout; a value
                // outside these five throws.
                when (viewType) {
                    0 -> R.layout.item_article_no_pic
                    1 -> R.layout.item_article_one_pic_big
                    2 -> R.layout.item_article_one_pic_small
                    3 -> R.layout.item_article_three_pic
                    200 -> R.layout.ly_article_detail
                    else -> throw IllegalArgumentException("不知道viewtype")
                }
            }
            // HeaderNoData serves both as the recommendation title and as the comment count
            // header; FooterNoData is the placeholder shown when there are no comments.
            addType<HeaderNoData> { R.layout.item_article_detail_title }
            addType<FindComment> { R.layout.item_find_comment }
            addType<FooterNoData> { R.layout.layout_empty }
            onBind {
                // BRV sets itemViewType to the layout id returned by addType, so the branches
                // switch on layout resources.
                when (itemViewType) {
                    R.layout.item_find_comment -> {
                        getModelOrNull<FindComment>()?.let { comment ->
                            FindCommentItemBinding.bind(itemView).bindCommentItem(comment)
                        }
                    }

                    R.layout.item_article_detail_title -> {
                        getModelOrNull<HeaderNoData>()?.let { data ->
                            ArticleDetailTitleBinding.bind(itemView).run {
                                // id holds the header text: the spanned recommendation title or
                                // the comment count string.
                                tvTitle.setText(data.id)
                            }
                        }
                    }

                    R.layout.item_article_no_pic -> {
                        getModelOrNull<Article>()?.let { item ->
                            ItemArticleNoPicBinding.bind(itemView).bindArticleItem(item)
                        }
                    }

                    R.layout.item_article_one_pic_big -> {
                        getModelOrNull<Article>()?.let { item ->
                            ArticleOnePicBigBinding.bind(itemView).bindOnePicArticle(item)
                        }
                    }

                    R.layout.item_article_three_pic -> {
                        getModelOrNull<Article>()?.let { item ->
                            ItemArticleThreePicBinding.bind(itemView).bindThreePicArticle(item)
                        }
                    }

                    R.layout.item_article_one_pic_small -> {
                        getModelOrNull<Article>()?.let { item ->
                            ItemArticleOnePicSmallBinding.bind(itemView).bindSmallPicArticle(item)
                        }
                    }

                    R.layout.ly_article_detail -> {
                        getModelOrNull<Article>()?.let { item ->
                            ArticleDetailBinding.bind(itemView).bindWebArticle(item)
                        }
                    }

                    R.layout.layout_empty -> {
                        // The placeholder row is forced to 330dp tall with its icon 30dp from the
                        // top. Its icon and text are swapped for comment-specific ones.
                        itemView.layoutParams = itemView.layoutParams.apply {
                            height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 330f, Utils.getApp().resources.displayMetrics
                            ).toInt()
                        }
                        EmptyLayoutBinding.bind(itemView).run {
                            this.emptyIcon.layoutParams = (this.emptyIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                topMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 30f, Utils.getApp().resources.displayMetrics
                                ).toInt()
                            }
                            this.emptyIcon.setImageResource(R.drawable.ic_comment_no_data)
                            this.emptyTip.setText("暂无评论，快来抢沙发吧")
                        }
                    }

                }
            }
            // Only FindComment rows pass getModelOrNull, so taps on rb_like in other rows do
            // nothing.
            onClick(R.id.rb_like) {
                getModelOrNull<FindComment>()?.let {
                    toggleCommentLike(it, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * On failure or empty userData, paging is just finished. Otherwise the article is bound into
     * the web header and writer bar, and recommendations are prefixed with a title row. The
     * comment request then runs with those rows. For example, two recommendations give [title, a1,
     * a2], to which loadComments adds the comment header and comments.
     */
    fun getData(){
        articleViewModel.loadArticleWithRecommend()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<ZipArticleAndRecommend>>(this, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    binding.pageLayout.finishPaging()
                }

                override fun onSuccess(t: UserNetWorkBean<ZipArticleAndRecommend>) {
                    val data = t.userData
                    if (data == null) {
                        binding.pageLayout.finishPaging()
                        return
                    }
                    val prefixElements = ArrayList<Any>()
                    val articleData = data.article
                    if (articleData != null) {
                        binding.bindArticleWeb(articleData)
                        binding.tvBarName.text = articleData.writerNameDes
                        ImageLoader.loadAvatar(binding.ivBarAvatar, articleData.writeAvatarUrl, R.drawable.shape_circle_f2)
                    }
                    val recommend = data.recommend
                    if (!recommend.isNullOrEmpty()) {
                        prefixElements.add(HeaderNoData(getRecommendTitle()))
                        prefixElements.addAll(recommend)
                    }
                    loadComments(true, prefixElements)
                }
            })
    }

    /**
     * Builds the rows for one page: prefix rows only on refresh, then on the first page a header
     * with the total (plus FooterNoData when the total is 0), then the page's comments. With
     * refresh and a total of 0 the result is [prefix..., "全部评论（0）", FooterNoData]. hasNextPage,
     * defaulting to false, tells the page layout whether more can load.
     */
    private fun loadComments(refresh: Boolean, existingData: List<Any>? = null) {
        commentViewModel.listComments(refresh)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object :
                ActivityObserver<UserNetWorkBean<Page<FindComment>>>(this, false) {
                override fun onSuccess(t: UserNetWorkBean<Page<FindComment>>) {
                    val result = ArrayList<Any>()
                    if (refresh && !existingData.isNullOrEmpty()) {
                        result.addAll(existingData)
                    }
                    val page = t.userData
                    val list = page?.list ?: emptyList()
                    // The header is added only on the first page, so load-more never repeats it.
                    // Its text is what scrollToComments searches for.
                    if (page?.isFirstPage == true) {
                        result.add(HeaderNoData("全部评论（${page.total ?: 0}）"))
                        if ((t.userData?.total ?: 0) == 0) {
                            result.add(FooterNoData(null))
                        }
                    }
                    result.addAll(list)
                    binding.pageLayout.addData(
                        result,
                        binding.recycler.getBrvAdapter(),
                    ) {
                        t.userData?.hasNextPage ?: false
                    }
                    if (commentPosted) {
                        // After a publish the refresh lands here. The scroll waits 500 ms on the
                        // main thread so the new rows are laid out first.
                        mainThread(500) {
                            scrollToComments()
                        }
                    }
                }

                override fun onFailure(e: ApiException) {
                    // When the comment request fails on refresh, the article and recommendation
                    // rows are still shown, with no further pages.
                    if (refresh && !existingData.isNullOrEmpty()) {
                        binding.pageLayout.addData(existingData) { false }
                    } else {
                        binding.pageLayout.finishPaging()
                    }
                    // Called after every failed comment load, whether refresh or load-more.
                    commentViewModel.prevPage()
                }
            })
    }

    private fun loadExtraInfo() {
        // Failure is ignored, so the panel keeps its default look. The share and like handlers
        // then see whatever extraInfo the view model holds.
        commentViewModel.fetchExtraInfo()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object :
                ActivityObserver<UserNetWorkBean<FindExtraInfo>>(this, false) {
                override fun onSuccess(t: UserNetWorkBean<FindExtraInfo>) {
                    val info = t.userData ?: return
                    binding.commentPanel.bindLikeState(
                        info.hasLiked == true,
                        info.likedDes,
                        info.commemtNumDes
                    )
                }
                override fun onFailure(e: ApiException) {}
            })
    }

    // Fades the writer bar in while scrolling from 150dp to 300dp.
    private fun updateToolbarAlpha(binding: ActivityArticleDetailBinding, scrollY: Int) {
        // With 150dp = 300px (density 2), scrollY 450 gives (450 - 300) / 300 = 0.5; below 300 it
        // is 0 and above 600 it is 1.
        val y = scrollY.toFloat()
        val totalHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 150f, Utils.getApp().resources.displayMetrics
        )
        val fl = if (y < totalHeight) {
            0f
        } else if (y > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, Utils.getApp().resources.displayMetrics)) {
            1f
        } else {
            (y - totalHeight) / totalHeight
        }
        binding.llBarWriter.alpha = fl
    }

    /**
     * Returns the recommendation title with an icon after the text. The icon is decoded and scaled
     * to a square 1.2 times 15dp. At density 3 that is 45 × 1.2 = 54px.
     */
    private fun getRecommendTitle(): CharSequence {
        val context = this
        val builder = SpannableStringBuilder()
        builder.append("为你推荐")
        val iconSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f, Utils.getApp().resources.displayMetrics
        ).toInt()
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_find_recommand)
        val size = (iconSize * 1.2).toInt()
        val newBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true)
        val imageSpan = ImageSpan(context, newBitmap, ImageSpan.ALIGN_CENTER)
        val spanStart = builder.length
        // These placeholder characters are drawn as the bitmap by the ImageSpan set over them, not
        // as text.
        builder.append("<img/>")
        val spanEnd = builder.length
        builder.setSpan(imageSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // An immutable copy is handed to the header row so later edits to the builder cannot
        // affect it.
        return SpannedString(builder)
    }

    private fun publishComment(content: String?) {
        // Blank or null input is rejected with a toast and no request is made.
        if (content.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        commentViewModel.addComment(content)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this) {
                override fun onSuccess(t: UserNetWorkBean<Unit>) {
                    showToast("发布成功")
                    // Reloads the list; with commentPosted set, the reload then scrolls to the
                    // comments.
                    binding.pageLayout.autoRefresh()
                    commentPosted = true
                    val extraInfo = commentViewModel.extraInfo
                    if (extraInfo != null) {
                        // Bumps the local comment count so the panel updates without refetching
                        // extra info. The like text is passed as null here.
                        extraInfo.commentNumPlus()
                        binding.commentPanel.bindLikeState(
                            extraInfo.hasLiked == true,
                            null,
                            extraInfo.commemtNumDes
                        )
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * Optimistic: extraInfo and the panel switch to the new state before the request. If it fails,
     * both are set back with the opposite value. If extraInfo is null, only the panel toggles,
     * with a null like text.
     */
    private fun likeArticle(like: Boolean) {
        val extraInfo = commentViewModel.extraInfo
        extraInfo?.likeThis(like)
        binding.commentPanel.bindLikeState(
            like,
            extraInfo?.likedDes
        )
        commentViewModel.likeDiscovery(like)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<DataId>>(this, false) {
                override fun onSuccess(t: UserNetWorkBean<DataId>) {
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    extraInfo?.likeThis(!like)
                    binding.commentPanel.bindLikeState(
                        !like,
                        extraInfo?.likedDes
                    )
                }
            })
    }

    private fun toggleCommentLike(comment: FindComment, position: Int) {
        // Comments without an id cannot be sent to the server, so the tap is ignored.
        val commentId = comment.id ?: return
        val like = !comment.isLiked
        // The row is redrawn from the local state at once. A failed request reverts it.
        comment.likeThis(like)
        binding.recycler.getBrvAdapter()?.notifyItemChanged(position)
        // Liking and unliking are separate calls chosen from the new state.
        val request = if (like) {
            commentViewModel.likeComment(commentId)
        } else {
            commentViewModel.unlikeComment(commentId)
        }
        request.`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this, false) {
                override fun onSuccess(t: UserNetWorkBean<Unit>) {}
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    comment.likeThis(!like)
                    binding.recycler.getBrvAdapter()?.notifyItemChanged(position)
                }
            })
    }

    // Scrolls the list so that the comment header sits at the top.
    private fun scrollToComments() {
        // Cleared first so one publish triggers at most one automatic scroll.
        commentPosted = false
        val adapter = binding.recycler.getBrvAdapter() ?: return
        // Looks for the first header whose text contains 评论, which matches the comment count
        // header built in loadComments.
        val allData = adapter.models ?: return
        val targetPosition = allData.indexOfFirst { item ->
            item is HeaderNoData && item.id?.contains("评论") == true
        }
        if (targetPosition < 0) return
        // If the RecyclerView's top is more than 10px below the container's top, the container is
        // first scrolled to bring the list up. The list scroll then waits 200 ms either way.
        val consecutiveLoc = binding.consecutive.locationInWindow()
        val recyclerLoc = binding.recycler.locationInWindow()
        var delay = 200L
        if (recyclerLoc[1] - consecutiveLoc[1] > 10) {
            delay = 200L
            binding.consecutive.scrollToChild(binding.recycler)
        }
        // Only a header row that currently has a view holder can be measured; its decorated bounds
        // give its offset from the list's top.
        binding.recycler.findViewHolderForAdapterPosition(targetPosition)?.itemView?.let { view ->
            val rect = Rect()
            binding.recycler.getDecoratedBoundsWithMargins(view, rect)
            // If the comment header is already within 10px of the list's top padding, there is
            // nothing to scroll.
            if (rect.top - binding.recycler.paddingTop < 10) {
                return
            }
            scrollToPositionDelayed(delay, targetPosition)
            // commentPosted is cleared here as well as at the start of this function.
            commentPosted = false
            return
        }
        // The header row has no view holder, so the scroll runs without the position check.
        scrollToPositionDelayed(delay, targetPosition)
    }

    private fun scrollToPositionDelayed(delay: Long, position: Int) {
        mainThread(delay) {
            // smoothScrollToStartPosition aims to leave the target row at the top of the list
            // rather than just on screen.
            binding.recycler.smoothScrollToStartPosition(position)
        }
    }

    private fun setDraftComment(content: String?) {
        draftComment = content
        // The publish button shows the draft text as a preview, and is emptied when the draft is
        // blank.
        binding.commentPanel.btnPubComment.text = if (content.isNullOrBlank()) "" else content
    }
}
