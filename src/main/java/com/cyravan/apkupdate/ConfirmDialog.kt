/*
 * Shows a non-cancelable confirmation dialog from a fixed layout, with a settable title, message,
 * close-icon visibility and confirm-button color. Each property setter writes straight into a view
 * looked up lazily after the layout is inflated in init. Tapping the close icon only dismisses,
 * while tapping confirm dismisses and then runs the onConfirm callback.
 */
package com.cyravan.apkupdate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.suncars.suncar.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

internal class ConfirmDialog(ctx: Context, themeResId: Int) : Dialog(ctx, themeResId) {
    /**
     * INVISIBLE rather than GONE keeps the icon's space in the layout, so the title does not
     * shift.
     */
    var hideClose: Boolean = false
        set(value) {
            field = value
            if (field) {
                closeIcon.visibility = View.INVISIBLE
            } else {
                closeIcon.visibility = View.VISIBLE
            }
        }

    /**
     * Renamed on the JVM so the setter does not clash with Dialog's own setTitle(CharSequence).
     */
    @set:JvmName("setTitleText")
    var title: CharSequence? = null
        set(value) {
            field = value
            titleView.text = value
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            messageView.text = value
        }

    var onConfirm: (() -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Resolved on first access, so it needs setContentView to have run first; the !! throws if the
     * layout lacks the id.
     */
    private val closeIcon by lazy { findViewById<AppCompatImageView>(R.id.iv_close)!! }

    private val titleView by lazy { findViewById<AppCompatTextView>(R.id.tv_title)!! }

    private val messageView by lazy { findViewById<AppCompatTextView>(R.id.tv_message)!! }

    private val confirmButton by lazy { findViewById<AppCompatButton>(R.id.btn_confirm)!! }

    /**
     * The default is not pushed to the button; only assigning a value recolors it.
     */
    var buttonColor: Int = Color.parseColor("#ff2662f0")
        set(value) {
            field = value
            confirmButton.setTextColor(value)
        }

    constructor(ctx: Context) : this(ctx, R.style.UpdateDialog)

    /**
     * The content view must be set before the listeners touch the lazy views below, or
     * findViewById returns null.
     */
    init {
        window
        setContentView(View.inflate(ctx, R.layout.update_dialog_confirm, null))
        // The back key and outside taps do not close the dialog, so only the two click handlers
        // dismiss it.
        setCancelable(false)
        closeIcon.setOnClickListener(::onCloseClick)
        confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Dismisses before the callback, so the callback may open another dialog without this one
     * still showing.
     */
    private fun onConfirmClick(v: View) {
        dismiss()
        onConfirm?.invoke()
    }
}
