/*
 * Keeps app-wide settings and session values in one MMKV-backed store, with each property a
 * delegate, so reading or assigning it goes straight to storage. MmkvValue pairs a key with a
 * default whose type fixes the stored type, and MmkvObject stores and restores an instance of the
 * given class. The functions at the end act on the whole store through mmkv(): moving data over
 * from SharedPreferences, wiping everything, or dropping one key.
 */
package com.cyravan.suncarshop.utils

import android.content.Context
import com.cyravan.common.utils.mmkvlibrary.BaseParcelable
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.bean.TempleCreditInfo
import storage.MmkvHolder
import storage.MmkvObject
import storage.MmkvValue

object AppSettings : MmkvHolder {

    /**
     * Key strings are the stored names; renaming one leaves the value saved under the old key
     * unread, and the property falls back to its default.
     */
    var showIndex by MmkvValue("show_index", 0)

    var agreeHomeProtocol by MmkvValue("agreed_home_protocol", 0)

    //-----------------------app版本信息---------------------------------------------------------
    /**
     * app版本key
     */
    var appVersion by MmkvValue("version", 0)

    /**
     * 是否存储home页隐私
     */
    var noPromptPermit by MmkvValue("agree_home_version", false)

    //-----------------------流程管理------------------------------------------------------------
    /**
     * 首次进入到引导页
     */
    var showGuide by MmkvValue("show_guide", true)

    //-----------------------临时读取值专用----------------------------------------------------------
    /**
     * 首页悬浮框
     */
    var flashInfo: BaseParcelable? by MmkvObject(BaseParcelable::class.java)

    var userInfo: BaseParcelable? by MmkvObject(BaseParcelable::class.java)

    var talk_rule_info: BaseParcelable? by MmkvObject(BaseParcelable::class.java)

    var activity_params: BaseParcelable? by MmkvObject(BaseParcelable::class.java)

    //-----------------------正式值-----------------------------------------------------
    var token by MmkvValue("user_token", "")
    var phone by MmkvValue("user_phone", "")

    var storeSelectCity by MmkvValue("store_city_select", "")

    /**
     * 游客的唯一标识
     */
    var visitorId by MmkvValue("vistor_id", "")

    var userId by MmkvValue("user_id", "")
    /**
     * Stored as a Long because the default is 0L; a plain 0 would make this an Int value.
     */
    var lastLocationTime by MmkvValue("lastLocationTime", 0L)

    //----------------------腾讯信任模块------------------------------------------
    var qCloudCredit: TempleCreditInfo? by MmkvObject(TempleCreditInfo::class.java)

    //----------------------测试环境剪切板--------------------------------------------
    var testServerKey: String by MmkvValue("testServerKey", "")

    //-----------------------门店选择-----------------------------------------------------
    var checkedAgent by MmkvObject(AgentInfo::class.java)
    var checkedShop by MmkvObject(Shop::class.java)
    var checkedCity by MmkvObject(City::class.java)

    /**
     * Copies every entry of the named SharedPreferences file into this store, then empties that
     * file; the clear must come after the import or nothing would be left to copy, and commit()
     * writes the emptied file synchronously.
     */
    fun importFromPreferences(context: Context, mmkvName: String?) {
        val spf = context.getSharedPreferences(mmkvName, Context.MODE_PRIVATE)
        mmkv().importFromSharedPreferences(spf)
        spf.edit().clear().commit()
    }

    /**
     * Erases every key in this store, including token, userId and the checked agent, shop and
     * city, so the MmkvValue properties read their defaults again.
     */
    fun clearAll2() {
        mmkv().clearAll()
    }

    /**
     * Takes the raw key string, such as "user_token" for token.
     */
    fun removeKey(key: String) {
        mmkv().removeValueForKey(key)
    }
}
