// Stand-in for Longan's view helpers (com.dylanc.longan, not served): written from the app's
// calls.
package com.dylanc.longan

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A View property kept in the view's tag under [key]. */
fun <T> viewTags(key: Int): ReadWriteProperty<View, T?> = object : ReadWriteProperty<View, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: View, property: KProperty<*>): T? = thisRef.getTag(key) as T?

    override fun setValue(thisRef: View, property: KProperty<*>, value: T?) {
        thisRef.setTag(key, value)
    }
}
