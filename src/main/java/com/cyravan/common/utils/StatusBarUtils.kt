/*
 * Makes the status bar transparent and tries to switch its icons and text to a dark colour.
 * applyDarkStatusBarIcons tries the MIUI reflective flag, then the Meizu flag, then the API 23
 * light-status-bar flag, and returns a code for whichever succeeded. setTransparentStatusBar picks
 * its window flags from that code. Both vendor helpers use reflection and report failure by
 * returning false instead of throwing.
 */
package com.cyravan.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Method

object StatusBarUtils {
    /**
     * 获取状态栏高度
     */
    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the framework's status_bar_height dimension by name; a missing resource gives
        // id 0 and a height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * 设置透明状态栏
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor take effect.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 设置状态栏字体颜色
        when (applyDarkStatusBarIcons(activity)) {
            0 -> { // 不支持
                window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = Color.TRANSPARENT // 设置透明
                }
            }
            1,2 -> {
                window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window?.apply {
                    statusBarColor = Color.TRANSPARENT // 设置透明
                }
            }
            else -> {
                window?.apply {
                    statusBarColor = Color.TRANSPARENT
                }
            }
        }
    }

    /**
     * 状态栏前景色(黑色)
     * @return
     * @description 0:不支持  1: MIUI 2: Flyme 3：android自带
     */
    private fun applyDarkStatusBarIcons(activity: Activity): Int {
        val API = Build.VERSION.SDK_INT
        return if (setMiuiStatusBarDark(activity.window, true)) {
            1
        } else if (setMeizuStatusBarDark(activity.window, true)) {
            2
        } else if (API >= Build.VERSION_CODES.M){
            // Assigning here rather than OR-ing replaces every other systemUiVisibility flag on
            // the decor view with these two.
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    )
            3
        }else{
            0
        }
    }

    /**
     * 修改 miui 状态栏前景色为黑色
     */
    fun setMiuiStatusBarDark(window: Window?, dark: Boolean): Boolean {
        // result stays false; success is reported only by the return inside try, which is reached
        // after the reflective call completes.
        val result = false
        if (window != null) {
            val clazz: Class<out Window?> = window.javaClass
            try {
                // Any missing class, field or method throws, and the catch turns that into a false
                // result.
                val layoutParams = Class.forName("android.view.MiuiWindowManager" + "\$" + "LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField: Method = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                darkModeFlag.let {
                    // setExtraFlags takes a value and then a mask. Dark passes the flag as both to
                    // set it; light passes 0 with the flag as mask to clear only that bit.
                    if (dark) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag) //状态栏透明且黑色字体
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag) //清除黑色字体
                    }
                }
                return true
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    /**
     * 修改魅族状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     *
     */
    fun setMeizuStatusBarDark(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The constant is static, so it is read with a null receiver; the flags field is
                // read from this window's attributes.
                val bit: Int = darkFlag.getInt(null)
                var value: Int = meizuFlags.getInt(lp)
                // E.g. flags 0b0100 and bit 0b0001 give 0b0101 when dark and stay 0b0100 when not.
                value = if (dark) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Assigning the attributes back to the window makes it apply the changed flags.
                window.attributes = lp
                result = true
            } catch (ignored: Exception) {
            }
        }
        return result
    }
}
