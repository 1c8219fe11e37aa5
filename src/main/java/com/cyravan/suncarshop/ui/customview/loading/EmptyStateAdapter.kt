/*
 * Supplies the empty-state view for LoadingStateView by inflating R.layout.layout_empty against
 * parent without attaching it, so parent's layout params apply but the caller adds the view.
 */
package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.suncars.suncar.R

class EmptyStateAdapter() : LoadingStateView.ViewDelegate(ViewType.EMPTY) {

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): View {
        return inflater.inflate(
            R.layout.layout_empty,
            parent,
            false
        )
    }

}
