/*
 * Shows a paged article feed with a hot-article banner carried as the list's single header row.
 * setupRecyclerView wires everything at once: the title fade on scroll, the refresh and load-more
 * handlers, the banner's click routing and the row layouts per model type. lazyLoad only calls
 * page.refresh, and the onRefresh handler then resets the banner position, reloads the hot
 * articles and asks for the first article page. Pages are appended through page.addData, and the
 * header is replaced through the BRV adapter. hotPosition is shared between the banner's page
 * listener and onBind, so a rebound header reopens on the last selected banner page.
 */
package com.cyravan.suncarshop.ui.find.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.HotArticle
import com.cyravan.suncarshop.bean.HotArticles
import com.cyravan.suncarshop.bean.tabDiscoveryType
import com.cyravan.suncarshop.ui.carComment.binds.bindArticle
import com.cyravan.suncarshop.ui.find.article.detail.ArticleDetailActivity
import com.cyravan.suncarshop.ui.find.leaderboard.detail.RankingCarInfoActivity
import com.cyravan.suncarshop.ui.find.video.detail.FindVideoDetailActivity
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.topActivity
import com.suncars.suncar.R
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.databinding2.FindArticleBinding
import app.databinding2.ArticleCarCommentBinding as ItemArticleCarcommentBinding
import app.databinding2.ItemArticleNoPicBinding
import app.databinding2.ArticleOnePicBigBinding as ItemArticleOnePicBigBinding
import app.databinding2.ItemArticleOnePicSmallBinding
import app.databinding2.ItemArticleThreePicBinding
import app.databinding2.FindArticleHotBinding as ItemFindArticleHotBinding
import rx.bindLifecycle
import exception.ApiException
import app.api.ActivityObserver
import com.cyravan.netlib.http.bean.UserNetWorkBean as NetBean

class ArticleListFragment : BaseLazyBindingFragment<FindArticleBinding>() {

