/*
 * Shows a car-owner review detail screen: the review at the top, then a paged comment list under a
 * header with the total count, and a bottom bar for commenting, sharing, jumping to the comments
 * and liking. A refresh asks CarCommentViewModel for the review. Its LiveData result reaches
 * onCarCommentLoaded, which then calls loadComments with the review as the first row. Load-more
 * calls loadComments directly. FindViewModel holds paging, the extra info (counts, like state,
 * share info) and the like and comment requests. Likes are shown before the request and reverted
 * if it fails. commentPosted and scrollToComment decide whether a finished page load scrolls to
 * the comment header.
 */
package com.cyravan.suncarshop.ui.carComment

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup

import androidx.activity.viewModels

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarCommentEvent
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.DiscoveryBarBaseVo
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.bean.FindExtraInfo
import com.cyravan.suncarshop.bean.FooterNoData
import com.cyravan.suncarshop.bean.HeaderNoData
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.customview.ShareDialogFragment
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.cyravan.suncarshop.ui.find.article.bindCommentItem
import com.cyravan.suncarshop.ui.find.article.bindLikeState
import com.cyravan.suncarshop.utils.showCommentInputDialog
import com.cyravan.suncarshop.ui.carComment.binds.bindCommentItem
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.design.smoothScrollToStartPosition
import com.dylanc.longan.mainThread
import com.suncars.suncar.R

import org.greenrobot.eventbus.EventBus

import app.api.ActivityObserver
import exception.ApiException
import rx.bindLifecycle

import app.databinding2.ArticleDetailTitleBinding
import app.databinding2.CarCommentDetailBinding
import app.databinding2.CarCommentDetailBinding2
import app.databinding2.EmptyLayoutBinding
import app.databinding2.FindCommentItemBinding

