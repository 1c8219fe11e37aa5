/*
 * Provides a generic base activity that inflates a ViewBinding of type VB and wraps its root in a
 * loading-state decoration. Across the lifecycle it registers with EventBus and reports page start
 * and end to MobclickAgent. It also runs a two-stage runtime-permission flow for camera, storage,
 * location, microphone, phone number and phone state. Each getXPermission call either fires the
 * matching success hook, shows a one-time PrivacyPermissionDialog, or requests the permission
 * directly. Results come back through onRequestPermissionsResult and onActivityResult, keyed by
 * the fixed request codes 33332 to 33337. All permission kinds share one permissionDialog field,
 * so a new prompt dismisses any open one.
 */
package com.cyravan.suncarshop.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.SpUtils
import com.cyravan.suncarshop.ui.dialog.ChoiceListener
import com.cyravan.suncarshop.ui.dialog.PrivacyPermissionDialog
import com.cyravan.suncarshop.utils.PermissionUtil2
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.longan.logI
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 基础activity类
 */
abstract class BasePermissionActivity<VB : ViewBinding> : AppCompatActivity(), LoadingState by LoadingStateDelegate(), OnReloadListener, Decorative {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException,
     * which is why isBindingInitialized exists for subclasses.
     */
    lateinit var binding: VB
        private set

    /**
     * Stays null until compositeDisposable is first read, so onDestroy disposes it only if some
     * caller actually used it.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * Lazily creates the CompositeDisposable on first access and then returns the same instance on
     * every later read.
     */
    val compositeDisposable: CompositeDisposable
        get() {
            if (disposable == null) {
                initCompositeDisposable()
            }
            return disposable!!
        }

    /**
     * Resolved from the runtime subclass, so each screen logs and reports page stats under its own
     * simple class name; a subclass that reassigns it also changes the page name sent to
     * MobclickAgent.
     */
    var TAG: String = this.javaClass.simpleName
        protected set

    /**
     * One slot shared by every permission kind; each prompt dismisses the previous dialog before
     * replacing it, and onDestroy clears it.
     */
    private var permissionDialog: PrivacyPermissionDialog? = null

    private fun initCompositeDisposable() {
        this.disposable = CompositeDisposable()
    }

    /**
     * 检测是否全屏显示，子类重写来指定全屏显示
     *
     * @return 如果子类个性话的 View 本身就是全屏显示，那么就需要默认是全屏显示。
     */
    open val isFullScreen: Boolean = true
    /**
     * The status bar is made transparent and initWindow runs before super.onCreate and before any
     * content view exists, so window-level changes are in place before the layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFullScreen) { // 检测是否全屏显示
            BarUtils.transparentStatusBar(this)
        }
        initWindow()
        super.onCreate(savedInstanceState)
        // Inflates the binding from the subclass's generic argument VB, so a subclass must declare
        // a concrete ViewBinding type.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        // Wraps the already-set root with this activity as both Decorative and OnReloadListener,
        // so it must follow setContentView.
        binding.root.decorate(this, this)
        // Registration needs at least one @Subscribe method on the class, which onMessageEvent
        // supplies; it is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        logI("BaseActivity:onCreate:$TAG")
        // 子类拥有和setContentView()中设置的ContentView不同的根布局
        if (contentViewParent != null && isContentParentMarginTopEqualStatusBar()) {
            // Runs only when contentViewParent is non-null and
            // isContentParentMarginTopEqualStatusBar returns true (the default), pushing that view
            // below the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(contentViewParent!!)
        }
    }

    override fun onResume() {
        super.onResume()
        logI("BaseActivity:onResume: $TAG")
        // Paired with endPageStats in onPause; overrides of either should stay paired so every
        // page start gets a matching end.
        startPageStats()
    }

    override fun onPause() {
        super.onPause()
        logI("BaseActivity:onPause: $TAG")
        endPageStats()
    }

    override fun onStart() {
        super.onStart()
        logI("BaseActivity:onStart:$TAG")
    }

    override fun onStop() {
        super.onStop()
        logI("BaseActivity:onStop: $TAG")
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to the window
        // of a finishing activity.
        if (permissionDialog != null) {
            permissionDialog?.dismiss()
            permissionDialog = null
        }
        super.onDestroy()

        logI("BaseActivity:onDestroy: $TAG")
        // Unregistered here to match the register in onCreate; any disposables created through
        // compositeDisposable are released last.
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
    }

    /**
     * Called before super.onCreate, while binding is still uninitialized, so overrides must not
     * touch binding.
     */
    open fun initWindow() {}
    private val marginTopEqualStatusBar: Boolean = true
    override fun onReload() {
        super<OnReloadListener>.onReload()
    }

