package storage

import com.tencent.mmkv.MMKV

/**
 * An object whose properties are stored in MMKV through [MmkvValue] and [MmkvObject].
 */
interface MmkvHolder {
    fun mmkv(): MMKV = MMKV.defaultMMKV()
}
