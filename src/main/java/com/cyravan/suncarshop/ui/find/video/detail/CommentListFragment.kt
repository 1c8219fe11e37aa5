/*
 * Shows a paged list of comments, with data and paging state taken from a FindViewModel shared at
 * activity scope. The refresh layout drives loading: its refresh and load-more callbacks call
 * loadCommentPage. That method appends each result and uses hasNextPage to decide whether more
 * pages follow. On failure it ends the paging indicator and calls prevPage. Liking is optimistic:
 * the item changes first and is reverted if the request fails. refreshComments lets the host start
 * a fresh load.
 */
package com.cyravan.suncarshop.ui.find.video.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.api.ActivityObserver
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.cyravan.suncarshop.ui.find.article.bindCommentItem
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.EmptyLayoutBinding
import app.databinding2.FindCommentItemBinding
import app.databinding2.VideoCommentBinding
import exception.ApiException
import rx.bindLifecycle

class CommentListFragment : BaseBindingFragment<VideoCommentBinding>() {
    /**
     * activityViewModels returns the activity's instance, so comment state is shared with the host
     * and its other fragments.
     */
    private val viewModel: FindViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 配置评论刷新控件及空视图。
        binding.refreshLayout.run {
            onEmpty {
                // The empty view is the layout the refresh control shows when a refresh brings no
                // items.
                val emptyBinding = EmptyLayoutBinding.bind(this)
                emptyBinding.emptyIcon.setImageResource(R.drawable.ic_comment_no_data)
                emptyBinding.emptyTip.text = "暂无评论，快来抢沙发吧"
            }
            onRefresh { loadCommentPage(true) }
            onLoadMore { loadCommentPage(false) }
            // This runs the onRefresh handler above, so the first page loads as soon as the view
            // is created.
            refresh()
        }
        // 配置评论列表适配器。
        binding.recycler.linear().setup {
            addType<FindComment>(R.layout.item_find_comment)
            onBind {
                val itemBinding = FindCommentItemBinding.bind(itemView)
                // A model that is not a FindComment is passed as null.
                itemBinding.bindCommentItem(getModel<Any>() as? FindComment)
            }
            onClick(R.id.rb_like) {
                // Clicks on items that have no FindComment model are ignored.
                val item = getModel<Any>() as? FindComment ?: return@onClick
                toggleCommentLike(item, bindingAdapterPosition)
            }
        }
    }

    /**
     * 加载评论分页数据。
     *
     * @param isRefresh 是否刷新
     */
    private fun loadCommentPage(isRefresh: Boolean) {
        // The subscription is tied to the fragment's lifecycle.
        viewModel.listComments(isRefresh)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Page<FindComment>>>(
                activity,
                isLoadingShow = false
            ) {
                override fun onSuccess(data: UserNetWorkBean<Page<FindComment>>) {
                    // A missing page or list is appended as an empty list.
                    val comments = data.userData?.list.orEmpty()
                    binding.refreshLayout.addData(comments) {
                        // A null hasNextPage counts as no next page.
                        data.userData?.hasNextPage == true
                    }
                }

                override fun onFailure(e: ApiException) {
                    // Stops the refresh or load-more indicator, since addData is not reached on
                    // failure.
                    binding.refreshLayout.finishPaging()
                    viewModel.prevPage()
                }
            })
    }

    /**
     * 根据当前状态切换评论点赞。
     *
     * @param item 评论数据
     * @param position 适配器位置
     */
    private fun toggleCommentLike(item: FindComment, position: Int) {
        // A comment without an id is left unchanged, and no request is sent.
        val commentId = item.id ?: return
        // Example: a comment that is already liked gets nextLiked = false, so unlikeComment is
        // sent.
        val nextLiked = !item.isLiked
        // The item changes and redraws before the request. A failed request restores the previous
        // like state.
        item.likeThis(nextLiked)
        // The rollback below reuses this click-time position.
        binding.recycler.getBrvAdapter()?.notifyItemChanged(position)

        val request = if (nextLiked) {
            viewModel.likeComment(commentId)
        } else {
            viewModel.unlikeComment(commentId)
        }

        request
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(
                activity,
                isLoadingShow = false
            ) {
                // Nothing is needed on success because the item was already updated.
                override fun onSuccess(data: UserNetWorkBean<Unit>) = Unit

                override fun onFailure(e: ApiException) {
                    // The error message is shown before the item is reverted to its earlier state.
                    showToast(e.message)
                    item.likeThis(!nextLiked)
                    binding.recycler.getBrvAdapter()?.notifyItemChanged(position)
                }
            })
    }

    /** 刷新评论分页。 */
    fun refreshComments() {
        // Needs a created view, because it goes through binding. It calls the same onRefresh
        // handler, which loads page 1.
        binding.refreshLayout.refresh()
    }

    companion object {
        /** 创建评论列表 Fragment。 */
        fun newInstance(): CommentListFragment = CommentListFragment().apply {
            arguments = Bundle()
        }
    }
}
