/*
 * Gives fragments the same binding, loading-state and EventBus setup as the eager base, plus a
 * fixed setup sequence and one lazy load per view. onViewCreated registers for events, passes a
 * non-null arguments bundle to onArgumentsReceived, then calls initData. The first onResume after
 * that runs lazyLoad and sets a flag so later resumes skip it. onDestroyView clears the flag and
 * unregisters, so a recreated view goes through the whole sequence again, including another
 * lazyLoad. Incoming MsgEvents arrive on the main thread and are forwarded to onMessage, the hook
 * subclasses override.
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

abstract class BaseLazyBindingFragment<VB:ViewBinding> : Fragment(),LoadingState ,OnReloadListener,Decorative{
    /**
     * True once lazyLoad has run for the current view; reset in onDestroyView.
     */
    private var loaded: Boolean = false
    lateinit var binding: VB
        private set
    private val loadingDelegate = LoadingStateDelegate()
    /**
     * Lets subclasses check whether onCreateView has assigned binding before touching it, instead
     * of hitting the exception lateinit throws on early reads.
     */
    protected fun isInitialized(): Boolean = this::binding.isInitialized
    protected val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Holds the runtime subclass's simple name, since it is evaluated on the instance.
     */
    protected var TAG: String=this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // VB comes from the subclass's type argument; the layout is inflated unattached because
        // the returned view is attached by the fragment manager.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        // The fragment is both reload listener and decorative of the wrapper, and the wrapper
        // becomes the fragment's view.
        return binding.root.decorate(this, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next view created for this instance run lazyLoad again on
        // its first resume.
        loaded = false
        // Pairs with the register in onViewCreated so a recreated view can register again without
        // EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
    }

    override fun onResume() {
        super.onResume()
        // Trace: on the first resume after view creation, loaded is false, so lazyLoad runs and
        // the flag becomes true; a later pause and resume finds true and skips it. The flag is set
        // after the call, so it stays false if lazyLoad throws.
        if (!loaded) {
            lazyLoad()
            loaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes first, so events posted from onArgumentsReceived or initData can
        // already reach this fragment.
        EventBus.getDefault().register(this);
        // Skipped when no arguments bundle was set; an empty bundle is still passed through.
        arguments?.let { onArgumentsReceived(it) }
        // Runs on every view creation and always before lazyLoad, since onViewCreated precedes
        // onResume.
        initData()
    }

    /**
     * 延迟加载
     */
    protected open fun lazyLoad() {}

    /**
     * 参数接收
     *
     * @param arguments 参数信息
     */
    protected open fun onArgumentsReceived(arguments: Bundle) {}

    /**
     * 初始化数据和给View设置数据
     */
    protected open fun initData() {}

    /**
     * Subclasses override this rather than the subscriber; msg can carry any type argument.
     */
    protected open fun onMessage(msg: MsgEvent<*>?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(msg: MsgEvent<*>?) {
        // The annotated method stays in this class and forwards each main-thread event to the
        // overridable hook.
        onMessage(msg)
    }

    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        return loadingDelegate.ToolbarViewDelegate(title, navBtnType, block)
    }

    override fun View.decorate(listener: OnReloadListener?, decorative: Decorative?): View {
        // with supplies the delegate as dispatch receiver so its member extension runs on the
        // labeled View instead of recursing into this override.
        return with(loadingDelegate) { this@decorate.decorate(listener, decorative) }
    }

    override fun Activity.decorateContentView(listener: OnReloadListener?, decorative: Decorative?) {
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
        // The Activity and Fragment overloads differ only in receiver, and each is routed to the
        // delegate's own extension.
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
        // These state switches act through the delegate that decorated the root in onCreateView.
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
        // T is forwarded so the block gets the view delegate with the type the caller chose.
        return  loadingDelegate.updateView(viewType, block)
    }
}
