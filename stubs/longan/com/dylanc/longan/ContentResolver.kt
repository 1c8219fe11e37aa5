// Stand-in for Longan's content resolver helpers (com.dylanc.longan, not served): written from
// the app's calls.
package com.dylanc.longan

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.contentValuesOf

/** Inserts an image row with [values] into the shared image collection; the new row's uri. */
fun ContentResolver.insertMediaImage(vararg values: Pair<String, Any?>): Uri? =
    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf(*values))
