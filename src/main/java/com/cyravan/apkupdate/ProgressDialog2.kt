/*
 * Shows a non-cancelable download-progress dialog with a title, a progress bar, a
 * "downloaded/total" size line and two buttons. Setters push values into lazily found views from a
 * layout inflated in init. setDownloadProgress turns byte counts into megabyte text and colors the
 * downloaded part with progressColor. Button taps do not dismiss; they only report BUTTON_LEFT or
 * BUTTON_RIGHT to onButtonClick, so the caller decides what happens next.
 */
package com.cyravan.apkupdate

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.suncars.suncar.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.annotation.ColorInt
import java.math.BigDecimal
import java.math.BigInteger

internal class ProgressDialog2(ctx: Context, themeResId: Int) : Dialog(ctx, themeResId) {
    companion object {
        /**
         * Values handed to onButtonClick to say which button was tapped.
         */
        const val BUTTON_LEFT = 0
        const val BUTTON_RIGHT = 1
    }

    /**
     * GONE removes the button row from the layout, while INVISIBLE keeps the divider's space.
     */
    var actionsHidden: Boolean = false
        set(value) {
            field = value
            if (field) {
                buttonContainer.visibility = View.GONE
                divider.visibility = View.INVISIBLE
            } else {
                buttonContainer.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }
        }

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            messageView.text = value
        }

    /**
     * The default reaches no view until assigned. It also tints the right button and colors the
     * downloaded figure in setDownloadProgress.
     */
    var progressColor = Color.parseColor("#ff2662f0")
        set(value) {
            field = value
            rightButton.setTextColor(value)
            // progressTintList needs API 23, so older devices keep the bar's theme color but still
            // get the button color.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            progressBar.progressTintList = ColorStateList.valueOf(value)
        }

    /**
     * The usable range is set by the bar's max in the layout.
     */
    var progress = 0
        set(value) {
            field = value
            progressBar.progress = value
        }

    var onButtonClick: ((button: Int) -> Unit)? = null

    private val buttonContainer by lazy { findViewById<LinearLayout>(R.id.ll_buttons)!! }

    private val divider by lazy { findViewById<View>(R.id.divider)!! }

    private val titleView by lazy { findViewById<AppCompatTextView>(R.id.tv_title)!! }

    private val messageView by lazy { findViewById<AppCompatTextView>(R.id.tv_message)!! }

    private val leftButton by lazy { findViewById<AppCompatButton>(R.id.btn_left)!! }

    private val rightButton by lazy { findViewById<AppCompatButton>(R.id.btn_right)!! }

    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar)!! }

    constructor(ctx: Context) : this(ctx, R.style.UpdateDialog)

    init {
        setContentView(View.inflate(ctx, R.layout.update_dialog_progress, null))
        setCancelable(false)
        leftButton.setOnClickListener(::onLeftClick)
        rightButton.setOnClickListener(::onRightClick)
    }

    /**
     * Adding 0.5 before truncating rounds to nearest, e.g. 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28px; a null context yields -1.
     */
    private fun dpToPx(context: Context?, dp: Float): Int = if (context != null) {
        val density = context.resources.displayMetrics.density
        //四舍五入取整
        (dp * density + 0.5f).toInt()
    } else {
        -1
    }

    /**
     * The span covers start up to, not including, end, and text inserted at either edge is not
     * colored.
     */
    private fun buildColoredText(
        text: String,
        @ColorInt color: Int,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(color)
        stringBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    /**
     * Divides bytes by 1024 twice and rounds half-up to two places, e.g. 1572864 gives 1.5 and
     * then "1.50MB"; toPlainString avoids exponent notation for tiny sizes.
     */
    private fun formatMegabytes(size: Double): String =
        "${BigDecimal("${size / 1024 / 1024}").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"

    /**
     * The radius is in pixels and applies to all four corners.
     */
    private fun createRoundedBackground(@ColorInt color: Int, radius: Int): GradientDrawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.setColor(color)
        background.cornerRadius = radius.toFloat()
        return background
    }

    /**
     * For example, 1572864 of 10485760 bytes gives "1.50MB/10.00MB", with the first 6 characters
     * in progressColor.
     */
    fun setDownloadProgress(soFar: BigInteger, total: BigInteger) {
        val soFarText = formatMegabytes(soFar.toDouble())
        message =
            buildColoredText(
                "$soFarText/${formatMegabytes(total.toDouble())}",
                progressColor, 0,
                soFarText.length
            )
    }

    /**
     * Same as assigning progress, which moves the bar.
     */
    fun updateProgress(value: Int) {
        progress = value
    }

    /**
     * Only reports the tap; the dialog stays open.
     */
    private fun onLeftClick(v: View) {
        onButtonClick?.invoke(BUTTON_LEFT)
    }

    private fun onRightClick(v: View) {
        onButtonClick?.invoke(BUTTON_RIGHT)
    }
}
