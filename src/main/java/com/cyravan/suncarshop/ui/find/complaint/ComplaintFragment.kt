/*
 * Shows a complaint feed: a swipe-to-refresh RecyclerView whose head view holds a ViewPager2
 * banner, followed by paged complaint items with load-more. A refresh resets pageNum to 1 and
 * starts a chain through the view model: the full complaint list fills the banner, then a first
 * page of pageSize items fills the feed, then further pages are appended as pageNum rises. Each
 * step waits for a LiveData result observed on the view lifecycle, then schedules the next step on
 * one shared main-thread Handler after a short delay. The banner list mList and the feed list list
 * are shared with their adapters, so they are changed in place and the load-more wrapper is then
 * notified. Scrolling fades a placeholder bar from transparent to opaque white across the banner
 * height.
 */
package com.cyravan.suncarshop.ui.find.complaint

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.utils.gone
import com.cyravan.common.utils.visible
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.cyravan.suncarshop.ui.find.complaint.adapter.ComplainHeaderAdapter
import com.cyravan.suncarshop.ui.find.complaint.adapter.ComplainWithHeadAdapter
import com.cyravan.suncarshop.ui.find.complaint.viewmodel.ComplaintViewModel
import com.cyravan.suncarshop.utils.adapter.LoadMoreWrapper
import com.cyravan.suncarshop.utils.ScreenUtils
import com.cyravan.suncarshop.utils.image.ImageScrollListener
import com.cyravan.suncarshop.utils.newReleasableDelegate
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.suncars.suncar.R
import app.databinding2.FindComplaintFragmentBinding

class ComplaintFragment : BaseLazyBindingFragment<FindComplaintFragmentBinding>() {

    private val viewModel: ComplaintViewModel by viewModels()
    private var complaintAdapter: ComplainWithHeadAdapter? = null
    private var bannerAdapter: ComplainHeaderAdapter? = null

    /**
     * Pixel distance over which the placeholder bar fades in, set in initData from 122dp.
     */
    private var bannerHeight = 0
    /**
     * These delegated fields are assigned in initData, which has to run before any observer or
     * scroll callback reads them.
     */
    private var headView: View by newReleasableDelegate()
    private var viewPager2: ViewPager2 by newReleasableDelegate()
    private var mLoadMoreWrapper: LoadMoreWrapper by newReleasableDelegate()
    /**
     * Feed items, shared with ComplainWithHeadAdapter; mList below holds banner items and is
     * shared with ComplainHeaderAdapter.
     */
    private var list: MutableList<ComplaintInfo> by newReleasableDelegate()
    private var mList: MutableList<ComplaintInfo> by newReleasableDelegate()
    /**
     * Page sent by loadMoreData; refresh resets it to 1 and it is incremented before every
     * load-more request, so the first loadMoreData after a refresh sends page 2.
     */
    private var pageNum = 1
    private var pageSize = 5
    /**
     * Created lazily by whichever result callback first needs a delayed step.
     */
    private var handler: Handler? = null

