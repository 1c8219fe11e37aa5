/*
 * Shows the signed-in user's car comments in a paged list, led by two summary tiles for replies
 * and likes. Pulling to refresh calls loadSummary, which builds the tiles, a divider and the first
 * page of comments. Scrolling calls loadMoreComments to append later pages. Tapping like goes
 * through toggleLike, which redraws the row's like bar at once by payload and undoes the change if
 * the server call fails. Bus events can reload the whole list or patch one row's like counts.
 */
package com.cyravan.suncarshop.ui.carComment.my

import android.os.Bundle
import androidx.activity.viewModels
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarCommentEvent
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.DiscoveryBarBaseVo
import com.cyravan.suncarshop.bean.DivHor
import com.cyravan.suncarshop.bean.MyCarCommentDiv
import com.cyravan.suncarshop.bean.ZipCarCommentSum
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.carComment.binds.bindCarComment
import com.cyravan.suncarshop.ui.carComment.binds.bindDivider
import com.cyravan.suncarshop.ui.carComment.binds.bindLikeBar
import com.cyravan.suncarshop.ui.carComment.binds.bindMyCarCommentDiv
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.CarCommentBinding
import app.databinding2.CarCommentBinding2
import app.databinding2.DivHorBinding
import app.databinding2.MyCarCommentItemBinding
import exception.ApiException
import rx.bindLifecycle
import app.api.ActivityObserver

/**
 * 查看我的车评
 */
class MyCarCommentActivity : BaseToolbarBgActivity<CarCommentBinding>() {

    /**
     * Both view models are scoped to this activity, so they last across configuration changes.
     */
    private val commentViewModel: CarCommentMyViewModel by viewModels()
    private val articleViewModel: FindViewModel by viewModels()

