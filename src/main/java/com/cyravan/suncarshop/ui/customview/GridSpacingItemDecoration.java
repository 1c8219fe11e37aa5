/*
 * Sets per-item grid offsets for a RecyclerView. Each item gets `spacing` above it except in the
 * first row, and last-row items get a fixed 5 pixels below. When a span count is set, the column
 * gaps are spread over each item's left and right insets. Rows and columns come from the position
 * divided by or modulo spanCount, so every item is taken to fill exactly one span.
 */
package com.cyravan.suncarshop.ui.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 网格间距装饰器
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // 没有跨越数量的限制
    private static final int NO_LIMIT = Integer.MAX_VALUE;

    // 横向跨越的数量
    private int spanCount;

    // 上下左右的间距
    private int spacing;

    /**
     * With NO_LIMIT as the span count, every position counts as both first and last row, so each
     * item gets top 0, bottom 5 and no horizontal insets.
     */
    public GridSpacingItemDecoration(int spacing) {
        this(spacing, NO_LIMIT);
    }

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * 获取条目偏移量
     *
     * @param outRect 用于修改边距的rect
     * @param view 要修改的view
     * @param parent 父控件
     * @param state 当前状态
     */
    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing;

        int position = parent.getChildLayoutPosition(view);
        // This counts adapter items, not attached child views.
        int itemCount = state.getItemCount();

        if(isFirstRow(position)) {
            outRect.top = 0;
        }

        if(isLastRow(position, itemCount)) {
            outRect.bottom = 5;
        }

        if(spanCount != NO_LIMIT) {
            // columnSpacing is each item's total horizontal inset, with left growing and right
            // shrinking by column. Example: spacing 10 and spanCount 3 give columnSpacing 6.67, so
            // columns 0, 1 and 2 get left 0, 3, 6 and right 6, 3, 0 after int truncation.
            float columnSpacing = (spacing * (spanCount - 1) * 1.0f) / spanCount;
            outRect.left = (int) ((position % spanCount) * (spacing - columnSpacing));
            outRect.right = (int) (columnSpacing - (position % spanCount) * (spacing - columnSpacing));
        }
    }

    boolean isFirstRow(int itemPosition) {
        return itemPosition < spanCount;
    }

    boolean isLastRow(int itemPosition, int count) {
        return count - itemPosition <= spanCount;
    }

    boolean isFirstColumn(int itemPosition) {
        return itemPosition % spanCount == 0;
    }

    boolean isLastColumn(int itemPosition) {
        return isFirstColumn(itemPosition + 1);
    }

    boolean isSecondToLastColumn(int itemPosition) {
        return isLastColumn(itemPosition + 1);
    }

    boolean isSecondColumn(int itemPosition) {
        return isFirstColumn(itemPosition - 1);
    }
}
