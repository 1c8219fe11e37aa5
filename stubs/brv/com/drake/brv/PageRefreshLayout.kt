// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served): written from the app's
// calls. The served SmartRefreshLayout (2.0.5, like 2.1.0) is built against the old support
// library and cannot load without Jetifier, so this one pulls to refresh with androidx's
// SwipeRefreshLayout and keeps SmartRefreshLayout's names for the calls the app makes.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * A pull-to-refresh layout that pages: [index] is the page to load, reset to [startIndex] on
 * each refresh and advanced by [addData]. Its content (the child in the layout file) is wrapped
 * in a StateLayout that shows the empty, error or loading view in its place. Scrolling a
 * RecyclerView content to its end loads the next page.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** The page to load next. */
    var index: Int = startIndex

    /** Refreshing, Loading (a further page) or None. */
    var state: RefreshState = RefreshState.None
        private set

    /** The child given in the layout file, now inside [stateLayout]. */
    var contentView: View? = null
        private set

    var stateLayout: StateLayout? = null
        private set

    /** The layout shown by showEmpty; the app-wide StateConfig layout if not set. */
    var emptyLayout: Int
        get() = stateLayout?.emptyLayout ?: View.NO_ID
        set(value) {
            stateLayout?.emptyLayout = value
        }

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var enableLoadMore = true
    private var noMoreData = false

    /** Children the SwipeRefreshLayout adds itself (its spinner), before the layout file's. */
    private val ownChildCount = childCount

    init {
        setOnRefreshListener { startRefresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val content = if (childCount > ownChildCount) getChildAt(ownChildCount) else return
        val stateLayout = StateLayout(context)
        val params = content.layoutParams
        removeView(content)
        stateLayout.addView(content, FrameLayout.LayoutParams(MATCH, MATCH))
        addView(stateLayout, params)
        contentView = content
        this.stateLayout = stateLayout
        (content as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    override fun canChildScrollUp(): Boolean = contentView?.canScrollVertically(-1) ?: super.canChildScrollUp()

    private fun startRefresh() {
        index = startIndex
        state = RefreshState.Refreshing
        onRefresh?.invoke(this)
    }

    private fun loadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) return
        val block = onLoadMore ?: onRefresh ?: return
        state = RefreshState.Loading
        block()
    }

    /** Runs [block] on each refresh, after [index] is reset to [startIndex]. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Runs [block] on each load of a further page (the refresh block if none is set). */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        stateLayout?.onEmpty(block)
        return this
    }

    /** Loads the first page again at once, without the pull animation. */
    fun refresh() = startRefresh()

    /** Shows the refresh spinner and refreshes, after [delayed] ms. */
    @JvmOverloads
    fun autoRefresh(delayed: Int = 0): Boolean {
        postDelayed({
            isRefreshing = true
            startRefresh()
        }, delayed.toLong())
        return true
    }

    override fun isRefreshing(): Boolean = state == RefreshState.Refreshing || super.isRefreshing()

    @JvmOverloads
    fun finishRefresh(success: Boolean = true): PageRefreshLayout {
        if (state == RefreshState.Refreshing) state = RefreshState.None
        isRefreshing = false
        return this
    }

    fun finishRefreshWithNoMoreData(): PageRefreshLayout {
        finishRefresh()
        return setNoMoreData(true)
    }

    @JvmOverloads
    fun finishLoadMore(success: Boolean = true): PageRefreshLayout {
        if (state == RefreshState.Loading) state = RefreshState.None
        return this
    }

    fun finishLoadMoreWithNoMoreData(): PageRefreshLayout {
        finishLoadMore()
        return setNoMoreData(true)
    }

    /** While true, no further page loads. */
    fun setNoMoreData(noMoreData: Boolean): PageRefreshLayout {
        this.noMoreData = noMoreData
        return this
    }

    fun setEnableLoadMore(enabled: Boolean): PageRefreshLayout {
        enableLoadMore = enabled
        return this
    }

    /** Ends a refresh or a page load; no more pages load unless [hasMore]. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Loading) finishLoadMore(success) else finishRefresh(success)
        setNoMoreData(!hasMore)
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    fun showError(tag: Any? = null) {
        stateLayout?.showError(tag)
        finish(false)
    }

    /**
     * Puts one page of [data] into [adapter] (by default the adapter of the content
     * RecyclerView): the first page replaces the models, a later one is added after them. An
     * empty first page shows the empty view; else [index] advances and [hasMore] says whether
     * another page may load.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: (contentView as? RecyclerView)?.bindingAdapter
            ?: throw UnsupportedOperationException("Pass the adapter, or wrap a RecyclerView in PageRefreshLayout")
        val isRefresh = state == RefreshState.Refreshing || index == startIndex
        if (isRefresh) {
            val models = target.models
            if (models == null || models !is MutableList<*>) {
                target.models = data
            } else {
                val count = models.size
                models.clear()
                if (data.isNullOrEmpty()) target.notifyItemRangeRemoved(target.headerCount, count)
                else target.addModels(data, false)
            }
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore()
        index += 1
        if (isRefresh) showContent(more) else finish(true, more)
    }

    companion object {
        private const val MATCH = FrameLayout.LayoutParams.MATCH_PARENT

        /** The index of the first page. */
        @JvmStatic
        var startIndex: Int = 1
    }
}
