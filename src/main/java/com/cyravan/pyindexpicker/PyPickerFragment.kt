package com.cyravan.pyindexpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyravan.pyindexpicker.model.CanPyIndex

/**
 * An index list to pick one item from (the car brand chooser); the pick goes to the listener of
 * [setOnPickListener].
 */
class PyPickerFragment : Fragment() {

    private var indexView: PyIndexView? = null
    private var onPick: ((CanPyIndex?) -> Unit)? = null
    private var items: List<CanPyIndex>? = null
    private var letters: List<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PyIndexView(inflater.context).also { view ->
            view.adapter.itemClickListener = { onPick?.invoke(it) }
            view.setData(items, letters)
            indexView = view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        indexView = null
    }

    fun setOnPickListener(listener: (CanPyIndex?) -> Unit) {
        onPick = listener
    }

    /** Shows [list] with [letters] on the side bar (the letters of the list when null). */
    fun setData(list: List<CanPyIndex>?, letters: List<String>?) {
        items = list
        this.letters = letters ?: list?.let { indexLetters(it) }
        indexView?.setData(items, this.letters)
    }
}
