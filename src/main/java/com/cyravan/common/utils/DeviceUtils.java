/*
 * Static helpers that read device and app facts from Android system services: a device identifier,
 * an IMEI, screen metrics, the app's version and network state. Identifier lookups fall back step
 * by step and return null or an empty string when a source gives nothing or READ_PHONE_STATE is
 * not granted. getVersionCode and getVersionName share getPackageInfo2, and the network checks
 * combine ConnectivityManager, TelephonyManager and WifiManager queries.
 */
package com.cyravan.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;

/**
 * 设备相关工具类
 */

public class DeviceUtils {

    private static final String TAG = "v";

    /**
     * 获取设备唯一id
     *
     * @return
     */
    public static String getDeviceUniqueId(Context context) {
        // Stays null unless a source below yields a value, which is what the permission branch
        // returns.
        String deviceId = null;
        WifiManager wifi = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String macAddress = info.getMacAddress();

        // A MAC that is non-null and differs from the compared literal is used with separators
        // removed, e.g. 12:34:56 becomes 123456.
        if (macAddress != null && !"02:00:00:00:00:00".equals(macAddress)) {
            deviceId = macAddress.replace(".", "").replace(":", "")
                    .replace("-", "").replace("_", "").replace("+", "")
                    .replace("-", "").replace("=", "");
        } else {

            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(
                            Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE the method stops here and returns null, skipping the
            // ANDROID_ID fallback too.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return deviceId;
            }
            String deviceid = TelephonyMgr.getDeviceId();// 获取

            if (deviceid != null&&!"000000000000000".equals(deviceid)) {
                deviceId = deviceid;

            }else{
                // Last fallback when the telephony id is null or equals the all-zero literal; '+',
                // '-' and '=' are stripped.
                deviceId=Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (deviceId!=null){
                    deviceId = deviceId.replace("+", "").replace("-", "").replace("=", "");
                }

            }

        }
        return deviceId;
    }

    /*获取手机IMEI*/

    public static final String FAKE_IMEI = "000000000000000";

    /**
     * 获取手机的IMEI号
     * <p>
     * Android 8.0(26)及以上优先使用getImei()，获取不到时用getDeviceSoftwareVersion()的前14位加校验位；
     * 26以下使用getDeviceId()。
     * <p>
     * 注意事项：需要READ_PHONE_STATE权限
     *
     * @return String
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context ctx) {
        String imei = "";
        try {
            TelephonyManager tm =
                    (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // API 26 and up ask getImei; older versions use getDeviceId and skip the
            // software-version fallback.
            if (Build.VERSION.SDK_INT >= 26) {
                imei = tm.getImei();
                if (StringUtils.isEmpty(imei)) {
                    // Without the permission, the empty or null imei is returned as is.
                    if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        //缺少READ_PHONE_STATE的权限
                        return imei;
                    }
                    String softwareVersion = tm.getDeviceSoftwareVersion();
                    // Needs more than 14 characters: the first 14 plus a Luhn digit make a
                    // 15-character result; anything shorter returns null.
                    if (!StringUtils.isEmpty(softwareVersion) && softwareVersion.length() > 14) {
                        String prefix = softwareVersion.substring(0,14);
                        return prefix + calculateLuhnCheckDigit(prefix);
                    } else
                        return null;
                }
            } else
                imei = tm.getDeviceId();

        } catch (Exception e) {
            // Any exception from the telephony calls is printed and imei keeps its last value,
            // initially the empty string.
            e.printStackTrace();
        }

        return imei;
    }


    /**
     * Returns null on any failure; both version getters then fall back to their defaults.
     */
    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 获取屏幕信息:0:width,1:height,2:isHighDensity
     *
     * @return
     */
    public static Object[] getScreenInfo(Context context) {
        // Holds Integer, Integer, Boolean in that order, so callers must cast each slot.
        Object[] info = new Object[3];

        Display dis = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dis.getMetrics(displayMetrics);
        boolean isHighDensity = false;
        // Strictly above 240 dpi: a 240 dpi screen is not high density, a 320 dpi one is.
        if (displayMetrics.densityDpi > 120 * 2) {
            isHighDensity = true;
        }
        info[0] = displayMetrics.widthPixels;
        info[1] = displayMetrics.heightPixels;
        info[2] = isHighDensity;
        return info;
    }

