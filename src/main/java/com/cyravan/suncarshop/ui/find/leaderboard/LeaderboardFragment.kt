/*
 * Shows a paged list of ranked cars under a row of rank-type tabs. lazyLoad refreshes the page
 * layout, and its refresh handler asks the view model to reload rank types. The typeList observer
 * then rebuilds the tabs, requests the month text and selects the current type, and the view
 * model's rankList fills or extends the RecyclerView. selectedTab and centerNumMode are shared
 * between tab building and row binding, and pendingAction runs shortly after each page when
 * centerNumMode is on. Tapping a row opens a car detail screen, and its ask button opens a WeChat
 * customer service chat for logged-in users.
 */
package com.cyravan.suncarshop.ui.find.leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.AppUtils
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.suncarshop.bean.CarRankInfo
import com.cyravan.suncarshop.bean.CarRankMonth
import com.cyravan.suncarshop.bean.CarRankType
import com.cyravan.suncarshop.ui.find.leaderboard.detail.RankingCarSlideActivity
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.UserUtils
import com.cyravan.suncarshop.utils.scrollToChildPosition
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.topActivity
import com.dylanc.longan.mainThread
import com.google.android.material.tabs.TabLayout
import com.suncars.suncar.R
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.umeng.util.WeiXinShare
import app.databinding2.FragmentFindLeaderboardBinding
import app.databinding2.ItemRankingCarBinding

class LeaderboardFragment : BaseLazyBindingFragment<FragmentFindLeaderboardBinding>() {
    /**
     * Icons for the top three rows, indexed by adapter position 0 to 2.
     */
    private val rankIcons = listOf(
        R.mipmap.icon_ranking_first,
        R.mipmap.icon_ranking_second,
        R.mipmap.icon_ranking_third,
    )

    /**
     * Index of the tab to select when tabs are rebuilt. It is updated on each tab selection, so a
     * refresh keeps the same type.
     */
    var selectedTab = 0
    private var currentTabHolder: TabViewHolder? = null
    /**
     * When true, rows show the centered number and hide the side number and ask button, and
     * pendingAction runs after each page loads.
     */
    var centerNumMode = false
    /**
     * Invoked 500 ms after page data arrives, only in centerNumMode.
     */
    var pendingAction: (() -> Unit)? = null

    private val viewModel: LeaderboardViewModel by viewModels()

