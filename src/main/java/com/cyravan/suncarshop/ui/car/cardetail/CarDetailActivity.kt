/*
 * Shows a car model's detail page: a banner of videos and images, the chosen color, shop and
 * advisor, and a long RecyclerView built from a ConcatAdapter whose sections are kept in step with
 * a three-tab TabLayout. onCreate hands the intent to CarDetailViewModel, wires the views, then
 * starts loading. LiveData observers pass each result to binder functions in the companion, which
 * fill the binding and feed the section adapters. Picking a color reloads the installment plans,
 * and the plan tab header swaps the full-payment and installment adapters in place. Two flags,
 * isScrolling and isTabSwitching, stop scroll-driven tab updates and tab-driven scrolls from
 * setting each other off.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.sizeOf
import com.cyravan.common.utils.smoothScrollToPositionTop
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.bean.BannerData
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarDetail
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.PlanInstallItem
import com.cyravan.suncarshop.bean.PlanSaleInfo
import com.cyravan.suncarshop.bean.PlanSaleItem
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.bean.SpecItem
import com.cyravan.suncarshop.ui.agent.AgentShopActivity
import com.cyravan.suncarshop.ui.car.agent.CarAgentActivity
import com.cyravan.suncarshop.ui.car.carconfig.CarConfigActivity
import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarConfigAdapter
import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDetailImageAdapter
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanInstallAdapter
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanSaleAdapter
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanSectionDecoration
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanTitleAdapter
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PurchasePlanTabAdapter
import com.cyravan.suncarshop.ui.carComment.CarCommentViewModel
import com.cyravan.suncarshop.ui.carComment.binds.bindCommentFooter
import com.cyravan.suncarshop.ui.customview.PhoneComplainDialog
import com.cyravan.suncarshop.ui.customview.SpecSelectDialog
import com.cyravan.suncarshop.ui.shop.ShopsActivity
import com.cyravan.suncarshop.ui.video.VideoPicShowActivity
import com.cyravan.suncarshop.utils.CityShopStore
import com.cyravan.suncarshop.utils.UserManager
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.logInfo
import com.dylanc.longan.topActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.suncars.suncar.R
import app.databinding2.CarDetailBinding

class CarDetailActivity : BaseBindingActivity<CarDetailBinding>() {

    /**
     * Internal so the companion binder functions, which take the activity as a parameter, can
     * reach it alongside the binding.
     */
    internal val detailViewModel by viewModels<CarDetailViewModel>()
    private val commentViewModel by viewModels<CarCommentViewModel>()

    /**
     * Checks run in order and the first failure stops the order: a SKU id (toast), then a chosen
     * shop (toast), then loaded detail, a selected spec and its value, which return without a
     * message.
     */
    private fun submitOrder() {
        val sku = detailViewModel.findSelectedSku()
        if (sku?.id == null) {
            showToast("没有车辆sku信息")
            return
        }
        val shopId = CityShopStore.getShopHolder().value?.id
        if (shopId == null) {
            showToast("您未选择门店")
            return
        }
        val carDetail = detailViewModel.carDetailLive.value ?: return
        val spec = detailViewModel.selectedSpec.value ?: return
        val color = spec.specValue ?: return
        // The advisor is optional: a null agent id is passed on unchanged.
        val agentId = CityShopStore.getAgentHolder().value?.id
        // The deposit text becomes a Float, or null when it is missing or not numeric, e.g. "5000"
        // gives 5000.0 and "" gives null.
        val deposit = carDetail.deposit?.toFloatOrNull()
        // The order call is passed to UserManager.whenLogin as a block instead of being made
        // directly, using the values captured above.
        UserManager.whenLogin {
            detailViewModel.placeOrder(
                this,
                carDetail,
                color,
                shopId,
                agentId,
                deposit,
            )
        }
    }

    private fun initViews() {
        commentViewModel.comments.observe(this) { userNetWorkBean ->
            bindComment(this, userNetWorkBean)
        }

        binding.bannerCarDetail
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
        // Only list payloads open the viewer, which gets the whole list and the tapped position so
        // it can start on that item.
        bannerAdapter.clickListener = { data, position ->
            if (data is ArrayList<*>) {
                startActivity(
                    Intent(this, VideoPicShowActivity::class.java)
                        .putExtras(bundleOf("data" to data, "pos" to position))
                )
            }
        }

        val shopStore = CityShopStore
        // Both store holders feed binders that rewrite the advisor and shop rows whenever the
        // shared selection changes.
        shopStore.getAgentHolder().observeSticky(this) { data ->
            bindAgent(this, data)
        }
        shopStore.getShopHolder().observeSticky(this) { data ->
            bindShop(this, data)
        }
        binding.btnOrder.onThrottleClick {
            submitOrder()
        }
        // The shop page opens for the advisor bound to the user account, not the one chosen on
        // this page; with no bound advisor only a toast is shown.
        binding.btnAgentFor.onThrottleClick {
            val agentId = UserManager.userInfo.agent?.id
            if (agentId == null) {
                showToast("")
                return@onThrottleClick
            }
            startActivity(
                Intent(this, AgentShopActivity::class.java)
                    .putExtras(bundleOf("ID" to agentId))
            )
        }
        binding.tvAgentChoose.onThrottleClick {
            val agent = CityShopStore.getAgentHolder().value
            // The current advisor goes in as a preselection and the picker is started in checkable
            // mode; the result comes back through agentPickerLauncher.
            agentPickerLauncher.launch(
                Intent(topActivity, CarAgentActivity::class.java)
                    .putExtras(
                        bundleOf(
                            "CHECKABLE" to true,
                            "AGENT" to agent,
                        )
                    )
            )
        }
        detailViewModel.selectedSpec.observe(this) { spec ->
            bindColor(this, spec)
        }
        binding.tvColorChoose.onThrottleClick {
            // With no color spec on the detail the tap does nothing. Otherwise the dialog lists
            // its values with the current choice marked, and a pick writes selectedSpec, which
            // re-runs bindColor.
            val carColor = detailViewModel.findColorSpec() ?: return@onThrottleClick
            val dialog = SpecSelectDialog.newInstance(
                carColor.valueList,
                detailViewModel.selectedSpec.value
            ) { item ->
                detailViewModel.selectedSpec.value = item
            }
            // newInstance may return null, so the dialog is only shown when it was built.
            dialog?.show(supportFragmentManager, "color")
        }

        binding.tvShopChoose.onThrottleClick {
            val shop = CityShopStore.getShopHolder().value
            // Same pattern as the advisor picker: the current shop is preselected and the result
            // goes to shopPickerLauncher.
            shopPickerLauncher.launch(
                Intent(topActivity, ShopsActivity::class.java)
                    .putExtras(
                        bundleOf(
                            "CAN_CHECK" to true,
                            "shop checked" to shop,
                        )
                    )
            )
        }
        binding.tvPhone.onThrottleClick {
            val phone = CityShopStore.getAgentHolder().value?.agentPhone
            // The phone number comes from the advisor held in the store and may be null.
            PhoneComplainDialog
                .newInstance(phone)
                .show(supportFragmentManager, "phone")
        }

        // 切换全款 / 分期方案
        val onTabClick: (View) -> Unit = {
            when (it.id) {
                // The plan section sits at one fixed slot in the ConcatAdapter. Each branch runs
                // only when the wanted adapter is absent, so tapping the active tab again does not
                // remove anything.
                R.id.tv_full_pay -> {
                    if (concatAdapter.adapters.filterIsInstance<PlanSaleAdapter>().firstOrNull() == null) {
                        // The outgoing adapter's index is taken before it is removed, so the
                        // incoming one lands in the same slot, directly after the tab header.
                        val index = concatAdapter.adapters.indexOf(installmentAdapter)
                        concatAdapter.removeAdapter(installmentAdapter)
                        concatAdapter.addAdapter(index, fullPayAdapter)
                        fullPayAdapter.notifyDataSetChanged()
                    }
                }
                R.id.tv_installment -> {
                    if (concatAdapter.adapters.filterIsInstance<PlanInstallAdapter>().firstOrNull() == null) {
                        val index = concatAdapter.adapters.indexOf(fullPayAdapter)
                        concatAdapter.removeAdapter(fullPayAdapter)
                        concatAdapter.addAdapter(index, installmentAdapter)
                        installmentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        reviewAdapter.onTabClickListener = { v ->
            onTabClick(v)
        }
        // The order added here fixes the list layout and the tab targets: tab header, plan,
        // config, params, highlights, advantages, purchase flow, attention notes, service
        // commitment, promise images.
        concatAdapter.addAdapter(reviewAdapter)
        concatAdapter.addAdapter(fullPayAdapter)
        // The config section opens the full configuration page for the car's spuId.
        configAdapter.setItemClickListener { _, _, _ ->
            val intent = Intent(this, CarConfigActivity::class.java)
            intent.putExtra("ID", detailViewModel.spuId)
            startActivity(intent)
        }
        concatAdapter.addAdapter(configAdapter)
        concatAdapter.addAdapter(paramsAdapter)
        concatAdapter.addAdapter(featureAdapter)
        concatAdapter.addAdapter(advantageAdapter)
        concatAdapter.addAdapter(reviewAdapter2)
        concatAdapter.addAdapter(attentionAdapter)
        concatAdapter.addAdapter(extraAdapter)
        concatAdapter.addAdapter(promiseAdapter)

        // The section decoration is added before the layout manager and adapter are set on the
        // list.
        binding.recyclerCarDetail.addItemDecoration(PlanSectionDecoration())
        binding.recyclerCarDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerCarDetail.adapter = concatAdapter
        // 监听滚动时更新 TabLayout 选中状态
        binding.recyclerCarDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, used only in the log line.
            private var dySum: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any non-idle state counts as scrolling, so onTabSelected ignores tab changes
                // made by this listener while the list moves.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reaching idle ends a tab-driven jump, so manual scrolling updates the tabs
                    // again.
                    isTabSwitching = false
                }

                logInfo("onScrollStateChanged newState:$newState")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                dySum += dy
                logInfo("recyclerView onScrolled dy sum:$dySum dx:$dx dy:$dy")
                // During a scroll started by a tab tap the tabs are left alone, or the sections
                // passed on the way would flicker through the selection.
                if (isTabSwitching) return

                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Uses the view holder of the first visible position to find which section adapter
                // owns it; with no holder bound there, nothing changes.
                val firstItem =
                    recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition())
                        ?: return
                val tabLayout = binding.tabCarDetail
                // Scrolling down selects a tab once its section header reaches the top: tab header
                // for tab 0, config for tab 1, purchase flow for tab 2.
                if (dy > 0) {
                    when (firstItem.bindingAdapter) {
                        reviewAdapter ->
                            tabLayout.selectTab(tabLayout.getTabAt(0))
                        configAdapter ->
                            tabLayout.selectTab(tabLayout.getTabAt(1))
                        reviewAdapter2 ->
                            tabLayout.selectTab(tabLayout.getTabAt(2))
                    }
                } else {
                    // Scrolling up selects a tab from the content just before the next section's
                    // header: either plan adapter for tab 0, advantages for tab 1, purchase flow
                    // for tab 2.
                    when (firstItem.bindingAdapter) {
                        fullPayAdapter, installmentAdapter ->
                            tabLayout.selectTab(tabLayout.getTabAt(0))
                        advantageAdapter ->
                            tabLayout.selectTab(tabLayout.getTabAt(1))
                        reviewAdapter2 ->
                            tabLayout.selectTab(tabLayout.getTabAt(2))
                    }
                }

            }
        })

        binding.tabCarDetail.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selections made by the scroll listener arrive while the list moves and are
                // ignored here, so they do not start another scroll.
                if (isScrolling) return

                // 先收起 AppBarLayout
                if (binding.appBar.bottom > 0) {
                    // The list scrolls by the app bar's visible bottom edge so the collapsing bar
                    // is pushed up first.
                    binding.recyclerCarDetail.nestedScrollBy(0, binding.appBar.bottom)
                }

                // Set before the smooth scroll starts; cleared by the scroll listener once the
                // list is idle again.
                isTabSwitching = true
                // The tab bar height is passed as an offset so the target row stops just below the
                // tabs.
                val tabHeight = binding.tabCarDetail.measuredHeight
                // 滚动到相应的 Item 位置
                when (tab) {
                    // Tab 0 goes to the top of the list and moves the app bar's behavior offset to
                    // minus its height plus the tab height, e.g. a 600 px bar with 48 px tabs gets
                    // an offset of -552.
                    binding.tabCarDetail.getTabAt(0) -> {
                        binding.recyclerCarDetail.smoothScrollToPositionTop(
                            0,
                            tabHeight
                        )
                        val layoutParams = binding.appBar.layoutParams
                        val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)
                            ?.behavior as? AppBarLayout.Behavior
                        behavior?.setTopAndBottomOffset(
                            -binding.appBar.height +
                                    tabHeight
                        )
                    }
                    // Tabs 1 and 2 go to the first row of their section, found by counting the
                    // rows before it in the ConcatAdapter.
                    binding.tabCarDetail.getTabAt(1) ->
                        binding.recyclerCarDetail.smoothScrollToPositionTop(
                            concatAdapter.getAdapterOffset(configAdapter),
                            tabHeight
                        )
                    binding.tabCarDetail.getTabAt(2) ->
                        binding.recyclerCarDetail.smoothScrollToPositionTop(
                            concatAdapter.getAdapterOffset(reviewAdapter2),
                            tabHeight
                        )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        // The scroll and tab listeners reference this activity's binding and flags, so they are
        // removed when it is destroyed.
        doOnLifecycle(onDestroy = {
            binding.recyclerCarDetail.clearOnScrollListeners()
            binding.tabCarDetail.clearOnTabSelectedListeners()
        })
    }

    private fun getData() {
        // Loading starts before the observers are attached and takes the activity lifecycle.
        detailViewModel.loadCarDetail(lifecycle)

        detailViewModel.carDetailLive.observe(this) { carDetail ->
            bindDetail(this, carDetail)
        }
        detailViewModel.planInstallLive.observe(this) {
            bindInstallments(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent is given to the view model before views are wired and loading begins.
        detailViewModel.loadCarIdFromIntent(intent)
        setToolbar("车型详情")
        initViews()
        getData()
    }

    override fun initWindow() {
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * True while the list is not idle; read by the tab listener.
     */
    private var isScrolling: Boolean = false

    /**
     * True from a tab tap until the list next becomes idle; read by the scroll listener.
     */
    private var isTabSwitching: Boolean = false

    companion object {

        // 统计目标 adapter 之前所有 adapter 的条目数，即它在 ConcatAdapter 中的起始位置
        private fun ConcatAdapter.getAdapterOffset(adapter: RecyclerView.Adapter<*>): Int {
            // Counts the rows of every adapter before the target. E.g. a tab header of 1 row and a
            // plan section of 3 give config an offset of 4. If the target is absent, the index is
            // -1, the range is empty and the result is 0.
            val adapterIndex = adapters.indexOfFirst { it == adapter }
            return IntRange(0, adapterIndex - 1).sumOf { adapters[it].itemCount }
        }

        private fun bindComment(activity: CarDetailActivity, bean: UserNetWorkBean<Page<CarComment>>) {
            // Only the first comment of the loaded page is shown; car fields come from the current
            // detail and are null if it has not loaded.
            val value = activity.detailViewModel.carDetailLive.value
            activity.binding.lyComment.bindCommentFooter(
                bean.userData?.list?.firstOrNull(),
                CarType(
                    value?.seriesId,
                    catalogId = value?.catalogId,
                    catalogName = value?.catalog,
                ),
                22,
            )
        }

        private fun bindAgent(activity: CarDetailActivity, agent: AgentInfo?) {
            // Which row shows depends on the account's bound advisor, not on the advisor passed
            // in. With a binding, the bound advisor's avatar, name and intro fill the fixed row;
            // otherwise the picker row shows the chosen advisor.
            val loggedIn = UserManager.hasAgentBinding(UserManager.userInfo.agent)

            activity.binding.cslAgent.setVisibleIf(loggedIn)
            activity.binding.cslAgentChoose.setVisibleIf(loggedIn.not())

            if (loggedIn) {
                val boundAgent = UserManager.userInfo.agent
                Glide.with(activity)
                    .load(boundAgent?.avatar)
                    .into(activity.binding.ivAgentAvatar)
                activity.binding.tvAgentName.text = boundAgent?.agentName
                activity.binding.tvIntro.text = boundAgent?.introduction?.let {
                    if (it.isBlank()) "" else it
                }
            } else {
                Glide.with(activity)
                    .load(agent?.avatar)
                    .into(activity.binding.ivAgentAvatarChoose)
                // A null or blank advisor name falls back to the prompt label.
                activity.binding.tvAgentChoose.text = agent?.agentName.takeIf {
                    it.isNullOrBlank()
                        .not()
                } ?: "选择顾问"
            }
        }

        private fun bindShop(activity: CarDetailActivity, shop: Shop?) {
            activity.binding.tvShopName.text = shop?.shopName
            // The button label switches from choosing to changing once a shop with a non-blank
            // name is held.
            activity.binding.tvShopChoose.text =
                if (shop?.shopName.isNullOrBlank()) "选择门店" else "更改门店"
        }

        private fun bindColor(activity: CarDetailActivity, spec: SpecItem?) {
            activity.binding.tvColor.text = spec?.specValue

            // Each color change reloads the installment plans, which reach installmentAdapter
            // through planInstallLive and bindInstallments.
            activity.detailViewModel.loadPlanInstallList(activity)
        }

        private fun bindDetail(activity: CarDetailActivity, carDetail: CarDetail) {
            // A new detail resets the comment view model to this series and catalog and reloads
            // its first page, which later reaches bindComment.
            activity.commentViewModel.configure(
                CarType(
                    carDetail.seriesId,
                    catalogId = carDetail.catalogId,
                ),
                1,
            )
            activity.commentViewModel.loadPage(activity, true)

            // Videos come before images in the banner, each wrapped with a null second field.
            val list = ArrayList<BannerData>()
            carDetail.video?.map {
                list.add(BannerData(it, null))
            }

            carDetail.images?.map {
                list.add(BannerData(it, null))
            }

            activity.binding.bannerCarDetail.setDatas(list)
            activity.binding.tvCarModel.text = carDetail.catalog.takeIf {
                it.isNullOrBlank().not()
            } ?: ""
            activity.binding.llLabels.setVisibleIf(!carDetail.labels.isNullOrEmpty())
            // Each label fills the child view at the same index in llLabels. Blank labels hide
            // their view. Labels past the last child get null from getChildAt and are skipped,
            // like any child that is not an AppCompatTextView.
            carDetail.labels?.mapIndexed { index, s ->
                val labelText = activity.binding.llLabels.getChildAt(index)
                if (labelText is AppCompatTextView) {
                    labelText.setVisibleIf(s.isNullOrBlank().not())
                    labelText.text = s
                }
            }
            // The count comes from sizeOf on the color spec's value list, so three values give
            // "3种颜色可选".
            activity.binding.tvColorChoose.text =
                activity.detailViewModel.findColorSpec()?.valueList.sizeOf().toString() + "种颜色可选"

            activity.binding.btnOrder.text = carDetail.depositBtnDes

            val name = carDetail.priceName
            // A blank or missing price shows as "-万"; "12.58" shows as "12.58万".
            val price = (carDetail.preferentialPrice.takeIf {
                it.isNullOrBlank().not()
            } ?: "-") + "万"

            val fenqiFooter =
                "*分期方案已包含购置税费用，并赠送一年保险"

            val saleInfo = PlanSaleInfo(
                "*其中购置税、保险、上牌费等明细，不同城市存在差异，请以当地的实际政策为准。",
                name,
                price,
                fenqiFooter,
            )
            // Each fee row prints the detail field after a yuan sign as it stands, so a null field
            // shows as the text "null".
            val items = listOf(
                PlanSaleItem(
                    "预计购置税",
                    "",
                    "(车辆购置税应纳税额=计税价格×10%)",
                    "￥${carDetail.estimatedTax}"
                ),
                PlanSaleItem("预计保险", "", "(包含交强险、商业险等，以实际缴纳为准)", "￥${carDetail.estimatedInsurance}"),
                PlanSaleItem("上牌费", "", "", "￥${carDetail.estimatedLicenseFee}"),
                PlanSaleItem("物流费", "", "(根据车源地和交付地距离据实收取)", "￥${carDetail.logisticsFee}"),
                PlanSaleItem("交车服务费", "", "", "￥${carDetail.serviceFee}"),
                PlanSaleItem("预计提车总费用", "", "", "￥${carDetail.totalFee}")
            )
            activity.fullPayAdapter.setInfoAndItems(saleInfo, items)
            activity.paramsAdapter.replaceData(carDetail.paramsList)
            activity.advantageAdapter.replaceData(carDetail.advantage)
            activity.attentionAdapter.replaceData(carDetail.attention)
            activity.promiseAdapter.replaceData(carDetail.servicePromise)
            // The installment footer is taken from the same PlanSaleInfo so both plan tabs show
            // the same note.
            activity.installmentAdapter.footerText = saleInfo.fenqiFooter
        }

        private fun onShopResult(result: ActivityResult) {

        }

        private fun onAgentResult(result: ActivityResult) {

        }

        private fun bindInstallments(
            activity: CarDetailActivity,
            list: List<PlanInstallItem>
        ) {
            // Full-payment entries are dropped because full payment has its own section in
            // fullPayAdapter.
            activity.installmentAdapter.setData(list.filter { it.financeType != "全款" })
        }
    }

    /**
     * Built at construction, unlike the section adapters, because initViews hands it to the banner
     * straight away.
     */
    private val bannerAdapter = CarImageBannerAdapter(null)

    /**
     * The section adapters are created lazily, on first use in initViews or by a binder.
     */
    private val reviewAdapter by lazy {
        PurchasePlanTabAdapter()
    }
    private val fullPayAdapter by lazy {
        PlanSaleAdapter()
    }
    private val installmentAdapter by lazy {
        PlanInstallAdapter()
    }
    private val configAdapter by lazy {
        ConfigSectionFactory()
    }
    private val paramsAdapter by lazy {
        CarConfigAdapter()
    }
    private val featureAdapter by lazy {
        HighlightSectionFactory()
    }
    private val advantageAdapter by lazy {
        CarDetailImageAdapter()
    }
    private val reviewAdapter2 by lazy {
        PurchaseFlowSectionFactory()
    }
    private val attentionAdapter by lazy {
        CarDetailImageAdapter()
    }
    private val extraAdapter by lazy {
        ServiceCommitmentSectionFactory()
    }
    private val promiseAdapter by lazy {
        CarDetailImageAdapter()
    }

    /**
     * Empty at construction; initViews adds the sections in display order.
     */
    private val concatAdapter = ConcatAdapter()

    /**
     * Both launchers are registered as field initializers, during construction, as the Activity
     * Result API requires before the activity is started.
     */
    private val shopPickerLauncher = registerForStartActivityResult { onShopResult(it) }
    private val agentPickerLauncher = registerForStartActivityResult { onAgentResult(it) }
}
