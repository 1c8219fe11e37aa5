package com.cyravan.suncarshop.http.cache

import com.cyravan.netlib.http.utils.Md5Utils
import java.io.File
import java.io.IOException

/**
 * A small disk cache of string values: each key holds valueCount values, one file each, under
 * directory. An edit becomes visible on commit; when the files pass maxSize, the least recently
 * used entries are removed.
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val valueCount: Int,
    private val maxSize: Long
) {

    /** A committed entry's values. */
    inner class Snapshot internal constructor(private val values: Array<String?>) {
        fun getString(index: Int): String? = values[index]
    }

    /** Pending values of one entry; nothing is visible before commit. */
    inner class Editor internal constructor(private val key: String) {
        private val values = arrayOfNulls<String>(valueCount)

        fun set(index: Int, value: String) {
            values[index] = value
        }

        @Throws(IOException::class)
        fun commit() {
            synchronized(this@DiskLruCache) {
                for (i in 0 until valueCount) {
                    values[i]?.let { file(key, i).writeText(it) }
                }
                trimToSize()
            }
        }
    }

    @Synchronized
    fun get(key: String): Snapshot? {
        val files = (0 until valueCount).map { file(key, it) }
        if (files.none { it.exists() }) return null
        val now = System.currentTimeMillis()
        files.forEach { it.setLastModified(now) }
        return Snapshot(files.map { if (it.exists()) it.readText() else null }.toTypedArray())
    }

    fun edit(key: String): Editor = Editor(key)

    private fun file(key: String, index: Int) = File(directory, "${Md5Utils.md5(key)}.$index")

    private fun trimToSize() {
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (f in files) {
            if (size <= maxSize) break
            size -= f.length()
            f.delete()
        }
    }

    companion object {
        @JvmStatic
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache {
            directory.mkdirs()
            return DiskLruCache(directory, valueCount, maxSize)
        }
    }
}
