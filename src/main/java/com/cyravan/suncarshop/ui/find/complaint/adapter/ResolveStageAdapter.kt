/*
 * Fills one row layout per ResolveStage with that stage's time and content. Rows are reused when
 * the list passes a convertView, and item ids follow positions.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyravan.suncarshop.bean.ResolveStage
import com.suncars.suncar.R

/**
 * The resolve stages of a complaint detail (NoScrollListView): each stage's time and content.
 */
class ResolveStageAdapter(private val context: Context, private val stages: List<ResolveStage>) : BaseAdapter() {

    override fun getCount(): Int = stages.size

    override fun getItem(position: Int): ResolveStage = stages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_complaint_resolve_stage, parent, false)
        val stage = getItem(position)
        // A null time or content shows as empty text rather than leaving a reused row's old value;
        // the !! throws if the row layout lacks either id.
        view.findViewById<TextView>(R.id.tv_stage_time)!!.text = stage.addtime.orEmpty()
        view.findViewById<TextView>(R.id.tv_stage_content)!!.text = stage.content.orEmpty()
        return view
    }
}
