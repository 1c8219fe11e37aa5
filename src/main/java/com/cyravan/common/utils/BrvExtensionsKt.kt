/*
 * Extension helpers for a RecyclerView driven by a BRV BindingAdapter, plus helpers that feed
 * paged results into a PageRefreshLayout. Most RecyclerView helpers edit the models list and shift
 * every notify position by headerCount. insertData, appendAdapterItem and appendAdapterItems write
 * to the header list instead. insertItem, insertItems and removeItem edit models in place only
 * when it is an ArrayList and the position is in range. addPageData picks refresh or append from
 * the layout's state and page index, updates the list, then advances the index and reports whether
 * more pages exist.
 */
package com.cyravan.common.utils

import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.dylanc.longan.design.smoothScrollToStartPosition
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 向 BindingAdapter 添加数据
 * @param data 待添加的数据列表
 * @param modelIndex 添加数据的起始位置，默认为 0
 */
@Suppress("UNCHECKED_CAST")
fun BindingAdapter.insertData(
    data: List<Any?>?,
    @IntRange(from = 0) modelIndex: Int = 0
) {
    if (data.isNullOrEmpty()) return
    // Indexes past the end are clamped to headers.size, so the data is appended; e.g. with 2
    // headers and modelIndex 5 the data goes in at 2.
    val adjustedIndex = if (modelIndex >= headers.size) headers.size else modelIndex
    (headers as MutableList<Any?>).addAll(adjustedIndex, data)
    notifyItemRangeInserted(adjustedIndex, data.size)
}

/**
 * 获取 BRV 适配器
 */
fun RecyclerView.getBrvAdapter(): BindingAdapter? {
     return adapter as? BindingAdapter
}

/**
 * 向 BRV 列表添加原始数据
 * @param data 待添加的数据列表
 */
inline fun RecyclerView.addData(data: List<Any?>?) {
    if (data.isNullOrEmpty()) return
    // Appending at the current model count puts the data after all existing models, e.g. 3 models
    // gives index 3 and no models gives 0.
    val count = models?.size ?: 0
    addModels(
        data,
        index = count
    )
}

/**
 * 获取 BRV 列表的数据项（过滤 null）
 */
inline fun <T> RecyclerView.getModelList(): List<T>? {
    // Returns null when the RecyclerView has no BindingAdapter or no models; null entries are
    // dropped.
    return getBrvAdapter()?.models?.mapNotNull { it as? T }
}

/**
 * 插入元素到指定位置
 */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.insertItem(position: Int, item: Any?) {
    val data = models as? ArrayList<Any?>
    if (data != null) {
        // The range includes data.size, so a position equal to the size appends; any other
        // out-of-range position is silently ignored.
        if (position in 0..data.size) {
            data.add(position, item)
            // The adapter position is offset by headerCount: with 2 headers, model position 1
            // notifies position 3.
            getBrvAdapter()?.let { it.notifyItemInserted(position + it.headerCount) }
        }
    } else {
        // When models is null or not an ArrayList, the whole list is replaced by a one-item list
        // and position is not used.
        models = listOf(item)
    }
}

/**
 * 插入元素列表到指定位置
 */
@Suppress("UNCHECKED_CAST")
inline fun RecyclerView.insertItems(position: Int, items: List<Any?>?) {
    if (items == null) return
    val data = models as? ArrayList<Any?>
    if (data != null) {
        // Same bounds as insertItem; an empty items list inserts nothing and notifies a zero-size
        // range.
        if (position in 0..data.size) {
            data.addAll(position, items)
            getBrvAdapter()?.let { it.notifyItemRangeInserted(position + it.headerCount, items.size) }
        }
    } else {
        // Same fallback as insertItem: items become the whole model list.
        models = items
    }
}

/**
 * 替换当前列表数据
 */
inline fun RecyclerView.replaceData(data: List<Any?>?) {
    // If reading mutable throws, a new empty list is used; otherwise the existing list is cleared
    // and refilled in place.
    val list = try {
        mutable
    } catch (e: Exception) {
        mutableListOf<Any?>()
    }.apply {
        clear()
        if (!data.isNullOrEmpty()) addAll(data)
    }
    // Assigning models hands the filled list back to the adapter; null or empty data leaves an
    // empty list.
    models = list
}

/**
 * 删除指定位置的元素
 */
@Suppress("UNCHECKED_CAST")
inline fun RecyclerView.removeItem(position: Int) {
    val data = models as? ArrayList<Any?>
    // The upper bound is exclusive, unlike insertion, so only existing indexes are removed.
    if (data != null && position in 0 until data.size) {
        data.removeAt(position)
        getBrvAdapter()?.let { it.notifyItemRemoved(position + it.headerCount) }
    }
}

/**
 * 在指定位置替换 BRV Adapter 的元素（使用 BindingAdapter）
 * @param item 要设置的新元素
 * @param position 要替换的位置
 */
