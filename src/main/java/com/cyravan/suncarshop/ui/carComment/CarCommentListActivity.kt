/*
 * Shows a paged list of car owner reviews, filtered by series or catalog and sorted by popularity
 * or time, with a like toggle on each item and a button to publish a review. onCreate parses the
 * intent into CarCommentViewModel before initViews reads its filter. The paging layout's refresh
 * and load-more callbacks then call loadPage, and each result comes back through the comments
 * observer into onListLoaded. Radio changes write bySeries or highPrecedence on the view model and
 * reload from the first page. Like taps and bus events redraw only the like bar of one item
 * through a DiscoveryBarBaseVo payload.
 */
package com.cyravan.suncarshop.ui.carComment

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarCommentEvent
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.DiscoveryBarBaseVo
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.carComment.binds.bindCarComment
import com.cyravan.suncarshop.ui.carComment.binds.bindLikeBar
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.cyravan.suncarshop.utils.UserUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.CarCommentBinding2 as CarCommentBinding
import app.databinding2.CarCommentListBinding
import exception.ApiException
import app.api.ActivityObserver
import rx.bindLifecycle

/**
 * 车主评价 列表
 */
class CarCommentListActivity : BaseToolbarBgActivity<CarCommentListBinding>() {

    private val commentViewModel by viewModels<CarCommentViewModel>()
    private val articleViewModel by viewModels<FindViewModel>()

    /**
     * Listeners are attached before the check calls below, so the initial check runs
     * onCategoryChecked, which sets bySeries and refreshes. Filter 0 or 1 locks the list to one
     * choice by hiding the other button, 21 and 22 only preselect a choice, and any other value
     * leaves nothing checked.
     */
    private fun initViews() {
        binding.filterGroup.setOnCheckedChangeListener { group, checkedId ->
            onCategoryChecked(group, checkedId)
        }
        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            onSortChecked(group, checkedId)
        }
        // 根据类型选择分类
        when (commentViewModel.filter) {
            0 -> {
                binding.filterGroup.check(R.id.rb_series)
                binding.rbCategory.setVisibleIf(false)
            }
            1 -> {
                binding.filterGroup.check(R.id.rb_category)
                binding.rbSeries.setVisibleIf(false)
            }
            21 -> binding.filterGroup.check(R.id.rb_series)
            22 -> binding.filterGroup.check(R.id.rb_category)
        }
        // 发布车主评价
        binding.btnPubComment.onThrottleClick {
            // Publishing goes on only when requireLogin returns true.
            if (!UserUtils.getInstance().requireLogin()) return@onThrottleClick
            // 判断是分类选择 还是 车系
            val carType = if (binding.filterGroup.checkedRadioButtonId == R.id.rb_series) CarType(
                commentViewModel.carType?.seriesId, commentViewModel.carType?.seriesName
            ) else CarType(
                catalogId = commentViewModel.carType?.catalogId,
                catalogName = commentViewModel.carType?.catalogName,
                seriesId = commentViewModel.carType?.seriesId
            )
            // With series checked, the CarType passed on holds the series id and name
            // positionally; otherwise it holds catalog id and name plus the series id.
            val bundle = bundleOf("CAR_TYPE" to carType)
            startActivity(
                Intent(this@CarCommentListActivity, CarCommentPublishActivity::class.java).putExtras(
                    bundle
                )
            )
        }
        binding.page.onRefresh {
            loadData(true)
        }
        binding.page.onLoadMore {
            loadData(false)
        }
        // The onRefresh callback is registered above, so this first refresh reaches
        // loadData(true).
        binding.page.refresh()