    companion object {
        /**
         * The arguments Bundle is set empty so that arguments is never null for this fragment.
         */
        fun createInstance() = ArticleListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Scoped to this fragment; loadPage calls getArticlePage and, after a failure, prevPage on it.
     */
    private val viewModel: ArticleViewModel by viewModels()

    private lateinit var bannerAdapter: HotArticleBannerAdapter
    /**
     * Banner page to show when the header is bound. It is reset to 1 on refresh and is set to the
     * selected position plus one, the same form later passed to setCurrentItem.
     */
    private var hotPosition = 1

    /**
     * Running sum of vertical scroll deltas since the listener was attached; a refresh does not
     * reset it.
     */
    private var scrollOffset = 0
    private val interpolator = AccelerateInterpolator()


    private fun setupRecyclerView() {
        binding.recycler.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //滑动距离
                scrollOffset += dy
                // The offset is mapped onto 0..1 over the first 360 pixels and eased. With the
                // default factor, AccelerateInterpolator returns t squared, so an offset of 180
                // gives 0.5, then an alpha of 0.25.
                var scale = (scrollOffset / 360f)
                scale = interpolator.getInterpolation(scale)
                // Past 360 pixels the squared value exceeds 1, so it is clamped to full opacity.
                if (scale >= 1) {
                    scale = 1f
                }
                binding.viewTitleBg.alpha = scale
            }
        })
        binding.page.apply {
            // A refresh reloads both the banner header and the first page of articles;
            // loadPage(true) marks it as the first page.
            onRefresh {
                hotPosition = 1
                loadHotArticles()
                loadPage(true)
            }
            onLoadMore {
                loadPage(false)
            }
        }

        // Routes a banner click by discoveryType, matched against tabDiscoveryType entries 1, 2
        // and 3, with any other value opening the article detail. A null article or a null id does
        // nothing.
        bannerAdapter = HotArticleBannerAdapter().apply {
            clickListener = {
                it?.let { article ->
                    article.id?.let {
                        if (article.discoveryType == tabDiscoveryType[1]) {
                            // topActivity serves as the starting context, so the detail screen
                            // starts from whatever activity is on top.
                            val context: Context = topActivity
                            context.startActivity(
                                Intent(context, FindVideoDetailActivity::class.java).putExtras(
                                    bundleOf(
                                        "ID" to article.id
                                    )
                                )
                            )
                        } else if (article.discoveryType == tabDiscoveryType[2]) {
                            // If the fragment is no longer attached there is no host activity, and
                            // the click is dropped.
                            val hostActivity = activity ?: return@let
                            ActivityLauncher.openComplaintDetail(hostActivity, article.id)
                        } else if (article.discoveryType == tabDiscoveryType[3]) {
                            // This route passes the id converted to Int under "carid"; the video
                            // and article routes pass article.id unchanged under "ID".
                            val context: Context = topActivity
                            context.startActivity(
                                Intent(
                                    context,
                                    RankingCarInfoActivity::class.java
                                ).putExtras(bundleOf("carid" to it.toInt()))
                            )
                        } else {
                            val context: Context = topActivity
                            context.startActivity(
                                Intent(context, ArticleDetailActivity::class.java).putExtras(
                                    bundleOf(
                                        "ID" to article.id
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // Hot articles use a fixed layout, while each Article picks its layout from its own
        // viewType.
        binding.recycler.linear().setup {
            addType<HotArticles>(R.layout.item_find_article_hot)
            addType<Article> {
                // Only the values 0, 1, 2, 3 and 9 are mapped; any other viewType throws
                // IllegalArgumentException when the row's layout is resolved.
                when (viewType) {
                    0 -> R.layout.item_article_no_pic
                    1 -> R.layout.item_article_one_pic_big
                    2 -> R.layout.item_article_one_pic_small
                    3 -> R.layout.item_article_three_pic
                    9 -> R.layout.item_article_carcomment
                    else -> throw IllegalArgumentException("不知道viewtype")
                }
            }
            // Runs once per created holder, so the banner gets its lifecycle observer, indicator
            // and the shared bannerAdapter only once, with auto-loop turned off.
            onCreate { viewType ->
                if (viewType == R.layout.item_find_article_hot) {
                    Log.e("onPageCreated", "hotPos={$hotPosition}")
                    val itemBinding = ItemFindArticleHotBinding.bind(itemView)
                    itemBinding.hotBanner.addBannerLifecycleObserver(viewLifecycleOwner)
                        .isAutoLoop(false)
                        .setIndicator(RectangleIndicator(this@ArticleListFragment.context))
                        .setAdapter(bannerAdapter)
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_find_article_hot -> {
                        // Binding is skipped if the row's model is not a HotArticles.
                        val item = getModelOrNull<HotArticles>() ?: return@onBind
                        val itemBinding = ItemFindArticleHotBinding.bind(itemView)
                        itemBinding.hotBanner.apply {
                            // Data is set before restoring hotPosition, so the banner has pages to
                            // move to.
                            setDatas(item.getHotArticleItems)
                            setCurrentItem(hotPosition, false)
                            setIndicatorPageChange()
                            addOnPageChangeListener(object : OnPageChangeListener {
                                override fun onPageScrollStateChanged(state: Int) {
                                }

                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                }

                                // Storing position plus one keeps hotPosition in the form passed
                                // to setCurrentItem on the next bind.
                                override fun onPageSelected(position: Int) {
                                    hotPosition = position + 1
                                }
                            })
                        }
                    }
                    R.layout.item_article_one_pic_big -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        val itemBinding = ItemArticleOnePicBigBinding.bind(itemView)
                        // Each Article layout has its own binding helper; all of them skip the row
                        // when the model is not an Article.
                        itemBinding.bindOnePicArticle(item)
                    }
                    R.layout.item_article_one_pic_small -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        val itemBinding = ItemArticleOnePicSmallBinding.bind(itemView)
                        itemBinding.bindSmallPicArticle(item)
                    }
                    R.layout.item_article_three_pic -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        val itemBinding = ItemArticleThreePicBinding.bind(itemView)
                        itemBinding.bindThreePicArticle(item)
                    }
                    R.layout.item_article_no_pic -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        val itemBinding = ItemArticleNoPicBinding.bind(itemView)
                        itemBinding.bindArticleItem(item)
                    }
                    R.layout.item_article_carcomment -> {
                        val item = getModelOrNull<Article>() ?: return@onBind
                        val itemBinding = ItemArticleCarcommentBinding.bind(itemView)
                        itemBinding.bindArticle(item)
                    }
                }
            }
        }
    }


    private fun loadPage(refresh: Boolean) {
        // The subscription is tied to the view lifecycle so that callbacks stop once the view is
        // destroyed.
        viewModel.getArticlePage(refresh)
            .`as`(bindLifecycle(viewLifecycleOwner.lifecycle))
            .subscribe(object : ActivityObserver<NetBean<Page<Article>>>(activity, false) {
                override fun onFailure(e: ApiException) {
                    // Ends the refresh or load-more indicator, then calls prevPage on the view
                    // model after the failed request.
                    binding.page.finishPaging()
                    viewModel.prevPage()
                }

                override fun onSuccess(t: NetBean<Page<Article>>) {

                    // hasMore is true only when hasNextPage is exactly true; a null userData
                    // passes a null list and ends paging.
                    binding.page.addData(t.userData?.list, hasMore = { t.userData?.hasNextPage == true })
                }
            })
    }

    /**
     * Requests the hot articles, which arrive as a list of lists, and flattens them into one
     * HotArticles header.
     */
    private fun loadHotArticles() {
        viewModel.getHotArticles().`as`(bindLifecycle(viewLifecycleOwner.lifecycle))
            .subscribe(object : ActivityObserver<NetBean<List<List<HotArticle>>>>(activity, false) {
                override fun onSuccess(t: NetBean<List<List<HotArticle>>>) {
                    val articles =
                        HotArticles(null, t.userData?.flatten() ?: return)
                    // refill the hot articles block
                    binding.recycler.getBrvAdapter()?.run {
                        // Clearing first keeps a single banner header across repeated refreshes.
                        clearHeader()
                        addHeader(articles)
                    }
                }

                // A failed hot-article load is ignored, so any earlier header stays.
                override fun onFailure(e: ApiException) {

                }

            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners and row types are registered here, before any refresh can call the
        // onRefresh handler.
        setupRecyclerView()
    }

    override fun lazyLoad() {
        // page.refresh runs the onRefresh handler registered in setupRecyclerView, which loads
        // both the header and the first page.
        binding.page.refresh()
    }
}
