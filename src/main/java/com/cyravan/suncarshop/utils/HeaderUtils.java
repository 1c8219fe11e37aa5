/*
 * Collects the per-request HTTP headers for the app's network calls: device model, OS version,
 * client type and version code, plus the login token, user id, phone and visitor id. Token, user
 * id and phone are each read from AppSettings first and, when that read throws or yields an empty
 * value, from the persisted copy through SpUtils. buildHeaders then copies the finished map into
 * OkHttp Headers.
 */
package com.cyravan.suncarshop.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.common.utils.DeviceUtils;
import com.cyravan.common.utils.SpUtils;
import com.cyravan.suncarshop.App;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class HeaderUtils {


    /**
     * Builds OkHttp Headers from getHeaderMap; addUnsafeNonAscii lets a value with non-ASCII
     * characters, such as a device model name, be added instead of making the builder throw.
     */
    public static Headers buildHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        Map<String, String> headerMap = getHeaderMap();
        for (Map.Entry<String, String> next : headerMap.entrySet()) {
            headerBuilder.addUnsafeNonAscii(next.getKey(), next.getValue());
        }
        return headerBuilder.build();
    }


    /**
     * @return get head
     */
    public static Map<String, String> getHeaderMap() {
        String token = "";
        try {
            // A failure here is only logged; token stays empty and the stored user_token value
            // below is used instead.
            token = AppSettings.INSTANCE.getToken();
        } catch (Exception e) {
            LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(token)) {
            token = SpUtils.getString2(App.Companion.getInstance(), "user_token", "");
        }

        String userId = "";
        try {
            userId = AppSettings.INSTANCE.getUserId();
        } catch (Exception e) {
            LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(userId)) {
            userId = SpUtils.getString2(App.Companion.getInstance(), "user_id", "");
        }

        String phone = "";
        try {
            phone = AppSettings.INSTANCE.getPhone();
        } catch (Exception e) {
            LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(phone)) {
            phone = SpUtils.getString2(App.Companion.getInstance(), "user_phone", "");
        }

        int versionCode = 0;
        try {
            versionCode = AppSettings.INSTANCE.getAppVersion();
        } catch (Exception e) {
            LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
            e.printStackTrace();
        }

        // Zero means AppSettings gave no usable version or threw, so the installed package's
        // version code from DeviceUtils is used.
        if (versionCode == 0) {
            versionCode = DeviceUtils.getVersionCode(App.Companion.getInstance());
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("X-UA", com.blankj.utilcode.util.DeviceUtils.getModel());
        headerMap.put("X-SYSTEM", com.blankj.utilcode.util.DeviceUtils.getSDKVersionName());
        headerMap.put("X-VERSION", "1");
        headerMap.put("X-CLIENT-TYPE", "Android");
        headerMap.put("X-VERSION-CODE", versionCode + "");

        // X-TOKEN and X-VISTORID are sent only when non-empty, whereas X-USERID and X-PHONE are
        // always put, possibly as empty strings.
        if (!TextUtils.isEmpty(token)) {
            headerMap.put("X-TOKEN", token);
        }
        String visitorId = AppSettings.INSTANCE.getVisitorId();
        if (!TextUtils.isEmpty(visitorId)) {
            headerMap.put("X-VISTORID", visitorId);
        }
        headerMap.put("X-USERID", userId);
        headerMap.put("X-PHONE", phone);
        return headerMap;
    }
}