    /**
     * 获得程序的 version code
     *
     * @return
     */
    public static int getVersionCode(Context ctx) {
        int versioncode = 0;
        PackageInfo pi = getPackageInfo2(ctx);
        if (pi != null) {
            // 0 means the package lookup failed.
            versioncode = pi.versionCode;
        }
        return versioncode;
    }

    /**
     * 获得程序的 version name
     *
     * @return
     */
    public static String getVersionName(Context ctx) {
        String versionname = "";
        PackageInfo pi = getPackageInfo2(ctx);
        // The empty string is returned only when getPackageInfo2 gave null.
        if (pi != null) {
            versionname = pi.versionName;
        }
        return versionname;
    }

    /**
     * 判断移动网络是否已连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks only at the mobile network entry; wifi is not considered, and a null entry on
        // devices without that network type gives false.
        NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 判断移动网络是否可用
     *
     * @param context
     * @return
     */
    private static boolean isMobileNetworkAvailable(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            int type = TelephonyManager.NETWORK_TYPE_UNKNOWN;
            // Reports whether the radio knows a network type, not whether data flows; no
            // permission or NETWORK_TYPE_UNKNOWN gives false.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                return false;

            } else
                type = telephonyManager.getNetworkType();

            if (type == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断wifi是否有效
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager mConnectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否开启wifi
     *
     * @param ctx
     * @return
     */
    public static boolean isWifiEnabled2(Context ctx) {
        boolean isWifiEnabled = false;
        WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        // The wifi switch state only; it is true even with no access point connected.
        isWifiEnabled = wm.isWifiEnabled();
        return isWifiEnabled;
    }

    /**
     * 是否有任意可用的网络
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // Requires an actual wifi or mobile connection, unlike hasAnyNetwork, which accepts a
        // known mobile type or wifi merely switched on.
        return isWifiConnected(context) || isNetworkConnected(context);
    }

    private static boolean hasAnyNetwork(Context context) {
        return isMobileNetworkAvailable(context) || isWifiEnabled2(context);
    }

    /**
     * Walks pairs from the right: the right digit of each pair is doubled (minus 9 when above 9)
     * and its left neighbour added as is. For "1234", (4·2+3)+(2·2+1)=16, last digit 6, result 4. A non-digit throws
     * NumberFormatException.
     */
    private static int calculateLuhnCheckDigit(String cardNumber) {
        String tempStr;
        int j;
        int temp2;
        int count = 0;
        for (int i = cardNumber.length() - 1; i >= 0; i -= 2) {
            j = Integer.parseInt(String.valueOf(cardNumber.charAt(i)));
            j *= 2;
            if (j > 9) {
                j -= 9;
            }
            // Only an odd-length input reaches index 0, whose digit is doubled with no neighbour:
            // "123" gives (3·2+2)+(1·2)=10.
            if (i != 0) {
                j += Integer.parseInt(String.valueOf(cardNumber.charAt(i - 1)));
            }
            count += j;
        }

        // Turns the sum into the digit that lifts it to a multiple of ten: 7 gives 3, 16 gives 4,
        // 20 gives 0.
        if (count >= 0 && count <= 9) {
            count = 10 - count;
        } else {
            tempStr = String.valueOf(count);
            temp2 = Integer.parseInt(String.valueOf(tempStr.charAt(tempStr.length() - 1)));
            if (temp2 == 0)
                count = 0;
            else
                count = 10 - temp2;
        }

        return count;
    }

    /**
     * 获取Product
     *
     * @return
     */
    public static String getProduct() {
        // Product, model and release below are read straight from Build constants fixed in the
        // system image.
        return Build.PRODUCT;
    }

    /**
     * 获取Model
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取Os Release
     *
     * @return
     */
    public static String getOsRelease() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取系统版本
     *
     * @return
     */
    public static int getSdkInt() {
        // API level as an int; getImei compares it with 26.
        return android.os.Build.VERSION.SDK_INT;
    }

}
