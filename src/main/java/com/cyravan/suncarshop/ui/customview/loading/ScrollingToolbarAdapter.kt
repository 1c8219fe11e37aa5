/*
 * Wraps screen content in a decor layout whose Toolbar shows the given title and whose navigation
 * button finishes the hosting Activity; getContentParent hands back the content_parent container
 * inside that decor.
 */
package com.cyravan.suncarshop.ui.customview.loading

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dylanc.loadingstateview.LoadingStateView
import com.suncars.suncar.R

class ScrollingToolbarAdapter(private val title: String) : LoadingStateView.DecorViewDelegate() {
    override fun onCreateDecorView(
        context: Context,
        inflater: LayoutInflater,
    ): View {
        val view = inflater.inflate(R.layout.layout_scrolling_toolbar, null)
        view.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            setTitle(this@ScrollingToolbarAdapter.title)
            setNavigationOnClickListener { finishActivity(context, it) }
        }
        return view
    }

    override fun getContentParent(decorView: View): ViewGroup {
        return decorView.findViewById<ViewGroup>(R.id.content_parent)!!
    }

    private fun finishActivity(context: Context, view: View) {
        // A context that is not itself an Activity, such as a wrapper around one, makes the
        // navigation click do nothing.
        if (context is Activity) context.finish()
    }
}
