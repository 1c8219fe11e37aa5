/*
 * Lists advisors page by page in a pull-to-refresh list, in one of two modes read from the
 * launching intent. When viewModel.checkable is false, each row shows a phone icon that dials the
 * advisor, and tapping a card opens AgentShopActivity with its ID. When it is true, rows show a
 * check mark for the current selection, and a tap stores the advisor in CityShopStore and finishes
 * with it as the result. Loading starts from the sticky city observer in onCreate.
 */
package com.cyravan.suncarshop.ui.car.agent

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.api.LoadingObserver
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.ui.agent.AgentShopActivity
import com.cyravan.suncarshop.utils.CityShopStore
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.finishWithResult
import com.suncars.suncar.R
import app.databinding2.ActivityCarSalerBinding
import app.databinding2.AgentItemBinding
import exception.ApiException
import rx.bindLifecycle

/**
 * 推荐选车顾问
 */
class CarAgentActivity : BaseBindingActivity<ActivityCarSalerBinding>() {
    private val viewModel by viewModels<AgentViewModel>()

    //加载顾问列表
    private fun loadAgentList(init: Boolean) {
        // init is true for a refresh and false for load-more, and the subscription is bound to the
        // activity lifecycle.
        viewModel.fetchAgentPage(init).`as`(bindLifecycle(lifecycle)).subscribe(object :
            LoadingObserver<UserNetWorkBean<Page<AgentInfo>>>(this) {
            override fun onFailure(e: ApiException) {
                showToast(e.message)
                // On failure the message is shown, prevPage is called on the view model, and the
                // refresh or load-more indicator is closed.
                viewModel.prevPage()
                binding.pageRefreshLayout.finishPaging()
            }

            override fun onSuccess(t: UserNetWorkBean<Page<AgentInfo>>) {
                // A null userData adds a null list, and the lambda then returns false, so no next
                // page is reported.
                binding.pageRefreshLayout.addData(t.userData?.list) {
                    //是否有下一页
                    t.userData?.hasNextPage == true
                }
            }
        })
    }

    private fun setupViews() {
        binding.pageRefreshLayout.apply {
            onRefresh {
                loadAgentList(true)
            }
            onLoadMore {
                loadAgentList(false)
            }
        }
        binding.salerRecycler.linear().setup {
            addType<AgentInfo>(R.layout.item_agent)
            onBind {
                val item = getModelOrNull<AgentInfo>() ?: return@onBind
                val itemBinding = AgentItemBinding.bind(itemView)
                Glide.with(itemBinding.avatarImage.context).load(item.avatar)
                    .placeholder(R.drawable.ic_shop_def)
                    .into(itemBinding.avatarImage)
                val agentName = item.agentName
                itemBinding.nameText.text = if (agentName.isNullOrBlank()) "" else agentName
                val score = item.score ?: 0
                val rate = item.rateTimes ?: 0
                itemBinding.scoreText.text = "评分：$score 丨 ${rate}次评价"
                // In pick mode the check mark goes only to the row whose id matches the stored
                // agentInfo; in browse mode every row gets the phone icon.
                val icon = if (viewModel.checkable) {
                    if (viewModel.agentInfo?.id == item.id) R.drawable.ic_checked_orange else R.drawable.ic_uncheck_orange
                } else {
                    R.drawable.ic_phone
                }
                // The icon is not clickable in pick mode, and the iv_right click handler below
                // also returns early then.
                itemBinding.rightArrow.isClickable = !viewModel.checkable
                itemBinding.rightArrow.setImageResource(icon)
                itemBinding.rightArrow.also {
                    val lp = (it.layoutParams as ViewGroup.MarginLayoutParams)
                    val dp = if (viewModel.checkable) 20 else 28
                    // Converts the icon size from dp to px with the app's display metrics and
                    // truncates it, so 28dp at density 2.75 becomes 77px.
                    val px = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dp.toFloat(),
                        Utils.getApp().resources.displayMetrics
                    ).toInt()
                    lp.width = px
                    lp.height = px
                    it.layoutParams = lp
                }
            }
            onClick(R.id.iv_right) {
                if (viewModel.checkable)
                    return@onClick
                val item = getModelOrNull<AgentInfo>() ?: return@onClick
                // A row without a phone number does nothing when its icon is tapped.
                val phone = item.agentPhone ?: return@onClick
                PhoneUtils.dial(phone)
            }
            onClick(R.id.card_agent) {
                val item = getModelOrNull<AgentInfo>() ?: return@onClick
                if (!viewModel.checkable) {
                    val id = item.id ?: return@onClick
                    val intent =
                        Intent(this@CarAgentActivity, AgentShopActivity::class.java).putExtras(
                            bundleOf("ID" to id)
                        )
                    startActivity(intent)
                } else {
                    // The pick is saved in CityShopStore and is also returned to the caller under
                    // the key AGENT.
                    CityShopStore.setAgentInfo(item)
                    finishWithResult("AGENT" to item)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be read first, because the toolbar title and the row bindings both depend
        // on checkable.
        viewModel.readCheckableExtra(intent)
        setToolbar(if (viewModel.checkable) "选择顾问" else "推荐选车顾问")
        setupViews()
        CityShopStore.apply {
            // Sticky observation delivers the latest stored advisor at once, but rows read it only
            // when they are next bound.
            getAgentHolder().observeSticky(this@CarAgentActivity) {
                viewModel.agentInfo = it
            }
            getCityHolder().observeSticky(this@CarAgentActivity) {
                // cityName is updated before binding.pageRefreshLayout.refresh() runs.
                viewModel.cityName = it?.cityName
                // Every city value, including the sticky one delivered on start, reloads the list
                // from the first page.
                binding.pageRefreshLayout.refresh()
            }
        }
    }
}
