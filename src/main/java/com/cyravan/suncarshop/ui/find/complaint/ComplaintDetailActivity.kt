/*
 * Shows a complaint detail screen: a list holding the complaint article, a comment-count title and
 * paged comments, above a bottom bar for commenting, liking and sharing. A refresh resets the page
 * to 1 and loads the detail first. It then requests the first comment page, so the article header
 * and the first comments are submitted to refreshLayout together. Load-more moves the page number
 * forward and appends comments, reusing the snapshot time taken on refresh. Likes on the article
 * and on comments are applied locally before their request and reverted if it fails. onCreate must
 * read the ids from the intent before initViews, because initViews starts the first refresh.
 */
package com.cyravan.suncarshop.ui.find.complaint

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.ComplainCommentInfoPageBean
import com.cyravan.suncarshop.bean.ComplaintArticle
import com.cyravan.suncarshop.bean.ComplaintDetailInfo
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.bean.FindExtraInfo
import com.cyravan.suncarshop.bean.FooterNoData
import com.cyravan.suncarshop.bean.HeaderNoData
import com.cyravan.suncarshop.ui.customview.ShareDialogFragment
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.cyravan.suncarshop.ui.find.article.bindCommentItem
import com.cyravan.suncarshop.ui.find.article.bindComplaintArticle
import com.cyravan.suncarshop.ui.find.article.bindLikeState
import com.cyravan.suncarshop.ui.find.complaint.viewmodel.ComplaintViewModel
import com.cyravan.suncarshop.utils.image.ImageScrollListener
import com.cyravan.suncarshop.utils.showCommentInputDialog
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.design.smoothScrollToStartPosition
import com.dylanc.longan.logE
import com.suncars.suncar.R
import app.databinding2.ComplaintArticleDetailBinding
import app.databinding2.ComplaintDetailBinding
import app.databinding2.ArticleDetailTitleBinding as ItemArticleDetailTitleBinding
import app.databinding2.FindCommentItemBinding as ItemFindCommentBinding
import app.databinding2.EmptyLayoutBinding as LayoutEmptyBinding
import com.umeng.socialize.UMShareAPI
import exception.ApiException
import app.api.ActivityObserver
import rx.bindLifecycle

class ComplaintDetailActivity : BaseBindingActivity<ComplaintDetailBinding>() {

