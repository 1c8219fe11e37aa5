/*
 * Small helpers used across the app: reflection lookups, JSON encoding of maps, null-tolerant
 * string, list and number helpers, view visibility and status bar setup, activity launching, lazy
 * view binding and RecyclerView scrolling. The helpers keep no shared state. The only links
 * between them are that getViewListenerInfo builds on findMethod and buildSignedQuery builds on
 * encodeNullable.
 */
package com.cyravan.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.math.sqrt

/** 找方法 */
fun findMethod(obj: Any, methodName: String, vararg parameterTypes: Class<*>): Method? {
    // Starts at the runtime class and climbs through the superclasses, so a private method
    // declared on a parent class is still found; the loop stops before Any, so methods declared
    // only on Object are never returned.
    var clazz: Class<*> = obj.javaClass
    while (clazz != Any::class.java) {
        try {
            return clazz.getDeclaredMethod(methodName, *parameterTypes)
        } catch (e: Exception) {
            // getDeclaredMethod throws when this class does not declare the method, and the catch
            // moves one level up instead of failing.
            clazz = clazz.superclass
        }
    }
    return null
}

/**
 * 将此Map转换为JSON字符串并编码
 *
 * @return 编码后的字符串
 */
fun Map<String, Any?>.buildSignedQuery(): String? {
    // A serialization exception or a null JSON result ends the call with null before any encoding.
    val json = (try { JsonUtils.toJson(this) } catch (e: Exception) { null }) ?: return null
    return json.encodeNullable()
}

/**
 * 将此列表索引安全处理
 *
 * @param position 索引
 * @return 是否是有效的索引
 */
fun List<*>?.isValidIndex(position: Int?): Boolean {
    // False for a null list or a null position; for example, a 3-element list accepts 0..2 and
    // rejects 3 and -1.
    return position != null && this?.indices?.contains(position) == true
}

/**
 * 格式化Float保留两位小数
 */
fun Float?.formatFloat(): String? {
    // Uses the default-locale instance, so grouping and decimal marks follow the device; 2.5f
    // prints as 2.5 and 1234.567f as 1,234.57 in an English locale.
    val df: NumberFormat = DecimalFormat.getNumberInstance()
    df.maximumFractionDigits = 2
    return this?.run { df.format(this) }
}

/**
 * 编码
 * 接收者可以为null，为null时返回null
 *
 * @return 编码后的内容
 */
@Suppress("DEPRECATION")
fun String?.encodeNullable(): String? {
    return if (this == null) null else Base64Utils.encodeUtf8(this)
}

/**
 * Retrieves property value with the given name.
 *
 * @param obj the object to read from
 * @param fieldName the property name
 * @return the property value or null
 *
 */
fun getPropertyValue(obj: Any, fieldName: String): Any? {
    var value: Any? = null
    try {
        // Builds a getter name, so "name" becomes getName; an empty fieldName makes substring
        // throw, and the catch turns that into a logged null, as it does for a missing or
        // non-public getter.
        val firstLetter = fieldName.substring(0, 1).uppercase(Locale.ROOT)
        val getter: Method = obj.javaClass.getMethod("get" + firstLetter + fieldName.substring(1))
        value = getter.invoke(obj)
    } catch (e: Exception) {
        com.blankj.utilcode.util.LogUtils.dTag("commonKt", "属性不存在 e = ${e.message}")
    }
    return value
}

/**
 * 显示Toast
 */
fun showToast(message: String?) {
    if (message.isNullOrBlank()) {
        return
    }
    ToastUtils.showShort(message)
}

/**
 * 设置浅色状态栏
 *
 * @return 1、2为对应的StatusBarUtils方法设置成功，3为系统方式设置成功，0为未设置
 */
fun setLightStatusBar(activity: Activity): Int {
    var result = 0
    // Tries the MIUI helper, then the Meizu helper, then the platform flag, and the first that
    // succeeds wins; below API 23, with both helpers failing, nothing is set and 0 is returned.
    if (StatusBarUtils.setMiuiStatusBarDark(activity.window, true)) {
        result = 1
    } else if (StatusBarUtils.setMeizuStatusBarDark(activity.window, true)) {
        result = 2
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Assigning replaces every system UI flag already set on the decor view with these two.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        result = 3
    }
    return result
}

inline fun <reified T : Activity> Activity.startActivityWithExtras(bundle: Bundle) {
     Intent(this, T::class.java).apply { putExtras(bundle) }.also { startActivity(it) }
}

