/*
 * Opens a non-blank url starting with http, https included, in WebCommonActivity; any other input
 * is ignored.
 */
package com.cyravan.suncarshop.utils

import android.app.Activity
import com.che315.webviewlib.WebCommonActivity

fun openWebPage(activity:Activity?, webUrl:String?){
   if (activity!=null && webUrl != null && webUrl.isNotBlank() && webUrl.startsWith("http")) {
       WebCommonActivity.startWebCommonActivity(activity, webUrl)
   }
}
