package com.cyravan.suncarshop.ui.pickImg

import android.app.Activity
import android.content.Intent
import androidx.annotation.ColorRes
import me.crosswall.photo.pick.PickConfig

/**
 * Opens the photo picker ([PickImageActivity]) for a result: the chosen files' paths come back to
 * the activity under the request code, as the string list extra [PickImageActivity.EXTRA_PATHS].
 */
class PickImageHelper private constructor(private val builder: PickImageBuilder) {

    fun start() {
        val activity = builder.activity
        val intent = Intent(activity, PickImageActivity::class.java)
            .putExtra(PickImageActivity.EXTRA_MAX, if (builder.pickMode == PickConfig.MODE_MULTIP_PICK) builder.maxPickSize else 1)
            .putExtra(PickImageActivity.EXTRA_SPAN_COUNT, builder.spanCount)
            .putExtra(PickImageActivity.EXTRA_TOOLBAR_COLOR, builder.toolbarColor)
            .putExtra(PickImageActivity.EXTRA_SHOW_GIF, builder.showGif)
            .putExtra(PickImageActivity.EXTRA_SHOW_CAMERA, builder.showCamera)
        activity.startActivityForResult(intent, builder.requestCode)
    }

    /** The picker's settings; cropping ([clipPhoto]) is not offered by this picker. */
    class PickImageBuilder(val activity: Activity) {
        var pickMode = PickConfig.MODE_MULTIP_PICK
            private set
        var maxPickSize = 9
            private set
        var spanCount = 3
            private set
        @ColorRes
        var toolbarColor = 0
            private set
        var showGif = false
            private set
        var showCamera = false
            private set
        var clipPhoto = false
            private set
        var requestCode = 0
            private set

        fun pickMode(mode: Int) = apply { pickMode = mode }
        fun maxPickSize(size: Int) = apply { maxPickSize = size }
        fun spanCount(count: Int) = apply { spanCount = count }
        fun toolbarColor(@ColorRes color: Int) = apply { toolbarColor = color }
        fun showGif(show: Boolean) = apply { showGif = show }
        fun showCamera(show: Boolean) = apply { showCamera = show }
        fun clipPhoto(clip: Boolean) = apply { clipPhoto = clip }
        fun requestCode(code: Int) = apply { requestCode = code }
        fun build() = PickImageHelper(this)
    }
}