    //加载车评总数，调用顺序1
    private fun loadSummary() {
        // Runs on every refresh, so the tiles are rebuilt each time rather than kept from an
        // earlier load.
        commentViewModel.getZipCommentSum()
            .`as`(bindLifecycle<UserNetWorkBean<ZipCarCommentSum>>(lifecycle))
            .subscribe(object :
                ActivityObserver<UserNetWorkBean<ZipCarCommentSum>>(this, false) {
                override fun onSuccess(t: UserNetWorkBean<ZipCarCommentSum>) {
                    // Row order is two summary tiles, an 8-size divider, then the first page of
                    // comments; the adapter types registered in setupRecycler must cover each of
                    // these models.
                    val data = mutableListOf<Any>()
                    t.userData?.let {
                        // The last constructor argument is false here and true for the like tile;
                        // it is passed through unchanged to bindMyCarCommentDiv.
                        data.add(
                            MyCarCommentDiv(
                                R.drawable.ic_carcomment_my_comment,
                                "评论",
                                it.sum?.replyNum, it.sum?.replyStr, false
                            )
                        )
                        data.add(
                            MyCarCommentDiv(
                                R.drawable.ic_carcomment_my_like,
                                "点赞",
                                it.sum?.likedNum, it.sum?.likedStr, true
                            )
                        )
                        data.add(DivHor(8))
                        data.addAll(it.listMy?.list.orEmpty())

                        // During a refresh this list becomes the first page; the lambda reports
                        // whether more pages exist, which decides if load-more can fire.
                        binding.page.addData(data) {
                            t.userData?.listMy?.hasNextPage == true
                        }
                    }
                }

                // finishPaging ends the refresh or load-more indicator even though no rows were
                // added.
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    binding.page.finishPaging()
                }

            })
    }

    private fun setupRecycler(){
        val recycler = binding.recycler
        // refresh() at the end of the chain starts the first load as soon as the handlers are set.
        binding.page.onRefresh {
            loadSummary()  //1先请求汇总数据
        }.onLoadMore {
            loadMoreComments() //2然后请求分页加载我的
        }.refresh()
        recycler.linear().setup {
            // Each model class is mapped to a layout, and onBind below picks the binder by that
            // layout id.
            addType<MyCarCommentDiv>(R.layout.item_my_carcomment )
            addType<CarComment>(R.layout.item_carcomment)
            addType<DivHor>(R.layout.item_div_hor)
            onBind {
                when(itemViewType)
                {
                    R.layout.item_carcomment->CarCommentBinding2.bind(itemView).bindCarComment(
                        getModelOrNull(),
                        itemPosition = bindingAdapterPosition
                    )
                    R.layout.item_div_hor-> DivHorBinding.bind(itemView).bindDivider(getModelOrNull())
                    R.layout.item_my_carcomment->MyCarCommentItemBinding.bind(itemView).bindMyCarCommentDiv(getModelOrNull())
                }
            }
            // Handles the partial update sent by notifyItemChanged with a DiscoveryBarBaseVo
            // payload, redrawing only the like bar and keeping the date text already shown.
            onPayload { payload ->
                val barInfo = payload as? DiscoveryBarBaseVo?: return@onPayload
                val bar = CarCommentBinding2.bind(itemView).lyBot
                bar.bindLikeBar(bar.tvDate.text?.toString(), barInfo?.hasLiked?:false,
                    barInfo.liked?.toString() , barInfo.commentNum)
            }
            onClick(R.id.ll_like) {
                // Rows whose model is not a CarComment, such as tiles or dividers, ignore the
                // click.
                val comment = getModelOrNull<CarComment>() ?: return@onClick
                toggleLike(comment, bindingAdapterPosition)
            }
        }
    }

    /**
     * The position is captured at tap time and reused for the rollback. Example: isLiked false
     * gives like = true; if the request then fails, likeThis(false) restores the old state and the
     * same row is redrawn.
     */
    fun toggleLike(article: CarComment, position: Int) {
        if (article.id == null) return //没有服务器id就无法提交
        // The like state is flipped locally and the row is redrawn before the request is sent. A
        // failed request flips it back.
        val like = !article.isLiked//保存点击后的点赞状态
        article.likeThis(like) //更新本地点赞状态
        binding.recycler.getBrvAdapter()?.notifyItemChanged(
            position,
            article.discoveryBarBaseVo
        )

        //向服务器提交点赞
        articleViewModel.likeDiscovery(like, article.id)
            .`as`(bindLifecycle<UserNetWorkBean<DataId>>(lifecycle))
            .subscribe(object :
                ActivityObserver<UserNetWorkBean<DataId>>(this, false) {
                // Nothing is done on success because the local state already matches the request.
                override fun onSuccess(t: UserNetWorkBean<DataId>) {

                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    article.likeThis(!like)
                    binding.recycler.getBrvAdapter()?.notifyItemChanged(position, article.discoveryBarBaseVo)
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("我的车评")
        // The discovery type is set on articleViewModel before the list exists, so it is in place
        // before any like request is sent.
        articleViewModel.selectDiscoveryType(4)
        setupRecycler()
    }

    //加载评论分页，调用顺序2
    private fun loadMoreComments() {
        // Only later pages come through here; the first page comes from the summary call in
        // loadSummary.
        commentViewModel.getCommentsMy2(false)
            .`as`(bindLifecycle<UserNetWorkBean<Page<CarComment>>>(lifecycle))
            .subscribe(object :
                ActivityObserver<UserNetWorkBean<Page<CarComment>>>(this, false) {
                override fun onSuccess(t: UserNetWorkBean<Page<CarComment>>) {
                    // The rows are appended as CarComment items, and the lambda again decides
                    // whether further loading is allowed.
                    binding.page.addData(t.userData?.list) {
                        t.userData?.hasNextPage == true
                    }
                }

                override fun onFailure(e: ApiException) {
                    binding.page.finishPaging()
                    showToast(e.message)
                }

            })
    }

    override fun <T> onMessageEvent(event: MsgEvent<T>?) {
      val msg = event?.msg
        // A full refresh reruns loadSummary, so both the tiles and the comment list are reloaded.
        if (msg is CarCommentEvent.RefreshMyLiekeComment) {
            binding.page.refresh()
            return
        }
        if (msg is CarCommentEvent.RefreshItem) {
            val adapter = binding.recycler.getBrvAdapter() ?: return
            // If the position holds no CarComment, or that comment has no bar object, the event is
            // ignored.
            val vo: CarComment? = adapter.getModelOrNull<CarComment>(msg.pos)
            if (vo != null) {
                vo.discoveryBarBaseVo?.let { smallVo ->
                    smallVo.liked = msg.dis?.liked
                    smallVo.commentNum = msg.dis?.commentNum
                    smallVo.hasLiked = msg.dis?.hasLiked
                    binding.recycler.getBrvAdapter()
                        ?.notifyItemChanged(msg.pos, smallVo)
                }
            }
        }

    }
}
