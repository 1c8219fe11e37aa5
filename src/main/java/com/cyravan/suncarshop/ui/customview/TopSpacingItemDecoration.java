/*
 * Adds `spacing` above every RecyclerView item except the one at adapter position 0, so gaps
 * appear only between items.
 */
package com.cyravan.suncarshop.ui.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * description: RecycleView顶部间距
 */
public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public TopSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect,
                               @NotNull View view,
                               @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state) {
        // The base implementation clears outRect, so only the top offset set below can be
        // non-zero.
        super.getItemOffsets(outRect, view, parent, state);

        // Any position other than 0, including RecyclerView.NO_POSITION for a view with no adapter
        // position, gets the top gap.
        int position = parent.getChildAdapterPosition(view);
        if (position != 0) {
            outRect.top = spacing;
        }
    }
}