fun BindingAdapter.setAdapterItem(item: Any?, position: Int) {
    // Null items and positions outside the model list are ignored.
    if (item == null || position !in 0 until (models?.size ?: 0)) return
    mutable[position] = item
    notifyItemChanged(position + headerCount)
}
@Suppress("NOTHING_TO_INLINE")
inline fun RecyclerView.appendItem(item: Any?) {
    // Appends after the last model; with no models, insertItem's fallback sets a one-item list.
    insertItem(models?.size ?: 0, item)
}
@Suppress("NOTHING_TO_INLINE")
inline fun BindingAdapter.appendAdapterItem(item: Any?) {
    // Writes to the end of the header list, not to models.
    addHeader(item, headerCount, true)
}
@Suppress("NOTHING_TO_INLINE")
inline fun BindingAdapter.appendAdapterItems(items: List<Any?>?) {
    // Passing headers.size makes insertData append after every existing header.
    insertData(items,headers.size)
}

/**
 * 检查 BRV 列表是否包含指定元素
 */
inline fun RecyclerView.containsItem(item: Any?): Boolean {
    return models?.contains(item) ?: false
}

/**
 * 替换 BRV 列表中指定位置的元素
 */
inline fun RecyclerView.setViewItem(item: Any?, position: Int) {
    // Without a BindingAdapter nothing happens.
    val adapter = getBrvAdapter() ?: return
    adapter.setAdapterItem(item, position)
}

/**
 * 获取当前 BRV 列表的数据总数
 */
fun RecyclerView.getBrvItemCount(): Int {
    // Gives 0 when no BindingAdapter is attached.
    return getBrvAdapter()?.itemCount ?: 0
}

/**
 * 判断当前 BRV 列表是否为空
 */
inline fun RecyclerView.isBrvEmpty(): Boolean {
    // Also true when no BindingAdapter is attached.
    return getBrvItemCount() == 0
}

/**
 * 扩展函数：处理分页数据加载完成后的逻辑。
 * @param dataList 加载的数据列表。
 * @param adapter 为空时使用 contentView（须为 RecyclerView）的适配器。
 * @param scrollToTop 是否在刷新时滚动至顶部，默认为 true。
 */
fun PageRefreshLayout.addPageData(
    dataList: List<Any?>?,
    adapter: BindingAdapter? = null,
    scrollToTop: Boolean = true,
    isEmpty: () -> Boolean = { dataList.isNullOrEmpty() },
    hasMore: BindingAdapter.() -> Boolean = { true }
) {
    val targetAdapter = if (adapter == null) {
        if (contentView !is RecyclerView) {
            // Without an explicit adapter the content view must be a RecyclerView; otherwise the
            // call fails here.
            throw UnsupportedOperationException("Use parameter [adapter] on [addData] function or PageRefreshLayout direct wrap RecyclerView")
        }
        (contentView as RecyclerView).bindingAdapter
    } else adapter

    // A load counts as a refresh while the layout is refreshing or while the page index still
    // equals the start index, as on the first page load.
    val isRefresh = state == RefreshState.Refreshing || index == PageRefreshLayout.startIndex

    // 处理数据适配
    if (isRefresh) {
        // 刷新模式：完全替换列表
        val modeList = targetAdapter.models
        when {
            modeList == null -> {
                targetAdapter.models = dataList
            }

            modeList is MutableList<*> -> {
                // The old size is kept so that, when the new page is empty, exactly those rows are
                // reported removed, starting after the headers.
                val itemCount = modeList.size
                modeList.clear()
                if (!dataList.isNullOrEmpty()) {
                     targetAdapter.addModels(dataList, false)
                     if (scrollToTop) {
                         (contentView as? RecyclerView)?.smoothScrollToStartPosition(0)
                     }
                } else
                    targetAdapter.notifyItemRangeRemoved(targetAdapter.headerCount, itemCount)
            }
        }
        // An empty refresh shows the empty state and returns before the index advances, so the
        // next load is again treated as the start page.
        if (isEmpty()){
            showEmpty()
            return
        }
    } else {
        // 追加模式：只添加数据
         targetAdapter.addModels(dataList)
    }

    // hasMore runs after the new data is in the adapter; by default it always reports more pages.
    val hasMoreData = targetAdapter.hasMore()
    // The page index advances only after a non-empty refresh or after any append.
    index += 1
    if (isRefresh) {
        // A refresh shows the content view, while an append finishes the load-more as successful;
        // both pass on whether more pages exist.
        showContent(hasMoreData)
    } else {
        finish(true, hasMoreData)
    }
}

/**
 * 扩展函数：在结束分页时处理相关逻辑。
 */
fun PageRefreshLayout.finishPaging() {
    val recyclerView = contentView as? RecyclerView
    // While refreshing, the refresh is finished with false and the error view is shown; otherwise
    // only the load-more is finished with false.
    if (isRefreshing) {
        finishRefresh(false)
        showError()
    } else
        finishLoadMore(false)
}