    companion object {
        const val TAG = "ComplainFrag"

        fun newInstance(): ComplaintFragment {
            val bundle = Bundle()
            val fragment = ComplaintFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Takes the item one past the first visible position and returns its index times its height
     * minus its top. For example, with the first visible index 0 and item 1 being 300px tall with
     * top 200, the result is 1 * 300 - 200 = 100. It returns 0 when the layout manager is null or
     * that item is not laid out.
     */
    private fun computeScrollY(layoutManager: LinearLayoutManager?): Int {
        if (layoutManager != null) {
            val firstIndex = layoutManager.findFirstVisibleItemPosition()
            val firstIndexNoHead = firstIndex + 1
            val firstView = layoutManager.findViewByPosition(firstIndexNoHead)
            return if (firstView != null) {
                firstIndexNoHead * firstView.height - firstView.top
            } else {
                0
            }
        }
        return 0
    }

    /**
     * Runs from the wrapper's load-more listener when auto load-more is on; it advances the page
     * before requesting it.
     */
    private fun onLoadMore() {
        pageNum++
        loadMoreData()
    }

    private fun clearAdapter() {
        LogUtils.dTag(TAG, "onDetachedFromRecyclerView")
        if (complaintAdapter != null) {
            complaintAdapter = null
        }
    }

    /**
     * Starts the whole chain again. Any result callback clears the spinner, and the delayed
     * stopRefreshing clears it after 15 seconds if none arrives.
     */
    private fun refresh() {
        binding.swipeRefresh.isRefreshing = true
        pageNum = 1
        requestFirstPage()
        binding.mRecyclerView.postDelayed({ stopRefreshing() }, 15000)
    }

    private fun requestFirstPage() {
        viewModel.loadAllComplaints(viewLifecycleOwner.lifecycle)
    }

    private fun stopRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    // Logs with the tag taken from the first stack frame that the logger does not skip
    private fun printLog(message: String) {
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        val logTag = element?.let { it.simpleClassName }
        log(priority, logTag ?: "", message, null)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // complaintList feeds the banner, pageSizeList feeds the first feed page, and paramList
        // feeds each later page.
        viewModel.complaintList.observe(viewLifecycleOwner) { info: List<ComplaintInfo>? ->
            onListResult(info)
        }
        viewModel.pageSizeList.observe(
            viewLifecycleOwner
        ) { info: List<ComplaintInfo>? ->
            onBannerResult(
                info
            )
        }
        viewModel.paramList.observe(
            viewLifecycleOwner
        ) { info: List<ComplaintInfo>? ->
            onLoadMoreResult(
                info
            )
        }
    }

    /**
     * Handles a pageNum/pageSize result. A null result only stops the spinner and leaves auto
     * load-more as it is.
     */
    private fun onLoadMoreResult(info: List<ComplaintInfo>?) {
        binding.swipeRefresh.isRefreshing = false
        if (info != null) {
            printLog("ComplaintFrag info.size = ${info.size}")
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // Pending delayed steps are dropped in onDestroyView and onDestroy by removeCallbacksAndMessages(null).
            handler!!.postDelayed({
                appendMoreResult(info)
            }, 30)
        }
    }

    private fun appendMoreResult(info: List<ComplaintInfo>) {
        // An empty page is taken as the end of the feed, so auto load-more is switched off.
        if (info.isNotEmpty()) {
            list.addAll(info)
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler!!.postDelayed({
                finishLoadMore()
            }, 70)
        } else {
            mLoadMoreWrapper.setAutoLoadMore(false)
            mLoadMoreWrapper.notifyDataSetChanged()
        }
    }

    private fun finishLoadMore() {
        mLoadMoreWrapper.setAutoLoadMore(true)
        mLoadMoreWrapper.notifyDataSetChanged()
    }

    /**
     * Rebuilds the banner data in place and then requests the first feed page after 20ms. A null
     * result ends the chain here, so no feed page is requested.
     */
    private fun onListResult(info: List<ComplaintInfo>?) {
        binding.swipeRefresh.isRefreshing = false
        if (info != null) {
            printLog("ComplaintFrag info.size = ${info.size}")
            mList.clear()
            if (info.isNotEmpty()) {
                mList.addAll(info)
            }
            // A new header adapter is built on every refresh, but it is attached to viewPager2
            // only when the feed page arrives in onBannerResult.
            bannerAdapter = ComplainHeaderAdapter(requireActivity(), mList)
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler!!.postDelayed({
                requestComplaints()
            }, 20)
        }
    }

    private fun requestComplaints() {
        viewModel.loadComplaintsPage(viewLifecycleOwner.lifecycle, pageSize)
    }

    /**
     * Attaches the latest banner adapter, if one was built, then fills the feed 30ms later.
     */
    private fun onBannerResult(info: List<ComplaintInfo>?) {
        binding.swipeRefresh.isRefreshing = false
        if (info != null) {
            printLog("ComplaintFrag info.size = ${info.size}")
            bannerAdapter?.let { viewPager2.adapter = it }
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler!!.postDelayed({
                onDataLoaded(info)
            }, 30)
        }
    }

    /**
     * Replaces the feed contents and shows the list by default before deciding on the empty state.
     */
    private fun onDataLoaded(info: List<ComplaintInfo>) {
        list.clear()
        binding.mRecyclerView.visible()
        binding.emptyLayout.emptyView.gone()
        if (info.isNotEmpty()) {
            list.addAll(info)
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler!!.postDelayed({
                onMoreDataLoaded()
            }, 70)
        } else {
            mLoadMoreWrapper.setAutoLoadMore(false)
            mLoadMoreWrapper.notifyDataSetChanged()
            // The empty view is shown only when both the feed page and the banner list are empty.
            if (mList.isEmpty()) {
                binding.emptyLayout.emptyView.visible()
                binding.mRecyclerView.gone()
            }
        }
    }

    /**
     * After the first page is shown, load-more is enabled and page 2 is requested at once, without
     * waiting for a scroll.
     */
    private fun onMoreDataLoaded() {
        mLoadMoreWrapper.setAutoLoadMore(true)
        mLoadMoreWrapper.notifyDataSetChanged()
        pageNum++
        loadMoreData()
    }

    /**
     * Builds a JSON form body; right after a refresh it carries pageNum 2 and pageSize 5.
     */
    private fun loadMoreData() {
        val param = BaseForm()
            .addParam("pageNum", pageNum)
            .addParam("pageSize", pageSize)
            .toJson()
        viewModel.loadComplaintsByParam(viewLifecycleOwner.lifecycle, param)
    }

    override fun initData() {
        setBannerBackground(R.mipmap.complain_frg_bg)
        bannerHeight = ScreenUtils.dp2px(requireActivity(), 122f)
        binding.swipeRefresh.setColorSchemeColors(
            Color.parseColor("#ff0099cc"),
            Color.parseColor("#ffff4444"),
            Color.parseColor("#ff669900"),
            Color.parseColor("#ffaa66cc"),
            Color.parseColor("#ffff8800")
        )
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Inflated without a parent and handed to ComplainWithHeadAdapter as its head view.
        headView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.item_complaint_frag_banner, null)
        viewPager2 = headView.findViewById<ViewPager2>(R.id.viewPager2)!!
        mList = ArrayList()
        observeViewModel()

        viewPager2.offscreenPageLimit = 6
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is why
        // this cast works.
        val recyclerView: RecyclerView = viewPager2.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // 50dp of side padding with clipToPadding off lets neighbouring banner pages show at the
        // edges.
        val padding = ScreenUtils.dp2px(requireActivity(), 50f)
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
        val compositePageTransformer = CompositePageTransformer()
        viewPager2.setPageTransformer(compositePageTransformer)

        list = arrayListOf()
        val adapter = ComplainWithHeadAdapter(requireActivity(), list, headView)
        complaintAdapter = adapter
        mLoadMoreWrapper = LoadMoreWrapper(adapter)
        mLoadMoreWrapper.setLoadMoreLayoutId(R.layout.default_loading)
        // Load-more stays off until onMoreDataLoaded has shown a first page.
        mLoadMoreWrapper.setAutoLoadMore(false)
        mLoadMoreWrapper.setLoadMoreListener {
            onLoadMore()
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        binding.mRecyclerView.layoutManager = linearLayoutManager
        binding.mRecyclerView.adapter = mLoadMoreWrapper

        binding.mRecyclerView.addOnScrollListener(ImageScrollListener())

        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollY: Int = computeScrollY(linearLayoutManager)
                // For example, with bannerHeight 300 and scrollY 150, f is 0.5 and the alpha is
                // 127. Values of 300 and above give full white, and negative values give
                // transparent.
                if (scrollY < 0) {
                    binding.placeHoldLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
                } else if (scrollY in 0..bannerHeight) {
                    val f: Float = scrollY.toFloat() / bannerHeight
                    val alpha = 255 * f
                    if (alpha < 255) {
                        binding.placeHoldLayout.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                    } else {
                        binding.placeHoldLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    }
                } else {
                    binding.placeHoldLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                }
            }
        })
    }

    /**
     * Loads data the first time the fragment becomes visible, using the same path as
     * pull-to-refresh.
     */
    override fun lazyLoad() {
        refresh()
    }

    /**
     * Drops any delayed steps still pending, then releases the handler and the adapter reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.dTag(TAG, "onDestroy()")
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
        clearAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.dTag(TAG, "onDestroyView()")
        handler?.removeCallbacksAndMessages(null)
        // Detaching the wrapper lets the RecyclerView call the adapter's detach callback before
        // the view goes away.
        binding.mRecyclerView.adapter = null
    }

    private fun setBannerBackground(id: Int) {
        binding.container.setBackgroundResource(id)
    }
}
