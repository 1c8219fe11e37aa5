/*
 * Wraps another RecyclerView adapter and appends one footer item that triggers loading of the next
 * page. Positions below the wrapped adapter's count are delegated unchanged, and the one extra
 * position is the footer whenever a footer view or layout id is set. Binding the footer is what
 * calls OnLoadMoreListener, so the callback fires each time the footer is bound. The footer gets
 * the full row width in grid and staggered layouts, and its single shared View is detached when
 * recycled so it can be handed out again.
 */
package com.cyravan.suncarshop.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import org.jetbrains.annotations.NotNull;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer; the wrapped adapter must not use this value, or onCreateViewHolder
     * would build a footer for its items.
     */
    public static final int TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    private View loadMoreView;
    private int loadMoreLayoutId;
    /**
     * Footer positions at or below this value are hidden and do not trigger loading; with the
     * default 0 an empty list shows no footer.
     */
    private int loadMoreThreshold = 0;
    private boolean autoLoadMore = true;
    private OnLoadMoreListener loadMoreListener;

    public LoadMoreWrapper(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public LoadMoreWrapper(RecyclerView.Adapter wrappedAdapter, int loadMoreThreshold) {
        this.wrappedAdapter = wrappedAdapter;
        this.loadMoreThreshold = loadMoreThreshold;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setWrappedAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public void setLoadMoreLayoutId(int loadMoreLayoutId) {
        this.loadMoreLayoutId = loadMoreLayoutId;
    }

    public void setLoadMoreView(View loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /**
     * A null listener is ignored, so a listener once set cannot be cleared here;
     * setAutoLoadMore(false) stops loading instead.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        if (loadMoreListener != null) {
            this.loadMoreListener = loadMoreListener;
        }
    }

    /**
     * Positions need no shift because the footer sits after every wrapped item.
     */
    public void notifyItemsInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return TYPE_LOAD_MORE;
        } else {
            return wrappedAdapter.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // 显示加载更多
        if (isLoadMorePosition(position)) {
            // Example: threshold 10 and 8 wrapped items puts the footer at position 8, which is
            // hidden; with 20 items the footer at 20 is shown and onLoadMore runs.
            if (position <= loadMoreThreshold) {
                ((BaseViewHolder) holder).getItemView()
                        .setVisibility(View.GONE);
            } else {
                if (loadMoreListener != null && autoLoadMore) {
                    ((BaseViewHolder) holder).getItemView().setVisibility(View.VISIBLE);
                    // Runs on every bind of the footer, so it can be called again while a page is
                    // still loading if the footer is rebound.
                    loadMoreListener.onLoadMore();
                } else {
                    ((BaseViewHolder) holder).getItemView().setVisibility(View.GONE);
                }
            }
        } else {
            // The wrapped adapter receives the same position, which holds because the footer is
            // last.
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // 显示加载更多的layout
        if (viewType == TYPE_LOAD_MORE) {
            // Footer holders share this one View; the first inflated view is stored here and
            // reused, and another is inflated while the stored one is still attached.
            if (loadMoreView != null
                    && (loadMoreView.getParent() == null || loadMoreLayoutId == 0)) {
                return new LoadMoreViewHolder(loadMoreView);

            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(loadMoreLayoutId, parent, false);
                if (loadMoreView == null) {
                    loadMoreView = view;
                }
                return new LoadMoreViewHolder(view);
            }
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The helper first forwards the attach to the wrapped adapter, then wraps any span lookup
        // it installed so the footer spans every column of a GridLayoutManager.
        RecyclerUtils.setupSpanSize(wrappedAdapter, recyclerView,
                (manager, originalSpanSizeLookup, position) ->
                        getSpanSize(manager, originalSpanSizeLookup, position));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        LogUtils.dTag("RvLoadMoreWrapperAdp", "onDetachedFromRecyclerView");
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // StaggeredGridLayoutManager has no span lookup, so the footer gets full width through its
        // layout params when it is attached.
        if (isLoadMorePosition(position)) {
            setFullSpan(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        LogUtils.dTag("RvLoadMoreWrapperAdp", "onViewRecycled()");
        if (holder instanceof LoadMoreViewHolder) {
            // Only the stored shared view is detached from its old parent, which lets
            // onCreateViewHolder hand it out again since its parent is then null.
            if (holder.itemView == loadMoreView) {
                removeLoadMoreView();
            }
        } else {
            wrappedViewRecycled(holder);
        }
    }

    private boolean hasLoadMoreView() {
        // A footer exists if either a ready view or a layout to inflate is configured.
        return loadMoreView != null || loadMoreLayoutId != 0;
    }

    private boolean isLoadMorePosition(int position) {
        return hasLoadMoreView() && position >= wrappedAdapter.getItemCount();
    }

    private int getSpanSize(GridLayoutManager layoutManager,
                            GridLayoutManager.SpanSizeLookup originalSpanSizeLookup,
                            int position) {
        if (isLoadMorePosition(position)) {
            // The footer spans the whole row; other positions keep the wrapped adapter's lookup,
            // or 1 when there was none.
            return layoutManager.getSpanCount();
        } else if (originalSpanSizeLookup != null) {
            return originalSpanSizeLookup.getSpanSize(position);
        }
        return 1;
    }


    private void wrappedViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    private void removeLoadMoreView() {
        if (loadMoreView != null && loadMoreView.getParent() != null) {
            ((ViewGroup) loadMoreView.getParent()).removeView(loadMoreView);
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    private static class LoadMoreViewHolder extends BaseViewHolder {

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
