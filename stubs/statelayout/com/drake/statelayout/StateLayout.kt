// Stand-in for StateLayout (com.drake.statelayout, not served by any reachable registry):
// written from the calls of the app and of the BRV stand-in, not from the library's source.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/** The states a StateLayout shows. */
enum class Status { LOADING, EMPTY, ERROR, CONTENT }

/** App-wide state layouts, used where a StateLayout sets none of its own. */
object StateConfig {
    @LayoutRes @JvmStatic var emptyLayout: Int = View.NO_ID
    @LayoutRes @JvmStatic var errorLayout: Int = View.NO_ID
    @LayoutRes @JvmStatic var loadingLayout: Int = View.NO_ID
}

/**
 * Shows its content children, or in their place the empty, error or loading layout. A state
 * with no layout leaves the content shown.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @LayoutRes var emptyLayout: Int = View.NO_ID
        get() = if (field != View.NO_ID) field else StateConfig.emptyLayout
        set(value) {
            field = value
            stateViews.remove(Status.EMPTY)?.let { removeView(it) }
        }
    @LayoutRes var errorLayout: Int = View.NO_ID
        get() = if (field != View.NO_ID) field else StateConfig.errorLayout
    @LayoutRes var loadingLayout: Int = View.NO_ID
        get() = if (field != View.NO_ID) field else StateConfig.loadingLayout

    var status: Status = Status.CONTENT
        private set

    private val stateViews = HashMap<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null

    /** Runs [block] on the empty view each time it is shown, with the tag passed to showEmpty. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        this.status = status
        val stateView = if (status == Status.CONTENT) null else stateViews[status] ?: run {
            val layout = when (status) {
                Status.EMPTY -> emptyLayout
                Status.ERROR -> errorLayout
                else -> loadingLayout
            }
            if (layout == View.NO_ID) null
            else LayoutInflater.from(context).inflate(layout, this, false).also {
                stateViews[status] = it
                addView(it)
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = child in stateViews.values
            child.visibility = when {
                stateView == null -> if (isStateView) View.GONE else View.VISIBLE
                else -> if (child === stateView) View.VISIBLE else View.GONE
            }
        }
        if (status == Status.EMPTY && stateView != null) onEmpty?.invoke(stateView, tag)
    }
}
