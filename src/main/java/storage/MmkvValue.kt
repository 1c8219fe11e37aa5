package storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in MMKV under [key]; reads give [default] until a value is stored. The type
 * of [default] (Int, Long, Boolean or String) picks the MMKV call.
 */
class MmkvValue<T>(private val key: String, private val default: T) : ReadWriteProperty<MmkvHolder, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: MmkvHolder, property: KProperty<*>): T {
        val mmkv = thisRef.mmkv()
        return when (default) {
            is Int -> mmkv.decodeInt(key, default)
            is Long -> mmkv.decodeLong(key, default)
            is Boolean -> mmkv.decodeBool(key, default)
            is String -> mmkv.decodeString(key, default) ?: default
            else -> throw IllegalArgumentException("unsupported type for $key")
        } as T
    }

    override fun setValue(thisRef: MmkvHolder, property: KProperty<*>, value: T) {
        val mmkv = thisRef.mmkv()
        when (value) {
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key")
        }
    }
}
