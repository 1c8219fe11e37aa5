package com.cyravan.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Map navigation: hands a geo: intent with the destination to Android, which opens the map app
 * the user has (or lets them choose one).
 */
object MapUtils {
    fun openMapNavigation(context: Context, latitude: String, longitude: String, appName: String, destName: String?) {
        // The label falls back to the app name when the destination has none.
        val label = if (destName.isNullOrBlank()) appName else destName
        val uri = Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode("$latitude,$longitude($label)"))
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            showToast("未安装地图应用")
        }
    }
}
