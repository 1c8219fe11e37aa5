/*
 * Builds a label-and-input row: a left TextView and an editable field inside a frame, plus a clear
 * icon. Property setters write directly to those children, and init reads the styled attributes
 * and assigns them through the setters. A text watcher and a focus listener both decide the clear
 * icon's visibility from text, focus and canShowClean, and the watcher forwards each change to
 * doAfterChange. Instance state is saved by collecting the children's hierarchy state into one
 * SavedState. The dispatch overrides keep children out of the parent's ID-keyed container, so rows
 * with the same child IDs do not overwrite each other.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.core.view.children
import app.databinding.ClickableEditTextBinding
import com.suncars.suncar.R

class InputLRView(context: Context, attributeSet: AttributeSet?) :
	LinearLayout(context, attributeSet) {
	private val binding = ClickableEditTextBinding.inflate(LayoutInflater.from(context), this)

	var hint: CharSequence? = null
		set(value) {
			field = value
			binding.etRight.hint = value
		}


	var textLeft: CharSequence? = null
		set(value) {
			field = value
			binding.tvLeft.text = value
		}

	/**
	 * Reads come straight from the input field, so the backing field holds only the last assigned
	 * value; writes replace the input text.
	 */
	var textRight: CharSequence? = null
		get() = binding.etRight.text
		set(value) {
			field = value
			binding.etRight.setText(value)
		}

	/**
	 * A null or negative value leaves the line count unchanged; init passes -1 when the attribute
	 * is missing.
	 */
	var lines: Int? = null
		set(value) {
			field = value
			if (value != null && value >= 0) {
				binding.etRight.setLines(value)
			}
		}

	/**
	 * Read only when text or focus changes, so changing it does not update the icon until the next
	 * such event.
	 */
	var canShowClean = false

	var rightMarginLeft: Float = 0f
		set(value) {
			field = value
			val params: LayoutParams =
				binding.frame.layoutParams as LayoutParams
			params.leftMargin = value.toInt()
			binding.frame.layoutParams = params
		}

	var doAfterChange: ((CharSequence?) -> Unit)? = null

	/**
	 * Values 1, 2 and 3 map to START, CENTER and END, and anything else falls back to END; init
	 * uses the initial Gravity.LEFT value as the attribute default, so it also goes through this
	 * mapping.
	 */
	@IntRange(from = 1, to = 3)
	var inputTextGravity = Gravity.LEFT
		set(value) {
			field = value
			val gravity = when (value) {
				1 -> Gravity.START
				2 -> Gravity.CENTER
				3 -> Gravity.END
				else -> Gravity.END
			}
			binding.etRight.gravity = gravity
		}

	var canEdit: Boolean = true
		set(value) {
			field = value
			binding.etRight.isEnabled = value
		}

	private val defaultColor = Color.parseColor("#FF191919")

	var textColorLeft: Int = defaultColor
		set(value) {
			field = value
			binding.tvLeft.setTextColor(value)
		}

	var textColorRight: Int = defaultColor
		set(value) {
			field = value
			binding.etRight.setTextColor(value)
		}

	var hintColor: Int = defaultColor
		set(value) {
			field = value
			binding.etRight.setHintTextColor(value)
		}

	private val defaultTextSize =
		TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_SP,
			13f,
			Resources.getSystem().displayMetrics
		)

	var textSize: Float = defaultTextSize
		set(value) {
			field = value
			binding.etRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
			binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
		}

	/**
	 * Negative values are ignored; each accepted value appends a LengthFilter to the existing
	 * filters rather than replacing them.
	 */
	var maxLenght: Int = 100
		set(value) {
			if (value < 0) return
			field = value
			binding.etRight.filters =
				binding.etRight.filters + InputFilter.LengthFilter(value)
		}

	/**
	 * Returns without changes if either weight is negative, which is what init passes when an
	 * attribute is missing; otherwise both widths become 0 so the weights split the space, e.g. 1
	 * and 2 give the label a third and the frame two thirds.
	 */
	private fun setWeights(left: Int, right: Int) {
		if (left < 0 || right < 0) return
		binding.tvLeft.apply {
			val params = layoutParams as LayoutParams
			params.width = 0
			params.weight = left.toFloat()
			layoutParams = params
		}
		binding.frame.apply {
			val params = layoutParams as LayoutParams
			params.width = 0
			params.weight = right.toFloat()
			layoutParams = params
		}
	}

	private fun onClearClick(view: View) {
		binding.etRight.setText("")
	}

	private fun onFocusChanged(view: View, b: Boolean) {
		// The icon shows only when focus, non-blank text and canShowClean are all true.
		val isShow = !binding.etRight.text.isNullOrBlank() && b && canShowClean
		binding.ivClean.visibility = if (isShow) VISIBLE else GONE
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		// A state not built by onSaveInstanceState goes straight to super; otherwise each child
		// restores itself from the shared states array.
		if (state !is SavedState) {
			super.onRestoreInstanceState(state)
			return
		}
		super.onRestoreInstanceState(state.superState)
		children.forEach {
			it.restoreHierarchyState(state.states)
		}
	}

	override fun onSaveInstanceState(): Parcelable? {
		val superState: Parcelable? = super.onSaveInstanceState()
		val savedState = SavedState(superState)
		val childrenState: SparseArray<Parcelable> = SparseArray()
		// Every child writes into one SparseArray keyed by its own IDs, which stays private to
		// this view's SavedState.
		children.forEach {
			it.saveHierarchyState(childrenState)
		}
		savedState.states = childrenState
		return savedState
	}

	override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
		// Restores only this view itself, because the children get their state through
		// onRestoreInstanceState instead.
		dispatchThawSelfOnly(container)
	}

	override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
		dispatchFreezeSelfOnly(container)
	}

	init {
		context.obtainStyledAttributes(
			attributeSet,
			R.styleable.InputLRView
		).let {
			hint = it.getString(R.styleable.InputLRView_hint)
			// The shared textColor attribute sets both sides first, and the side-specific
			// attributes then override it, with the shared value as their fallback.
			textColorLeft = it.getColor(R.styleable.InputLRView_textColor, defaultColor)
			textColorRight = it.getColor(R.styleable.InputLRView_textColor, defaultColor)
			textColorLeft = it.getColor(R.styleable.InputLRView_textColorLeft, textColorLeft)
			textColorRight = it.getColor(R.styleable.InputLRView_textColorRight, textColorRight)
			hintColor = it.getColor(R.styleable.InputLRView_hintColor, defaultColor)
			textSize = it.getDimension(R.styleable.InputLRView_textSize, defaultTextSize)
			rightMarginLeft = it.getDimension(R.styleable.InputLRView_rightMarginLeft, rightMarginLeft)
			inputTextGravity = it.getInteger(R.styleable.InputLRView_inputTextGravity, inputTextGravity)
			textLeft = it.getString(R.styleable.InputLRView_textLeft)
			// Assigned before the text watcher is attached, so the initial text neither calls
			// doAfterChange nor touches the clear icon.
			textRight = it.getString(R.styleable.InputLRView_textRight)
			lines = it.getInteger(R.styleable.InputLRView_lines, -1)
			setWeights(
				it.getInteger(R.styleable.InputLRView_weightLeft, -1),
				it.getInteger(R.styleable.InputLRView_weightRight, -1)
			)
			maxLenght = it.getInteger(R.styleable.InputLRView_maxLength, maxLenght)
			binding.etRight.inputType =
				it.getInteger(R.styleable.InputLRView_inputType, InputType.TYPE_CLASS_TEXT)
			canEdit = it.getBoolean(R.styleable.InputLRView_canEdit, canEdit)

			it.getDrawable(R.styleable.InputLRView_icon)?.let { d ->
				binding.ivClean.setImageDrawable(d)
			}
			canShowClean = it.getBoolean(R.styleable.InputLRView_canShowClean, canShowClean)

			it.recycle()
		}

		// 30dp in pixels, set as the input's right padding whenever canShowClean is true; the
		// inequality check skips setPadding once it already matches.
		val rightPadding =
			TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				30f,
				Resources.getSystem().displayMetrics
			).toInt()
		binding.etRight.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				if (canShowClean) {
					binding.ivClean.visibility =
						if (!s.isNullOrBlank() && binding.etRight.isFocused) VISIBLE else GONE
					if (binding.etRight.paddingRight != rightPadding) {
						binding.etRight
							.setPadding(
								binding.etRight.paddingLeft,
								binding.etRight.paddingTop,
								rightPadding,
								binding.etRight.paddingBottom
							)
					}
				} else {
					binding.ivClean.visibility = GONE
				}
				doAfterChange?.invoke(s)
			}
		})

		// Gives focus changes the same visibility rule, so the icon also appears or disappears
		// when focus moves without any text change.
		binding.etRight.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
		binding.ivClean.setOnClickListener(::onClearClick)
	}
}
