/*
 * Shows a refreshable list of visit records fetched through ShopDetailViewModel. onCreate lets the
 * view model read the launching intent, then setupViews registers the refresh listener and starts
 * a refresh, which calls getData. Each result goes to the refresh layout, either as list data or,
 * after a toast, as an empty state.
 */
package com.cyravan.suncarshop.ui.shop.visit

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.VisitRecord
import com.cyravan.suncarshop.ui.shop.detail.ShopDetailViewModel
import com.cyravan.suncarshop.ui.shop.detail.bindVisitRecord
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.ItemShopVisitHistoryBinding
import app.databinding2.VisitHistoryBinding
import exception.ApiException
import app.api.ActivityObserver
import rx.bindLifecycle

class VisitHistoryActivity : BaseBindingActivity<VisitHistoryBinding>() {

    private val viewModel by viewModels<ShopDetailViewModel>()

    private fun setupViews() {
        with(binding) {
            refreshLayout.onRefresh {
                getData()
            }
            // Starting the refresh here runs getData through the listener registered just above,
            // so the listener has to be set first.
            refreshLayout.refresh()

            visitRecycler.linear().setup {
                addType<VisitRecord>(R.layout.item_shop_visit_history)
                onBind {
                    // Rows whose model is not a VisitRecord are left unbound instead of failing a
                    // cast.
                    val item = getModelOrNull<VisitRecord>() ?: return@onBind
                    ItemShopVisitHistoryBinding.bind(itemView).bindVisitRecord(item)
                }
            }
        }
    }

    private fun getData() {
        viewModel.requestVisitRecords(true)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Page<VisitRecord>>>(this, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    binding.refreshLayout.showEmpty()
                }

                override fun onSuccess(t: UserNetWorkBean<Page<VisitRecord>>) {
                    val data = t.userData?.list
                    //刷新完成
                    binding.refreshLayout.addData(data) { false }
                }
            })
    }

    override fun initWindow() {
        BarUtils.setStatusBarLightMode(this,true)
        BarUtils.setStatusBarColor(this, Color.WHITE,true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("门店拜访情况") { bgColor = Color.WHITE }
        viewModel.readIntent(intent)
        setupViews()
    }
}
