// Stand-in for LoadingStateView's LoadingStateDelegate (com.dylanc.loadingstateview, not
// served): written from the app's calls.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** LoadingState over the one LoadingStateView that [decorate] makes. */
class LoadingStateDelegate : LoadingState {
    private var loadingStateView: LoadingStateView? = null
    private var toolbarDelegate: BaseToolbarViewDelegate? = null

    private val stateView: LoadingStateView
        get() = loadingStateView ?: throw IllegalStateException("The content view is not decorated yet")

    override val contentViewParent: ViewGroup?
        get() = loadingStateView?.decorView

    override fun View.decorate(listener: OnReloadListener?, decorative: Decorative?): View {
        if (decorative?.isDecorated == false) return this
        return LoadingStateView(this, listener).also { loadingStateView = it }.decorView
    }

    override fun Activity.decorateContentView(listener: OnReloadListener?, decorative: Decorative?) {
        findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).decorate(listener, decorative)
    }

    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        stateView.register(*viewDelegates)
    }

    override fun Activity.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        setToolbar(getString(titleId), navBtnType, block)
    }

    override fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        val activity = this
        setHeaders(ToolbarViewDelegate(title, navBtnType) {
            onNavClickListener = View.OnClickListener { activity.finish() }
            block?.invoke(this)
        })
    }

    override fun Fragment.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        setToolbar(getString(titleId), navBtnType, block)
    }

    override fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        val fragment = this
        setHeaders(ToolbarViewDelegate(title, navBtnType) {
            onNavClickListener = View.OnClickListener { fragment.requireActivity().finish() }
            block?.invoke(this)
        })
    }

    override fun ToolbarViewDelegate(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?): BaseToolbarViewDelegate {
        val delegate = stateView.getViewDelegate(ViewType.TITLE) as? BaseToolbarViewDelegate
            ?: throw IllegalStateException("No BaseToolbarViewDelegate registered for ViewType.TITLE")
        delegate.config = ToolbarConfig(title, navBtnType).apply { block?.invoke(this) }
        toolbarDelegate = delegate
        return delegate
    }

    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        stateView.setHeaders(*delegates)
    }

    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        stateView.setHeaders(*delegates)
    }

    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        stateView.setDecorView(delegate)
    }

    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        stateView.setDecorView(delegate)
    }

    override fun showLoadingView() = stateView.showLoadingView()

    override fun showContentView() = stateView.showContentView()

    override fun showErrorView() = stateView.showErrorView()

    override fun showEmptyView() = stateView.showEmptyView()

    override fun showCustomView(viewType: Any) = stateView.showView(viewType)

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        val delegate = toolbarDelegate ?: throw IllegalStateException("No toolbar has been set")
        delegate.config.block()
        delegate.onBindToolbar(delegate.config)
    }

    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        stateView.updateViewDelegate(viewType, block)
    }
}
