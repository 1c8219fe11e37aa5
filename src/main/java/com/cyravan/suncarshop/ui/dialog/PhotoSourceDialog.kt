/*
 * Bottom-anchored dialog offering camera, album or cancel, which reports the pick to the
 * OptionListener given at construction. onCreate finds the three views, sizes the window and wires
 * each view to a handler that dismisses the dialog first and then calls the listener with 1, 2 or
 * 0.
 */
package com.cyravan.suncarshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.suncars.suncar.R

/**
 * 选择拍照还是从相册中选取照片的对话框
 *
 */
class PhotoSourceDialog(context: Context, private val listener: OptionListener) :
    Dialog(
        context,
        R.style.BottomOptionsDialog
    ) {
    private var takePicView: TextView? = null
    private var selPicView: TextView? = null
    private var cancelView: TextView? = null

    private fun onTakePicClick(view: View) {
        dismiss()
        listener.onOptionSelected(1)
    }

    private fun onSelPicClick(view: View) {
        dismiss()
        listener.onOptionSelected(2)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener.onOptionSelected(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tak_sel_pic)
        // Only outside touches are blocked here; the back key can still cancel the dialog, and
        // then no onOptionSelected call is made.
        setCanceledOnTouchOutside(false)
        selPicView = findViewById(R.id.sel_pic_tv)
        takePicView = findViewById(R.id.take_pic_tv)
        cancelView = findViewById(R.id.cancel_tv)
        // Full width at the bottom of the screen; the attributes are assigned back to the window
        // so the changes take effect.
        if (window != null) {
            val lp = window?.attributes
            lp?.gravity = Gravity.BOTTOM
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
        }
        takePicView?.setOnClickListener { v: View -> onTakePicClick(v) }
        selPicView?.setOnClickListener { v: View -> onSelPicClick(v) }
        cancelView?.setOnClickListener { v: View -> onCancelClick(v) }
    }

    interface OptionListener {
        /**
         * 当用户选择了相机还是相册
         * @param selectOption 0：取消，1：相机，2：相册
         */
        fun onOptionSelected(selectOption: Int)
    }
}
