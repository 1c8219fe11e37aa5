package com.cyravan.suncarshop.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.io.File
import java.text.DecimalFormat

/**
 * Size and clearing of the app's cache folders (internal and external cache, Glide's disk cache
 * lives inside the internal one).
 */
object CacheUtils {

    /** Bytes in the cache folders as last measured by [refreshCacheSize]. */
    private var cacheSize = 0L

    /** The cache size now, as text: "0 B" when empty, else e.g. "1.5 MB". */
    @JvmStatic
    fun totalSize(): String {
        refreshCacheSize(Utils.getApp())
        return formatSize(cacheSize)
    }

    @JvmStatic
    fun refreshCacheSize(context: Context) {
        cacheSize = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
    }

    /** Deletes everything under [path]; with [deleteSelf] the folder itself too. */
    @JvmStatic
    fun deleteDirectory(path: String, deleteSelf: Boolean): Boolean {
        val dir = File(path)
        if (!dir.exists()) return true
        var ok = true
        dir.listFiles()?.forEach { if (!it.deleteRecursively()) ok = false }
        if (deleteSelf && !dir.delete()) ok = false
        return ok
    }

    /** Clears Glide's disk cache; call it off the main thread. */
    @JvmStatic
    fun clearImageCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    private fun formatSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("#.##").format(value) + " " + units[unit]
    }
}