    /**
     * Rebuilds the tabs from the rank types. An empty list returns early and leaves the old tabs
     * and selection in place.
     */
    private fun populateTabs(list: List<CarRankType>) {
        if (list.isEmpty()) {
            return
        }
        viewModel.loadRankMonth(lifecycle)
        binding.tabTitles.removeAllTabs()
        // Listeners are cleared first so a refresh does not stack another listener on the tab
        // layout.
        binding.tabTitles.clearOnTabSelectedListeners()
        list.forEach { rankType ->
            binding.tabTitles.newTab().let { tab ->
                tab.setCustomView(R.layout.tab_item)
                currentTabHolder = TabViewHolder(tab.customView!!)
                currentTabHolder!!.tabText.text = rankType.text
                binding.tabTitles.addTab(tab)
                // selectTab runs before the listener is attached, so onTabSelected does not see
                // this initial selection, and the explicit selectType call loads that type
                // instead. With selectedTab 2 and four types, the third tab is selected and type 2
                // is loaded.
                if (list.indexOf(rankType) == selectedTab) {
                    binding.tabTitles.selectTab(tab)

                    viewModel.selectType(lifecycle, selectedTab)
                    binding.tabTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {}

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            currentTabHolder = TabViewHolder(tab.customView!!)
                            currentTabHolder!!.tabText.isSelected = true
                            // Remembering the position lets the next populateTabs reselect the
                            // same tab after a refresh.
                            selectedTab = tab.position
                            viewModel.selectType(lifecycle, tab.position)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            currentTabHolder = TabViewHolder(tab.customView!!)
                            currentTabHolder!!.tabText.isSelected = false
                        }
                    })
                }
            }
        }
    }

    /**
     * Logged-out users are sent to login instead. Without WeChat installed, a toast is shown and
     * no request is sent.
     */
    private fun openCustomerService() {
        if (!UserUtils.getInstance().isLoggedIn) {
            ActivityLauncher.openLogin(requireActivity())
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast("\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1")
            return
        }
        val wechat = WeiXinShare.getInstance()
        wechat.setTargetScene(0)
        val wxApi = wechat.getWxAPI()
        // Only WeChat versions from this API level on support the customer service chat request
        if (wxApi.wxAppSupportAPI >= 671090490) {
            val request = WXOpenCustomerServiceChat.Req()
            request.corpId = "YOUR_CORP_ID"
            request.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            wxApi.sendReq(request)
        }
    }

    /**
     * Registers the view model observers against viewLifecycleOwner and wires up the adapter and
     * the page layout callbacks. It is called once from onViewCreated.
     */
    private fun setupObservers() {
        viewModel.typeList.observe(viewLifecycleOwner, this::onRankListChanged)
        binding.rv.linear().setup {
            addType<CarRankInfo>(R.layout.item_ranking_car)
            onBind {
                when (val item = this._data) {
                    is CarRankInfo -> {
                        val binding = ItemRankingCarBinding.bind(itemView)
                        Glide.with(binding.ivCar.context)
                            .load(item.imgUrl)
                            .placeholder(R.drawable.ic_car_loading)
                            .error(R.drawable.ic_car_loading)
                            .into(binding.ivCar)

                        binding.tvCarModel.text = item.name
                        binding.tvCarPrice.text = item.yichePrice
                        binding.tvCarNum.text = item.num.toString()
                        binding.tvCarNumCenter.text = item.num.toString()
                        // centerNumMode is read at bind time, so rows already on screen change
                        // only when they are rebound.
                        binding.tvCarNumCenter.setVisibleIf(centerNumMode)
                        binding.tvCarNum.setVisibleIf(!centerNumMode)
                        binding.btnAsk.setVisibleIf(!centerNumMode)
                        binding.btnAsk.onThrottleClick {
                            this@LeaderboardFragment.openCustomerService()
                        }

                        // modelPosition is zero-based. Position 0 shows the first icon with its
                        // "1" text hidden, while position 3 hides the icon and shows "4".
                        // INVISIBLE keeps the space, so both kinds of row line up.
                        binding.tvRanking.text = (modelPosition + 1).toString()
                        binding.tvRanking.visibility = (if (modelPosition > 2) View.VISIBLE else View.INVISIBLE)
                        if (modelPosition <= 2) {
                            binding.ivRanking.visibility = View.VISIBLE
                            binding.ivRanking.setImageResource(rankIcons[modelPosition])
                        } else {
                            binding.ivRanking.visibility = View.INVISIBLE
                        }
                        itemView.setOnClickListener {
                            // The detail screen is started from the top activity, with the car id
                            // passed under the key "carid".
                            val context = topActivity
                            val bundle = bundleOf("carid" to item.carid)
                            val intent = Intent(context, RankingCarSlideActivity::class.java).putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
        }
        viewModel.rankList.observe(viewLifecycleOwner, this::onPageDataChanged)
        viewModel.monthData.observe(viewLifecycleOwner, this::onMonthChanged)

        binding.pageLayout.apply {
            onLoadMore {
                viewModel.loadNextPage(lifecycle)
            }
            onRefresh {
                viewModel.reloadRankTypes(lifecycle)
            }
            // An empty page also hides the header image.
            onEmpty {
                binding.viewImage.visibility = View.GONE
            }
        }
    }

    /**
     * Both branches finish the refresh. A null list hides the header image and shows the empty
     * state. Any other list shows content and rebuilds the tabs, though an empty list leaves the
     * tabs unchanged.
     */
    private fun onRankListChanged(list: List<CarRankType>?) {
        binding.viewImage.visibility = View.VISIBLE
        binding.pageLayout.finishRefresh()
        if (list == null) {
            binding.viewImage.visibility = View.GONE
            binding.pageLayout.showEmpty()
            return
        }
        binding.pageLayout.showContent()
        populateTabs(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun onMonthChanged(rankMonth: CarRankMonth?) {
        if (rankMonth != null) {
            binding.tvTip.text = rankMonth.text
        }
    }

    private fun onPageDataChanged(list: List<CarRankInfo>?) {
        // Page 1 reopens load-more in case an earlier short page closed it.
        if (viewModel.pageNum == 1) {
            binding.pageLayout.setNoMoreData(false)
        }
        // A null list counts as 0 items. With pageSize 20, a page of 12 ends with no more data and a
        // full page of 20 leaves load-more open.
        if ((list?.size ?: 0) < viewModel.pageSize) {
            binding.pageLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.pageLayout.finishLoadMore()
        }

        // Page 1 replaces the models and scrolls back to the top. Later pages append to the
        // current models, and a null list appends nothing.
        if (viewModel.pageNum == 1) {
            binding.rv.models = list
            binding.rv.adapter?.notifyDataSetChanged()
            scrollToChildPosition(binding.rv, 0)
        } else {
            val data = binding.rv.models as MutableList<CarRankInfo>
            data.addAll(list ?: emptyList())
            binding.rv.adapter?.notifyDataSetChanged()
        }
        if (centerNumMode) {
            // Delays 500 ms on the main thread so the new rows are bound before the action runs.
            mainThread(500L) {
                pendingAction?.invoke()
            }
        }
    }

    /**
     * Calls refresh on the page layout, which runs the onRefresh block from setupObservers and
     * starts the load chain.
     */
    override fun lazyLoad() {
        binding.pageLayout.refresh()
    }

    /**
     * Wraps a tab's custom view to reach its text view. The listener creates a new holder for each
     * tab event instead of caching one per tab.
     */
    inner class TabViewHolder(tabView: View) {
        var tabText: TextView = tabView.findViewById<TextView>(R.id.tv_tab_content)!!
    }

    companion object {
        fun newInstance(): LeaderboardFragment = LeaderboardFragment().apply {
            arguments = Bundle()
        }
    }
}
