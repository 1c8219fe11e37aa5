// Stand-in for LoadingStateView (com.dylanc.loadingstateview, not served by any reachable
// registry): written from the app's calls, not from the library's source.
package com.dylanc.loadingstateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Decorates [contentView]: header views (a toolbar...) above it, and loading, empty, error or
 * custom views that take its place. When [contentView] already has a parent, the decorated view
 * takes its place there.
 */
class LoadingStateView @JvmOverloads constructor(
    private val contentView: View,
    var onReloadListener: OnReloadListener? = null
) {
    private val context: Context = contentView.context
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The outermost view: the headers, then the decor body holding the content. */
    val decorView: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** Holds the content view and the state views, one of them visible at a time. */
    private val stateContainer = FrameLayout(context)
    private var decorBody: View = stateContainer
    private val headerViews = mutableListOf<View>()
    private val delegates = HashMap<Any, ViewDelegate>()
    private val views = HashMap<Any, View>()

    /** The view type now shown, [ViewType.CONTENT] for the content itself. */
    var currentViewType: Any = ViewType.CONTENT
        private set

    init {
        val parent = contentView.parent as? ViewGroup
        val lp = contentView.layoutParams
        if (parent != null) {
            val index = parent.indexOfChild(contentView)
            parent.removeViewAt(index)
            if (lp != null) parent.addView(decorView, index, lp) else parent.addView(decorView, index)
        } else if (lp != null) {
            decorView.layoutParams = lp
        }
        stateContainer.addView(contentView, FrameLayout.LayoutParams(lp?.width ?: MATCH, lp?.height ?: MATCH))
        decorView.addView(stateContainer, LinearLayout.LayoutParams(MATCH, 0, 1f))
    }

    /** Registers delegates for this view only; they take precedence over the global pool. */
    fun register(vararg delegates: ViewDelegate) {
        for (delegate in delegates) {
            this.delegates[delegate.viewType] = delegate
            views.remove(delegate.viewType)?.let { stateContainer.removeView(it) }
        }
    }

    /** The delegate for [viewType]: a registered one, else a new one from the global pool. */
    fun getViewDelegate(viewType: Any): ViewDelegate? =
        delegates[viewType] ?: poolFactories[viewType]?.invoke()?.also { delegates[viewType] = it }

    /** Replaces the header views with the views of [delegates], top to bottom. */
    fun setHeaders(vararg delegates: ViewDelegate) {
        headerViews.forEach { decorView.removeView(it) }
        headerViews.clear()
        delegates.forEachIndexed { i, delegate ->
            this.delegates[delegate.viewType] = delegate
            delegate.onReloadListener = onReloadListener
            val view = delegate.onCreateView(inflater, decorView)
            views[delegate.viewType] = view
            headerViews += view
            decorView.addView(view, i)
        }
    }

    /** Puts the content into the decor view that [delegate] creates. */
    fun setDecorView(delegate: DecorViewDelegate) {
        (stateContainer.parent as? ViewGroup)?.removeView(stateContainer)
        decorView.removeView(decorBody)
        val body = delegate.onCreateDecorView(context, inflater)
        delegate.getContentParent(body).addView(stateContainer, ViewGroup.LayoutParams(MATCH, MATCH))
        decorBody = body
        decorView.addView(body, LinearLayout.LayoutParams(MATCH, 0, 1f))
    }

    fun showLoadingView() = showView(ViewType.LOADING)

    fun showContentView() = showView(ViewType.CONTENT)

    fun showErrorView() = showView(ViewType.ERROR)

    fun showEmptyView() = showView(ViewType.EMPTY)

    /** Shows the view of [viewType] in place of the content, or the content for [ViewType.CONTENT]. */
    fun showView(viewType: Any) {
        val shown = if (viewType == ViewType.CONTENT) contentView else views[viewType] ?: run {
            val delegate = getViewDelegate(viewType)
                ?: throw IllegalStateException("No ViewDelegate registered for view type $viewType")
            delegate.onReloadListener = onReloadListener
            delegate.onCreateView(inflater, stateContainer).also {
                views[viewType] = it
                stateContainer.addView(it, FrameLayout.LayoutParams(MATCH, MATCH))
            }
        }
        for (i in 0 until stateContainer.childCount) {
            val child = stateContainer.getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
        currentViewType = viewType
    }

    /** Runs [block] on the delegate of [viewType], e.g. to change a message it shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> updateViewDelegate(viewType: Any, block: T.() -> Unit) {
        val delegate = getViewDelegate(viewType)
            ?: throw IllegalStateException("No ViewDelegate registered for view type $viewType")
        (delegate as T).block()
    }

    /** Makes the view of a view type: loading, empty, error, a header... */
    abstract class ViewDelegate(val viewType: Any) {
        /** The listener of the decorated screen, set before [onCreateView] runs. */
        var onReloadListener: OnReloadListener? = null
            internal set

        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    /** Makes a decor view around the content, such as a collapsing toolbar layout. */
    abstract class DecorViewDelegate {
        abstract fun onCreateDecorView(context: Context, inflater: LayoutInflater): View

        /** The group inside [decorView] that takes the content. */
        abstract fun getContentParent(decorView: View): ViewGroup
    }

    /** The app-wide delegates, each made anew for every decorated screen. */
    class ViewDelegatePool internal constructor() {
        fun register(vararg factories: () -> ViewDelegate) {
            for (factory in factories) poolFactories[factory().viewType] = factory
        }
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private val poolFactories = HashMap<Any, () -> ViewDelegate>()

        /** Sets the app-wide delegates (loading, empty, error views, the toolbar). */
        @JvmStatic
        fun setViewDelegatePool(block: ViewDelegatePool.() -> Unit) {
            ViewDelegatePool().block()
        }
    }
}
