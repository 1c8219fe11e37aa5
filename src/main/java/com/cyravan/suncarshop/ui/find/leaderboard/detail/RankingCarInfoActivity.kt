/*
 * Shows a car series detail screen with a header, one tab per model year and a list of that year's
 * models, each model offering two price-reminder forms. onCreate hands the intent to the view
 * model and starts the series load, and observes three streams. seriesInfo feeds bindCarSeries,
 * which rebuilds the year tabs and loads the first year's models. carList fills the list, and
 * success closes the open form and confirms the submission. The dialog field is shared between the
 * form callback, which stores the form, and onLoadingChanged, which dismisses it.
 */
package com.cyravan.suncarshop.ui.find.leaderboard.detail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.styleText
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.cyravan.suncarshop.bean.CarModelInfo
import com.cyravan.suncarshop.bean.CarModels
import com.cyravan.suncarshop.bean.CarSeriesInfo
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.cyravan.suncarshop.utils.UserUtils
import com.cyravan.suncarshop.utils.addSpaceDecoration
import com.cyravan.suncarshop.utils.scrollToChildPosition
import com.cyravan.suncarshop.utils.showCommitSuccessDialog
import com.cyravan.suncarshop.utils.showRemindDialog
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.logDebug
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.suncars.suncar.R
import app.databinding2.ActivityRankingCarInfoBinding
import app.databinding2.CarModelItemBinding as ItemCarModelBinding
import app.databinding2.ItemCarModelTitleBinding

