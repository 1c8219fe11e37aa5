/*
 * Shows a paged list of card insurance application records, one card per CardInsure. onCreate sets
 * the toolbar, then setupPage wires the paging layout's refresh and load-more callbacks to
 * loadPage, starts the first refresh and binds each row. loadPage asks the view model for a page
 * and ties the subscription to the activity lifecycle. On success it appends the items; on failure
 * it shows a toast, ends the paging state and calls viewModel.prevPage.
 */
package com.cyravan.suncarshop.ui.card.history

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.api.ActivityObserver
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CardInsure
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.CardApplyHistoryBinding
import app.databinding2.ItemCardApplyHistoryBinding
import exception.ApiException
import rx.bindLifecycle

class CardApplyHistoryActivity : BaseToolbarBgActivity<CardApplyHistoryBinding>() {

    private val viewModel by viewModels<CardHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("申请记录")
        setupPage()
    }

    private fun setupPage() {
        binding.page.onRefresh {
            loadPage(refresh = true)
        }
        binding.page.onLoadMore {
            loadPage(refresh = false)
        }
        // Fires the onRefresh callback registered above, so the first load goes through
        // loadPage(refresh = true).
        binding.page.refresh()

        binding.recycler.linear().setup {
            addType<CardInsure>(R.layout.item_card_apply_history)
            onBind {
                // Rows whose model is not a CardInsure are left unbound.
                val model = getModelOrNull<CardInsure>() ?: return@onBind
                ItemCardApplyHistoryBinding.bind(itemView).run {
                    tvTime.text = "申请时间：${model.applyTime?.takeIf { it.isNotBlank() } ?: ""}"
                    tvStatus.text = model.statusDes?.takeIf { it.isNotBlank() } ?: ""
                    // Color.parseColor throws on a string it cannot parse. A null or empty colour
                    // keeps the view's current text colour.
                    tvStatus.setTextColor(
                        model.statusColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
                            ?: tvStatus.currentTextColor
                    )

                    ImageLoader.loadImage(ivImg, model.carImg)
                    tvCarModel.text = model.carModel
                    // The "-" and "" fallbacks only matter for the text; any row whose value is
                    // null or blank is hidden further down. For example, a buyTime of " " sets "-"
                    // but the row is then hidden.
                    inputVin.textRight = model.carVin?.takeIf { it.isNotBlank() } ?: "-"
                    inputBuyTime.textRight = model.buyTime?.takeIf { it.isNotBlank() } ?: "-"
                    inputDeliveryNO.textRight = model.deliveryNO?.takeIf { it.isNotBlank() } ?: ""
                    inputActiveNO.textRight = model.activeNO?.takeIf { it.isNotBlank() } ?: ""
                    tvRejectReason.text = "驳回原因：\n${model.rejectReason?.takeIf { it.isNotBlank() } ?: ""}"

                    // 有就显示，没有就隐藏
                    inputVin.isVisible = !model.carVin.isNullOrBlank()
                    inputBuyTime.isVisible = !model.buyTime.isNullOrBlank()
                    inputDeliveryNO.isVisible = !model.deliveryNO.isNullOrBlank()
                    inputActiveNO.isVisible = !model.activeNO.isNullOrBlank()

                    // 有数字 + 不是驳回  才显示
                    val rejected = "已驳回" == model.status
                    // This must run after the null-or-blank checks, because it reads their result.
                    // A status of "已驳回" with a deliveryNO of "X" still hides the delivery row and
                    // shows the reject reason.
                    inputDeliveryNO.isVisible = !rejected && inputDeliveryNO.isVisible
                    inputActiveNO.isVisible = !rejected && inputActiveNO.isVisible
                    tvRejectReason.isVisible = rejected
                }
            }
        }
    }

    private fun loadPage(refresh: Boolean) {
        viewModel.fetchCardInsurePage(refresh)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Page<CardInsure>>>(this, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    // Ends the refresh or load-more indicator so the user can try again.
                    binding.page.finishPaging()
                    viewModel.prevPage()
                }

                override fun onSuccess(t: UserNetWorkBean<Page<CardInsure>>) {
                    // A missing userData passes a null list, and a null hasNextPage counts as
                    // false, so load-more stops.
                    binding.page.addData(t.userData?.list) {
                        t.userData?.hasNextPage == true
                    }
                }
            })
    }
}
