/*
 * Shows a paged list of car comments the user liked or replied to, with the mode set by an intent
 * extra. onCreate reads that extra before it sets the toolbar title and the list. The page layout
 * calls loadData on refresh and load-more. Each row is bound with the same isLike flag.
 */
package com.cyravan.suncarshop.ui.carComment.my

import android.os.Bundle
import androidx.activity.viewModels
import app.api.ActivityObserver
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarCommentEvent
import com.cyravan.suncarshop.bean.CarCommentOrLike
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.carComment.binds.bindLikeOrReply
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.ActivityMyCarCommentBinding
import app.databinding2.CarCommentMyLikeCommentBinding
import exception.ApiException
import rx.bindLifecycle
import org.greenrobot.eventbus.EventBus

class MyCarCommentOrLikeActivity : BaseToolbarBgActivity<ActivityMyCarCommentBinding>()
{
    private val viewModel by viewModels<CarCommentMyViewModel>()

    private fun loadData(isRefresh: Boolean) {
        viewModel.getCommentsLike(isRefresh)
        .`as`(bindLifecycle(lifecycle))
        .subscribe(object : ActivityObserver<UserNetWorkBean<Page<CarCommentOrLike>>>(this, false) {
            override fun onFailure(e: ApiException){
                // getCommentsLike has already advanced the page counter, so it is stepped back to
                // request the same page again next time.
                binding.pageLayout.finishPaging()
                viewModel.prevPage()
            }

            override fun onSuccess(t : UserNetWorkBean<Page<CarCommentOrLike>>) {
                // The lambda reports whether more pages exist; a null page counts as the last one.
                binding.pageLayout.addData(t.userData?.list) {
                    t.userData?.hasNextPage == true
                }
                // The RefreshMyLiekeComment event is posted once per activity, after the first
                // successful load.
                if(hasPostedLikeEvent.not()){
                    EventBus.getDefault().post(MsgEvent(CarCommentEvent.RefreshMyLiekeComment))
                    hasPostedLikeEvent = true
                }
            }
        })
    }

    // The refresh event is posted only after the first successful load
    private var hasPostedLikeEvent = false

    private fun initRecycler() {
        // The trailing refresh() starts the first load once both handlers are attached.
        binding.pageLayout.onRefresh { loadData(true) }.onLoadMore { loadData(false) }.refresh()

        binding.recycler.linear().setup {
            addType<CarCommentOrLike>(R.layout.item_carcomment_my_like_comment)

            onBind {
                CarCommentMyLikeCommentBinding.bind(itemView).bindLikeOrReply(getModelOrNull<CarCommentOrLike>(), viewModel.isLike)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the title and recycler setup, because both read isLike.
        viewModel.readIntent(intent)

        setToolbarWithBg(if(viewModel.isLike) "点赞" else "评论")
        
        initRecycler()
    }
}
