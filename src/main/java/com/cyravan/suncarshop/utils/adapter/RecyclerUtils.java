/*
 * Helpers that let an adapter make chosen items span a whole row. setupSpanSize replaces a
 * GridLayoutManager's span lookup with one that asks a SpanSizeProvider, which also receives the
 * lookup that was there before; setFullSpan does the same job for staggered layouts through item
 * layout params.
 */
package com.cyravan.suncarshop.utils.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerUtils {
    public static void setupSpanSize(RecyclerView.Adapter rvAdapter,
                                     RecyclerView recyclerView,
                                     SpanSizeProvider spanSizeProvider) {
        // Called first so an adapter that sets its own span lookup on attach has done so before it
        // is captured as the original below.
        rvAdapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers are left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeProvider.getSpanSize(gridLayoutManager, originalSpanSizeLookup,
                            position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager layoutManager,
                        GridLayoutManager.SpanSizeLookup originalSpanSizeLookup,
                        int position);
    }

    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Params of any other layout, or none yet, are left as they are.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
