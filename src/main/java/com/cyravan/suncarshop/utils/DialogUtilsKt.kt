/*
 * Builds and shows the app's modal dialogs with DialogX: a bottom comment sheet, a commit-success
 * sheet, a confirm box, an input box with a warning state, a remind form and a success tip that
 * closes itself. Each function binds its layout in an OnBindView whose onBind runs when the dialog
 * view is created. onBind wires throttled clicks to the caller's callbacks. Mask colour,
 * cancelability and style are set before show(). The confirm, input and remind dialogs pass the
 * dialog to their confirm callback and leave dismissing to the caller. showInputDialog returns its
 * binder so the caller can re-run onShow to refresh the warning state.
 */
package com.cyravan.suncarshop.utils

import android.util.TypedValue
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.dylanc.longan.topActivity
import com.dylanc.longan.mainThread
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.MaterialStyle
import com.suncars.suncar.R
import app.databinding2.CommitSuccessBinding
import app.databinding2.DialogCommentInputBinding
import app.databinding2.DialogConfirmBinding
import app.databinding2.DialogInputBinding
import app.databinding2.DialogRemindBinding
import app.databinding2.TipSuccessDialogBinding

/**
 * Shows a bottom sheet with the comment field prefilled from initialText. inputCallback receives
 * only non-blank text, and textWhenDismiss receives the last typed text whenever the sheet closes.
 */
fun showCommentInputDialog(
    initialText: String?,
    textWhenDismiss: (String?) -> Unit,
    inputCallback: (String) -> Unit
) {

    val onBindView = object :
        OnBindView<BottomDialog>(R.layout.dialog_comment_input) {
        // Set in onBind and read in the lifecycle callback's onShow, so the binder object is the
        // state both sides share.
        var editText: EditText? = null
        // Stays null until the user types, so textWhenDismiss can receive null.
        var inputText: String? = null

        override fun onBind(dialog: BottomDialog?, view: View?) {
            if (view == null) return
            val b = DialogCommentInputBinding.bind(view)
            editText = b.commentInput.getEditText()
            // Keeps inputText current on each change, so a draft is still reported when the sheet
            // is closed without publishing.
            b.commentInput.doAfterChange = {
                inputText = it
            }
            b.commentInput.text = initialText ?: ""
            b.btnPub.onThrottleClick {
                val text = b.commentInput.text
                // Whitespace-only input such as "   " counts as blank: a toast is shown and the
                // sheet stays open.
                if (text.isNullOrBlank()) {
                    showToast("请输入内容")
                    return@onThrottleClick
                }
                inputCallback(text.toString())
                // The field is cleared before dismiss, so published text is not left in the field.
                b.commentInput.text = ""
                dialog?.dismiss()
            }
        }
    }
    val d = BottomDialog.build(onBindView)
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog?>() {
            override fun onDismiss(dialog: BottomDialog?) {
                super.onDismiss(dialog)
                textWhenDismiss(onBindView.inputText)
                // toggleSoftInput flips the keyboard state, so it is called only while the
                // keyboard is visible; otherwise it would open the keyboard.
                if (KeyboardUtils.isSoftInputVisible(topActivity)) {
                    KeyboardUtils.toggleSoftInput()
                }

            }

            override fun onShow(dialog: BottomDialog?) {
                super.onShow(dialog)
                // Runs after onBind has stored editText; if binding was skipped because the view
                // was null, editText is null and no keyboard is requested.
                onBindView.editText?.let { KeyboardUtils.showSoftInput(it) }
            }
        })
        .setMaskColor(ColorUtils.getColor(R.color.color_mask_4D))
        .setStyle(MaterialStyle.style())
    d.show()
}

/**
 * Not cancelable, so only the close image or the acknowledge button dismisses it.
 */
fun showCommitSuccessDialog() {
    val d = BottomDialog.build(object :OnBindView<BottomDialog?>(R.layout.dialog_commit_success) {
        override fun onBind(dialog: BottomDialog?, v: View?) {
            if (v == null) return
            val b = CommitSuccessBinding.bind(v)
            b.closeImage.onThrottleClick { dialog?.dismiss() }
            b.hasKnowButton.onThrottleClick {
                dialog?.dismiss()
            }
        }

    })
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog?>() {
            override fun onDismiss(dialog: BottomDialog?) {
                super.onDismiss(dialog)
            }

            override fun onShow(dialog: BottomDialog?) {
                super.onShow(dialog)
            }
        })
        .setCancelable(false)
        .setMaskColor(ColorUtils.getColor(R.color.color_mask_4D))
        .setStyle(MaterialStyle.style())

    d.show()
}

/**
 * Confirm does not dismiss; confirmListener receives the dialog and must dismiss it itself. Cancel
 * dismisses first and then runs onCancel.
 */
fun showConfirmDialog(
    title: CharSequence? = null,
    message: CharSequence? = null,
    onCancel: (() -> Unit)? = null,
    confirmListener: (CustomDialog?) -> Unit,
) {
    // Width is 292 dp converted to pixels with the app's display metrics; at density 3.0 that is
    // 876 px.
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_confirm_new) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                val b = DialogConfirmBinding.bind(v)
                b.title.text = title
                b.message.text = message
                b.btns.btnConfirm.onThrottleClick { confirmListener(dialog) }
                b.btns.btnCancel.onThrottleClick {
                    dialog?.dismiss()
                    onCancel?.invoke()
                }
            }
        })
        .setWidth(
            TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 292f, Utils.getApp()
                        .resources.displayMetrics
                ).toInt()
        )
        .setCancelable(false)
        .setMaskColor(ColorUtils.getColor(R.color.color_mask_4D))
        .show()
}

