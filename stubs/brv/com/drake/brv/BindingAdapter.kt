// Stand-in for BRV's BindingAdapter (com.drake.brv, not served by any reachable registry):
// written from the app's calls, not from the library's source.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnBindViewHolderListener

/**
 * A RecyclerView adapter over a list of models of any type. Each model class is given its item
 * layout with addType; the layout id is the item's view type. Header and footer models come
 * before and after the models.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is set on. */
    var rv: RecyclerView? = null
        private set

    /** Model class to layout: the function gives the layout id of a model at a position. */
    val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    /** Told of every bind, before onBind or onPayload. */
    val onBindViewHolders = mutableListOf<OnBindViewHolderListener>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payload: Any) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType(M::class.java) { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        addType(M::class.java, block)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> addType(clazz: Class<M>, block: M.(position: Int) -> Int) {
        typePool[clazz] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Binds a partial change: runs for each payload of notifyItemChanged(position, payload). */
    fun onPayload(block: BindingViewHolder.(payload: Any) -> Unit) {
        onPayload = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    // Models, headers and footers

    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as a mutable list; throws while there are none. */
    @Suppress("UNCHECKED_CAST")
    val mutable: MutableList<Any?>
        get() = models as? MutableList<Any?> ?: throw NullPointerException("BindingAdapter has no models")

    val modelCount: Int get() = models?.size ?: 0

    val headers: List<Any?> = ArrayList()
    val footers: List<Any?> = ArrayList()
    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size

    fun isHeader(position: Int): Boolean = position in 0 until headerCount

    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount

    /** Adds [models] at [index] of the models (-1: at the end). */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val current = this.models
        if (current == null) {
            this.models = models
            return
        }
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        // Into an empty list (its old rows maybe cleared without notice) the whole list changes.
        val wasEmpty = list.isEmpty()
        list.addAll(at, models)
        if (animation && !wasEmpty) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** Adds a header model at [index] of the headers (-1: after the others). */
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers as ArrayList<Any?>
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    /** Removes the header at [index], if there is one. */
    fun removeHeaderAt(index: Int = 0, animation: Boolean = false) {
        val list = headers as ArrayList<Any?>
        if (index !in list.indices) return
        list.removeAt(index)
        if (animation) notifyItemRemoved(index) else notifyDataSetChanged()
    }

    /** Removes all headers. */
    fun clearHeader(animation: Boolean = false) {
        val list = headers as ArrayList<Any?>
        val count = list.size
        list.clear()
        if (animation) notifyItemRangeRemoved(0, count) else notifyDataSetChanged()
    }

    /** The header, model or footer at adapter [position]. */
    @PublishedApi
    internal fun modelAt(position: Int): Any? = when {
        isHeader(position) -> headers[position]
        position < headerCount + modelCount -> models!![position - headerCount]
        else -> footers[position - headerCount - modelCount]
    }

    inline fun <reified M> getModel(position: Int): M = modelAt(position) as M

    inline fun <reified M> getModelOrNull(position: Int): M? = modelAt(position) as? M

    // Checking

    var singleMode: Boolean = false
    private val checkedPosition = mutableListOf<Int>()
    val checkedCount: Int get() = checkedPosition.size

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun isCheckedAll(): Boolean = checkedPosition.size == modelCount

    /** Checks or unchecks the item at [position]; in single mode, checking unchecks the others. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) {
            for (other in checkedPosition.toList()) {
                checkedPosition.remove(other)
                onChecked?.invoke(other, false, false)
            }
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    // RecyclerView.Adapter

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = modelAt(position)
        val block = model?.let { typePool[it.javaClass] }
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${model?.javaClass?.name} at position $position")
        return model.block(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        holder._data = modelAt(position)
        onBindViewHolders.forEach { it.onBindViewHolder(rv!!, this, holder, position) }
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) payloads.forEach { holder.payload(it) }
        else onBind?.invoke(holder)
    }

    /** A holder of one item view, with the model bound to it. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this holder. */
        var _data: Any? = null
            internal set

        /** The position among the models, headers not counted. */
        val modelPosition: Int get() = layoutPosition - headerCount

        inline fun <reified M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M
    }
}
