/*
 * Wraps the Tencent location SDK as a lifecycle observer that reports every outcome through
 * callback as a LatLng in a locating, success or fail state. locate() skips a new fix when the
 * stored attempt time is within 24 hours unless forced, and otherwise asks for location
 * permissions; a grant leads to requestLocation, which chooses a single fresh fix or periodic
 * updates from the stored interval. The listener keeps each successful fix in lastLocation. If
 * permission is permanently denied on a forced request, the user may open the permission settings,
 * and the needLocate flag lets onResume retry or fail once they come back. The observer must be
 * added to a lifecycle for that retry and for onDestroy to remove updates.
 */
package com.cyravan.suncarshop.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.cyravan.suncarshop.bean.LatLng
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.permissions.PermissionUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class LocateManagerObserver(val callback: (LatLng) -> Unit) : DefaultLifecycleObserver {
    /**
     * Created lazily on first use, with the application context rather than the calling activity.
     */
    private val LocationManager by lazy { TencentLocationManager.getInstance(Utils.getApp()) }

    /**
     * Written only on a successful fix and held in memory by this instance, while freshness comes
     * from AppSettings, so a fresh timestamp with no fix here yields a fail result.
     */
    var lastLocation: LatLng? = null
        private set

    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 ms and fits in an Int; an attempt 23 hours ago counts as
     * fresh, 25 hours ago as stale, and exactly 24 hours is still fresh.
     */
    private val isLocationFresh: Boolean get() = System.currentTimeMillis() - AppSettings.lastLocationTime <= 24 * 60 * 60 * 1000

    /**
     * Below 1000 requests one fresh fix; 1000 or more is passed as the update interval for
     * continuous updates.
     */
    private var interval = 0

    private val locationListener: TencentLocationListener = object : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            val message = "error:$error reason:$reason location:$location"
            // the log tag comes from the first stack frame outside the logging library
            val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            log(LogLevel.DEBUG, caller?.let { it.simpleClassName } ?: "", message, null)
            // Success needs both the OK code and a non-null location; anything else is reported as
            // a failure.
            if (error == TencentLocation.ERROR_OK && location != null) {
                lastLocation = LatLng(location.latitude, location.longitude, location.address,location.city,location.province).success()
                callback(lastLocation!!)
            } else {
                callback(LatLng().fail())
                // The failing location's text, possibly null, is sent to crash reporting alongside
                // the fail callback.
                CrashReport.postCatchedException(Exception(location?.toString()))
            }
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        }
    }

    private fun requestLocation() {
        // The locating state goes out before either request so observers can show progress while
        // the SDK works.
        callback(LatLng().locating())
        // locate(ctx) uses the default 0 and gets one fix; locate(ctx, 5000) keeps delivering
        // updates at that interval until onDestroy removes the listener. Both deliver on the main
        // looper.
        if (interval < 1000) {
            LocationManager.run {
                val request = TencentLocationRequest.create()
                requestSingleFreshLocation(request, locationListener, Looper.getMainLooper())
            }
        } else {
            val request = TencentLocationRequest.create()
            request.interval = interval.toLong()
            request.requestLevel = 3
            request.isAllowGPS = true
            request.isIndoorLocationMode = true
            // locMode 10 (high accuracy: network and GPS) is isAllowGPS = true in the served SDK 7.2.8
            LocationManager.requestLocationUpdates(request, locationListener, Looper.getMainLooper())
        }
    }

    fun locate(ctx: Activity, interval: Int = 0, force: Boolean = false) {
        // Stored even on the fresh path, so a later retry from onResume uses the interval of the
        // latest call.
        this@LocateManagerObserver.interval = interval
        if (!isLocationFresh || force) {
            // The timestamp is written before the permission result, so a denied or failed attempt
            // still starts a new 24-hour window.
            AppSettings.lastLocationTime = System.currentTimeMillis()
            XXPermissions.with(ctx)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        // The settings dialog appears only for a permanent denial during a forced
                        // request; OK arms needLocate and opens the permission page, Cancel
                        // reports failure, and every other denial fails immediately.
                        if (never && force) {
                            MessageDialog.show("请授予定位权限", "需要您授予定位权限，才能获取位置信息", "确定", "取消").setOkButtonClickListener { baseDialog, v ->
                                needLocate = true
                                XXPermissions.startPermissionActivity(ctx, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                false
                            }.setCancelButtonClickListener { _, _ ->
                                callback(LatLng().fail())
                                false
                            }.show()
                        } else {
                            callback(LatLng().fail())
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, quick: Boolean) {
                        requestLocation()
                    }

                })
        } else {
            // Within the fresh window no request is made; a missing in-memory fix is reported as
            // fail.
            callback(lastLocation ?: LatLng().fail())
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops the periodic updates started by requestLocationUpdates so the listener is not
        // called after the owner is gone.
        LocationManager.removeUpdates(locationListener)
    }

    /**
     * Armed only by the dialog's OK button and cleared on the next onResume whatever happens, so
     * each dialog leads to at most one retry; an owner that is not a Context gets no retry but the
     * flag is still cleared.
     */
    private var needLocate = false
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (needLocate) {
            (owner as? Context)?.let {
                if (PermissionUtil.hasPermissions(it, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    requestLocation()
                } else {
                    callback(LatLng().fail())
                }
            }
            needLocate = false
        }
    }
}
