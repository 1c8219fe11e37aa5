package storage

import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Parcelable property stored in MMKV under the property's name; null removes it.
 */
class MmkvObject<T : Parcelable>(private val clazz: Class<T>) : ReadWriteProperty<MmkvHolder, T?> {

    override fun getValue(thisRef: MmkvHolder, property: KProperty<*>): T? =
        thisRef.mmkv().decodeParcelable(property.name, clazz)

    override fun setValue(thisRef: MmkvHolder, property: KProperty<*>, value: T?) {
        if (value == null) {
            thisRef.mmkv().removeValueForKey(property.name)
        } else {
            thisRef.mmkv().encode(property.name, value)
        }
    }
}
