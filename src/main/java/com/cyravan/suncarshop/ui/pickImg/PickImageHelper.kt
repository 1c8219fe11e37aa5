/*
 * Collects picker options in PickImageBuilder and turns them into PickerActivity extras when start
 * runs. build is the only way to get a helper, and the helper keeps the builder, so start uses the
 * builder's values at the time it is called.
 */
package com.cyravan.suncarshop.ui.pickImg

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import me.crosswall.photo.pick.PickerActivity

/**
 * 选择图片：打开图片选择页，结果以 requestCode 回到 activity 的 onActivityResult，
 * 选中的路径在 "extra_string_array_list"。
 */
class PickImageHelper private constructor(private val builder: PickImageBuilder) {

    fun start() {
        val activity = builder.activity
        val intent = Intent(activity, PickerActivity::class.java)
            .putExtra(PickerActivity.EXTRA_PICK_MODE, builder.pickMode)
            .putExtra(PickerActivity.EXTRA_MAX_SIZE, builder.maxPickSize)
            .putExtra(PickerActivity.EXTRA_SPAN_COUNT, builder.spanCount)
            .putExtra(PickerActivity.EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(activity, builder.toolbarColor))
            .putExtra(PickerActivity.EXTRA_SHOW_GIF, builder.showGif)
            .putExtra(PickerActivity.EXTRA_SHOW_CAMERA, builder.showCamera)
            .putExtra(PickerActivity.EXTRA_CLIP_PHOTO, builder.clipPhoto)
        // The result goes to this activity's onActivityResult under requestCode; if requestCode
        // was never set, the result arrives under 0.
        activity.startActivityForResult(intent, builder.requestCode)
    }

    /**
     * Defaults: multi-pick mode capped at one image, three columns, a black toolbar, no GIFs,
     * camera or cropping, and request code 0. Each setter returns the builder for chaining.
     */
    class PickImageBuilder(val activity: Activity) {
        internal var pickMode = me.crosswall.photo.pick.PickConfig.MODE_MULTIP_PICK
        internal var maxPickSize = 1
        internal var spanCount = 3
        internal var toolbarColor = android.R.color.black
        internal var showGif = false
        internal var showCamera = false
        internal var clipPhoto = false
        internal var requestCode = 0

        fun pickMode(mode: Int) = apply { pickMode = mode }
        fun maxPickSize(size: Int) = apply { maxPickSize = size }
        fun spanCount(count: Int) = apply { spanCount = count }
        fun toolbarColor(colorRes: Int) = apply { toolbarColor = colorRes }
        fun showGif(show: Boolean) = apply { showGif = show }
        fun showCamera(show: Boolean) = apply { showCamera = show }
        fun clipPhoto(clip: Boolean) = apply { clipPhoto = clip }
        fun requestCode(code: Int) = apply { requestCode = code }
        fun build() = PickImageHelper(this)
    }
}
