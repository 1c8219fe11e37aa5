// Stand-in for LoadingStateView's LoadingState (com.dylanc.loadingstateview, not served):
// written from the app's calls.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** What a screen can do with its decorated content; LoadingStateDelegate implements it. */
interface LoadingState {
    /** The decorated view that holds the headers and the content, null before decorating. */
    val contentViewParent: ViewGroup?

    /** Decorates this view and returns the view to show in its place. */
    fun View.decorate(listener: OnReloadListener? = null, decorative: Decorative? = null): View

    fun Activity.decorateContentView(listener: OnReloadListener? = null, decorative: Decorative? = null)

    fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate)

    fun Activity.setToolbar(@StringRes titleId: Int, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)

    fun Activity.setToolbar(title: String? = null, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)

    fun Fragment.setToolbar(@StringRes titleId: Int, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)

    fun Fragment.setToolbar(title: String? = null, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)

    /** The toolbar header delegate, its config made from the arguments. */
    fun ToolbarViewDelegate(title: String? = null, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null): BaseToolbarViewDelegate

    fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate)

    fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate)

    fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate)

    fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate)

    fun showLoadingView()

    fun showContentView()

    fun showErrorView()

    fun showEmptyView()

    fun showCustomView(viewType: Any)

    /** Changes the toolbar's config and binds it again. */
    fun updateToolbar(block: ToolbarConfig.() -> Unit)

    fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit)
}
