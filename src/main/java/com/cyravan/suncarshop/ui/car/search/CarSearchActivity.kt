/*
 * Shows a paged, searchable list of cars that can be narrowed by sort order, price band, brand and
 * series. Each filter choice is stored in CarSearchViewModel, then binding.page.refresh() runs
 * loadCars(true), so the view model holds the whole query and the activity only renders what comes
 * back. The brand is picked in CarBrandChooseActivity and returned as an activity result. Series
 * options are fetched for that brand each time the series filter is opened. Tapping a car card
 * opens CarDetailActivity with that car's carId.
 */
package com.cyravan.suncarshop.ui.car.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.api.LoadingObserver
import app.databinding2.ActivityCarSearchBinding
import app.databinding2.CarSearchItemBinding
import rx.bindLifecycle
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.TextViewDrawableTarget
import com.cyravan.common.utils.addPageData
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.isResultOk
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.sizeOf
import com.cyravan.common.utils.setStrikeThrough
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.AIFilterModel
import com.cyravan.suncarshop.bean.Brand
import com.cyravan.suncarshop.bean.Car
import com.cyravan.suncarshop.bean.Series
import com.cyravan.suncarshop.ui.car.cardetail.CarDetailActivity
import com.cyravan.suncarshop.ui.car.series.CarBrandChooseActivity
import com.cyravan.suncarshop.ui.customview.GridOptionPopWin
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.topActivity
import com.suncars.suncar.R
import exception.ApiException

class CarSearchActivity : BaseBindingActivity<ActivityCarSearchBinding>() {
    internal val viewModel by viewModels<CarSearchViewModel>()
    /**
     * Built lazily, so the popup is only created the first time the sort toggle opens, when
     * binding is already available; the 3 passed in is the column count of its option grid.
     */
    private val sortPopWin by lazy {
        GridOptionPopWin<AIFilterModel>(this, 3).apply {
            items =
                listOf(
                    AIFilterModel("智能排序", null),
                    AIFilterModel("价格优先", 1),
                    AIFilterModel("优惠优先", 2),
                )
            // The chosen model goes to the view model as the precedence, its con text becomes the
            // toggle label, and the list reloads from the refresh path.
            itemClickListener = {
                // 优先规则 1 价格优先；2 优惠优先；null 智能排序
                viewModel.precedence = it
                binding.tvFilterAi.text = it?.con.toString()
                binding.page.refresh()
            }
            dismissListener = {
                binding.tvFilterAi.isOpen = false
            }
        }
    }
    private val pricePopWin by lazy {
        GridOptionPopWin<AIFilterModel>(this, 3).apply {
            // priceLevel values 1 to 4 are the price bands in this order, and null means no price
            // limit.
            items =
                listOf(
                    AIFilterModel("不限", null),
                    AIFilterModel("10万以下", 1),
                    AIFilterModel("10-15万", 2),
                    AIFilterModel("15-20万", 3),
                    AIFilterModel("20万以上", 4),
                )
            itemClickListener =
                {
                    binding.tvFilterPrice.isOpen = false
                    binding.tvFilterPrice.text = it?.con.toString()
                    viewModel.priceLevel = it
                    binding.page.refresh()
                }
            dismissListener = { binding.tvFilterPrice.isOpen = false }
        }
    }
    private val seriesPopWin by lazy {
        // No items are set here; loadSeries fills them for the current brand right before every
        // show, so the options always match the chosen brand.
        GridOptionPopWin<Series>(this, 3).apply {
            itemClickListener = {
                // 车系
                binding.tvFilterSeries.isOpen = false
                binding.tvFilterSeries.text = it?.seriesName.toString()
                viewModel.series = it
                binding.page.refresh()
            }
            dismissListener = { binding.tvFilterSeries.isOpen = false }
        }
    }

    //品牌选择的Activity
    private val brandChooseLauncher = registerForStartActivityResult { activityResult ->
        binding.tvFilterBrand.isOpen = false
        // The brand toggle is closed for every result, including a cancel, but the filter only
        // changes on an OK result that carries a non-null BRAND extra.
        if (activityResult.isResultOk()) {
            val brand: Brand? = activityResult.data?.getParcelableExtra("BRAND")
            if (brand != null) {
                binding.tvFilterBrand.apply {
                    text = brand.brandName.toString()
                    isOpen = false
                }
                viewModel.brand = brand
                // A series belongs to one brand, so switching brand clears the series filter and
                // resets its label before the reload.
                viewModel.series = null
                binding.tvFilterSeries.text = "不限"
                binding.page.refresh()
            }
        }
    }

