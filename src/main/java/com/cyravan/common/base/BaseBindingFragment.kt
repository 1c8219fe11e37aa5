/*
 * Gives fragments a view binding inflated from the subclass's type argument, wraps its root in a
 * loading-state container, and ties EventBus registration to the view's lifetime. onCreateView
 * inflates the binding and returns the decorated root, so the fragment's view is the wrapper
 * rather than the bare layout. Every LoadingState and Decorative member forwards to one private
 * LoadingStateDelegate. The show and update calls therefore act through the same delegate that
 * decorated the root. Subclasses get EventBus messages on the main thread by overriding
 * onMessageEvent, between onViewCreated and onDestroyView.
 */
package com.cyravan.common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyravan.common.bean.MsgEvent
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.viewbinding.base.ViewBindingUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment<VB:ViewBinding> : Fragment(),LoadingState ,OnReloadListener,Decorative{
    /**
     * Assigned in onCreateView and only by this class; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set
    /**
     * Shared by every forwarding member below, so the decorate call in onCreateView and later show
     * or toolbar calls all go through this one instance.
     */
    private val loadingDelegate = LoadingStateDelegate()
    /**
     * Created only when a subclass first reads it.
     */
    protected val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Evaluated on the instance, so it holds the runtime subclass's simple name, e.g.
     * "HomeFragment" for a subclass of that name rather than "BaseBindingFragment".
     */
    protected var TAG: String=this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The helper resolves VB from this subclass's type argument and inflates without attaching
        // to container, because the fragment manager attaches the view returned here.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        // Passing this twice makes the fragment both the reload listener and the decorative for
        // the wrapper; the returned view, not binding.root, becomes the fragment's view.
        return binding.root.decorate(this, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onViewCreated so each view lifetime registers exactly once;
        // EventBus throws when an already registered subscriber registers again, which would
        // happen on view recreation without this.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering only after the view exists means handlers run only while the view built in
        // onCreateView is alive.
        EventBus.getDefault().register(this)

    }

    /**
     * EventBus matches on the erased parameter type, so every posted MsgEvent reaches this method
     * whatever its T; the empty body lets subclasses override only when they need events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onMessageEvent(event: MsgEvent<T>?) {}

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        return loadingDelegate.ToolbarViewDelegate(title, navBtnType, block)
    }

    override fun View.decorate(listener: OnReloadListener?, decorative: Decorative?): View {
        // with makes the delegate the dispatch receiver so its member extension runs on the
        // labeled View; calling decorate without it would resolve to this override and recurse.
        return with(loadingDelegate) { this@decorate.decorate(listener, decorative) }
    }

    override fun Activity.decorateContentView(listener: OnReloadListener?, decorative: Decorative?) {
        // Same pattern as decorate, with the Activity as the labeled extension receiver.
        return with(loadingDelegate) { this@decorateContentView.decorateContentView(listener, decorative) }
    }

    override val contentViewParent: ViewGroup?
        get() = loadingDelegate.contentViewParent

    override fun onReload() {
        super.onReload()
    }

    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        return loadingDelegate.registerView(*viewDelegates)
    }

    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        return with(loadingDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        // Activity and Fragment overloads differ only in receiver; each reaches the delegate's own
        // extension through with.
        return with(loadingDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        return with(loadingDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        return with(loadingDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    override fun Activity.setToolbar(
        @StringRes titleRes: Int,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) {
        return with(loadingDelegate) { this@setToolbar.setToolbar(titleRes, navBtnType, block) }
    }

    override fun Activity.setToolbar(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) {
        return with(loadingDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    override fun Fragment.setToolbar(
        @StringRes titleRes: Int,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) {
        return with(loadingDelegate) { this@setToolbar.setToolbar(titleRes, navBtnType, block) }
    }

    override fun Fragment.setToolbar(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) {
        return with(loadingDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    override fun showContentView() {
        // These state switches act through the delegate that decorated the root in onCreateView,
        // so they depend on onCreateView having run.
        return loadingDelegate.showContentView()
    }

    override fun showCustomView(viewType: Any) {
        return loadingDelegate.showCustomView(viewType)
    }

    override fun showEmptyView() {
        return loadingDelegate.showEmptyView()
    }

    override fun showErrorView() {
        return loadingDelegate.showErrorView()
    }

    override fun showLoadingView() {
        return loadingDelegate.showLoadingView()
    }

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        return loadingDelegate.updateToolbar(block)
    }

    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        // T is passed through so the block receives the view delegate typed as the caller expects.
        return  loadingDelegate.updateView(viewType, block)
    }
}
