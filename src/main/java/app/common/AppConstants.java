/*
 * Gathers string key names, integer codes and a default location for other code to share. The
 * static final fields with literal values are compile-time constants, so Java copies them into
 * each class that reads them, and changing one means recompiling those readers.
 */
package app.common;

import com.cyravan.suncarshop.bean.LatLng;

/**
 * 系统常量
 */
public class AppConstants {
    public static final String keyUserPhone = "user_phone";

    public static final String keyLocalUserPhone = "local_user_phone";

    public static final String keyUserToken = "user_token";

    public static final String keyUserId = "user_id";

    public static final String keyVersion = "version";

    public static final String keyUserInfo = "user_info";
    /**
     * 是否同意了首页协议
     */
    public static final String keyAgreedHomeProtocol = "agreed_home_protocol";
    /**
     * 已同意的首页协议版本
     */
    public static final String keyAgreeHomeVersion = "agree_home_version";
    /**
     * 该键值对存储引导页面的显示状态
     */
    public static final String keyShowGuide = "show_guide";
    public static final String keyShowIndex = "show_index";

    public static final String keyExternalStorageNotPrompt = "external_storage_not_prompt";

    public static final int constantOne = 1;
    public static final int requestCodeOne = 1052688;
    /**
     * One above requestCodeOne, so the two codes stay distinct.
     */
    public static final int requestCodeTwo = 1052689;
    public static final int constantEleven = 11;

    /**
     * Where the app places the user when locating fails: the centre of Hefei.
     */
    public static LatLng getDefaultLocation() {
        // Builds a new LatLng on every call and returns whatever its success() yields.
        return new LatLng(31.8206, 117.2272, "合肥市", "合肥市", "安徽省").success();
    }
}