    override fun initWindow() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onThrottleClick is used so rapid repeated taps on the back icon are throttled.
        binding.ivLeft.onThrottleClick(block = { finish() })
        initListeners()
        // This runs after initListeners, so the onRefresh callback is already registered when the
        // first load is triggered.
        binding.page.refresh()
    }

    private fun initListeners() {
        binding.tvFilterAi.setOpenListener {
            if (it) {
                sortPopWin.showPopupWindow(binding.tvFilterAi)
            } else {
                sortPopWin.dismiss()
            }
        }
        binding.tvFilterPrice.setOpenListener {
            if (it) {
                pricePopWin.showPopupWindow(binding.tvFilterPrice)
            } else {
                pricePopWin.dismiss()
            }
        }
        // Only opening launches the chooser; closing does nothing here because the result callback
        // resets isOpen itself.
        binding.tvFilterBrand.setOpenListener {
            if (it) {
                brandChooseLauncher.launch(
                    Intent(
                        topActivity,
                        CarBrandChooseActivity::class.java
                    ).putExtras(bundleOf())
                )
            }
        }
        binding.tvFilterSeries.setOpenListener {
            // The brand check runs before the open flag is read, so with no brandId the toggle is
            // forced closed and no series request is sent.
            if (viewModel.brand?.brandId == null) {
                showToast("请先选择车辆品牌")
                binding.tvFilterSeries.isOpen = false
            } else {
                if (it) {
                    loadSeries()
                }
            }
        }
        // The keyword is updated on every text change, but a reload only happens when doSearch
        // fires.
        binding.etSearch.doAfterChange = { new ->
            viewModel.keyword = new
        }
        binding.etSearch.doSearch = {
            binding.page.refresh()
        }
        // A refresh calls loadCars(true) and load-more calls loadCars(false), so both paths go
        // through the view model's loadCars.
        binding.page.onRefresh {
            loadCars(true)
        }
        binding.page.onLoadMore {
            loadCars(false)
        }
        binding.recyclerCars.linear()
            .setup(
                {
                    addType<Car>(R.layout.item_car_search)
                    onBind {
                        // Models that are not Car are skipped, so the bind code can read Car
                        // fields without null checks on the item.
                        val car = _data as? Car ?: return@onBind
                        with(CarSearchItemBinding.bind(itemView)) {
                            this.tvTag.apply {
                                Glide.with(context)
                                    .load(car.labelPicUrl)
                                    .into(TextViewDrawableTarget(this))
                                this.text = car.tagContent
                                // The tag font size depends on tagRow2's length, with null counted
                                // as 0: 6 characters gives 7f, while 5 characters or null gives
                                // 9f.
                                this.textSize = if (car.tagRow2?.length ?: 0 > 5) 7f else 9f
                            }
                            this.ivCar.apply {
                                Glide.with(context)
                                    .load(car.carPicUrl)
                                    .apply(RequestOptions.centerCropTransform())
                                    .placeholder(R.drawable.ic_car_loading)
                                    .error(R.drawable.ic_car_loading)
                                    .into(this)
                            }
                            this.tvCarModel.text = car.modelDes
                            this.tvPrice.text = car.priceCarSearch
                            this.ivPriceTag.apply {
                                Glide.with(context).load(car.firstRowItem5).into(this)
                                // The image load is started whatever the value, and the view is
                                // hidden when firstRowItem5 is null or blank.
                                setVisibleIf(!car.firstRowItem5.isNullOrBlank())
                            }
                            this.tvPriceMonth.apply {
                                text = car.firstRowItem4
                                setVisibleIf(!car.firstRowItem4.isNullOrBlank())
                            }
                            this.tvPriceGuide.apply {
                                setStrikeThrough()
                                text = car.priceGuideCarSearch
                            }
                        }
                    }
                    R.id.card.onClick {
                        // The tapped item's carId is passed under the "carId" key.
                        val car = _data as? Car ?: return@onClick
                        startActivity(
                            Intent(
                                this@CarSearchActivity, CarDetailActivity::class.java
                            ).putExtras(bundleOf("carId" to car.carId))
                        )
                    }
                })
    }

    private fun loadSeries() {
        viewModel.loadSeriesForBrand().`as`(bindLifecycle(lifecycle)).subscribe(
            object : LoadingObserver<UserNetWorkBean<List<Series>>>(this, true) {

                override fun onSuccess(t: UserNetWorkBean<List<Series>>) {
                    // A Series with a null id is always placed first, so the user can clear the
                    // series filter; if userData is null, only this entry is shown.
                    val list = mutableListOf(Series(null, "不限"))
                    list.addAll(t.userData ?: emptyList())
                    seriesPopWin.items = list
                    // The popup opens only after a successful load, so a failed request shows a
                    // toast and no popup.
                    seriesPopWin.showPopupWindow(binding.tvFilterSeries)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            }
        )
    }

    private fun loadCars(add: Boolean) {
        // The add flag is passed straight to viewModel.loadCars; refresh sends true and load-more
        // sends false.
        viewModel.loadCars(add).`as`(bindLifecycle(lifecycle)).subscribe(
            object :
                LoadingObserver<UserNetWorkBean<Page<Car>>>(
                    this,
                    false
                ) {
                override fun onSuccess(t: UserNetWorkBean<Page<Car>>) {
                    val list = t.userData?.list
                    // isEmpty reports an empty state when the page list is null or empty.
                    binding.page.addPageData(list, isEmpty = { list.isNullOrEmpty() }) {
                        // More pages are expected only when a full page came back: with a pageSize
                        // of 20, 20 items allow load-more, but 12 items end paging.
                        list.sizeOf() >= viewModel.pageSize
                    }
                }

                override fun onFailure(e: ApiException) {
                    // finishPaging ends the refresh or load-more indicator before the toast, and
                    // then prevPage is called on the view model.
                    binding.page.finishPaging()
                    showToast(e.message)
                    viewModel.prevPage()
                }
            }
        )
    }
}
