package com.cyravan.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is the binding VB, inflated from the subclass's type argument.
 */
abstract class BaseBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }
}
