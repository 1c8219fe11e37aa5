package com.cyravan.suncarshop

import com.cyravan.suncarshop.ui.login.LoginActivity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.cyravan.common.utils.CosUploader
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.http.cache.DiskLruCache
import com.cyravan.suncarshop.ui.customview.loading.BasicLoadingAdapter
import com.cyravan.suncarshop.ui.customview.loading.EmptyStateAdapter
import com.cyravan.suncarshop.ui.customview.loading.ErrorStateAdapter
import com.cyravan.suncarshop.ui.customview.loading.LoadingStateAdapter
import com.cyravan.suncarshop.utils.qcloud.CloudCredentialProvider
import com.drake.statelayout.StateConfig
import com.dylanc.loadingstateview.LoadingStateView
import com.suncars.suncar.R
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.kongzue.dialogx.DialogX
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * The application: sets up storage at start, and the outside SDKs once the user has agreed to
 * the privacy terms ([initAfterPrivacyGranted]).
 */
class App : Application() {

    /** True until the splash layout is first shown in this process. */
    var bootFlag = true

    /** The cache that every video player of the app reads through. */
    val exoPlayerCache: SimpleCache by lazy {
        SimpleCache(File(cacheDir, "exo_video"), LeastRecentlyUsedCacheEvictor(VIDEO_CACHE_BYTES), ExoDatabaseProvider(this))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        mDiskLruCache = DiskLruCache.open(File(cacheDir, "http"), 1, 1, HTTP_CACHE_BYTES)
        // the toolbar, loading, empty and error views that every screen's decoration uses
        LoadingStateView.setViewDelegatePool {
            register({ BasicLoadingAdapter() }, { LoadingStateAdapter() }, { EmptyStateAdapter() }, { ErrorStateAdapter() })
        }
        StateConfig.emptyLayout = R.layout.layout_empty
        // the app's bottom sheets and pop-ups (comment input, reminders, confirmations)
        DialogX.init(this)
        // a later start: the user agreed on an earlier one
        if (AppSettings.agreeHomeProtocol == 2) initAfterPrivacyGranted()
    }

    /** Starts what may only run after the user agreed to the privacy terms. */
    fun initAfterPrivacyGranted() {
        CosUploader.init(this, CloudCredentialProvider())
    }

    companion object {
        private const val VIDEO_CACHE_BYTES = 512L * 1024 * 1024
        private const val HTTP_CACHE_BYTES = 10L * 1024 * 1024

        /** The cache of server replies that the request helpers write and read. */
        @JvmStatic
        lateinit var mDiskLruCache: DiskLruCache

        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        fun appContext(): Context = instance.applicationContext

        /** Opens the login screen over whatever is showing (a reply said the user is not logged in). */
        @JvmStatic
        fun toLogin() {
            val intent = Intent(instance, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            instance.startActivity(intent)
        }
    }
}
