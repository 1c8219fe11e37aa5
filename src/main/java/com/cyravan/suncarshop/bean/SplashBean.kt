/*
 * Holds one FlashScreen object, which is required here, not nullable.
 */
package com.cyravan.suncarshop.bean

data class SplashBean(
    // 启屏配置信息
    val flashScreen: FlashScreen
)
