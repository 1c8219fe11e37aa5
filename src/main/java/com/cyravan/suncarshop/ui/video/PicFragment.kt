/*
 * Shows a single picture. newInstance stores the URL, which may be null, in the fragment
 * arguments, and onViewCreated reads it back and loads it into the bound image with Glide.
 */
package com.cyravan.suncarshop.ui.video

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingFragment
import app.databinding2.FragmentPicShowBinding

class PicFragment : BaseBindingFragment<FragmentPicShowBinding>() {

    companion object {
        const val KEY_PIC_URL = "PIC_URL"
        fun newInstance(url: String?): PicFragment {
            val bundle = Bundle()
            bundle.putString(KEY_PIC_URL, url)
            val fragment = PicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var picUrl: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        picUrl = arguments?.getString(KEY_PIC_URL)
        // Loading is skipped when the fragment has no context.
        val context = context ?: return
        Glide.with(context)
            .load(picUrl).into(binding.image)
    }
}
