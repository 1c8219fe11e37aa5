/*
 * Supplies the error-state view for LoadingStateView from R.layout.layout_error and wires its
 * reload button to the delegate's onReloadListener.
 */
package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.suncars.suncar.R

class ErrorStateAdapter : LoadingStateView.ViewDelegate(
    ViewType.ERROR
) {

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): View {
        return inflater.inflate(
            R.layout.layout_error,
            parent,
            false
        ).apply {
            // The !! makes inflation throw if layout_error has no btn_reload, so that button id
            // must stay in the layout.
            findViewById<View>(R.id.btn_reload)!!.setOnClickListener { reload(it) }
        }
    }


    private fun reload(view: View) {
        // Does nothing when onReloadListener is null.
        onReloadListener?.onReload()
    }

}