class CarCommentDetailActivity : BaseToolbarBgActivity<CarCommentDetailBinding2>() {
    private val articleViewModel by viewModels<FindViewModel>()
    private val carCommentViewModel by viewModels<CarCommentViewModel>()
    /**
     * Draft text kept between dialog openings and passed back into showCommentInputDialog, so
     * reopening the dialog restores what was typed.
     */
    private var commentText: String? = null
    /**
     * Set after a successful publish so the next successful comment load scrolls to the header.
     * scrollToCommentHeader clears it.
     */
    private var commentPosted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("车主评价")
        // Both view models read the intent before initViews, because initViews starts the first
        // refresh, which already needs their state.
        carCommentViewModel.loadFromIntent(intent)
        articleViewModel.initFromIntent(intent)
        articleViewModel.selectDiscoveryType(4)
        initViews()
        observeViewModel()
        loadExtraInfo()
    }

    /**
     * Posts the current comment count and like state for the list position this detail was opened
     * from ("item_pos") so that subscribers can update that item. If extra info never loaded, these
     * fields are null.
     */
    override fun onStop() {
        super.onStop()
        val extraInfo = articleViewModel.extraInfo
        EventBus.getDefault().post(MsgEvent(CarCommentEvent.RefreshItem(
            carCommentViewModel.scrollPos,
            DiscoveryBarBaseVo(extraInfo?.commemtNum, extraInfo?.hasLiked, extraInfo?.liked)
        )))
    }

    fun initViews() {
        BarUtils.setStatusBarLightMode(this, true)
        binding.lyComment.btnPubComment.onThrottleClick {
            // The first callback stores each draft change. The second receives the text to
            // publish.
            showCommentInputDialog(commentText, { setCommentText(it) }) { publishComment(it) }
        }

        binding.lyComment.ivShare.onThrottleClick {
            val shareInfo = articleViewModel.extraInfo?.shareInfo
            // Without loaded extra info there is nothing to share, so only a toast is shown.
            if (shareInfo == null) { showToast("暂无分享信息"); return@onThrottleClick }
            ShareDialogFragment.newInstance(articleViewModel.extraInfo?.shareInfo!!, isCarCommentShare = true)
                .show(supportFragmentManager, "share")
        }

        binding.lyComment.llComment.onThrottleClick { scrollToCommentHeader() }

        binding.lyComment.llLike.onThrottleClick {
            // The target state is the inverse of the current one. A null extraInfo or a null
            // hasLiked counts as not liked, so the first tap requests a like.
            toggleArticleLike(!(articleViewModel.extraInfo?.hasLiked ?: false))
        }

        binding.page.apply {
            // A refresh reloads the review and then comment page one. Load-more only appends
            // further comment pages and leaves the review row alone.
            onRefresh { getData() }
            onLoadMore { loadComments(false) }
            refresh()
        }
        // Four row types are mapped from model class to layout, and onBind picks the binding by
        // layout id.
        binding.recycler.linear().setup {
            addType<CarComment>(R.layout.item_carcomment_detail)
            addType<HeaderNoData>(R.layout.item_article_detail_title)
            addType<FooterNoData>(R.layout.layout_empty)
            addType<FindComment>(R.layout.item_find_comment)

            onBind {
                when (itemViewType) {
                    R.layout.item_carcomment_detail -> {
                        val comment = getModelOrNull<CarComment>() ?: return@onBind
                        CarCommentDetailBinding.bind(itemView).bindCommentItem(comment)
                    }
                    // The header model carries its display text in id.
                    R.layout.item_article_detail_title -> { (getModelOrNull<HeaderNoData>() ?: return@onBind).let { ArticleDetailTitleBinding.bind(itemView).tvTitle.text = it.id } }
                    R.layout.item_find_comment -> {
                        val comment = getModelOrNull<FindComment>() ?: return@onBind
                        FindCommentItemBinding.bind(itemView).bindCommentItem(comment)
                    }
                    R.layout.layout_empty -> EmptyLayoutBinding.bind(itemView).apply {
                        val itemParams = itemView.layoutParams
                        // The empty row is forced to 330dp tall, with a 30dp top margin on its
                        // icon, both converted to pixels. For example, at density 3 the row gets
                        // 330 × 3 = 990px.
                        itemParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 330f, Utils.getApp().resources.displayMetrics
                        ).toInt()
                        itemView.layoutParams = itemParams
                        val iconParams = emptyIcon.layoutParams as ViewGroup.MarginLayoutParams
                        iconParams.topMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 30f, Utils.getApp().resources.displayMetrics
                        ).toInt()
                        emptyIcon.layoutParams = iconParams
                        emptyIcon.setImageResource(R.drawable.ic_comment_no_data)
                        emptyTip.text = "暂无评论，快来抢沙发吧"
                    }
                }
            }
            // Only comment rows have a model of type FindComment here, so a click on any other row
            // returns without doing anything.
            onClick(R.id.rb_like) {
                val comment = getModelOrNull<FindComment>() ?: return@onClick
                toggleCommentLike(comment, bindingAdapterPosition)
            }
        }
    }

    fun getData() { carCommentViewModel.loadComment(this) }

    private fun observeViewModel() {
        carCommentViewModel.comment.observe(this) { onCarCommentLoaded(it) }
    }

    /**
     * On success, the review (which may be null userData) becomes the first row, and page one of
     * the comments is loaded with it. On failure, paging is finished and no comment request is
     * made.
     */
    private fun onCarCommentLoaded(bean: UserNetWorkBean<CarComment>) {
        val items = mutableListOf<Any?>()
        if (bean.isSuccess) {
            items.add(bean.userData)
            loadComments(true, items)
        } else {
            binding.page.finishPaging()
        }
    }

    private fun loadExtraInfo() {
        articleViewModel.fetchExtraInfo()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<FindExtraInfo>>(this, false) {
                override fun onFailure(e: ApiException) {}
                override fun onSuccess(bean: UserNetWorkBean<FindExtraInfo>) {
                    val extra = bean.userData ?: return
                    binding.lyComment.bindLikeState(extra.hasLiked == true, extra.likedDes, extra.commemtNumDes)
                }
            })
    }

    /**
     * currentList is only used on refresh. Example: a first page with total 0 gives [review,
     * header "(0)", empty footer]; total 12 with 10 returned gives [review, header "(12)", 10
     * comments], with more pages reported from hasNextPage.
     */
    private fun loadComments(isRefresh: Boolean, currentList: List<Any?>? = null) {
        articleViewModel.listComments(isRefresh)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Page<FindComment>>>(this@CarCommentDetailActivity, false) {
                override fun onSuccess(bean: UserNetWorkBean<Page<FindComment>>) {
                    val newList = mutableListOf<Any?>()
                    // Load-more passes no currentList, so only the new comments are appended.
                    if (isRefresh && !currentList.isNullOrEmpty()) { newList.addAll(currentList) }
                    val list = bean.userData?.list ?: emptyList()
                    // The header and the empty footer are added only for the first page, so later
                    // pages do not duplicate them.
                    if (bean.userData?.isFirstPage == true) {
                        val total = bean.userData?.total ?: 0
                        newList.add(HeaderNoData("全部评论（${total}）"))
                        if (total == 0) { newList.add(FooterNoData(null)) }
                    }
                    newList.addAll(list)
                    // The lambda tells the paging view whether another page can be loaded.
                    binding.page.addData(newList, binding.recycler.getBrvAdapter()) { bean.userData?.hasNextPage == true }
                    // 需要时延迟滚动到评论标题头部
                    if (commentPosted || carCommentViewModel.scrollToComment) {
                        // scrollToComment is consumed once, so only the first successful load
                        // after opening honours it. The scroll runs on the main thread 500 ms
                        // later, after addData has been called with the new rows.
                        carCommentViewModel.scrollToComment = false
                        mainThread(500) { scrollToCommentHeader() }
                    }
                }
                override fun onFailure(e: ApiException) {
                    // If a refresh fails after the review loaded, the review is still shown alone
                    // with no further pages. Load-more failures just end paging.
                    if (isRefresh) {
                        if (currentList.isNullOrEmpty()) { binding.page.finishPaging() }
                        else { binding.page.addData(currentList) { false } }
                    } else { binding.page.finishPaging() }
                    // Runs after every failure, on refresh and on load-more alike.
                    articleViewModel.prevPage()
                }
            })
    }

    /** 滚动到评论标题头部 */
    private fun scrollToCommentHeader() {
        val adapter = binding.recycler.getBrvAdapter()
        var position = -1
        // If the adapter or its models are null, the function returns here and commentPosted stays
        // set.
        for (i in adapter?.models?.indices ?: return) {
            val item = adapter.models!![i]
            // The first header whose text contains "评论" is chosen. If none exists, nothing
            // scrolls.
            if (item is HeaderNoData && item.id?.contains("评论") == true) { position = i; break }
        }
        if (position >= 0) binding.recycler.smoothScrollToStartPosition(position)
        // Cleared after every scroll attempt, so a later page load does not scroll again unless
        // scrollToComment is still true.
        commentPosted = false
    }

    /** 发表评论 */
    private fun publishComment(text: String?) {
        // Blank input is rejected before any request, and the stored draft is left as it is.
        if (text.isNullOrBlank()) { showToast("请输入内容"); return }
        articleViewModel.addComment(text).`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this) {
                override fun onSuccess(bean: UserNetWorkBean<Unit>) {
                    showToast("发布成功")
                    binding.page.refresh()
                    // Set together with the refresh, so the reload that follows scrolls to the
                    // comment header once it finishes.
                    commentPosted = true
                    val extra = articleViewModel.extraInfo
                    if (extra != null) {
                        // The local count is increased instead of refetching the extra info. The
                        // like description is passed as null here.
                        extra.commentNumPlus()
                        binding.lyComment.bindLikeState(extra.hasLiked == true, null, extra.commemtNumDes)
                    }
                }
                override fun onFailure(e: ApiException) { showToast(e.message) }
            })
    }

    /** 点赞/取消点赞 */
    private fun toggleArticleLike(liked: Boolean) {
        val extra = articleViewModel.extraInfo
        // The model and the bar are updated before the request. If extraInfo is null, the bar
        // still shows the new state, with a null description.
        extra?.likeThis(liked)
        binding.lyComment.bindLikeState(liked, extra?.likedDes)
        articleViewModel.likeDiscovery(liked)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<DataId>>(this, false) {
                override fun onSuccess(bean: UserNetWorkBean<DataId>) {}
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    // Reverting uses the same captured extra, so both the model and the bar return
                    // to the previous state.
                    extra?.likeThis(!liked)
                    binding.lyComment.bindLikeState(!liked, extra?.likedDes)
                }
            })
    }

    /** 评论点赞/取消点赞 */
    private fun toggleCommentLike(comment: FindComment, position: Int) {
        // Comments without an id are ignored. The model is toggled and its row redrawn before the
        // like or unlike request is sent.
        comment.id ?: return
        val liked = !comment.isLiked
        comment.likeThis(liked)
        // Only this row is redrawn, using the adapter position captured at click time. The same
        // position is reused on failure.
        binding.recycler.getBrvAdapter()?.notifyItemChanged(position)
        articleViewModel.let {
            if (liked) it.likeComment(comment.id!!) else it.unlikeComment(comment.id!!)
        }
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this, false) {
                override fun onSuccess(bean: UserNetWorkBean<Unit>) {}
                override fun onFailure(e: ApiException) {
                    // On failure the like is flipped back and the row redrawn, so the displayed
                    // state matches the server again.
                    comment.likeThis(!liked)
                    binding.recycler.getBrvAdapter()?.notifyItemChanged(position)
                    showToast(e.message)
                }
            })
    }

    private fun setCommentText(text: String?) {
        commentText = text
        // A blank draft shows an empty label. Otherwise the draft itself appears on the button.
        binding.lyComment.btnPubComment.text = if (text.isNullOrBlank()) "" else text
    }
}
