/*
 * Routes every data-change notification from a RecyclerView adapter into one overridable hook,
 * onAnyChange, so a subclass reacts to any change without overriding six callbacks. Each override
 * calls the base implementation first and then the hook.
 */
package com.cyravan.common.utils

import androidx.recyclerview.widget.RecyclerView

open class AdapterChangeObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        onAnyChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        onAnyChange()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onAnyChange()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        onAnyChange()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onAnyChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        onAnyChange()
    }

    /**
     * A change of restoration policy does not alter the data, so this override does not call
     * onAnyChange.
     */
    override fun onStateRestorationPolicyChanged() {
        super.onStateRestorationPolicyChanged()
    }

    /**
     * Empty by default. It gets no positions or counts, so an override must read the adapter's
     * current state itself.
     */
    open fun onAnyChange() {}
}
