/*
 * Runs the app's launch screen. Until the stored agreement value is 2, it shows a full-screen user
 * agreement dialog and waits for an EventBus message with value 0 before going on. Once agreed, it
 * checks the external storage write permission, possibly through a dialog and a system request. It
 * then either waits 600 ms (the guide case or a missing ad image) or shows the splash layout with
 * a skip countdown. Each path that navigates opens the login screen for signed-out users and the
 * main screen otherwise, then finishes. The handler, countdown disposable and dialog are shared
 * fields released in onDestroy.
 */
package com.cyravan.suncarshop.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.mmkvlibrary.BaseParcelable
import com.cyravan.common.utils.SpUtils
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.FlashScreen
import com.cyravan.suncarshop.ui.dialog.ChoiceListener
import com.cyravan.suncarshop.ui.dialog.PrivacyPermissionDialog
import com.cyravan.suncarshop.ui.dialog.UserAgreementDialog
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.UserUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.suncars.suncar.R
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    /**
     * Label text is the two-character prefix plus the remaining seconds; onPause parses it back,
     * so the format must stay in step with startCountDown.
     */
    private var skipButton: TextView? = null
    private var splashLayout: RelativeLayout? = null
    private var flashScreen: FlashScreen? = null
    /**
     * Set in onPause so the running countdown stops through takeWhile and onComplete skips
     * navigation.
     */
    private var countDownPaused = false
    private var dialog: Dialog? = null
    private var handler: Handler? = null
    /**
     * Cached copy of AppSettings.agreeHomeProtocol, where 2 means the agreement was accepted; it
     * is re-read before each decision because the agreement dialog can change it.
     */
    private var protocolState = 0
    /**
     * Passed to the login screen; true only when the agreement dialog was shown in this launch.
     */
    private var needPrivacy = false
    private var countDownDisposable: Disposable? = null
    /**
     * Seconds the countdown runs for; onPause overwrites it with the remaining value so onResume
     * restarts from there.
     */
    private var countDownSeconds = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 已有任务被带到前台时直接关闭
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // Registered before the agreement dialog can post its result; unregistered in onDestroy.
        EventBus.getDefault().register(this)
        protocolState = AppSettings.agreeHomeProtocol
        // Both the in-memory setting and the persisted value must equal 2; if either differs, the
        // agreement dialog is shown.
        if (protocolState == 2 && SpUtils.getInt2(
                this, "agreed_home_protocol", 0
            ) == 2
        ) {
            startPermissionFlow()
        } else {
            needPrivacy = true
            showFullScreenDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mEventInfo: MsgEvent<Int>) {
        val msg: Int? = mEventInfo.msg
        // A message of 0 means the user accepted the agreement; the permission flow starts first,
        // then the app finishes the initialisation it held back until privacy consent.
        if (msg != null && msg == 0) {
            startPermissionFlow()
            App.instance.initAfterPrivacyGranted()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Removing pending callbacks stops a delayed jump or delayed splash layout from running
        // after the activity is gone.
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        cancelCountDown()
        // Dismissing here keeps the dialog window from outliving the activity.
        dialog?.dismiss()
    }

    private fun startPermissionFlow() {
        checkStoragePermission()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
        MobclickAgent.onResume(this)

        protocolState = AppSettings.agreeHomeProtocol
        // A non-null disposable means the countdown had started; it is disposed and restarted from
        // countDownSeconds as saved by onPause, so 1 second left gives a one-tick run.
        if (countDownDisposable != null && protocolState == 2) {
            countDownDisposable?.dispose()
            startCountDown()
            countDownPaused = false
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
        MobclickAgent.onPause(this)
        if (countDownDisposable != null) {
            // 记录剩余秒数并暂停倒计时
            val secondText: String = skipButton?.text.toString().substring(2, 3)
            countDownSeconds = Integer.parseInt(secondText)
            countDownPaused = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CODE) {
            val shouldShow: Boolean =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            LogUtils.dTag(TAG, "onRequestPermit, shouldShow = $shouldShow")
            // The flow continues whether the request was granted or denied.
            initFlow()
            // 不再提醒
            if (!shouldShow) {
                AppSettings.noPromptPermit = true
                SpUtils.putBoolean(this, "external_storage_not_prompt", true)
            }
        }
    }

    private fun jumpAfterDelay() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }

        // The 600 ms wait always finishes the activity, but it navigates only when the agreement
        // is in place.
        handler!!.postDelayed(Runnable {
            protocolState = AppSettings.agreeHomeProtocol
            if (protocolState == 2) {
                if (!UserUtils.getInstance().isLoggedIn()) {
                    ActivityLauncher.openLoginFirstStart(this, needPrivacy)
                } else {
                    ActivityLauncher.openMain(this, 0)
                }
            }

            this.finish()
        }, 600)
    }

    private fun initFlow() {
        // The guide flag is cleared both in storage and in memory, so this branch runs once.
        if (AppSettings.showGuide) {
            SpUtils.putBoolean(this, "show_guide", false)
            AppSettings.showGuide = false
            jumpAfterDelay()
        } else {
            showSplashAd()
        }
    }

    private fun showSplashAd() {
        var temp: FlashScreen? = null
        val baseParcelable: BaseParcelable? = AppSettings.flashInfo
        if (baseParcelable != null && baseParcelable.value != null) {
            temp = baseParcelable.value as FlashScreen
        }

        // A FlashScreen from an earlier call is kept if the cache is empty now.
        if (temp != null) {
            flashScreen = temp
        }

        if (flashScreen != null) {
            LogUtils.dTag("SplashActivity", "mSplashBean = $flashScreen")
            val time: Long = System.currentTimeMillis()
            if (time > System.currentTimeMillis()) {
                jumpAfterDelay()
            } else {
                // Without the downloaded image file there is nothing to show, so it falls back to
                // the plain delayed jump.
                if (!PictureFileUtils.isFileExists(flashScreen!!.imagePath)) {
                    jumpAfterDelay()
                } else {
                    // With bootFlag set the layout shows at once; otherwise it is delayed 600 ms.
                    // showSplashLayout clears bootFlag, so only the first display in the process
                    // is immediate.
                    if (App.instance.bootFlag) {
                        showSplashLayout()
                    } else {
                        if (handler == null) {
                            handler = Handler(Looper.getMainLooper())
                        }

                        handler!!.postDelayed(Runnable { showSplashLayout() }, 600)
                    }
                }
            }
        } else {
            showSplashLayout()
        }
    }

    private fun showSplashLayout() {
        setContentView(R.layout.activity_open_application)
        skipButton = findViewById<TextView>(R.id.btn_ignore)
        splashLayout = findViewById<RelativeLayout>(R.id.ll_splash)
        skipButton?.setOnClickListener(View.OnClickListener { view: View? -> onSkipButtonClick(view) })
        splashLayout?.setOnClickListener(View.OnClickListener { view: View? -> onSplashClick(view) })
        protocolState = AppSettings.agreeHomeProtocol
        App.instance.bootFlag = false
        // Without agreement no countdown runs and taps on the layout are ignored; only the skip
        // button leaves the screen.
        if (protocolState == 2) {
            startCountDown()
        }
    }

    @SuppressLint("SetTextI18n", "AutoDispose")
    private fun startCountDown() {
        LogUtils.dTag(TAG, "beginCountDown")
        skipButton?.setText("跳过$countDownSeconds")
        // Emits ticks 0, 1, … one second apart, takes countDownSeconds of them and maps each to
        // the seconds left. With 3 seconds the label shows 3, then 2, 1, 0, and onComplete follows
        // the last tick.
        Observable.interval(1L, TimeUnit.SECONDS)
            .take(countDownSeconds.toLong())
            .takeWhile { aLong: Long -> this.isCountDownActive(aLong) }
            .map { tick: Long -> calcRemainingSeconds(tick) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stored so onPause, onResume and cancelCountDown can see and stop the running
                    // countdown.
                    countDownDisposable = d
                }

                override fun onNext(aLong: Long) {
                    LogUtils.dTag(TAG, "SplashCountDown: $aLong")
                    skipButton?.setText("跳过$aLong")
                }

                override fun onError(e: Throwable) {
                    cancelCountDown()
                    countDownPaused = false
                }

                override fun onComplete() {
                    // A pause ends the stream through takeWhile, which also lands here; returning
                    // keeps the screen open until onResume restarts the count.
                    if (countDownPaused) return
                    cancelCountDown()
                    countDownPaused = false


                    if (!UserUtils.getInstance().isLoggedIn()) {
                        ActivityLauncher.openLoginFirstStart(this@SplashActivity, needPrivacy)
                    } else {
                        ActivityLauncher.openMain(this@SplashActivity, 0)
                    }
                    finish()
                }
            })
    }

    private fun isCountDownActive(aLong: Long): Boolean {
        // Checked on each tick; once paused, the next tick completes the stream.
        return !countDownPaused
    }

    private fun calcRemainingSeconds(tick: Long): Long {
        // Tick values start at 0, so one is added: with countDownSeconds 3, tick 0 gives 2 and
        // tick 2 gives 0.
        val count = tick + 1
        return countDownSeconds - count
    }

    private fun cancelCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable!!.dispose()
            countDownDisposable = null
        }
    }

    private fun onSkipButtonClick(view: View?) {
        protocolState = AppSettings.agreeHomeProtocol
        // Unlike a tap on the layout, the skip button navigates without checking the agreement
        // state.
        if (!UserUtils.getInstance().isLoggedIn()) {
            ActivityLauncher.openLoginFirstStart(this, needPrivacy)
        } else {
            ActivityLauncher.openMain(this, 0)
        }
        finish()
    }

    private fun checkStoragePermission() {
        val noPrompt: Boolean = AppSettings.noPromptPermit
        val shouldShow: Boolean =
            if (!noPrompt) ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) else false
        LogUtils.dTag(TAG, "shouldShow = $shouldShow")
        if (shouldShow) {
            AppSettings.noPromptPermit = false
            SpUtils.putBoolean(this, "external_storage_not_prompt", false)
        }

        // The dialog shows only if prompting is allowed, the permission is not granted and the
        // persisted no-prompt flag is false; otherwise the flag is set, so later launches go
        // straight to initFlow.
        if (!noPrompt && ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && !SpUtils.getBoolean2(
                this, "external_storage_not_prompt", false
            )
        ) {
            showPermissionDialog()
        } else {
            AppSettings.noPromptPermit = true
            SpUtils.putBoolean(this, "external_storage_not_prompt", true)
            initFlow()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun showPermissionDialog() {
        dialog = PrivacyPermissionDialog.createBuilder(this)
            .storage(true)
            .setListener(ChoiceListener { position: Int ->
                if (position == 0) {
                    ActivityCompat.requestPermissions(
                        this@SplashActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_PERMISSION_CODE
                    )
                } else {
                    initFlow()
                }
            })
            .build()
        dialog?.show()
    }

    private fun showFullScreenDialog() {
        val dialog: Dialog = UserAgreementDialog(this)
        this.dialog = dialog
        dialog.window?.let { window ->
            val decorView = window.decorView
            // Clearing the decor padding and matching the parent size lets the agreement dialog
            // fill the whole screen.
            decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            // The dialog is shown only when it has a window.
            dialog.show()
        }
    }

    private fun onSplashClick(view: View?) {
        protocolState = AppSettings.agreeHomeProtocol
        if (protocolState == 2) {
            jumpToNextPage()
        }
    }

    private fun jumpToNextPage() {
        if (!UserUtils.getInstance().isLoggedIn()) {
            ActivityLauncher.openLoginFirstStart(this, needPrivacy)
        } else {
            ActivityLauncher.openMain(this, 0)
        }
        finish()
    }

    companion object {
        const val TAG = "SplashAct"
        const val STORAGE_STR = Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val REQUEST_PERMISSION_CODE = 10001
    }

    private val pageName: String
        /**
         * Page name reported to analytics in onResume and onPause.
         */
        private get() = TAG

}
