/*
 * Builds a compound input view by inflating an edit field and a length counter into this
 * FrameLayout and forwarding each styled property to them. The init block reads the MulEditText
 * attributes through those property setters, then installs a text watcher that refreshes the
 * counter as "length/max" and passes the new text to doAfterChange. Children save their state into
 * a private SparseArray held in SavedState instead of the window-wide container, so several
 * instances sharing child IDs do not overwrite each other.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.core.view.isVisible

import app.databinding.EditTextBinding

import com.suncars.suncar.R

class MulEditText constructor(  context: Context,   attributeSet: AttributeSet?) :  FrameLayout(context, attributeSet) {
    private val defaultTextColor = "#FF191919"
    private val binding = EditTextBinding.inflate(LayoutInflater.from(context), this)

    var maxLength: Int? = null
        set(value) {
            // Null, zero and negative values are ignored and the previous limit stays; the
            // missing-attribute default of -1 therefore leaves maxLength null, and the counter
            // then shows only the length, such as "3".
            if ((value ?: -1) <= 0)                 return
            field = value
            val filter = InputFilter.LengthFilter(value!!)
            // Any existing LengthFilter is dropped before the new one is added, so only the latest
            // limit applies while other filters are kept.
            binding.etInput.filters =
                binding.etInput.filters
                    .filterNot { it is InputFilter.LengthFilter }
                    .toTypedArray() + filter
        }

    /**
     * Reads always come from the edit field, so typed text is seen here even though the backing
     * field only changes through the setter.
     */
    var text: CharSequence = ""
        get() = binding.etInput.text ?: ""
        set(value) {
            field = value
            binding.etInput.setText(value)
        }

    var hint: CharSequence? = null
        set(value) {
            field = value
            binding.etInput.hint = value
        }
    var showLimit: Boolean = false
        set(value) {
            field = value
            binding.tvLengthLimit.isVisible = value
            // The counter is refreshed at once so it is right before any typing; with maxLength
            // 200 and empty input it reads "0/200".
            binding.tvLengthLimit.text = "${binding.etInput.text?.length ?: 0}" + (maxLength?.let { "/$it" } ?: "")
            binding.etInput.apply {
                // The cast needs the edit field's layout params to be FrameLayout.LayoutParams;
                // the 14dp bottom margin is set whether value is true or false.
                val lp = layoutParams as LayoutParams
                lp.bottomMargin = 14f.toDp().toInt()
                layoutParams = lp
            }
        }
    var textColor: Int = Color.parseColor(defaultTextColor)
        set(value) {
            field = value
            binding.etInput.setTextColor(value)
        }
    var textColorHint: Int = Color.parseColor(defaultTextColor)
        set(value) {
            field = value
            binding.etInput.setHintTextColor(value)
        }
    private val defaultTextSize = 16f
    var textSize: Float = 16f
        set(value) {
            field = value
            // Size is taken in pixels, matching getDimension in init, so the fallback 16f means 16
            // px, not 16 sp.
            binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,value)
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.MulEditText).run {
            // maxLength is assigned before showLimit so the first counter text already includes
            // the "/max" part.
            maxLength = getInt(R.styleable.MulEditText_max_Length, -1)
            hint = getString(R.styleable.MulEditText_text_hint)
            showLimit = getBoolean(R.styleable.MulEditText_show_limit, false)
            textColorHint = getColor(R.styleable.MulEditText_text_color_hint, Color.parseColor(defaultTextColor))
            textColor = getColor(R.styleable.MulEditText_text_color, Color.parseColor(defaultTextColor))
            textSize = getDimension(R.styleable.MulEditText_text_size, 16f)
            recycle()
        }
        binding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including setText from the text property, so the counter
                // and doAfterChange also see changes made in code.
                binding.tvLengthLimit.text = "${s?.length ?: 0}" + (maxLength?.let { "/$it" } ?: "")
                doAfterChange?.invoke(s?.toString())
            }

        })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States not produced by this view's onSaveInstanceState go to the superclass unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Each child reads back its own entry from the private SparseArray filled in
        // onSaveInstanceState.
        this.children.forEach {
            it.restoreHierarchyState(state.states)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.states = SparseArray()
        this.children.forEach {
            it.saveHierarchyState(ss.states)
        }
        return ss
    }


    /**
     * Only this view's own state is thawed here; children are restored from SavedState in
     * onRestoreInstanceState.
     */
    override  fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Freezing only itself keeps children out of the shared container; their state goes into the
     * SparseArray built in onSaveInstanceState.
     */
    override  fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    fun focusInput(){
        binding.etInput.requestFocus()
    }

    /**
     * Called from afterTextChanged with the new text; null means no callback runs.
     */
    var doAfterChange:((String?)->Unit)? =null

    fun getEditText() :EditText{
        return binding.etInput
    }

    fun setMinLines(lines: Int) {
        binding.etInput.setMinLines(lines)
    }
}
