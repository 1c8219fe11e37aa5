/*
 * Shows one payment-method choice by inflating PayItem into this frame. It mirrors content, tag
 * and isChecked into the inflated widgets through property setters, which only write to the views
 * and never read back.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding2.PayItemBinding

/**
 * 支付方式选择按钮
 */
class PayItemView : FrameLayout {

    private val binding =
        PayItemBinding.inflateInto(LayoutInflater.from(context), this)

    var content: String? = null
        set(value) {
            field = value
            binding.btnContent.text = field
        }

    /**
     * A null or blank value hides the tag label with INVISIBLE, so the label still keeps its space
     * in the layout.
     */
    var tag: String? = null
        set(value) {
            field = value
            binding.tvTag.text = field
            binding.tvTag.visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    var isChecked = false
        set(value) {
            field = value
            binding.btnContent.isChecked = field
        }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

}
