/*
 * Shows either the full-payment price breakdown or the installment choices for the current
 * saleWay, and a chip group switches between them. Installments use two horizontal single-choice
 * lists: checking a first-level StageNode fills the second list with its children and checks the
 * first child, whose financeId becomes selectedFinanceId. ItemBinder draws every row from its
 * node's isChecked flag, so onChecked keeps that flag in step with the adapter's check state.
 * financeId reads the chip state, so it needs the view to exist.
 */
package com.cyravan.suncarshop.ui.car.order

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.common.utils.gone
import com.cyravan.common.utils.visible
import com.cyravan.suncarshop.bean.SaleWay
import com.cyravan.suncarshop.bean.StageNode
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logI
import com.suncars.suncar.R
import app.databinding2.FramePayWayChooseBinding

/**
 * 支付方式
 */
class PayWayChooseFragment : BaseBindingFragment<FramePayWayChooseBinding>() {

    /**
     * When the view exists, setting this redraws at once; a value set earlier is shown by the
     * refreshPrices call at the end of onViewCreated.
     */
    var saleWay: SaleWay? = null
        set(value) {
            field = value
            refreshPrices()
        }

    private var selectedFinanceId: Long? = null

    /**
     * Null whenever the full-payment chip is checked, even if an installment was chosen before;
     * otherwise the last checked child's financeId.
     */
    val financeId: Long? get() = if (binding.chipGroup.checkedChipId == R.id.chip_full) null else selectedFinanceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no chip checked, firstOrNull is null and both panels keep their visibility.
        binding.chipGroup.setOnCheckedStateChangeListener { group, chips ->
            when (chips.firstOrNull()) {
                R.id.chip_full -> {
                    binding.framePayFull.root.visible()
                    binding.framePayInstallment.root.gone()
                }

                R.id.chip_installment -> {
                    binding.framePayFull.root.gone()
                    binding.framePayInstallment.root.visible()
                }
            }
        }

        binding.framePayInstallment.apply {
            // Both adapters must be set up before refreshPrices assigns models below.
            recyclerFirst.linear(RecyclerView.HORIZONTAL, stackFromEnd = true).setup {
                setupAdapter(this, false)
            }
            recyclerInstallment.linear(RecyclerView.HORIZONTAL, stackFromEnd = true).setup {
                setupAdapter(this, true)
            }
        }

        refreshPrices()
    }

    private fun refreshPrices() {
        if (view == null) {
            return
        }

        binding.framePayFull.apply {
            val guidePrice = saleWay?.guidePrice
            guidePriceText.text = "¥${if (guidePrice.isNullOrBlank()) "-" else guidePrice}"
            val discount = saleWay?.discount
            saleText.text = "-¥${if (discount.isNullOrBlank()) "-" else discount}"
            salePriceText.text = SpannedString(SpannableStringBuilder().apply {
                append("零售价：")
                val style = ForegroundColorSpan(this@PayWayChooseFragment.getCompatColor(R.color.color_red))
                // Example: wholesalePrice "1000" gives "零售价：¥1000"; pos is 4 after the label, so
                // the red span covers 4 to 9, the price only.
                val pos = length
                val wholesalePrice = saleWay?.wholesalePrice
                append("¥${if (wholesalePrice.isNullOrBlank()) "-" else wholesalePrice}")
                setSpan(style, pos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }
        binding.framePayInstallment.apply {
            // With no stage nodes, both installment lists stay as they were.
            val installmentList = saleWay?.stageNodes ?: return
            recyclerFirst.models = installmentList
            if (installmentList.isEmpty()) {
                return
            }
            // Checking index 0 runs onChecked for it, which fills recyclerInstallment through
            // resetChildNodes.
            recyclerFirst.getBrvAdapter()?.setChecked(0, true)
        }
    }

    /**
     * 勾选分期子节点
     */
    private fun resetChildNodes(node: StageNode?) {
        if (node == null) {
            return
        }

        val recyclerView = binding.framePayInstallment.recyclerInstallment
        recyclerView.models = node.children
        // No children means no finance choice, so the previous selectedFinanceId is cleared.
        if (recyclerView.models.isNullOrEmpty()) {
            selectedFinanceId = null
            return
        }

        // Clears flags left from an earlier pick, since ItemBinder draws every row from isChecked.
        node.children?.forEach { n ->
            n.isChecked = false
        }

        // Fires onChecked with selectsFinance true, which sets selectedFinanceId to the first
        // child's financeId.
        recyclerView.getBrvAdapter()?.setChecked(0, true)
    }

    /**
     * 配置 chip adapter
     */
    private fun setupAdapter(adapter: BindingAdapter, selectsFinance: Boolean) {
        adapter.apply {
            // Only one item per list can be checked at a time.
            singleMode = true
            addType<StageNode>(R.layout.item_installment_tag)
            onBind(ItemBinder)

            onChecked { position, checked, allChecked ->
                val item = getModelOrNull<StageNode>(position) ?: return@onChecked

                logI("onChecked pos:$position===$item")

                // Kept in step because ItemBinder reads isChecked, and notifyItemChanged rebinds
                // the row to show it.
                item.isChecked = checked

                notifyItemChanged(position)

                // Unchecked items are only redrawn; selection state changes only on a check.
                if (!checked) {
                    return@onChecked
                }

                if (selectsFinance) {
                    selectedFinanceId = item.financeId
                } else {
                    resetChildNodes(item)
                }
            }

            onClick(R.id.pay_content) {
                val item = getModel<Any?>() as? StageNode ?: return@onClick
                logI("onClick pos:$bindingAdapterPosition===$item")
                // Goes through setChecked rather than changing the model, so onChecked does the
                // update.
                adapter.setChecked(bindingAdapterPosition, true)
            }
        }
    }

}