        binding.recycler.linear().setup {
            addType<CarComment>(R.layout.item_carcomment)
            onBind {
                val bean = getModelOrNull<CarComment>() ?: return@onBind
                with(CarCommentBinding.bind(itemView)) {
                    bindCarComment(
                        bean,
                        itemPosition = bindingAdapterPosition,
                    )
                }
            }

            // Handles the partial updates sent by notifyItemChanged with a DiscoveryBarBaseVo
            // payload. It redraws only the like bar, reuses the date already on screen, and treats
            // a null hasLiked as not liked.
            onPayload {
                val pairs = it as? DiscoveryBarBaseVo ?: return@onPayload
                with(CarCommentBinding.bind(itemView).lyBot) {
                    val dateText = tvDate.text?.toString()
                    val hasLiked = pairs.hasLiked ?: false
                    bindLikeBar(
                        dateText,
                        hasLiked,
                        pairs.liked?.toString(),
                        pairs.commentNum,
                    )
                }
            }

            // bindingAdapterPosition is passed on because the like update later uses it directly
            // as the adapter position to notify.
            onClick(R.id.ll_like) {
                val bean = getModelOrNull<CarComment>() ?: return@onClick
                onLikeClicked(bean, bindingAdapterPosition)
            }

        }
    }


    private fun onCategoryChecked(group: RadioGroup, checkId: Int) {
        // Any other id leaves bySeries unchanged, but the list still reloads.
        when (checkId) {
            R.id.rb_category -> commentViewModel.bySeries = false
            R.id.rb_series -> commentViewModel.bySeries = true
        }
        binding.page.refresh()
    }

    private fun onSortChecked(group: RadioGroup, checkId: Int) {
        // Any other id leaves highPrecedence unchanged, but the list still reloads.
        when (checkId) {
            R.id.rb_hot -> commentViewModel.highPrecedence = true
            R.id.rb_time -> commentViewModel.highPrecedence = false
        }
        binding.page.refresh()
    }


    private fun onLikeClicked(bean: CarComment, modelPosition: Int) {
        // Comments without an id ignore the tap.
        if (bean.id != null) {
            // The item is flipped locally before the request; onFailure shows a toast and
            // restores the earlier state.
            val nextState = !bean.isLiked
            bean.likeThis(nextState)
            // 刷新UI，仅局部刷新
            binding.recycler.getBrvAdapter()?.notifyItemChanged(modelPosition, bean.discoveryBarBaseVo)
            // Success needs no work because the item already shows the new state.
            articleViewModel.likeDiscovery(nextState, bean.id).`as`(
                bindLifecycle(lifecycle)
            ).subscribe(object : ActivityObserver<UserNetWorkBean<DataId>>(this, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    bean.likeThis(!nextState)
                    binding.recycler.getBrvAdapter()?.notifyItemChanged(modelPosition, bean.discoveryBarBaseVo)
                }

                override fun onSuccess(t: UserNetWorkBean<DataId>) {

                }
            })
        }
    }

    /**
     * 设置分页和 列表
     */
    private fun onListLoaded(c: UserNetWorkBean<Page<CarComment>>) {
        // On success, the hasNextPage lambda decides whether load-more stays available, and a null
        // page or flag counts as no more pages. On failure, only the paging state is ended, so
        // items already shown stay.
        if (c.isSuccess()) {
            binding.page.addData(
                c.userData?.list
            ) {
                c.userData?.hasNextPage == true
            }
        } else {
            binding.page.finishPaging()

        }
    }

    /**
     * start is true for refresh and false for load-more. Nothing is returned here, because the
     * page comes back through the comments observer set in onCreate.
     */
    private fun loadData(start: Boolean) {
        // 请求列表
        commentViewModel.loadPage(this@CarCommentListActivity, start)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("车主评价")
        // This must run before initViews, which reads filter from the parsed intent.
        commentViewModel.loadCarFromIntent(intent)
        articleViewModel.selectDiscoveryType(4)
        initViews()
        // Every page result, first or later, arrives here.
        commentViewModel.comments.observe(this) {
            onListLoaded(it)
        }
    }

    override fun <T> onMessageEvent(event: MsgEvent<T>?) {
        // bean.pos is a raw adapter position. Headers are indexed by it directly, models by pos
        // minus headerCount, and footers by pos minus headers and models. For example, with 1
        // header and 10 models, pos 3 reads models[2] and pos 11 reads footers[0]. A model index
        // out of range gives null through getOrNull, and the event is then dropped.
        if (event?.msg is CarCommentEvent.RefreshItem) {
            val bean = event.msg as? CarCommentEvent.RefreshItem ?: return
            val adapter = binding.recycler.getBrvAdapter() ?: return
            // 按 pos 取出对应位置的数据（头部/脚部/列表）
            val itemBean = if (adapter.isHeader(bean.pos)) {
                adapter.headers[bean.pos] as? CarComment
            } else if (adapter.isFooter(bean.pos)) {
                adapter.footers[bean.pos - adapter.headerCount - adapter.modelCount] as? CarComment
            } else {
                adapter.models?.getOrNull(bean.pos - adapter.headerCount) as? CarComment
            }
            val vo = itemBean?.discoveryBarBaseVo ?: return
            // The three values are copied as they stand, so a null in the event clears the stored
            // value too.
            vo.liked = bean.dis?.liked
            vo.commentNum = bean.dis?.commentNum
            vo.hasLiked = bean.dis?.hasLiked
            // 刷新UI，仅局部刷新
            binding.recycler.getBrvAdapter()?.notifyItemChanged(bean.pos, vo)
        } else if (event?.msg is CarCommentEvent.RefreshPubed) {
            // A newly published review reloads the list from the first page.
            binding.page.refresh()
        }
    }

}
