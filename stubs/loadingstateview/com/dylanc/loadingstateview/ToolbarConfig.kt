// Stand-in for LoadingStateView's ToolbarConfig and toolbarExtras (com.dylanc.loadingstateview,
// not served): written from the app's calls.
package com.dylanc.loadingstateview

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** What a toolbar shows; a BaseToolbarViewDelegate binds it to its views. */
class ToolbarConfig @JvmOverloads constructor(
    var title: String? = null,
    var navBtnType: NavBtnType = NavBtnType.ICON
) {
    @ColorInt var bgColor: Int? = null
    /** One color for the title, texts and icons. */
    @ColorInt var tintColor: Int? = null
    @DrawableRes var navIcon: Int? = null
    var navText: String? = null
    var onNavClickListener: View.OnClickListener? = null
    @DrawableRes var rightIcon: Int? = null
    var rightText: String? = null
    var onRightClickListener: View.OnClickListener? = null
    /** Values of the properties added with [toolbarExtras]. */
    val extras: MutableMap<String, Any?> = HashMap()

    fun navIcon(@DrawableRes icon: Int? = navIcon, onClick: View.OnClickListener) {
        navIcon = icon
        onNavClickListener = onClick
    }

    fun navText(text: String, onClick: View.OnClickListener) {
        navText = text
        onNavClickListener = onClick
    }

    fun rightIcon(@DrawableRes icon: Int, onClick: View.OnClickListener) {
        rightIcon = icon
        onRightClickListener = onClick
    }

    fun rightText(text: String, onClick: View.OnClickListener) {
        rightText = text
        onRightClickListener = onClick
    }
}

/** A property of ToolbarConfig kept in its extras under the property's name. */
fun <T> toolbarExtras(): ReadWriteProperty<ToolbarConfig, T?> = object : ReadWriteProperty<ToolbarConfig, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ToolbarConfig, property: KProperty<*>): T? =
        thisRef.extras[property.name] as T?

    override fun setValue(thisRef: ToolbarConfig, property: KProperty<*>, value: T?) {
        thisRef.extras[property.name] = value
    }
}
