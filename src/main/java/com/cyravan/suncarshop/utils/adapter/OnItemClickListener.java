/*
 * Callback for a tap on a list item view at an adapter position.
 */
package com.cyravan.suncarshop.utils.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
