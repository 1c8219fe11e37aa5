/*
 * Shows a searchable list whose rows can be articles, complaints or videos, with paging. Typing
 * stores the keyword in the view model, and both search and clear restart the list through a
 * refresh. Each refresh or load-more calls loadPage, which subscribes to the view model's
 * fetchPage and writes the result into the page layout and recycler. The recycler maps each model
 * class to a layout, sizes video players when a row is created, and fills each row by layout id
 * when it is bound. onCreate must read the type from the intent before initViews, because
 * initViews starts the first load.
 */
package com.cyravan.suncarshop.ui.find

import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import app.api.ActivityObserver
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.finishPaging
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.cyravan.suncarshop.bean.FindVideo
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.carComment.binds.bindArticle
import com.cyravan.suncarshop.ui.find.article.bindArticleItem
import com.cyravan.suncarshop.ui.find.article.bindOnePicArticle
import com.cyravan.suncarshop.ui.find.article.bindSmallPicArticle
import com.cyravan.suncarshop.ui.find.article.bindThreePicArticle
import com.cyravan.suncarshop.ui.find.video.bindVideo
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ScreenUtils
import com.cyravan.suncarshop.utils.scrollToChildPosition
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.application
import com.suncars.suncar.R
import app.databinding2.ArticleCarCommentBinding
import app.databinding2.ArticleOnePicBigBinding
import app.databinding2.ComplainInfoListItemBinding
import app.databinding2.FindSearchBinding
import app.databinding2.ItemArticleNoPicBinding
import app.databinding2.ItemArticleOnePicSmallBinding
import app.databinding2.ItemArticleThreePicBinding
import app.databinding2.ItemFindVideoBinding
import exception.ApiException
import rx.bindLifecycle

/**
 * 发现界面搜索
 */

class FindSearchActivity : BaseToolbarBgActivity<FindSearchBinding>() {

    /**
     * Holds the keyword, type, page and pageSize that loadPage and the result handling read across
     * every load.
     */
    private val viewModel: FindListViewModel by viewModels()

    /**
     * refresh is passed straight to fetchPage, and the result is only handled if fetchPage returns
     * a stream.
     */
    private fun loadPage(refresh: Boolean) {
        viewModel.fetchPage(refresh)?.`as`(bindLifecycle(lifecycle))
            ?.subscribe(object: ActivityObserver<UserNetWorkBean<Page<Any>>>(this, false) {

            override fun onSuccess(t: UserNetWorkBean<Page<Any>>) {
                // type 2 fills the list by hand instead of through addData
                if (viewModel.type == 2) {
                    // On the first page, the no-more-data flag is cleared and the refresh
                    // indicator is stopped before the list is touched.
                    if (viewModel.page == 1) {
                        binding.page.setNoMoreData(false)
                        binding.page.finishRefresh()
                    }

                    // A short page ends paging: with pageSize 10, a reply of 7 items calls
                    // finishLoadMoreWithNoMoreData. A null list counts as 0 items.
                    if ((t.userData?.list?.size ?: 0) < viewModel.pageSize) {
                        binding.page.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.page.finishLoadMore()
                    }

                    // The first page replaces the list and scrolls to the top, and an empty first
                    // page shows the empty layout.
                    if (viewModel.page == 1) {
                        if ((t.userData?.list?.size ?: 0) == 0) {
                            binding.page.showEmpty()
                        } else {
                            binding.page.showContent()
                            val recyclerView = binding.recycler
                            recyclerView.models = t.userData?.list
                            binding.recycler.adapter?.notifyDataSetChanged()
                            scrollToChildPosition(recyclerView, 0)
                        }
                    } else {
                        // Later pages are appended in place, so the models list set on page 1 has
                        // to be a MutableList or this cast throws.
                        t.userData?.list?.let {
                            (binding.recycler.models as MutableList<Any>).addAll(it)
                        }
                        binding.recycler.adapter?.notifyDataSetChanged()
                    }

                } else {
                    // Other types hand the list to addData, and hasNextPage decides whether
                    // load-more stays on.
                    binding.page.addData(t.userData?.list) {
                        t.userData?.hasNextPage == true
                    }
                }
            }

                // On failure the paging indicators are stopped and the view model's prevPage is
                // called, while the list on screen stays as it was.
                override fun onFailure(e: ApiException) {
                    binding.page.finishPaging()
                    viewModel.prevPage()
                }

        })
    }

