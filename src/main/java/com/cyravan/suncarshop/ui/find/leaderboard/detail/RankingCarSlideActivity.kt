/*
 * Shows one car series: a header with image, name, price and up to two tags, one tab per model
 * year that loads that year's models into a list, a comment footer, and contact dialogs for price
 * alerts or a lowest price. onCreate parses the intent into CarDetailViewModel and loads the
 * series. Each seriesInfo emission binds the header and tabs, then configures CarCommentViewModel
 * with the series' catalogid and loads comments. Picking a tab calls loadCarModels, and its
 * carList result replaces the list. Pull-to-refresh repeats the series load; load-more is turned
 * off.
 */
package com.cyravan.suncarshop.ui.find.leaderboard.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.databinding2.CarModelItemBinding
import app.databinding2.ItemCarModelTitleBinding
import app.databinding2.RankingCarSlideBinding
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.styleText
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarModelInfo
import com.cyravan.suncarshop.bean.CarModels
import com.cyravan.suncarshop.bean.CarSeriesInfo
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.ui.carComment.CarCommentViewModel
import com.cyravan.suncarshop.ui.carComment.binds.bindCommentFooter
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.cyravan.suncarshop.utils.addSpaceDecoration
import com.cyravan.suncarshop.utils.scrollToChildPosition
import com.cyravan.suncarshop.utils.UserUtils
import com.cyravan.suncarshop.utils.showCommitSuccessDialog
import com.cyravan.suncarshop.utils.showRemindDialog
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.google.android.material.tabs.TabLayout
import com.suncars.suncar.R

class RankingCarSlideActivity : BaseBindingActivity<RankingCarSlideBinding>() {

    private val viewModel by viewModels<CarDetailViewModel>()

    private val commentViewModel by viewModels<CarCommentViewModel>()

    companion object {
        const val CAR_ID = "carid"
    }

    /**
     * Holds the dialog handed to the submit callback so the success observer can close it; it is
     * cleared only after a dismissal.
     */
    private var bottomDialog:BottomDialog? = null

    override val isContentParentMarginTopEqualStatusBar: Boolean
        get() = false

