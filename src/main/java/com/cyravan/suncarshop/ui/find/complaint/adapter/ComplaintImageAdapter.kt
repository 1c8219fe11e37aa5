/*
 * Backs a grid with a list of image URLs. Each cell is an image view that gets the URL at its
 * position through ImageLoader, and the item id is simply the position.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding2.ComplaintGridItemImgBinding
import com.cyravan.common.utils.ImageLoader

/**
 * The images grid of a complaint detail (NoScrollGridView): one cell per image url.
 */
class ComplaintImageAdapter(private val context: Context, private val images: List<String>) : BaseAdapter() {

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): String = images[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled cell is bound to its existing views instead of being inflated again; the
        // loader then replaces whatever image it showed before.
        val binding = if (convertView == null) {
            ComplaintGridItemImgBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ComplaintGridItemImgBinding.bind(convertView)
        }
        ImageLoader.loadImage(binding.itemImage, getItem(position))
        return binding.root
    }
}
