/*
 * Binds one installment tag row by copying a StageNode model's tag, content and checked state onto
 * payItemView.
 */
package com.cyravan.suncarshop.ui.car.order

import com.cyravan.suncarshop.bean.StageNode
import com.drake.brv.BindingAdapter
import com.dylanc.longan.logI
import app.databinding2.ItemInstallmentTagBinding

internal object ItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = ItemInstallmentTagBinding.bind(holder.itemView)

        // Rows whose model is not a StageNode are left unbound.
        val item = holder.getModel<Any?>() as? StageNode ?: return
        logI("onbind pos:${holder.bindingAdapterPosition}===$item")

        binding.payItemView.apply {
            tag = item.tag
            val content = item.content
            // Null or blank content shows as a dash.
            this.content = if (content.isNullOrBlank()) "-" else content
            isChecked = item.isChecked
        }
    }

}
