/*
 * Builds a search box as a FrameLayout around an inflated layout that holds an input field, a
 * clear button, search icons and a centered icon-and-label group (llIconHint). Each public
 * property setter pushes its value straight onto the child views. The init block reads the styled
 * attributes once and assigns them through those setters, so the layout changes happen in the
 * order of the assignments. A text watcher toggles the clear button and, in mode 1, the label
 * group, then passes the text to doAfterChange. The keyboard's search action sends the current
 * text to doSearch.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.annotation.IntRange
import app.databinding.SearchBarBinding
import com.suncars.suncar.R

class EditTextWithDel(context: Context, attributeSet: AttributeSet?) :
	FrameLayout(context, attributeSet) {
	private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Sets both the input hint and the label, so in mode 1 the centered label shows the text the
	 * input's own hint would have shown.
	 */
	var hint: CharSequence? = null
		set(value) {
			field = value
			binding.etInput.hint = value
			binding.label.text = value
		}

	private val defaultColor = Color.parseColor("#FF191919")

	var textColor: Int = defaultColor
		set(value) {
			field = value
			binding.etInput.setTextColor(value)
		}

	var hintColor: Int = defaultColor
		set(value) {
			field = value
			binding.etInput.setHintTextColor(value)
			binding.label.setTextColor(value)
		}

	/**
	 * 13sp converted to pixels with the system display metrics, because the textSize setter
	 * applies its value in raw pixels; at a scale of 2 this gives 26f.
	 */
	private val defaultTextSize =
		TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_SP,
			13f,
			Resources.getSystem().displayMetrics
		)

	var textSize: Float = defaultTextSize
		set(value) {
			field = value
			binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
			binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
		}

	/**
	 * 14dp in pixels; the setter truncates to Int for both width and height, so 28.7f becomes 28.
	 */
	private var iconSize: Float =
		TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			14f,
			Resources.getSystem().displayMetrics
		)
		set(value) {
			field = value
			val params = binding.ivSearch.layoutParams
			params.width = value.toInt()
			params.height = value.toInt()
			binding.ivSearch.layoutParams = params
		}

	private var iconMarginStart: Float =
		TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			12f,
			Resources.getSystem().displayMetrics
		)
		set(value) {
			field = value
			val params = binding.ivSearch.layoutParams as MarginLayoutParams
			params.marginStart = value.toInt()
			binding.ivSearch.layoutParams = params
		}

	/**
	 * Negative values are ignored and leave the filters untouched; each accepted value appends a
	 * LengthFilter to the input's existing filter array instead of replacing it.
	 */
	var maxLenght: Int = 100
		set(value) {
			if (value < 0) return
			field = value
			binding.etInput.filters =
				binding.etInput.filters + InputFilter.LengthFilter(value)
		}

	/**
	 * 1 不显示图片 输入框hint不显示
	 * 2 输入框显示hint
	 */
	@IntRange(from = 1, to = 2)
	private var gravity: Int = 2
		set(value) {
			field = value
			when (value) {
				// The input gets a fixed 12dp start margin, the search icon is removed and the
				// input's own hint is cleared, so llIconHint stands in for the hint and focus
				// changes decide when it shows.
				1 -> {
					val params = binding.etInput.layoutParams as MarginLayoutParams
					params.marginStart =
						TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP,
							12f,
							Resources.getSystem().displayMetrics
						).toInt()
					binding.etInput.layoutParams = params
					binding.ivSearch.visibility = GONE
					binding.llIconHint.visibility = VISIBLE
					binding.etInput.setOnFocusChangeListener(::onFocusChanged)
					binding.etInput.hint = ""
				}
				2 -> {
					// Only hides the group; the margin, icon and focus listener from mode 1 are
					// left as they are.
					binding.llIconHint.visibility = GONE
				}
			}
		}

	var clearAction: (() -> Unit)? = null

	/**
	 * setText runs the text watcher first, which hides the clear button and calls doAfterChange
	 * with an empty string; clearAction runs after that.
	 */
	private fun onClearClick(view: View) {
		binding.etInput.setText("")
		clearAction?.invoke()
	}

	/**
	 * Gaining focus always hides the group; losing focus shows it only when the text is null or
	 * blank.
	 */
	private fun onFocusChanged(view: View, b: Boolean) {
		val isShow = if (b) false else binding.etInput.text.isNullOrBlank()
		binding.llIconHint.visibility = if (isShow) VISIBLE else GONE
	}

	init {
		context.obtainStyledAttributes(
			attributeSet,
			R.styleable.EditTextWithDel
		).let {
			hint = it.getString(R.styleable.EditTextWithDel_hint)
			textColor = it.getColor(R.styleable.EditTextWithDel_textColor, defaultColor)
			hintColor = it.getColor(R.styleable.EditTextWithDel_hintColor, defaultColor)
			textSize = it.getDimension(R.styleable.EditTextWithDel_textSize, defaultTextSize)
			// Each default is the property's current value, so a missing attribute still runs the
			// setter and applies the dp default to the icon's layout params.
			iconSize = it.getDimension(R.styleable.EditTextWithDel_iconSize, iconSize)
			iconMarginStart =
				it.getDimension(R.styleable.EditTextWithDel_iconMarginStart, iconMarginStart)
			maxLenght = it.getInteger(R.styleable.EditTextWithDel_maxLength, maxLenght)
			val showIcon = it.getBoolean(R.styleable.EditTextWithDel_showIcon, true)
			binding.ivSearch.visibility = if (showIcon) View.VISIBLE else View.GONE
			// Without the icon the input's start margin is zeroed, but gravity 1, assigned next,
			// sets it back to 12dp and hides the icon regardless.
			if (!showIcon) {
				val layoutParams = binding.etInput.layoutParams as MarginLayoutParams
				layoutParams.marginStart = 0
				binding.etInput.layoutParams = layoutParams
			}
			gravity = it.getInteger(R.styleable.EditTextWithDel_gravity, gravity)

			it.getDrawable(R.styleable.EditTextWithDel_clearIcon)?.let { d ->
				binding.ivClean.setImageDrawable(d)
			}
			it.getDrawable(R.styleable.EditTextWithDel_searchIcon)?.let { d ->
				binding.imageThree.setImageDrawable(d)
				binding.ivSearch.setImageDrawable(d)
			}
			binding.etInput.imeOptions =
				it.getInteger(R.styleable.EditTextWithDel_imeOptions, EditorInfo.IME_ACTION_SEARCH)
			// The inner it is the drawable and shadows the TypedArray; when the attribute is
			// absent, the default background resource is used.
			it.getDrawable(R.styleable.EditTextWithDel_background)?.let {
				background = it
			} ?: run {
				setBackgroundResource(R.drawable.background)
			}
			// Must be the last read, since the TypedArray cannot be used after recycling.
			it.recycle()
		}

		binding.etInput.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				binding.ivClean.visibility =
					if (s != null && !s.isBlank()) VISIBLE else GONE
				if (gravity == 1) {
					// Same rule as onFocusChanged: the group is visible only when the field is
					// unfocused and empty.
					binding.llIconHint.visibility = if (binding.etInput.hasFocus() || binding.etInput.text.isNullOrBlank() == false
					) GONE else VISIBLE
				}
				doAfterChange?.invoke(s?.toString())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}
		})

		binding.ivClean.setOnClickListener(::onClearClick)

		// Only IME_ACTION_SEARCH is consumed; returning false leaves every other action to its
		// default handling.
		binding.etInput.setOnEditorActionListener { v, actionId, event ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				doSearch?.invoke(binding.etInput.text?.toString())
				return@setOnEditorActionListener true
			}
			return@setOnEditorActionListener false
		}
	}

	/**
	 * Falls back to an empty string when the field returns null, so callers never get null.
	 */
	val text: CharSequence
		get() = binding.etInput.text ?: ""

	var doSearch: ((String?) -> Unit)? = null

	var doAfterChange: ((String?) -> Unit)? = null
}
