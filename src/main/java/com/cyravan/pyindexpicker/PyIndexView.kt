package com.cyravan.pyindexpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.pyindexpicker.adapter.IndexAdapter
import com.cyravan.pyindexpicker.model.CanPyIndex
import com.cyravan.pyindexpicker.view.SideIndexBar

/**
 * The list of [CityPicker] and [PyPickerFragment]: the items in index order, a side bar of their
 * letters that scrolls the list to a letter's first item, and a centred overlay of the touched
 * letter.
 */
internal class PyIndexView(context: Context) : FrameLayout(context) {

    val adapter = IndexAdapter()
    private val layoutManager = LinearLayoutManager(context)
    private val indexBar = SideIndexBar(context)

    init {
        val list = RecyclerView(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val overlay = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 28f
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                setColor(0x99000000.toInt())
                cornerRadius = 8f.dp
            }
            visibility = GONE
        }
        addView(overlay, LayoutParams(64f.dp.toInt(), 64f.dp.toInt(), Gravity.CENTER))

        indexBar.setOverlayView(overlay).setListener(object : SideIndexBar.OnIndexChangedListener {
            override fun onIndexChanged(index: String?, position: Int) {
                val target = adapter.positionOf(index)
                if (target >= 0) layoutManager.scrollToPositionWithOffset(target, 0)
            }
        })
        addView(indexBar, LayoutParams(24f.dp.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** Shows [items] (with [hotItems] in the first item's place) and [letters] on the side bar. */
    fun setData(items: List<CanPyIndex>?, letters: List<String>?, hotItems: List<CanPyIndex>? = null) {
        adapter.setData(items, hotItems)
        indexBar.setIndexs(letters)
    }
}

/** The index letters of [items] in list order, each once. */
internal fun indexLetters(items: List<CanPyIndex>): List<String> =
    items.mapNotNull { it.pinyinFirstLetter }.distinct()
