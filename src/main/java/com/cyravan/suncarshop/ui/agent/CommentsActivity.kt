/*
 * Shows one agent's customer comments as a paged list. The agent id is read from the launching
 * Intent into AgentViewModel before the list is set up. Pull-to-refresh and load-more both go to
 * loadComments, which subscribes to the view model's request, bound to this activity's lifecycle.
 * On success, the rows are handed to the page container, which also decides whether more pages
 * remain. On failure, the view model's page is stepped back and the active indicator is stopped.
 */
package com.cyravan.suncarshop.ui.agent

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.sizeOf
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.Comment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.CommentsActivityBinding
import app.databinding2.ItemCommentBinding
import exception.ApiException
import app.api.ActivityObserver
import rx.bindLifecycle

class CommentsActivity : BaseBindingActivity<CommentsActivityBinding>() {
    private val viewModel by viewModels<AgentViewModel>()

    override fun initWindow() {
        super.initWindow()
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("客户评价") {
            // -1 is 0xFFFFFFFF, opaque white, so the toolbar matches the white status bar.
            bgColor = -1
        }
        // Comes before setupList because the refresh() call there starts the first request.
        viewModel.readAgentId(intent)
        setupList()
    }

    private fun setupList() {
        binding.page.apply {
            onRefresh {
                loadComments(true)
            }
            onLoadMore {
                loadComments(false)
            }
            refresh()
        }
        binding.recyclerComment.linear().setup {
            addType<Comment>(R.layout.item_comment)
            onBind {
                // A row whose model is not a Comment is left unbound.
                val comment = getModelOrNull<Comment>() ?: return@onBind
                ItemCommentBinding.bind(itemView).bindComment(comment, true)
            }
        }
    }

    private fun loadComments(isRefresh: Boolean) {
        viewModel.loadComments(isRefresh)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<List<Comment>>>(this, isLoadingShow = false) {
                override fun onSuccess(t: UserNetWorkBean<List<Comment>>) {
                    // More pages remain while a full page was returned
                    binding.page.addData(t.userData) {
                        // With pageSize 10, a page of 10 allows another load-more, while a page of
                        // 7 ends paging.
                        t.userData.sizeOf() >= viewModel.pageSize
                    }
                }

                override fun onFailure(e: ApiException) {
                    viewModel.prevPage()
                    // No data is added here, so only the running indicator is closed, chosen by
                    // isRefresh.
                    if (isRefresh) binding.page.finishRefresh() else binding.page.finishLoadMore()
                }
            })
    }
}