    //评论相关
    private var commentText :String? = null
    /**
     * Null or blank input only shows a toast and sends nothing. On success a full refresh reloads
     * the detail and the first comment page so the new comment appears, and the locally held
     * comment count is bumped. The draft text is not cleared here.
     */
    fun sendComment(commentText: String?) {
        if (commentText.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        articleViewModel.addComment(commentText)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this) {
                override fun onSuccess(userNetWorkBean: UserNetWorkBean<Unit>) {
                    showToast("发布成功")
                    //增加评论数量,刷新数据
                    binding.refreshLayout.refresh()
                    // extraInfo is null until loadExtraInfo has filled it, and in that case
                    // neither the count nor the bar is updated.
                    articleViewModel.extraInfo?.apply {
                        this.commentNumPlus()
                        binding.commentLayout.bindLikeState(hasLiked == true, null, commemtNumDes)
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * Both view models are lazy and are first touched in onCreate, which is where their intent
     * data is loaded.
     */
    private val complaintViewModel by viewModels<ComplaintViewModel>()
    private val articleViewModel by viewModels<FindViewModel>()
    //页码相关
    private var pageNum = 1
    private var pageSize = 5
    /**
     * 0 means no snapshot has been taken yet; loadComments replaces it on the first call and on
     * every refresh.
     */
    private var snapShotTime = 0L

    /**
     * This is the first step of every refresh. Detail fields are copied into a ComplaintArticle,
     * with two empty strings and a null for values the detail does not carry. Comments are
     * requested only after that, with the article as the header. Null data or a failed request
     * ends the paging state and leaves the list as it was.
     */
    private fun loadComplaintDetail() {
        complaintViewModel.fetchComplaintDetail().`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<ComplaintDetailInfo>>(this, false) {
                override fun onSuccess(userNetWorkBean: UserNetWorkBean<ComplaintDetailInfo>) {
                    val complaintDetail = userNetWorkBean.userData
                    if (complaintDetail == null) {
                        binding.refreshLayout.finishPaging()
                        return
                    }
                    val headerDataList = mutableListOf<Any>()
                    val article = ComplaintArticle(
                        complaintDetail.id,
                        complaintDetail.title,
                        complaintDetail.images,
                        complaintDetail.serial,
                        complaintDetail.browse,
                        complaintDetail.tagImg,
                        complaintDetail.author,
                        complaintDetail.addtime,
                        complaintDetail.problem,
                        complaintDetail.avatar,
                        complaintDetail.address,
                        "",
                        "",
                        complaintDetail.content,
                        complaintDetail.title,
                        null,
                        complaintDetail.resolveStages
                    )
                    headerDataList.add(article)
                    loadComments(true, headerDataList)
                }

                override fun onFailure(e: ApiException) {
                    logE("ComplaintAct e.msg = " + e.message)
                    binding.refreshLayout.finishPaging()
                }
            })
    }

    //额外信息,不需要校验
    private fun loadExtraInfo() {
        articleViewModel.fetchExtraInfo()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<FindExtraInfo>>(this, false) {
                override fun onSuccess(userNetWorkBean: UserNetWorkBean<FindExtraInfo>) {
                    val userData = userNetWorkBean.userData
                    if (userData != null) {
                        binding.commentLayout.bindLikeState(
                            userData.hasLiked == true,
                            userData.likedDes,
                            userData.commemtNumDes
                        )
                    }
                }

                override fun onFailure(e: ApiException) {
                }
            })
    }

    private fun initViews() {
        BarUtils.setStatusBarLightMode(this, true)
        // The dialog gets the current draft, a callback that stores edits and a callback that
        // sends the text.
        binding.commentLayout.btnPubComment.onThrottleClick {
            showCommentInputDialog(
                commentText,
                {
                    setCommentText(it)
                },
                {
                    sendComment(it)
                }
            )
        }
        binding.commentLayout.ivShare.onThrottleClick {
            // Share data comes only from extraInfo, so sharing is unavailable until the extra info
            // has loaded.
            if(articleViewModel.extraInfo?.shareInfo == null){
                showToast("暂无分享信息")
                return@onThrottleClick
            }
            ShareDialogFragment.newInstance(articleViewModel.extraInfo?.shareInfo!!)
                .show(supportFragmentManager, "share")
        }
        binding.commentLayout.llComment.onThrottleClick {
            // Finds the comment title row built in loadComments ("全部评论（n）") by checking the text
            // for "评论". A missing adapter or model list returns silently; an index of -1 shows the
            // no-comments toast.
            val commentIndex = binding.recyclerComplaint.getBrvAdapter()?.models?.indexOfFirst {
                it is HeaderNoData && it.id?.contains("评论") == true
            } ?: return@onThrottleClick
            if (commentIndex < 0) {
                showToast("暂无评论")
            } else {
                binding.recyclerComplaint.smoothScrollToStartPosition(commentIndex)
            }
        }
        //点赞
        binding.commentLayout.llLike.onThrottleClick {
            // A null extraInfo counts as not liked, so a tap in that state sends a like.
            setLiked(!(articleViewModel.extraInfo?.hasLiked == true))
        }

        binding.refreshLayout.onRefresh { refreshData() }.onLoadMore {
            // The page number advances before the request, steps back if that page fails, and is
            // reset to 1 by refreshData.
            pageNum++
            loadComments(false)
        }
        // Starts the first load through the onRefresh handler, which is registered just above.
        binding.refreshLayout.refresh()
        binding.recyclerComplaint.addOnScrollListener(ImageScrollListener())
        binding.recyclerComplaint.linear().setup {
            addType<ComplaintArticle> {
                // Only viewType 200 maps to the article layout; any other value throws, so
                // ComplaintArticle models must report 200.
                when (viewType) {
                    200 -> R.layout.complaint_article_detail
                    else -> throw IllegalArgumentException("不知道viewType")
                }
            }
            addType<HeaderNoData>(R.layout.item_article_detail_title)
            addType<FindComment>(R.layout.item_find_comment)
            addType<FooterNoData>(R.layout.layout_empty)
            // Each type is registered with its layout id, so the item view type equals the layout
            // resource, and the branches switch on that.
            onBind {
                when (itemViewType) {
                    R.layout.complaint_article_detail -> {
                        val model = getModelOrNull<ComplaintArticle>() ?: return@onBind
                        val binding = ComplaintArticleDetailBinding.bind(itemView)
                        binding.bindComplaintArticle(model)
                    }
                    R.layout.item_article_detail_title -> {
                        val model = getModelOrNull<HeaderNoData>() ?: return@onBind
                        val binding = ItemArticleDetailTitleBinding.bind(itemView)
                        binding.tvTitle.text = model.id
                    }
                    R.layout.item_find_comment -> {
                        val model = getModelOrNull<FindComment>() ?: return@onBind
                        val binding = ItemFindCommentBinding.bind(itemView)
                        binding.bindCommentItem(model)
                    }
                    R.layout.layout_empty -> {
                        val binding = LayoutEmptyBinding.bind(itemView)
                        // The empty footer is given a fixed height of 330dp converted to pixels.
                        // For example, at density 3 that is 990px, and the icon's 30dp top margin
                        // becomes 90px.
                        itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 330f,
                                Utils.getApp().resources.displayMetrics
                            ).toInt()
                        }
                        binding.emptyIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 30f,
                                Utils.getApp().resources.displayMetrics
                            ).toInt()
                        }
                        binding.emptyIcon.setImageResource(R.drawable.ic_comment_no_data)
                        binding.emptyTip.text = "暂无评论，快来抢沙发吧"
                    }
                }
            }
            // Only comment rows hold a FindComment; a click whose model is not a FindComment is
            // ignored.
            onClick(R.id.rb_like) {
                val model = getModelOrNull<FindComment>() ?: return@onClick
                toggleCommentLike(model, bindingAdapterPosition)
            }
        }
    }

    /**
     * The model and the bar change before the request is sent. A failure restores the opposite
     * state, while success changes nothing further. The comment count is not passed, so only the
     * like part of the bar is redrawn.
     */
    private fun setLiked(isLiked: Boolean) {
        articleViewModel.extraInfo?.apply {
            likeThis(isLiked)
        }
        binding.commentLayout.bindLikeState(isLiked, articleViewModel.extraInfo?.likedDes)
        articleViewModel.likeDiscovery(isLiked)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<DataId>>(this, false) {
                override fun onSuccess(userNetWorkBean: UserNetWorkBean<DataId>) {
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    articleViewModel.extraInfo?.likeThis(!isLiked)
                    binding.commentLayout.bindLikeState(!isLiked, articleViewModel.extraInfo?.likedDes)
                }
            })
    }

    /**
     * Flips the like on the model and redraws the row before the request. A comment without an id
     * is left unchanged, and a failed request flips it back.
     */
    fun toggleCommentLike(model: FindComment, pos: Int) {
        val commentId = model.id ?: return
        val isLiked = !(model.isLiked)
        model.likeThis(isLiked)
        // Redraws just this row so the like icon reflects the flipped model at once.
        binding.recyclerComplaint.getBrvAdapter()?.notifyItemChanged(pos)
        //请求
        (if (isLiked) articleViewModel.likeComment(commentId) else articleViewModel.unlikeComment(commentId))
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this, false) {
                override fun onSuccess(userNetWorkBean: UserNetWorkBean<Unit>) {
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    model.likeThis(!isLiked)
                    binding.recyclerComplaint.getBrvAdapter()?.notifyItemChanged(pos)
                }
            })
    }

    private fun loadComments(isRefresh: Boolean, headerDataList: List<Any>? = null) {
        // A fresh timestamp is taken on refresh and reused by the load-more pages that follow.
        if (isRefresh || snapShotTime == 0L) snapShotTime = System.currentTimeMillis() //毫秒
        val timestamp = snapShotTime
        // Every page of one refresh cycle sends the same snapShotTime, while pageNum changes. The
        // type is fixed to "tousu", and the id comes from the complaint view model.
        val form = BaseForm()
            .addParam("discoveryId", complaintViewModel.complaintId)
            .addParam("discoveryType", "tousu")
            .addParam("snapShotTime", timestamp)
            .addParam("pageNum", pageNum)
            .addParam("pageSize", pageSize)
        val json = form.toJson()
        complaintViewModel.fetchCommentPage(json)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object :
                ActivityObserver<UserNetWorkBean<ComplainCommentInfoPageBean>>(this, false) {
                override fun onSuccess(userNetWorkBean: UserNetWorkBean<ComplainCommentInfoPageBean>) {
                    val dataList = mutableListOf<Any>()
                    // On refresh the list is built as the article header, then the "全部评论（total）"
                    // title, then a FooterNoData when total is 0, then the comments. For example,
                    // a total of 0 yields the article, "全部评论（0）" and the empty footer. Load-more
                    // appends only comments.
                    if (isRefresh) {
                        if (!headerDataList.isNullOrEmpty())
                            dataList.addAll(headerDataList)
                    }
                    val commentList = userNetWorkBean.userData?.list ?: emptyList()
                    if (isRefresh) {
                        dataList.add(HeaderNoData("全部评论（" + (userNetWorkBean.userData?.total ?: 0) + "）"))
                        if((userNetWorkBean.userData?.total ?: 0) == 0 ){
                            dataList.add(FooterNoData(null))
                        }
                    }
                    dataList.addAll(commentList)
                    // The server's hasNextPage decides whether load-more stays enabled; a null
                    // userData counts as no more pages.
                    binding.refreshLayout.addData(
                        dataList,
                        hasMore = {
                            userNetWorkBean.userData?.hasNextPage == true
                        }
                    )
                }

                override fun onFailure(e: ApiException) {
                    logE("ComplaintAct e.msg = " + e.message)
                    // Undoes the increment from the load-more handler so that the same page is
                    // requested again next time; refresh failures leave pageNum at 1.
                    if (!isRefresh && pageNum > 1) pageNum--
                    binding.refreshLayout.finishPaging()
                }
            })
    }

    /**
     * Only the page number is reset here; loadComments renews snapShotTime because this path
     * passes isRefresh = true.
     */
    private fun refreshData(){
        pageNum = 1
        loadComplaintDetail()
    }


    /**
     * 设置评论，没评论文本时传null
     */
    fun setCommentText(commentText: String?) {
        // The publish button shows the draft itself, or an empty label when the draft is blank.
        this.commentText = commentText
        binding.commentLayout.btnPubComment.text = if (commentText.isNullOrBlank()) "" else commentText
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result on to UMShareAPI so that share flows started from the share
        // dialog receive their result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    override fun initWindow() {
        super.initWindow()
        // -1 is 0xFFFFFFFF, which is opaque white, paired with light-mode status bar icons.
        BarUtils.setStatusBarColor(this, -1, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("投诉详情") {
            bgColor = -1
        }
        // These reads must come before initViews, because the refresh it starts reads complaintId
        // and the discovery settings.
        complaintViewModel.loadIdFromIntent(intent)
        articleViewModel.selectDiscoveryType(2)
        articleViewModel.initFromIntent(intent)
        initViews()
        //先发请求,加载交互数据
        loadExtraInfo()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the RecyclerView when the activity is destroyed.
        binding.recyclerComplaint.adapter = null
    }
}
