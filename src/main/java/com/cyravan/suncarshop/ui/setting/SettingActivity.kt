/*
 * Drives a settings screen: it shows the cache size, links to about and protocol pages, confirms
 * logout and cache clearing, and closes when a logout result arrives. Confirming logout calls the
 * view model. Each non-null value of its loginCodeData is logged and broadcast as a MsgEvent, then
 * the stored user is cleared and the screen finishes. Cache clearing runs a ClearCacheTask that
 * posts "clear_show" and "clear_hide" EventBus messages. The main-thread subscriber turns these
 * into a loading dialog and, a second after the end, a refreshed size and a toast.
 */
package com.cyravan.suncarshop.ui.setting

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.cyravan.suncarshop.ui.customview.LoadingDialog
import com.cyravan.suncarshop.utils.CacheUtils
import com.cyravan.suncarshop.utils.UserUtils
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.DialogUtils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

import app.databinding2.SettingBinding as ActivitySettingBinding

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    private val viewModel: AccountClearViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null
    private var handler: Handler? = null
    private var clearTask: ClearCacheTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "SettingAct"
        setupViews()
        // Every non-null value ends this screen through showLoginInfo, whatever caused it.
        viewModel.loginCodeData.observe(this) { showLoginInfo(it) }
    }

    private fun setupViews() {
        binding.titleLayout.tvTitle.text = "设置"
        binding.titleLayout.ivBack.setOnClickListener { finish() }

        binding.rlAboutUs.setOnClickListener { ActivityLauncher.openAboutUs(this) }

        binding.tvCache.text = CacheUtils.totalSize()
        binding.rlCache.setOnClickListener { onCacheClicked(this, it) }

        binding.rlAccountAgreement.setOnClickListener {
            ActivityLauncher.openCommonProtocol(this, 0)
        }
        binding.rlPrivacyPolicy.setOnClickListener {
            ActivityLauncher.openCommonProtocol(this, 1)
        }
        binding.rlAccountClear.setOnClickListener {
            ActivityLauncher.openCommonProtocol(this, 4)
        }
        binding.llLogout.setOnClickListener { confirmExit() }

        // Visibility is read only once at setup, so a login state change while the screen is open
        // is not shown until the screen is recreated.
        binding.llLogout.visibility = if (UserUtils.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
        binding.rlAccountClear.visibility = if (UserUtils.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
    }

    private fun confirmExit() {
        DialogUtils.showConfirmWithCallback(
            this,
            "提示",
            "您确定要退出?",
            "确定",
            "取消",
            object : DialogUtils.ConfirmCallback {
                override fun onPositive() = viewModel.requestLogout()

                override fun onNegative() = Unit
            })
    }

    private fun showLoginInfo(info: LoginCodeInfo?) {
        if (info == null) return
        val message = "data = ${info.toJson()}"
        val level = LogLevel.DEBUG
        // tag comes from the first stack frame that is not part of the logger itself
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        val tag = element?.let { it.simpleClassName }
        log(level, tag ?: "", message, null)
        // The event is posted while the user is still stored, and only then is the user cleared
        // and the screen closed.
        EventBus.getDefault().post(MsgEvent<Any?>(100))
        UserUtils.clearUser()
        finish()
    }

    private fun onCacheClicked(settingAct: SettingActivity, view: View?) {
        val total: String = CacheUtils.totalSize()
        // The check compares formatted text, so the shortcut depends on totalSize returning
        // exactly "0 B" for an empty cache; any other text opens the confirm dialog.
        if ("0 B" == total) {
            ToastUtils.showShort("刚刚已经清理过喽！")
            return
        } else DialogUtils.showConfirmWithCallback(
            settingAct,
            "提示",
            "清除视频和图片缓存",
            "清除缓存",
            "取消", object : DialogUtils.ConfirmCallback {
                override fun onPositive() = settingAct.startClearCache()

                override fun onNegative() = Unit
            }
        )
    }

    private fun startClearCache() {
        // At most one task is kept: an earlier task that is not already cancelled is cancelled
        // with interruption before the new one starts.
        clearTask?.let { if (!it.isCancelled) it.cancel(true) }
        clearTask = ClearCacheTask()
        clearTask?.execute()
    }

    /**
     * As a nested class rather than an inner one, the task holds no activity reference and reports
     * back only through EventBus messages, which onEventMainThread receives.
     */
    private class ClearCacheTask : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // The three deletions share one try, so an exception from any of them, including the
            // !! on a null external cache directory, skips the later ones and is only printed.
            try {
                val appContext = App.instance
                CacheUtils.deleteDirectory(appContext.getExternalCacheDir()!!.absolutePath, false)
                CacheUtils.deleteDirectory(appContext.getCacheDir().absolutePath, false)
                CacheUtils.clearImageCache(appContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            EventBus.getDefault().post(MsgEvent("clear_show"))
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            CacheUtils.refreshCacheSize(App.instance)
            EventBus.getDefault().post(MsgEvent("clear_hide"))
        }
    }

    private fun postClearDone() {
        // The handler is created on the main looper on first use and then reused. The 1000 ms
        // delay keeps the loading dialog up for a second after the task ends, and only then does
        // onClearFinished read the new size.
        val h: Handler = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
        h.postDelayed({ onClearFinished() }, 1000L)
    }

    private fun onClearFinished() {
        DialogUtils.dismissDialog(loadingDialog)
        binding.tvCache.text = CacheUtils.totalSize()
        ToastUtils.showShort("清理完成")
    }

    private fun showClearingDialog() {
        loadingDialog = DialogUtils.showLoading(this, "正在清理缓存")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mEventInfo: MsgEvent<String>) {
        // Messages with any other text are ignored.
        when (mEventInfo.msg) {
            "clear_show" -> showClearingDialog()
            "clear_hide" -> postClearDone()
        }
    }

    public override fun <T> onMessageEvent(mEventInfo: MsgEvent<T>?) {
        // A null event, or any other message value, leaves the screen open.
        if (mEventInfo?.msg == 101) {
            finish()
        }
    }
}
