/*
 * Shows a bottom sheet with two phone rows. One row holds a fixed complaint number taken from
 * string resources. The other holds an advisor number passed in the fragment arguments. Build the
 * dialog through newInstance, because onViewCreated reads that argument before the click handlers
 * capture either number.
 */
package com.cyravan.suncarshop.ui.customview

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.cyravan.common.base.BaseBottomSheetDialog
import com.cyravan.common.utils.onThrottleClick
import com.suncars.suncar.R
import app.databinding2.SheetBotCounselBinding

/**
 * Both rows dismiss the sheet before passing their number to PhoneUtils.dial.
 */
class PhoneComplainDialog : BaseBottomSheetDialog<SheetBotCounselBinding>() {

    private lateinit var phone: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val complainPhone = getString(R.string.phone_complain)
        binding.tvPhoneComplain.text = getString(R.string.phone_complain_pro, complainPhone)

        // Missing arguments or a null value fall back to an empty string. That keeps the lateinit
        // field set before the click handler reads it, and the label shows "--" instead.
        phone = arguments?.getString("phone") ?: ""
        binding.tvPhoneService.text = "服务顾问：" + phone.ifBlank { "--" }

        binding.tvPhoneService.onThrottleClick {
            dismiss()
            PhoneUtils.dial(phone)
        }

        binding.tvPhoneComplain.onThrottleClick {
            dismiss()
            PhoneUtils.dial(complainPhone)
        }
    }

    companion object {

        fun newInstance(phone: String?): PhoneComplainDialog {

            val args = Bundle()
            args.putString("phone", phone)
            val fragment = PhoneComplainDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