/**
 * 输入对话框
 * @param title Title text
 * @param hint Input hint
 * @param warnMessage String to show if status needs to show warning
 * @param hasWarnStatus Status show warning
 * @param onCancel onCancel callback
 * @param confirmListener Will pass the dialog and the input text
 */
fun showInputDialog(
    title: CharSequence? = null,
    hint: CharSequence? = null,
    warnMessage: CharSequence? = null,
    hasWarnStatus: () -> Boolean = { false },
    onCancel: (() -> Unit)? = null,
    confirmListener: (CustomDialog?, CharSequence?) -> Unit
): Pair<CustomDialog, LayoutOnBindView<CustomDialog?>> {
    // The binder also overrides onShow, which can be called again after binding to re-check
    // hasWarnStatus.
    val onBindView = object :LayoutOnBindView<CustomDialog?>(R.layout.dialog_input) {
        private var binding: DialogInputBinding? = null
        //刷新时对比上次状态，若变化则刷新
        private var lastWarnStatus = false
        override fun onBind(dialog: CustomDialog?, v: View?) {
            if (v == null) return
            val b = DialogInputBinding.bind(v)
            binding = b
            b.apply {
                tvTitle.text = title
                etInput.hint = hint
                tvWarnMsg.text = warnMessage
                // Applies the initial warning state right after binding is stored, because earlier
                // onShow calls return without effect.
                onShow()
                // The text is passed as a String and the dialog stays open, so the caller can
                // validate it and call onShow to show the warning.
                btns.btnConfirm.onThrottleClick {
                    confirmListener(
                        dialog,
                        etInput.text.toString()
                    )
                }
                btns.btnCancel.onThrottleClick {
                    dialog?.dismiss()
                    onCancel?.invoke()
                }
            }

        }

        /**
         * 监听对话框显示或刷新，若状态变化则刷新
         */
        override fun onShow() {
            // Before onBind runs, binding is null and the refresh does nothing.
            if (binding == null) return
            binding?.run {
                //和上次状态做对比，若变化了则刷新
                val warn = hasWarnStatus()
                // Views change only when the status flips. From false to true, the message is
                // shown and the border turns red. From true to false, the message is set to GONE
                // and the other border drawable is restored.
                if (warn != lastWarnStatus) {
                    lastWarnStatus = warn
                    tvWarnMsg.visibility = (if (lastWarnStatus) View.VISIBLE else View.GONE)
                    val res =
                        if (lastWarnStatus) R.drawable.bg_stroke_red_r6 else R.drawable.bg_stroke_f8_r6
                    llInput.background = llInput.context?.getDrawable(res)
                }
            }
        }
    }

    // Bottom-aligned at 292 dp wide, with padding for unsafe screen areas.
    val d = CustomDialog.build()
        .setCustomView(onBindView)
        .setCancelable(false)
        .setWidth(
            TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 292f, Utils.getApp()
                        .resources.displayMetrics
                ).toInt()
        )
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .setMaskColor(ColorUtils.getColor(R.color.color_mask_4D))
        .setAutoUnsafePlacePadding(true)
    d.show()
    // Returns the dialog and the binder so the caller can dismiss the dialog or refresh the
    // warning state later.
    return d to onBindView
}

/**
 * Not cancelable. The close icon dismisses it, while the main button hands the current name and
 * phone text to confirmListener without dismissing.
 */
fun showRemindDialog(
    title: CharSequence? = null,
    tip: CharSequence? = null,
    buttonText: CharSequence? = null,
    onCancel: (() -> Unit)? = null,
    confirmListener: (BottomDialog?, CharSequence?, CharSequence?) -> Unit,
) {
    val d = BottomDialog
        .build(object : OnBindView<BottomDialog?>(R.layout.dialog_remind) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                if (v == null) return
                val b = DialogRemindBinding.bind(v)
                b.remindTitleText.text=title
                b.remindTipText.text=tip
                b.btnRemind.text=buttonText
                b.closeIcon.onThrottleClick {
                    dialog?.dismiss()
                }
                b.btnRemind.onThrottleClick {
                    // Empty fields yield empty strings, not null, so the caller must check for
                    // blanks.
                    val name=b.remindNameEdit.text.toString()
                    val phone=b.remindPhoneEdit.text.toString()
                    confirmListener(dialog,name,phone)
                }
            }
        })
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog?>() {
            override fun onDismiss(dialog: BottomDialog?) {
                super.onDismiss(dialog)
                // Same visibility check as the comment sheet, so the keyboard is never toggled
                // open on dismiss.
                if (KeyboardUtils.isSoftInputVisible(topActivity)){
                    KeyboardUtils.toggleSoftInput()
                }
            }

            override fun onShow(dialog: BottomDialog?) {
                super.onShow(dialog)

            }
        })
        .setCancelable(false)
        .setMaskColor(ColorUtils.getColor(R.color.color_mask_4D))
        .setStyle(MaterialStyle.style())
    d.show()
}


/**
 * 成功提示弹窗
 * @param onFinish Dialog消失时的回调
 */
fun showTipSuccessDialog(msg:String="成功",duration:Long=1000,onFinish:(() -> Unit)?=null){
    // Not cancelable, so the scheduled dismiss below is its only exit. onFinish runs from
    // onDismiss.
    val d=CustomDialog.build()
        .setCancelable(false)
        .setCustomView(object :OnBindView<CustomDialog?>(R.layout.dialog_tip_success){
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v==null)return
                val b=TipSuccessDialogBinding.bind(v)
                b.tvMsg.text=msg

            }

        })
        .setDialogLifecycleCallback(object :DialogLifecycleCallback<CustomDialog>(){
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                onFinish?.invoke()
            }
        })
    d.show()
    // Dismisses through mainThread with duration as the delay (default 1000), which triggers
    // onFinish.
    mainThread(duration){
        d?.dismiss()
    }
}
