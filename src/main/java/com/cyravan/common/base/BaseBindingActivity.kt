/*
 * Builds the base activity. It inflates a generic ViewBinding, wraps its root in a loading-state
 * decorator, registers with EventBus and logs each lifecycle step at debug level. onCreate keeps a
 * fixed order: optional transparent status bar, the initWindow hook, super.onCreate, inflation,
 * setContentView, decoration, EventBus registration, then a top margin on the decorated content
 * parent. Every LoadingState and Decorative method forwards to one private LoadingStateDelegate,
 * so the views they switch are the ones set up by the decorate call in onCreate. onDestroy undoes
 * the registration and disposes the CompositeDisposable if one was ever created.
 */
package com.cyravan.common.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.bean.MsgEvent
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.dylanc.viewbinding.base.ViewBindingUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    LoadingState, OnReloadListener, Decorative {
    /**
     * Holds the runtime subclass's simple name, set in the init block, and is appended to every
     * lifecycle log message.
     */
    protected var tag: String
    /**
     * Assigned once in onCreate; reading it earlier throws UninitializedPropertyAccessException,
     * and the private setter stops subclasses from swapping it.
     */
    lateinit var binding: VB
        private set
    /**
     * Created lazily on first read, so activities that never add subscriptions never allocate one,
     * and onDestroy only disposes one that exists.
     */
    val compositeDisposable: CompositeDisposable
        get() {
            if (mCompositeDisposable == null) {
                initCompositeDisposable()
            }
            return mCompositeDisposable!!
        }

    /**
     * Stays null until compositeDisposable is first read.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Runs before super.onCreate and before the content view is set, so subclasses can adjust the
     * window while that is still allowed.
     */
    open fun initWindow() {}
    protected open fun initData() {}
    protected open fun initView() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFullScreen) {
            BarUtils.transparentStatusBar(this)
        }
        initWindow()
        super.onCreate(savedInstanceState)
        // Inflates the VB type given as the subclass's type argument, using this activity's layout
        // inflater.
        binding = ViewBindingUtil.inflateWithGeneric(this, this.getLayoutInflater())
        setContentView(binding.getRoot())
        // This activity serves as both the reload listener and the Decorative adapter for the
        // delegate.
        binding.root.decorate(this, this);
        // EventBus rejects classes without @Subscribe methods; the base onMessageEvent always
        // gives one, so registration works even when a subclass adds none.
        EventBus.getDefault().register(this)
        val message = "BaseActivity:onCreate:$tag"
        val priority = LogLevel.DEBUG
        // The log tag is taken from the first stack frame that is not ignorable
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        // If every frame is ignorable, the log tag falls back to an empty string.
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
        // Read after decoration so the status-bar-height margin goes on the parent created by
        // decorate, keeping content below the transparent status bar.
        if (contentViewParent != null && isContentParentMarginTopEqualStatusBar) {
            BarUtils.addMarginTopEqualStatusBarHeight(contentViewParent!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val message = "BaseActivity:onDestroy: $tag"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
        // Pairs with the register call in onCreate so EventBus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        if (mCompositeDisposable != null) {
            // After dispose, RxJava disposes any later additions to this CompositeDisposable
            // immediately instead of keeping them.
            mCompositeDisposable!!.dispose()
        }
    }

    /**
     * Uses the same stack-derived log tag as onCreate; only the lifecycle name in the message
     * differs.
     */
    override fun onPause() {
        super.onPause()
        val message = "BaseActivity:onPause: $tag"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    override fun onResume() {
        super.onResume()
        val message = "BaseActivity:onResume: $tag"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    override fun onStart() {
        super.onStart()
        val message = "BaseActivity:onStart:$tag"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    override fun onStop() {
        super.onStop()
        val message = "BaseActivity:onStop: $tag"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    private fun initCompositeDisposable() {
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * 之后会收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onMessageEvent(t: MsgEvent<T>?) {
    }

    /**
     * Both default to true; a subclass overrides them to skip the transparent status bar or the
     * top margin in onCreate.
     */
    open val isFullScreen: Boolean = true
    open val isContentParentMarginTopEqualStatusBar: Boolean = true

    /**
     * The single delegate behind every LoadingState and Decorative override below.
     */
    private val stateDelegate: LoadingStateDelegate = LoadingStateDelegate()
    override fun showLoadingView() {
        stateDelegate.showLoadingView()
    }

    override fun showContentView() {
        stateDelegate.showContentView()
    }

    override fun showErrorView() {
        stateDelegate.showErrorView()
    }

    override fun showEmptyView() {
        stateDelegate.showEmptyView()
    }

    override fun showCustomView(viewType: Any) {
        stateDelegate.showCustomView(viewType)
    }

    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        stateDelegate.registerView(*viewDelegates)
    }

    override val contentViewParent: ViewGroup?
        get() = stateDelegate.contentViewParent

    /**
     * Keeps the delegate's constructor-style function name and passes the arguments through
     * unchanged.
     */
    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        return stateDelegate.ToolbarViewDelegate(title, navBtnType, block)
    }

    override fun View.decorate(listener: OnReloadListener?, adapter: Decorative?): View {
        // with(stateDelegate) is needed because decorate is a member extension of the delegate;
        // this@decorate keeps the receiver as the view, not the activity.
        return with(stateDelegate) { this@decorate.decorate(listener, adapter) }
    }

    override fun Activity.decorateContentView(listener: OnReloadListener?, adapter: Decorative?) {
        with(stateDelegate) { this@decorateContentView.decorateContentView(listener, adapter) }
    }

    override fun Activity.setToolbar(@StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(stateDelegate) { this@setToolbar.setToolbar(titleId, navBtnType, block) }
    }

    override fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(stateDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    override fun Fragment.setToolbar(@StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(stateDelegate) { this@setToolbar.setToolbar(titleId, navBtnType, block) }
    }

    override fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(stateDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        stateDelegate.updateToolbar(block)
    }

    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        stateDelegate.updateView(viewType, block)
    }

    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        with(stateDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        with(stateDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        with(stateDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        with(stateDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    /**
     * Runs during construction, before onCreate, so tag is ready for the first log; javaClass
     * gives the concrete subclass rather than this base class.
     */
    init {
        tag = this.javaClass.getSimpleName()
    }
}