    /**
     * Rebuilds the styled text from the tab's plain string each time, with leading and trailing
     * characters up to the space code cut off. Selected tabs get size 18 and a dark colour;
     * unselected tabs get 16 and a grey.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.text = tab.text.toString().trim { it <= ' ' }.styleText(
            isSelected,
            if (isSelected) 18 else 16, if (isSelected) Color.parseColor("#FF191919") else Color.parseColor("#FF4E5468"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        viewModel.parseIntent(intent)
        viewModel.loadCarSeriesInfo(this, lifecycle)
        viewModel.seriesInfo.observe(this) {
            // seriesInfo answers both the first load and a pull-to-refresh, so a running refresh
            // is ended here.
            if (binding.page.isRefreshing) {
                binding.page.finishRefresh()
            }
            bindCarSeries(it)
            // Runs on every emission, refreshes included, so comments are reconfigured and
            // reloaded each time. A null catalogid becomes the text "null" through string
            // interpolation.
            commentViewModel.configure(CarType("${it?.catalogid}"), 1, true)
            commentViewModel.loadPage(this, true)
        }
        commentViewModel.comments.observe(this) {
            // When userData holds no page, item and total are null and the footer is bound with
            // those nulls.
            val cartData = it.userData as Page<CarComment>?
            val item = cartData?.list?.firstOrNull()
            val seriesInfo = viewModel.seriesInfo.value
            binding.lyComment.bindCommentFooter(item,
                CarType(seriesInfo?.catalogid?.toString(), seriesInfo?.catalogname), 0, cartData?.total)
        }
        // A value already held when observing started belongs to an earlier instance of this
        // screen and was handled there.
        var retainedSuccess = viewModel.success.value != null
        viewModel.success.observe(this) { result ->
            if (retainedSuccess) {
                retainedSuccess = false
                return@observe
            }
            // Only a true result acts. The dialog is dismissed and dropped only while it is
            // showing; otherwise the reference is kept.
            if (result) {
                bottomDialog?.run {
                    if (isShow) {
                        dismiss()
                        bottomDialog = null
                    }
                }
                showCommitSuccessDialog()
            }
        }
        viewModel.carList.observe(this) {
            // The whole list is replaced, then scrolled to position 0 so a newly chosen year
            // starts at its top.
            binding.rvCar.models = it
            binding.rvCar.adapter?.notifyDataSetChanged()
            scrollToChildPosition(binding.rvCar, 0)
        }
        binding.ivBack.onThrottleClick {
            finish()
        }

        binding.rvCar.linear().setup {

            // The list mixes CarModels rows, used as year headers, with CarModelInfo rows for
            // single models; onBind branches on the layout id.
            addType<CarModels>(R.layout.item_car_model_title)
            addType<CarModelInfo>(R.layout.item_car_model)
            onBind {
                when (itemViewType) {
                    R.layout.item_car_model -> {
                        val model = getModelOrNull<CarModelInfo>() ?: return@onBind
                        val carBind = CarModelItemBinding.bind(itemView)
                        // The horsepower title block is hidden when the title is null or empty.
                        carBind.titleLayout.isVisible = model.title?.isNotEmpty() == true
                        carBind.tvHorsepower.text = model.title
                        carBind.tvCarName.text = model.byname
                        carBind.tvCarPrice.text = model.lowestPrice
                        carBind.tvCarGuidePrice.text = model.guidePriceWholeText
                        carBind.btnCutPrice.onThrottleClick {
                            showPriceDialog("降价提醒", getString(R.string.leader_board_car_cutprice_tip), "免费设置提醒", model.catalogid)
                        }

                        carBind.btnLowPrice.onThrottleClick {
                            showPriceDialog("获取底价", getString(R.string.leader_board_car_lowprice_tip), "免费获取底价", model.catalogid)
                        }
                    }

                    R.layout.item_car_model_title -> {
                        val model = getModelOrNull<CarModels>() ?: return@onBind
                        val title = ItemCarModelTitleBinding.bind(itemView)
                        // A header with a null or empty year is hidden but still takes an adapter
                        // position.
                        itemView.isVisible = model.year?.isNotEmpty() == true
                        title.yearText.text = if (model.year.isNullOrEmpty()) "" else model.year!!.trim()
                    }
                }
            }
        }
        addSpaceDecoration(binding.rvCar, 5f)

        binding.page.onRefresh {
            viewModel.loadCarSeriesInfo(this@RankingCarSlideActivity, lifecycle)
        }

        binding.page.setEnableLoadMore(false)
    }

    /**
     * Signed-out users are sent to login and see no dialog. The title is also the first argument
     * to submitContact, so it tells the request kind apart, e.g. "降价提醒" versus "获取底价".
     */
    private fun showPriceDialog(title: String, content: String, buttonText: String, catalogid: Int) {
        if (!UserUtils.getInstance().isLoggedIn()) {
            ActivityLauncher.openLogin(this)
            return
        }
        showRemindDialog(title, content, buttonText, { }) { dialog, realName, mobile ->
            bottomDialog = dialog
            // A blank name or mobile shows a toast and returns without submitting, leaving the
            // dialog open.
            if (realName!!.isBlank()) {
                showToast("请输入姓名")
                return@showRemindDialog
            }
            if (mobile!!.isBlank()) {
                showToast("请输入手机号码")
                return@showRemindDialog
            }
            viewModel.submitContact(title, catalogid, realName.toString(), mobile.toString(), lifecycle)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindCarSeries(carSeries: CarSeriesInfo?) {
        // A null series leaves the previous binding on screen unchanged.
        if (carSeries == null) {
            return
        }
        ImageLoaderUtils.loadUrl(this, binding.ivCar, carSeries.imgUrl)
        binding.tvTitle.text = carSeries.catalogname
        binding.tvCarName.text = carSeries.catalogname
        binding.tvCarType.text = carSeries.type
        binding.tvCarPrice.text = carSeries.yichePrice
        // With both values, value1 goes to tvTag and value2 to tvTag2; with only value2, it goes
        // to tvTag. These views are only ever made visible here, never hidden.
        val canValue1 = carSeries.value1.isNullOrEmpty().not()
        val canValue2 = carSeries.value2.isNullOrEmpty().not()
        if (canValue1) {
            binding.tvTag.text = carSeries.value1!!.trim()
            binding.tvTag.visibility = View.VISIBLE
            if (canValue2) {
                binding.tvTag2.text = carSeries.value2!!.trim()
                binding.tvTag2.visibility = View.VISIBLE
            }
        } else if (canValue2) {
            binding.tvTag.text = carSeries.value2!!.trim()
            binding.tvTag.visibility = View.VISIBLE
        }
        // An empty yearList keeps the existing tabs and model list.
        if (carSeries.yearList.isNotEmpty()) {
            // Old tabs and listeners are cleared so a refresh neither duplicates tabs nor stacks
            // listeners.
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.clearOnTabSelectedListeners()
            carSeries.yearList.forEach {
                val tab = binding.tabLayout.newTab()
                tab.text = it.title
                binding.tabLayout.addTab(tab)
                // The listener is attached only after the first tab is added and selected. That
                // selection therefore fires no callback, so the first year's models are loaded
                // directly here. Later addTab calls do not select their tab.
                if (carSeries.yearList.indexOf(it) == 0) {
                    binding.tabLayout.selectTab(tab)
                    updateTabStyle(tab, true)
                    viewModel.loadCarModels(it.year, lifecycle)
                    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.apply {
                                updateTabStyle(this, false)
                            }
                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.apply {
                                updateTabStyle(this, true)
                            }
                            tab?.let {
                                // Tabs are added in yearList order, so the tab position indexes
                                // yearList; carSeries is the one captured by this binding.
                                viewModel.loadCarModels(carSeries.yearList[it.position].year, lifecycle)
                            }
                        }
                    })
                }
            }
        }
    }
}