    /**
     * Becomes true once onCreate has inflated the binding; subclasses can check it before touching
     * binding from callbacks that may run earlier.
     */
    protected val isBindingInitialized: Boolean
        protected get() = this::binding.isInitialized

    protected open fun startPageStats() {
        MobclickAgent.onPageStart(TAG)
        MobclickAgent.onResume(this)
    }

    protected open fun endPageStats() {
        MobclickAgent.onPageEnd(TAG)
        MobclickAgent.onPause(this)
    }


    /**
     * Empty subscriber delivered on the main thread; it keeps EventBus registration valid, and
     * subclasses override it to handle MsgEvent posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onMessageEvent(msg: MsgEvent<T>?) {}

    /**
     * 请求权限
     */
    fun getCameraPermission(checkShould: Boolean = true) {
        // Granted means the success hook runs at once. Otherwise, with checkShould true, the
        // stored flag camera_is_notified decides between requesting directly and first showing the
        // explanatory dialog. With checkShould false, a missing permission does nothing. Example:
        // on a first call without permission, the dialog shows; choosing 0 stores the flag and
        // requests code 33332. Any other choice also stores the flag but does not request, so the
        // next call goes straight to the system prompt.
        if (PermissionUtil2.hasPermission(this, Manifest.permission.CAMERA)) {
            getCameraPermissionSuccess()
        } else {
            if (checkShould) {
                if (SpUtils.getBoolean2(this, "camera_is_notified", false)) {
                    requestCameraPermission()
                } else {
                    // Only one permission dialog is ever on screen; any earlier prompt of any kind
                    // is closed first.
                    if (permissionDialog != null) permissionDialog!!.dismiss()
                    permissionDialog = PrivacyPermissionDialog.createBuilder(this)
                            .camera(true)
                            .setListener(object : ChoiceListener {
                                override fun onChoice(position: Int) {
                                    // The flag is saved for every choice, so the explanatory
                                    // dialog appears once per stored key even if the user
                                    // declines.
                                    SpUtils.putBoolean(this@BasePermissionActivity, "camera_is_notified", true)
                                    if (position == 0) {
                                        requestCameraPermission()
                                    }
                                }
                            })
                            .build()
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // Code 33332 is what onRequestPermissionsResult and onActivityResult match to route camera
        // results.
        PermissionUtil2.requestPermissionWithCode(this, Manifest.permission.CAMERA, 33332)
    }

    /**
     * 得到相机权限
     */
    open fun getCameraPermissionSuccess() {}

    /**
     * 请求权限
     */
    open fun getLocationPermission(checkShould: Boolean) {
        // Same flow as the camera request, keyed by location_is_notified and request code 33334;
        // unlike camera there is no default, so callers must pass checkShould.
        if (PermissionUtil2.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLocationPermissionSuccess()
        } else {
            if (checkShould) {
                if (SpUtils.getBoolean2(this, "location_is_notified", false)) {
                    requestLocationPermission()
                } else {
                    if (permissionDialog != null) permissionDialog!!.dismiss()
                    permissionDialog = PrivacyPermissionDialog.createBuilder(this)
                            .location(true)
                            .setListener(object : ChoiceListener {
                                override fun onChoice(position: Int) {
                                    SpUtils.putBoolean(this@BasePermissionActivity, "location_is_notified", true)
                                    if (position == 0) {
                                        requestLocationPermission()
                                    }
                                }
                            })
                            .build()
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * 请求位置权限
     */
    private fun requestLocationPermission() {
        PermissionUtil2.requestPermissionWithCode(this, Manifest.permission.ACCESS_FINE_LOCATION, 33334)
    }

    /**
     * 得到位置权限
     */
    open fun getLocationPermissionSuccess() {}

    /**
     * 获取麦克风许可
     */
    open fun getMicrophonePermission(checkShould: Boolean) {
        // Same flow for RECORD_AUDIO, keyed by microphone_is_notified and routed back by request
        // code 33335.
        if (PermissionUtil2.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            getMicrophonePermissionSuccess()
        } else {
            if (checkShould) {
                if (SpUtils.getBoolean2(this, "microphone_is_notified", false)) {
                    requestMicrophonePermission()
                } else {
                    if (permissionDialog != null) permissionDialog!!.dismiss()
                    permissionDialog = PrivacyPermissionDialog.createBuilder(this)
                            .microphone(true)
                            .setListener(object : ChoiceListener {
                                override fun onChoice(position: Int) {
                                    SpUtils.putBoolean(this@BasePermissionActivity, "microphone_is_notified", true)
                                    if (position == 0) {
                                        requestMicrophonePermission()
                                    }
                                }
                            })
                            .build()
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * 请求麦克风权限
     */
    private fun requestMicrophonePermission() {
        PermissionUtil2.requestPermissionWithCode(this, Manifest.permission.RECORD_AUDIO, 33335)
    }

    /**
     * 获取麦克风许可成功
     */
    open fun getMicrophonePermissionSuccess() {}

    /**
     * 获取手机许可
     */
    open fun getPhonePermission(checkShould: Boolean) {
        // Same flow for READ_PHONE_NUMBERS, keyed by phone_is_notified and routed back by request
        // code 33336.
        if (PermissionUtil2.hasPermission(this, Manifest.permission.READ_PHONE_NUMBERS)) {
            getPhonePermissionSuccess()
        } else {
            if (checkShould) {
                if (SpUtils.getBoolean2(this, "phone_is_notified", false)) {
                    requestPhonePermission()
                } else {
                    if (permissionDialog != null) permissionDialog!!.dismiss()
                    permissionDialog = PrivacyPermissionDialog.createBuilder(this)
                            .phone(true)
                            .setListener(object : ChoiceListener {
                                override fun onChoice(position: Int) {
                                    SpUtils.putBoolean(this@BasePermissionActivity, "phone_is_notified", true)
                                    if (position == 0) {
                                        requestPhonePermission()
                                    }
                                }
                            })
                            .build()
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * 请求手机权限
     */
    private fun requestPhonePermission() {
        PermissionUtil2.requestPermissionWithCode(this, Manifest.permission.READ_PHONE_NUMBERS, 33336)
    }

    /**
     * 获取手机许可成功
     */
    open fun getPhonePermissionSuccess() {}


    /**
     * 获取手机状态许可
     */
    open fun getPhoneStatePermission(checkShould: Boolean) {
        // Shows the same phone-flavoured dialog as the phone-number flow but keeps its own key,
        // phone_state_is_notified, and request code 33337, so the two prompts are tracked
        // separately.
        if (PermissionUtil2.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            getPhoneStatePermissionSuccess()
        } else {
            if (checkShould) {
                if (SpUtils.getBoolean2(this, "phone_state_is_notified", false)) {
                    requestPhoneStatePermission()
                } else {
                    if (permissionDialog != null) permissionDialog!!.dismiss()
                    permissionDialog = PrivacyPermissionDialog.createBuilder(this)
                            .phone(true)
                            .setListener(object : ChoiceListener {
                                override fun onChoice(position: Int) {
                                    SpUtils.putBoolean(this@BasePermissionActivity, "phone_state_is_notified", true)
                                    if (position == 0) {
                                        requestPhoneStatePermission()
                                    }
                                }
                            })
                            .build()
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * 请求手机状态权限
     */
    private fun requestPhoneStatePermission() {
        PermissionUtil2.requestPermissionWithCode(this, Manifest.permission.READ_PHONE_STATE, 33337)
    }

    /**
     * 获取手机状态许可成功
     */
    open fun getPhoneStatePermissionSuccess() {}

    /**
     * 获取存储权限
     * param checkShould
     */
    open fun getStoragePermission(checkShould: Boolean = true) {
        // Same flow for WRITE_EXTERNAL_STORAGE, keyed by external_storage_is_notified; checkShould
        // defaults to true and the request code is 33333.
        if (PermissionUtil2.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getStoragePermissionSuccess()
        } else {
            if (checkShould) {
                if (SpUtils.getBoolean2(this, "external_storage_is_notified", false)) {
                    requestStoragePermission()
                } else {
                    if (permissionDialog != null) permissionDialog!!.dismiss()
                    permissionDialog = PrivacyPermissionDialog.createBuilder(this)
                            .storage(true)
                            .setListener(object : ChoiceListener {
                                override fun onChoice(position: Int) {
                                    SpUtils.putBoolean(this@BasePermissionActivity, "external_storage_is_notified", true)
                                    if (position == 0) {
                                        requestStoragePermission()
                                    }
                                }
                            })
                            .build()
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission() {
        PermissionUtil2.requestPermissionWithCode(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 33333)
    }

    /**
     * 获取存储权限成功
     */
    open fun getStoragePermissionSuccess() {}

    /**
     * Dispatches on the request code used by the matching requestXPermission helper; codes outside
     * 33332 to 33337 are ignored after the superclass call.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Success needs exactly one result equal to PERMISSION_GRANTED; an empty array, as
            // from an interrupted request, is treated as a denial.
            33332 -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCameraPermissionSuccess()
            } else {
                // shouldShowRequestPermissionRationale is false after the user chose not to be
                // asked again, so only then does PermissionUtil2.showPermissionDialog run. A plain
                // denial that Android still allows re-asking leaves the rationale true and shows
                // nothing.
                val isCheck = !ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)
                if (isCheck) {
                    PermissionUtil2.showPermissionDialog(this, "相机", 33332)
                }
            }
            33334 -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationPermissionSuccess()
            } else {
                // Same denial rule as the camera branch, reporting the location label with code
                // 33334.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionUtil2.showPermissionDialog(this, "位置", 33334)
                }
            }
            33335 -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMicrophonePermissionSuccess()
            } else {
                // Same denial rule, reporting the microphone label with code 33335.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.RECORD_AUDIO)) {
                    PermissionUtil2.showPermissionDialog(this, "麦克风", 33335)
                }
            }
            33336 -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPhonePermissionSuccess()
            } else {
                // Same denial rule, reporting the phone label with code 33336.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_PHONE_NUMBERS)) {
                    PermissionUtil2.showPermissionDialog(this, "手机/电话", 33336)
                }
            }
            33337 -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPhoneStatePermissionSuccess()
            } else {
                // Same denial rule; it shares the phone label with the branch above but passes its
                // own code, 33337.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_PHONE_STATE)) {
                    PermissionUtil2.showPermissionDialog(this, "手机/电话", 33337)
                }
            }
            33333 -> if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getStoragePermissionSuccess()
            } else {
                // Same denial rule, reporting the storage label with code 33333.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtil2.showPermissionDialog(this, "存储", 33333)
                }
            }

        }
    }

    /**
     * An activity result carrying one of the permission codes reruns the matching check with
     * checkShould false. Example: code 33333 calls getStoragePermission(false), which fires
     * getStoragePermissionSuccess if storage is now granted. If storage is still missing, it does
     * nothing, so no new dialog or request is started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 33332) {
            getCameraPermission(false)
        } else if (requestCode == 33333) {
            getStoragePermission(false)
        }
        else if (requestCode == 33334) {
            getLocationPermission(false)
        }
        else if (requestCode == 33335) {
            getMicrophonePermission(false)
        }
        else if (requestCode == 33336) {
            getPhonePermission(false)
        }
        else if (requestCode == 33337) {
            getPhoneStatePermission(false)
        }
    }


    /**
     * Returns the private constant true by default; subclasses override this to return false and
     * skip the status-bar margin applied in onCreate.
     */
    open fun isContentParentMarginTopEqualStatusBar(): Boolean {
        return marginTopEqualStatusBar
    }
}
