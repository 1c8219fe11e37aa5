package com.cyravan.suncarshop.ui.pickImg

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cyravan.common.utils.GlideImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * Host of [PickImageHelper]: opens PictureSelector's gallery and finishes with the chosen files'
 * paths in [EXTRA_PATHS] (RESULT_OK), or RESULT_CANCELED when nothing was chosen.
 */
class PickImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val style = PictureSelectorStyle()
        val toolbarColor = intent.getIntExtra(EXTRA_TOOLBAR_COLOR, 0)
        if (toolbarColor != 0) {
            style.titleBarStyle = TitleBarStyle().apply { titleBackgroundColor = ContextCompat.getColor(this@PickImageActivity, toolbarColor) }
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectorUIStyle(style)
            .setMaxSelectNum(intent.getIntExtra(EXTRA_MAX, 1))
            .setImageSpanCount(intent.getIntExtra(EXTRA_SPAN_COUNT, 3))
            .isGif(intent.getBooleanExtra(EXTRA_SHOW_GIF, false))
            .isDisplayCamera(intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val paths = ArrayList(result.orEmpty().mapNotNull { it.realPath ?: it.availablePath })
                    setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, paths))
                    finish()
                }

                override fun onCancel() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            })
    }

    companion object {
        /** The chosen paths, the extra the crosswall picker's callers read. */
        const val EXTRA_PATHS = "extra_string_array_list"
        internal const val EXTRA_MAX = "max"
        internal const val EXTRA_SPAN_COUNT = "span_count"
        internal const val EXTRA_TOOLBAR_COLOR = "toolbar_color"
        internal const val EXTRA_SHOW_GIF = "show_gif"
        internal const val EXTRA_SHOW_CAMERA = "show_camera"
    }
}
