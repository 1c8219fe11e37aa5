package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.f_2
import com.dylanc.loadingstateview.m_2
import com.suncars.suncar.R

class LoadingStateAdapter : f_2.h_2(
    m_2.LOADING
) {

    override fun c(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): View {
        // With attachToRoot false, parent only supplies layout params; the returned view is not
        // yet inside parent.
        return inflater.inflate(
            R.layout.layout_loading,
            parent,
            false
        )
    }

}
