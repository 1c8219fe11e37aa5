package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.f_2
import com.dylanc.loadingstateview.m_2
import com.suncars.suncar.R

class EmptyStateAdapter() : f_2.h_2(m_2.EMPTY) {

    override fun c(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): View {
        // attachToRoot is false, so parent only supplies layout params and the returned view is
        // not yet added to it.
        return inflater.inflate(
            R.layout.layout_empty,
            parent,
            false
        )
    }

}
