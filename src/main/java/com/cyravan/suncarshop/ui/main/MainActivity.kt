/*
 * Hosts the five bottom-navigation tabs in one container, keeping one fragment per tag and
 * switching tabs by hiding every fragment but the chosen one. The current tab index comes from
 * saved state, else from the launch intent, and is written back on save. The navigation listener
 * turns menu ids into indices and calls showFragment. On creation it also starts a location lookup
 * that feeds CityShopStore, checks for an app update through UpdateViewModel, and refreshes the
 * user info and visitor id. Leaving with the back key takes a second press within three seconds.
 */
package com.cyravan.suncarshop.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.databinding2.ActivityMainBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.cyravan.apkupdate.ApkUpdater
import com.cyravan.common.base.BaseBindingActivity
import app.common.AppConstants
import com.cyravan.suncarshop.ui.car.CarFragment
import com.cyravan.suncarshop.ui.find.FindFragment
import com.cyravan.suncarshop.ui.mine.MineFragment
import com.cyravan.suncarshop.ui.service.ServiceWebFragment
import com.cyravan.suncarshop.ui.shop.ShopsFragment
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.CityShopStore
import com.cyravan.suncarshop.utils.LocateManagerObserver
import com.cyravan.suncarshop.utils.UserManager
import com.hjq.permissions.XXPermissions
import com.suncars.suncar.R
import com.umeng.analytics.MobclickAgent
import update.UpdateViewModel

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Index into tags, 0 to 4; it picks both the highlighted nav item and the fragment shown.
     */
    private var tabIndex = 0
    private var findFragment: FindFragment? = null

    private var backHandler: Handler? = null
    /**
     * True means the next back press only shows the toast; false means it falls through to the
     * default back handling.
     */
    private var exitPending = true
    private val tags = arrayOf("find", "main", "shop", "service", "mine")
    private val updateViewModel: UpdateViewModel by viewModels()

    /**
     * Built lazily, so the updater is only created once non-null update info arrives.
     */
    private val apkUpdater by lazy {
        ApkUpdater(this).apply {
            // Storage permission is needed before the update can be downloaded
            setStoragePermissionCallback {
                XXPermissions.with(this@MainActivity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request { _, allGranted ->
                        if (allGranted) {
                            // The download starts only when every requested permission is granted;
                            // on denial nothing happens.
                            startDownload()
                        }
                    }
            }
        }
    }
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * A failed lookup falls back to the default location, so the city store still gets a position
     * and city; results that are neither success nor fail change nothing.
     */
    private val locateObserver = LocateManagerObserver {
        when {
            it.isSuccess() -> {
                CityShopStore.setLatLng(it)
                CityShopStore.updateCityFromLatLng(it)
            }
            it.isFail() -> {
                CityShopStore.setLatLng(AppConstants.getDefaultLocation())
                CityShopStore.updateCityFromLatLng(AppConstants.getDefaultLocation())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        tag = "MainAct"
        window.setBackgroundDrawable(null)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)

        // Saved state wins over the launch extra, so a recreated activity returns to the tab the
        // user left. With neither, 0 selects the find tab.
        tabIndex = if (savedInstanceState != null) {
            savedInstanceState.getInt(KEY_INDEX)
        } else {
            intent.getIntExtra(KEY_INDEX, 0)
        }

        setupNavigation()
        updateViewModel.updateInfo.observe(this) {
            // Null update info is ignored, so no update dialog appears.
            if (it != null) {
                apkUpdater.showUpdate(it, false)
            }
        }
        checkAppUpdate()

        lifecycle.addObserver(locateObserver)
        locateObserver.locate(this@MainActivity, 3000)

        UserManager.refreshUserInfo(null)
        mainViewModel.requestUserId(lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared tab index to the first tab once this activity is destroyed.
        AppSettings.showIndex = 0
        backHandler?.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key: the exit toast is armed 3 seconds after a back press
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backHandler == null) {
                backHandler = Handler(Looper.getMainLooper())
            }
            // Each back press schedules a reset to true after 3000 ms. For example, a press at 0 s
            // shows the toast, a press at 2 s exits, and a press at 4 s would show the toast
            // again.
            backHandler!!.postDelayed({ exitPending = true }, 3000)
            if (exitPending) {
                ToastUtils.showShort("再按一次退出")
                exitPending = false
                // Returning true consumes the key, so the activity stays open.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() current; the new intent's KEY_INDEX picks the tab.
        setIntent(intent)
        tabIndex = intent.getIntExtra(KEY_INDEX, 0)
        setupNavigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The service tab's file chooser is started from this activity, so its answer comes here.
        supportFragmentManager.fragments.filterIsInstance<ServiceWebFragment>()
            .forEach { it.handleActivityResult(requestCode, resultCode, data) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_INDEX, tabIndex)
    }

    private fun setupNavigation() {
        // On the first call the listener below is not set yet, so selecting the item shows no
        // fragment; the closing showFragment call does that.
        selectNavItem(tabIndex)
        // A null tint list keeps the icons in their own colors.
        binding.navBar.itemIconTintList = null
        binding.navBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_find -> {
                    // Indices follow the order of tags, so each branch's index names its
                    // fragment's tag.
                    tabIndex = 0
                    showFragment(tabIndex)
                }
                R.id.navigation_main -> {
                    tabIndex = 1
                    showFragment(tabIndex)
                }
                R.id.navigation_shop -> {
                    tabIndex = 2
                    showFragment(tabIndex)
                }
                R.id.navigation_service -> {
                    tabIndex = 3
                    showFragment(tabIndex)
                }
                R.id.navigation_mine -> {
                    tabIndex = 4
                    showFragment(tabIndex)
                }
            }
            // Records the visible tab in shared settings; returning true marks the item as
            // selected.
            AppSettings.showIndex = tabIndex
            true
        }
        showFragment(tabIndex)
    }

    private fun checkAppUpdate() {
        updateViewModel.checkUpdate()
    }

    private fun selectNavItem(index: Int) {
        // Any index outside 1 to 4 falls back to the find tab.
        val navId = when (index) {
            1 -> R.id.navigation_main
            2 -> R.id.navigation_shop
            3 -> R.id.navigation_service
            4 -> R.id.navigation_mine
            else -> R.id.navigation_find
        }
        binding.navBar.selectedItemId = navId
    }

    /**
     * Lets other code switch tabs by menu id. It goes through the selection listener, so tabIndex
     * and the shown fragment follow.
     */
    fun select(@IdRes itemId: Int) {
        binding.navBar.selectedItemId = itemId
    }

    /**
     * Only the five names in tags are valid; any other tag throws.
     */
    private fun createFragment(tag: String): Fragment {
        return when (tag) {
            tags[0] -> {
                FindFragment.newInstance()
            }
            tags[1] -> {
                CarFragment.newInstance()
            }
            tags[2] -> ShopsFragment.newInstance(true)
            tags[3] -> ServiceWebFragment.newInstance("https://h5.example/staticFile/app-h5/service/index.html")
            tags[4] -> MineFragment.newInstance()
            else -> throw IllegalArgumentException("错误的fragment tag")
        }
    }

    /**
     * For example, index 2 looks up tag shop. If the fragment manager already holds that fragment,
     * as after recreation, it is reused; otherwise a ShopsFragment is created and added to
     * frame_container.
     */
    private fun showFragment(@IntRange(from = 0, to = 3) index: Int) {
        val tag = tags[index]
        var showedFragment = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()
        if (showedFragment == null) {
            showedFragment = createFragment(tag)
            transaction.add(R.id.frame_container, showedFragment, tag)
            // Keeps a reference to the first FindFragment this method creates.
            if (findFragment == null && showedFragment is FindFragment) {
                findFragment = showedFragment
            }
        }
        val showedFragment2 = showedFragment
        supportFragmentManager.fragments.forEach {
            if (it != showedFragment2) {
                // Hidden tabs are capped at STARTED, so only the visible fragment reaches RESUMED.
                transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }
        transaction.show(showedFragment2).setMaxLifecycle(showedFragment2, Lifecycle.State.RESUMED).commit()
    }


    override val isContentParentMarginTopEqualStatusBar: Boolean
        get() = false

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPause call so the analytics agent tracks this page's sessions.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    companion object {
        const val KEY_INDEX = "key_index"
    }
}