inline fun <reified T : Activity> Activity.launchActivity() {
     Intent(this, T::class.java).also { startActivity(it) }
}

fun ActivityResult.isResultOk(): Boolean {
    return this.resultCode == Activity.RESULT_OK
}

/**
 * From Android 10 the primary external volume is named explicitly; older versions use the legacy
 * external images URI.
 */
fun getExternalImageUri(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
} else {
    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
}

/**
 * The anonymous TypeToken subclass records the reified T, so nested generics such as List<String>
 * survive erasure for Gson.
 */
inline fun <reified T> getGenericType(): Type = object : TypeToken<T>() {}.type

fun makeFieldAccessible(field: Field) {
    // Turns off the access check only for non-public fields, or for public fields in non-public
    // classes.
    if (!Modifier.isPublic(field.modifiers) || !Modifier.isPublic(field.declaringClass.modifiers)) {
        field.isAccessible = true
    }
}

fun getViewListenerInfo(view: View): Any? {
    // getListenerInfo is not public on View, so it is reached through findMethod's declared-method
    // search plus setAccessible; the result is null when no class in the chain declares it.
    findMethod(view, "getListenerInfo")?.run {
        isAccessible = true
        return invoke(view)
    }
    return null
}

/** 将给定的RecyclerView滚动到指定位置，该位置将显示在顶部，可能会带有偏移量（px） */
@Suppress("unused")
fun RecyclerView.smoothScrollToPositionTop(position: Int, offset: Int) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: RecyclerView.SmoothScroller.Action
        ) {
            super.onTargetFound(targetView, state, action)
            val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
            // Vertically, the item's top snaps to the list's start, while the horizontal alignment
            // keeps the scroller's default preference.
            val dy = calculateDyToMakeVisible(targetView, SNAP_TO_START)
            // A zero duration means the item already sits in place, and the default action is
            // kept.
            val time = calculateTimeForDeceleration(sqrt((dx * dx + dy * dy).toDouble()).toInt())
            if (time > 0) {
                // The signs are flipped because the calculated values move the view while the
                // action scrolls the content; subtracting offset scrolls that much less, which
                // leaves the item offset px below the top.
                action.update(-dx, -dy - offset, time, mDecelerateInterpolator)
            }
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * 懒加载查找指定id的View
 */
@Suppress("unused")
fun <T : View?> Activity.findViewLazy(@IdRes id: Int): Lazy<T> = lazy { findViewById<T>(id) as T }

inline fun <reified VB : ViewBinding> ComponentActivity.bindingLazy(setContent: Boolean = true): Lazy<VB> = lazy {
    // Calls the binding class's static inflate(LayoutInflater) by reflection; the lazy block runs
    // only on first access, so inflation and, when setContent is true, setContentView happen at
    // that moment.
    val inflateMethod = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
    val binding = inflateMethod.invoke(null, layoutInflater) as VB
    if (setContent) {
        setContentView(binding.root)
        // The activity becomes the binding's lifecycle owner, so LiveData used in the layout
        // follows the activity's lifecycle.
        if (binding is ViewDataBinding) { binding.setLifecycleOwner(this) }
    }
    binding
}

/**
 * 快速求List的size
 *
 * @return List.size 或 0
 */
fun List<*>?.sizeOf(): Int {
    return this?.size ?: 0
}

fun <C : CharSequence> C?.orDefaultIfBlank(defaultValue: () -> C): C {
    // defaultValue is evaluated only for null, empty or whitespace-only input.
    return if (isNullOrBlank()) defaultValue() else this
}

@OptIn(ExperimentalContracts::class)
fun String?.runIfBlank(action: () -> Unit) {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    if (this.isNullOrBlank()) {
        action()
    }
}

@OptIn(ExperimentalContracts::class)
fun String?.runIfNotBlank(action: (String) -> Unit) {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    if (!this.isNullOrBlank()) {
        action(this)
    }
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.setInvisibleIf(value: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike setVisibleIf, which uses GONE.
    setVisibility(if (value) View.INVISIBLE else View.VISIBLE)
}

fun View.setVisibleIf(value: Boolean) {
    isVisible = value
}

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // false maps to GONE, not INVISIBLE, and the getter reports false for both GONE and
        // INVISIBLE.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.setStrikeThrough() {
    // The OR keeps the other paint flags that are already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun String?.isMp4(): Boolean {
    // The suffix test is case-sensitive, so "clip.MP4" or a URL with a query after .mp4 gives
    // false.
    return this?.endsWith(".mp4") == true
}
