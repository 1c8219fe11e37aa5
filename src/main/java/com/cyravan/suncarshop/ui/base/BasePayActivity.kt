/*
 * Base for screens that take payments: it inflates the generic view binding, adds loading-state
 * decoration, subscribes to EventBus and registers a broadcast receiver for WeChat pay results.
 * Both that broadcast and handler messages carrying a payment result map lead into the overridable
 * onPaySucceeded and onPayFailed hooks. Lifecycle callbacks log the page name at debug level.
 * onCreate sets up the receiver, binding and subscription, and onDestroy releases them along with
 * any disposables created through compositeDisposable.
 */
package com.cyravan.suncarshop.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.cyravan.common.bean.MsgEvent
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ViewBindingUtil resolves VB from the generic superclass, so subclasses must fix it to a concrete
 * binding type.
 */
abstract class BasePayActivity<VB : androidx.viewbinding.ViewBinding> : AppCompatActivity(),
    LoadingState by LoadingStateDelegate(),
    OnReloadListener,
    Decorative {
    private var mCompositeDisposable: CompositeDisposable? = null
    lateinit var binding: VB
        private set

    var mWeiXinApi: IWXAPI? = null
    private var payResultReceiver: BroadcastReceiver? = null

    open fun initWindow() {

    }

    private fun initCompositeDisposable() {
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * Creates the container on first access, and onDestroy disposes it only if it was created.
     */
    val compositeDisposable: CompositeDisposable
        get() {
            if (mCompositeDisposable == null) {
                initCompositeDisposable()
            }
            return mCompositeDisposable!!
        }


    /**
     * contentView 父容器距顶部距离，是否等于状态栏高度。[.getContentViewParent]
     *
     */
    open val isContentParentMarginTopEqualStatusBar: Boolean = true

    /**
     * 是否为全屏
     */
    open val isFullScreen: Boolean = true

    val mHandler: Handler

    init {
        // Bound to the main looper so results posted from a background thread reach the hooks on
        // the UI thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        // Only messages whose what is 1 are handled, and their obj must be a map
                        // of strings or the cast throws.
                        val payResult = msg.obj as Map<String, String>
                        // Concatenating with an empty string turns a missing key into the text
                        // null, which matches none of the listed codes and so ends in onPayFailed.
                        val resultStatus = "" + payResult["resultStatus"]
                        // Each of these four status strings leads to onPaySucceeded, and any other
                        // value leads to onPayFailed.
                        if ("9000" == resultStatus || ("8000" == resultStatus
                                    || "5000" == resultStatus
                                    || "6004" == resultStatus)
                        ) {
                            onPaySucceeded()
                        } else {
                            onPayFailed()
                        }
                        LogUtils.dTag("PayActivity", "result = $payResult")
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun registerPayReceiver() {
        mWeiXinApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        payResultReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without the extra reads as -3, which falls to the logging-only
                // branch and calls neither hook.
                val error_code = intent.getIntExtra("ERROR_CODE", -3)
                LogUtils.dTag("PayActivity", "微信支付结果：$error_code")
                // For example, 0 calls onPaySucceeded, -1 or -2 call onPayFailed, and any other
                // code only logs.
                when (error_code) {
                    -2, -1 -> {
                        onPayFailed()
                    }
                    0 -> {
                        onPaySucceeded()
                    }
                    else -> {
                        LogUtils.dTag("PayActivity", "微信支付失败")
                    }
                }
            }
        }
        val filter = IntentFilter("WX_pay_action")
        // Registered as not exported, so only broadcasts from inside the app with this action
        // reach the receiver.
        ContextCompat.registerReceiver(
            this,
            payResultReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so window changes apply before the content
        // is attached.
        if (isFullScreen) {
            BarUtils.transparentStatusBar(this)
        }
        initWindow()
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be inflated here before decorate or any subclass
        // code reads it.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(
            binding.root
        )
        binding.root.decorate(this, this)
        EventBus.getDefault().register(this)
        val message = "BaseActivity:onCreate:$pageName"
        val priority = LogLevel.DEBUG
        // Uses the first stack frame not marked ignorable to name the calling class as the log
        // tag, with an empty tag if none is found.
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)

        registerPayReceiver()

        // contentViewParent comes from the Decorative setup, so this check runs after decorate.
        if (contentViewParent != null && isContentParentMarginTopEqualStatusBar) {
            BarUtils.addMarginTopEqualStatusBarHeight(contentViewParent!!)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        val message = "BaseActivity:onDestroy: $pageName"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
        EventBus.getDefault().unregister(this)
        // Pairs with the registration made in onCreate.
        unregisterReceiver(payResultReceiver)
        mCompositeDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        val message = "BaseActivity:onPause: $pageName"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    override fun onResume() {
        super.onResume()
        val message = "BaseActivity:onResume: $pageName"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    override fun onStart() {
        super.onStart()
        val message = "BaseActivity:onStart:$pageName"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    override fun onStop() {
        super.onStop()
        val message = "BaseActivity:onStop: $pageName"
        val priority = LogLevel.DEBUG
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(priority, element?.let { it.simpleClassName } ?: "", message, null)
    }

    /**
     * Both hooks do nothing by default, and subclasses override them to react to either payment
     * result path.
     */
    protected open fun onPaySucceeded() {}
    protected open fun onPayFailed() {}

    /**
     * Set in the init block below to the runtime subclass's simple name, and used in logs and
     * Umeng page names.
     */
    protected var pageName: String
    protected var pageTag: String = ""
    protected var pendingResultCode = -1
    /**
     * Delivered on the main thread while this instance is registered, and the base version does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onMessageEvent(msgEvent: MsgEvent<T>?) {

    }

    /**
     * Not called in this class; subclasses call it with endUmengPage to report page start and
     * resume to Umeng.
     */
    protected open fun beginUmengPage() {
        MobclickAgent.onPageStart(pageName)
        MobclickAgent.onResume(this)
    }

    protected open fun endUmengPage() {
        MobclickAgent.onPageEnd(pageName)
        MobclickAgent.onPause(this)
    }

    /**
     * Runs after the earlier initializers in declaration order, and before onCreate reads
     * pageName.
     */
    init {
        pageName = javaClass.simpleName
    }
}