class RankingCarInfoActivity :
    BaseBindingActivity<ActivityRankingCarInfoBinding>() {

    private val viewModel: CarDetailViewModel by viewModels()
    /**
     * Holds the last reminder form whose confirm button was pressed, so a later successful
     * submission can dismiss it; it is reset to null only after such a dismissal.
     */
    private var dialog: BottomDialog? = null

    companion object {

        const val CAR_ID = "carid"

    }

    override val isContentParentMarginTopEqualStatusBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        // Runs before the first load so the view model already has this screen's intent when
        // loading starts.
        viewModel.parseIntent(intent)

        viewModel.loadCarSeriesInfo(this, lifecycle)

        viewModel.seriesInfo.observe(this, Observer {
            refreshCarInfo(it)
        })
        // A value already held when observing started belongs to an earlier instance of this
        // screen and was handled there.
        var retainedSuccess = viewModel.success.value != null
        viewModel.success.observe(this, Observer {
            // The flag is cleared on the first call, so only that one retained delivery is
            // dropped; if nothing was held, it starts false and every value reaches
            // onLoadingChanged.
            if (retainedSuccess) {
                retainedSuccess = false
                return@Observer
            }
            onLoadingChanged(it)

        })
        viewModel.carList.observe(this, Observer {
            showCarList(it)
        })

        binding.ivBack.onThrottleClick {
            finish()
        }

        // The list mixes two row types: CarModels rows render year headings and CarModelInfo rows
        // render individual models, told apart by layout id in onBind.
        binding.rvCar.linear().setup {
            addType<CarModels>(R.layout.item_car_model_title)
            addType<CarModelInfo>(R.layout.item_car_model)

            onBind {
                when (itemViewType) {
                    R.layout.item_car_model -> {
                        val car = getModelOrNull<CarModelInfo>()
                        car ?: return@onBind
                        ItemCarModelBinding.bind(itemView).apply {
                            // The horsepower header shows only on rows whose title is non-empty,
                            // so a run of models can share one heading.
                            titleLayout.isVisible = !car.title.isNullOrEmpty()
                            tvHorsepower.text = car.title
                            tvCarName.text = car.byname
                            tvCarPrice.text = car.getLowestPrice()
                            tvCarGuidePrice.text = car.getGuidePriceWholeText()

                            // Both buttons open the same form with a different title, tip text and
                            // confirm label, passing the model's catalogid for submission.
                            btnCutPrice.onThrottleClick {
                                val content = getString(R.string.leader_board_car_cutprice_tip)
                                showBargainDialog("降价提醒",content, "免费设置提醒", car.catalogid)
                            }
                            btnLowPrice.onThrottleClick {
                                val content = getString(R.string.leader_board_car_lowprice_tip)
                                showBargainDialog("获取底价",content, "免费获取底价", car.catalogid)
                            }
                        }
                    }
                    R.layout.item_car_model_title -> {
                        val title = getModelOrNull<CarModels>()
                        title ?: return@onBind
                        ItemCarModelTitleBinding.bind(itemView).apply {
                            // Rows with no year are hidden. The text is still reset so a recycled
                            // view keeps no earlier year.
                            itemView.isVisible = !title.year.isNullOrEmpty()
                            yearText.text = if (title.year.isNullOrEmpty()) "" else title.year.trim()
                        }
                    }
                }
            }
        }

        addSpaceDecoration(binding.rvCar, 5f)

        // A pull reloads the whole series; the spinner is stopped in refreshCarInfo when the new
        // seriesInfo arrives.
        binding.page.onRefresh {
            viewModel.loadCarSeriesInfo(this@RankingCarInfoActivity, lifecycle)
        }

        binding.page.setEnableLoadMore(false)

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // alpha is never updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.layoutScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v,scrollX,scrollY,oldScrollX,oldScrollY)
            })
        }
    }

    private val interpolator = AccelerateInterpolator()
    private fun onScrollChanged(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        logDebug("scrollY={$scrollY}--oldScrollY={$oldScrollY}")

        // The title fades in as the page scrolls up
        var alpha = scrollY / 347f
        // AccelerateInterpolator with its default factor returns t squared, so scrollY 173 gives
        // about 0.5 before and about 0.25 after this step, and 347 reaches 1.
        alpha = interpolator.getInterpolation(alpha)
        // Offsets past 347 give values above 1; these are capped so alpha stays within 0 to 1.
        alpha = if (alpha >= 1) {
            1f
        } else {
            alpha
        }
        binding.tvTitle.alpha = alpha
    }

    private fun refreshCarInfo(it: CarSeriesInfo?) {
        // The first load comes from onCreate, not a pull, so the indicator is finished only when a
        // pull started it.
        if (binding.page.isRefreshing) {
            binding.page.finishRefresh()
        }
        bindCarSeries(it)
    }

    private fun bindCarSeries(series: CarSeriesInfo?) {
        // A null series leaves the header and tabs as they were.
        series ?: return

        series.apply {
            ImageLoaderUtils.loadUrl(this@RankingCarInfoActivity, binding.ivCar, imgUrl)

            binding.tvTitle.text = catalogname
            binding.tvCarName.text = catalogname
            binding.tvCarType.text = type
            binding.tvCarPrice.text = yichePrice

            // value1 goes in the first tag and value2 in the second. If value1 is empty, value2
            // takes the first tag instead. Tags are only ever made visible here, never hidden
            // again.
            if (series.value1.isNullOrEmpty()) {
                if (!series.value2.isNullOrEmpty()) {
                    binding.tvTag.text = series.value2.trim()
                    binding.tvTag.visibility = View.VISIBLE
                }
            } else {
                binding.tvTag.text = series.value1.trim()
                binding.tvTag.visibility = View.VISIBLE
                if (!series.value2.isNullOrEmpty()) {
                    binding.tvTag2.text = series.value2.trim()
                    binding.tvTag2.visibility = View.VISIBLE
                }
            }

            // An empty year list keeps the existing tabs and model list unchanged.
            if (series.yearList.isNotEmpty()) {
                binding.tabLayout.apply {
                    // Clearing tabs and listeners first stops a refresh from duplicating tabs or
                    // stacking listeners that would each trigger a load.
                    removeAllTabs()
                    clearOnTabSelectedListeners()
                    series.yearList.forEach { year ->
                        val tab = newTab()
                        tab.text = year.title
                        addTab(tab)
                        // The listener is attached only after the first tab is selected and its
                        // models requested, so that initial selection does not load the same year
                        // twice.
                        if (series.yearList.indexOf(year) == 0) {
                            selectTab(tab)
                            setTabTitle(tab, true)
                            // The year string is parsed with toInt, which throws
                            // NumberFormatException for non-numeric text.
                            viewModel.loadCarModels(year.year.toInt(), lifecycle)
                            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabReselected(tab: TabLayout.Tab?) {

                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                    tab?.let {
                                        setTabTitle(it, false)
                                    }
                                }

                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    tab?.let {
                                        setTabTitle(it, true)
                                    }
                                    tab?.let {
                                        // Tabs were added in yearList order, so the tab position
                                        // indexes the matching year.
                                        val bean = series.yearList[it.position]
                                        viewModel.loadCarModels(bean.year.toInt(), lifecycle)
                                    }
                                }

                            })
                        }
                    }
                }
            }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Trims the current label and restyles it: size 18 and a darker color when selected, size
        // 16 and grey otherwise.
        tab.text = tab.text.toString().trim { it <= ' ' }.styleText(
            isSelected,
            if (isSelected) 18 else 16,
            if (isSelected) Color.parseColor("#FF191919") else Color.parseColor("#FF4E5468")
        )
    }

    private fun onLoadingChanged(it: Boolean) {
        // Only true values act: the stored form is closed if still showing, then the success
        // dialog appears.
        if (it) {
            dialog?.let {
                if (it.isShow) {
                    it.dismiss()
                    dialog = null
                }
            }
            showCommitSuccessDialog()
        }
    }

    private fun showCarList(list: List<Any?>?) {
        // The list is replaced as a whole and redrawn, then scrolled to the top so a newly chosen
        // year starts at its first row.
        binding.rvCar.models = list
        binding.rvCar.adapter?.notifyDataSetChanged()
        scrollToChildPosition(binding.rvCar, 0)
    }

    private fun showBargainDialog(
        title:String,
        content: String,
        okText: String,
        catalogId: Int
    ) {
        // Users who are not logged in go to the login screen with no form shown, so they must tap
        // the button again afterwards.
        if (!UserUtils.getInstance().isLoggedIn) {
            ActivityLauncher.openLogin(this)
        } else {
            showRemindDialog(
                title,
                content,
                okText,
                {},
                { dialog, name, phone ->
                    this.dialog = dialog
                    // A blank name or phone shows a toast and submits nothing; the non-null
                    // assertions throw if the form passes null.
                    if (name!!.isBlank()) {
                        showToast("请输入姓名")
                    } else if (phone!!.isBlank()) {
                        showToast("请输入手机号码")
                    } else {
                        viewModel.submitContact(title,catalogId, name.toString(), phone.toString(), lifecycle)
                    }
                }
            )
        }
    }
}
