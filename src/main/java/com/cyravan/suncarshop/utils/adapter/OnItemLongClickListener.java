/*
 * Callback for a long press on a list item view at an adapter position.
 */
package com.cyravan.suncarshop.utils.adapter;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