    private fun initViews() {
        binding.ivBack.onThrottleClick {
            finish()
        }
        // The keyword is updated on every change, so a search or clear refreshes with the current
        // text.
        binding.etSearch.apply {
            doAfterChange = {
                viewModel.keyword = it
            }

            doSearch = {
                binding.page.refresh()
            }

            clearAction = {
                binding.page.refresh()
            }

        }

        // The refresh and load-more callbacks are registered before refresh() is called, so the
        // first refresh already reaches loadPage(true).
        binding.page.apply {
            onRefresh {
                loadPage(true)
            }
            onLoadMore {
                loadPage(false)
            }
            refresh()
            emptyLayout = R.layout.layout_find_search_empty
        }

        // The layout for an Article comes from its viewType. The values 0, 1, 2, 3 and 9 pick a
        // layout, and any other value gets ly_null, which onBind has no branch for and so leaves
        // unbound.
        binding.recycler.linear().setup {
            addType<Article> {
                when (viewType) {
                    0 -> R.layout.item_article_no_pic
                    1 -> R.layout.item_article_one_pic_big
                    2 -> R.layout.item_article_one_pic_small
                    3 -> R.layout.item_article_three_pic
                    9 -> R.layout.item_article_carcomment
                    else -> R.layout.ly_null
                }
            }
            addType<ComplaintInfo>(R.layout.complain_info_list_item)
            addType<FindVideo>(R.layout.item_find_video)
            // Runs when a row holder is created, not on each bind, so the player height is set
            // once per video holder.
            onCreate { viewType ->
                if (viewType == R.layout.item_find_video) {
                    // Example: with a screen 1080px wide and density 3, 30dp is 90px. The height
                    // is then (1080 - 90) / 1280 * 720 = 556.875, computed as a Float and cut to
                    // 556 by toInt.
                    val videoBinding = ItemFindVideoBinding.bind(itemView)
                    // 16:9 player across the screen width minus 30dp
                    val playerHeight = (application.resources.displayMetrics.widthPixels -
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Utils.getApp().resources.displayMetrics)) / 1280 * 720

                    videoBinding.playerView.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = playerHeight.toInt()
                    }

                    // Clips the player to the rounded outline drawn by RoundedOutlineProvider
                    // below.
                    videoBinding.playerView.outlineProvider = RoundedOutlineProvider()
                    videoBinding.playerView.clipToOutline = true
                }
            }
            onBind {
                // Dispatches on the layout id chosen above. Each branch fetches its model with
                // getModelOrNull and returns early if the model is not of the expected class.
                when (itemViewType) {
                    R.layout.complain_info_list_item -> {
                        val item = getModelOrNull<ComplaintInfo>() ?: return@onBind
                        ComplainInfoListItemBinding.bind(itemView).apply {
                            // Loads the cover center-cropped and then rounded by 4dp, with the
                            // ic_car_loading placeholder, no animation and ARGB_8888 decoding.
                            Glide.with(this@FindSearchActivity)
                                .load(item.coverImg)
                                .placeholder(R.drawable.ic_car_loading)
                                .apply(
                                    RequestOptions.noAnimation()
                                        .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(this@FindSearchActivity, 4f)))
                                )
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .into(this.itemImage)

                            itemText.text = "品牌车型：" + item.serial
                            itemTime.text = item.addtime
                            itemTitle.text = item.titleDes
                            itemContent.text = item.content
                            // Only replystate 2 shows the dealt icon, and every other value shows
                            // the dealing icon.
                            if (item.replystate == 2) {
                                itemState.setImageResource(R.mipmap.complaint_dealed)
                            } else {
                                itemState.setImageResource(R.mipmap.complaint_dealing)
                            }

                            // A throttled click opens the complaint detail for this item's id.
                            itemView.onThrottleClick {
                                ActivityLauncher.openComplaintDetail(this@FindSearchActivity, item.id)
                            }

                        }
                    }

                    R.layout.item_article_carcomment -> {
                        (getModelOrNull<Article>() ?: return@onBind).let {
                            ArticleCarCommentBinding.bind(itemView).bindArticle(it)
                        }
                    }

                    R.layout.item_find_video -> {
                        (getModelOrNull<FindVideo>() ?: return@onBind).let {
                            // Video rows are filled by bindVideo with its flag set to false.
                            ItemFindVideoBinding.bind(itemView).bindVideo(it, false)
                        }
                    }

                    R.layout.item_article_no_pic -> {
                        (getModelOrNull<Article>() ?: return@onBind).let {
                            ItemArticleNoPicBinding.bind(itemView).bindArticleItem(it)
                        }
                    }

                    R.layout.item_article_one_pic_big -> {
                        (getModelOrNull<Article>() ?: return@onBind).let {
                            ArticleOnePicBigBinding.bind(itemView).bindOnePicArticle(it)
                        }
                    }

                    R.layout.item_article_one_pic_small -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        ItemArticleOnePicSmallBinding.bind(itemView).bindSmallPicArticle(item)
                    }
                    R.layout.item_article_three_pic -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        ItemArticleThreePicBinding.bind(itemView).bindThreePicArticle(item)
                    }
                }

            }
        }

    }

    /**
     * The type must come from the intent first, because initViews triggers the refresh that
     * fetches the first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadTypeFromIntent(intent)
        initViews()
    }

}

/**
 * Gives a view a rounded-rectangle outline covering its full size, with a 2dp corner radius.
 */
private class RoundedOutlineProvider: ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        // The radius is cut to whole pixels through toInt. At density 2.75, 2dp is 5.5px and
        // becomes 5f. A null view returns before any outline is set.
        outline?.setRoundRect(
            0, 0, view.width, view.height,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Utils.getApp().resources.displayMetrics).toInt().toFloat()
        )
    }
}
