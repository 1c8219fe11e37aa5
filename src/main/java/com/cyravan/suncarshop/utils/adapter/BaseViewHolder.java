/*
 * A RecyclerView holder that wraps one item view and memoizes child lookups by view id, so
 * repeated binds skip findViewById.
 */
package com.cyravan.suncarshop.utils.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final View rootView;
    private final SparseArray<View> viewCache;

    public BaseViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        viewCache = new SparseArray<>();
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
     */
    public static BaseViewHolder create(ViewGroup viewGroup, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new BaseViewHolder(inflater.inflate(layoutId, viewGroup, false));
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller's assignment. A missing id caches null and is searched again on the next call.
     */
    public <T extends View> T getView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    public static BaseViewHolder fromView(View view) {
        return new BaseViewHolder(view);
    }

    public View getItemView() {
        return rootView;
    }
}
