/*
 * Shows a shop's detail screen. The shop carried by the launching intent fills the banner, name,
 * tags, address and phone at once, while the refresh layout's onRefresh fetches registration
 * details and the first page of visit records through the view model. Load-more fetches later
 * pages, and the view model holds the page counter that both the success and failure paths read or
 * roll back. The scroll view forwards touches above the info card to the banner, and the expand
 * icon switches the business-range text between one line and up to 100.
 */
package com.cyravan.suncarshop.ui.shop.detail

import com.cyravan.common.utils.previewImages
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.MapUtils
import com.cyravan.common.utils.addData
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.replaceData
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.sizeOf
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.BannerData
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.bean.VisitRecord
import com.cyravan.suncarshop.ui.shop.visit.VisitHistoryActivity
import com.cyravan.suncarshop.utils.NumIndicator
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import app.databinding2.ItemShopVisitHistoryBinding
import app.databinding2.ShopDetailBinding

import exception.ApiException

import app.api.ActivityObserver

import rx.bindLifecycle

class ShopDetailActivity : BaseBindingActivity<ShopDetailBinding>() {

    private val viewModel: ShopDetailViewModel by viewModels()

    private val bannerAdapter = BannerImageAdapter2()

    /**
     * Readable from outside but written only through setExpanded, so the icon and maxLines always
     * change together with it.
     */
    var isExpand = false
        private set

    override val isContentParentMarginTopEqualStatusBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews, which reads viewModel.intentShop to fill the header, map and
        // phone actions.
        viewModel.readIntent(intent)
        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.scroll.setOnTouchListener { _, ev ->
            // Touches above the shop info section are passed on to the banner
            val infoTop = binding.cslShopInfo.top - binding.scroll.scrollY
            val touchY = ev.rawY.toInt()
            if (touchY < infoTop) {
                // The banner's own result is returned, so the scroll view treats the touch as
                // consumed only if the banner handled it.
                return@setOnTouchListener binding.banner.dispatchTouchEvent(ev)
            }
            // Touches on or below the info card fall through to the scroll view's normal
            // scrolling.
            return@setOnTouchListener false
        }
        binding.page.apply {
            onRefresh {
                getData()
                loadVisitHistory(true)
            }
            onLoadMore { loadVisitHistory(false) }
            // Starts the first load on creation, running both the detail request and a reset of
            // the visit history.
            refresh()
        }
        binding.recyclerVisitHistory.linear().setup {
            addType<VisitRecord>(R.layout.item_shop_visit_history)
            onBind {
                // Rows whose model is not a VisitRecord are left unbound.
                val record = getModelOrNull<VisitRecord>() ?: return@onBind
                val itemBinding = ItemShopVisitHistoryBinding.bind(itemView)
                itemBinding.bindVisitRecord(record)
            }
        }
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.onThrottleClick {
            finish()
        }
        binding.tvMoreVisit.onThrottleClick {
            val intent = Intent(this, VisitHistoryActivity::class.java)
                .putExtras(bundleOf())
            // Copies every extra of the current intent, so the history screen receives the same
            // shop data this screen was opened with.
            intent.putExtras(this.intent)
            startActivity(intent)
        }
        binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
            .setIndicator(NumIndicator(this))
            .setOnBannerListener(::onBannerClick)
        binding.tvIcMap.onThrottleClick {
            val shop = viewModel.intentShop
            // A missing shop or either missing coordinate shows a toast instead of opening
            // navigation.
            if (shop == null || shop.latitude == null || shop.longitude == null) {
                showToast("地址不存在")
            } else {
                MapUtils.openMapNavigation(
                    this@ShopDetailActivity, shop.latitude.toString(), shop.longitude.toString(),
                    getString(R.string.app_name), shop.shopName
                )
            }
        }
        binding.tvIcPhone.onThrottleClick {
            // A null or blank phone number makes the tap do nothing.
            val phoneNum = viewModel.intentShop?.phone.orEmpty()
            if (phoneNum.isNotBlank()) {
                PhoneUtils.dial(phoneNum)
            }
        }
        // Sets the collapsed icon and one-line range before the first tap, so isExpand and the
        // views agree from the start.
        setExpanded(false)
        binding.ivExpand.onThrottleClick {
            setExpanded(!isExpand)
        }
        binding.apply {
            viewModel.intentShop?.let { shop ->
                banner.setDatas(shop.storeImg?.map { BannerData(it, null) })
                tvShopName.text = shop.shopName.orEmpty().ifBlank { "" }
                flowTags.bindTagImages(viewModel.intentShop?.tagUrls)
                tvAddress.text =
                    "门店地址：${shop.address.orEmpty().ifBlank { "-" }}"
                tvPhone.text =
                    "联系电话：${shop.phone.orEmpty().ifBlank { "-" }}"
            }
        }
    }

    private fun getData() {
        viewModel.requestShopDetail()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(
                object : ActivityObserver<UserNetWorkBean<Shop>>(this) {
                    override fun onFailure(e: ApiException) {
                        showToast(e.message)
                    }

                    override fun onSuccess(bean: UserNetWorkBean<Shop>) {
                        // userData may be null, in which case bindShopInfo leaves the fields
                        // unchanged.
                        bindShopInfo(bean.userData)
                    }

                }
            )
    }

    private fun bindShopInfo(shop: Shop?) {
        if (shop == null) {
            return
        }
        binding.tvCapital.text = buildInfoText("注册资本", shop.comRegfund)
        binding.tvCreatedDate.text = buildInfoText("成立时间", shop.comRegdate)
        binding.tvStatus.text = buildInfoText("登记状态", shop.comStatus)
        binding.tvLegalPerson.text = shop.legalPerson.orEmpty().ifBlank { "-" }
        // The start date falls back to "-" but the end date to an empty string, so with both
        // missing the text reads "- - ".
        binding.tvDateLimit.text =
            "${shop.operationStartDate.orEmpty().ifBlank { "-" }} - ${
                shop.operationEndDate.orEmpty().ifBlank { "" }
            }"
        binding.tvBusLicense.text = shop.uniformCode.orEmpty().ifBlank { "-" }
        binding.tvBusRange.text = shop.range.orEmpty().ifBlank { "-" }
    }

    /**
     * Builds a bold title, a line break, then the value in normal grey text at 13sp converted to
     * pixels with the system display metrics; a null or blank value shows "-".
     */
    private fun buildInfoText(title: String, value: String?) = buildSpannedString {
        inSpans(StyleSpan(Typeface.BOLD)) {
            append(title)
        }
        append("\n")
        inSpans(
            StyleSpan(Typeface.NORMAL),
            ForegroundColorSpan(Color.parseColor("#FF8D8581")),
            AbsoluteSizeSpan(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 13f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        ) {
            append(value.orEmpty().ifBlank { "-" })
        }
    }

    private fun setExpanded(expand: Boolean) {
        isExpand = expand
        binding.ivExpand.setImageResource(
            if (expand) R.drawable.ic_shop_collapse else R.drawable.ic_shop_all
        )
        // Expanded shows up to 100 lines of the business range; collapsed truncates it to one.
        binding.tvBusRange.maxLines = if (expand) 100 else 1
    }

    private fun loadVisitHistory(reset: Boolean) {
        viewModel.requestVisitRecords(reset)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Page<VisitRecord>>>(this, false) {
                override fun onFailure(e: ApiException) {
                    // Steps the view model's page counter back, then ends whichever indicator this
                    // request started, chosen by reset.
                    viewModel.prevPage()
                    if (reset) binding.page.finishRefresh() else binding.page.finishLoadMore()
                }

                override fun onSuccess(bean: UserNetWorkBean<Page<VisitRecord>>) {
                    val data = bean.userData?.list
                    // The section stays visible once past page 1 even if that page is empty, and
                    // is hidden only when the first page comes back empty.
                    binding.cslVisitHistory.setVisibleIf(viewModel.page > 1 || (!data.isNullOrEmpty()))
                    // Fewer items than pageSize marks the last page, e.g. pageSize 10 with 7
                    // returned ends paging.
                    val finish = data.sizeOf() < viewModel.pageSize
                    binding.page.apply {
                        // Replace versus append is chosen by the view model's page number rather
                        // than by reset.
                        if (viewModel.page == 1) {
                            binding.recyclerVisitHistory.replaceData(data)
                            if (finish) {
                                finishRefreshWithNoMoreData()
                            } else {
                                finishRefresh()
                            }
                        } else {
                            binding.recyclerVisitHistory.addData(data)
                            if (finish) {
                                finishLoadMoreWithNoMoreData()
                            } else {
                                finishLoadMore()
                            }
                        }
                    }
                }
            })
    }

    private fun onBannerClick(data: Any, position: Int) {
        // Opens the preview on the full storeImg list at the clicked index; the clicked data
        // itself is ignored.
        previewImages(this, viewModel.intentShop?.storeImg, position)
    }

    /**
     * Created with no items; the list comes later from banner.setDatas with the shop's images.
     */
    class BannerImageAdapter2 : BannerImageAdapter<BannerData>(null) {
        override fun onBindView(holder: BannerImageHolder?, data: BannerData?, position: Int, size: Int) {
            val imageView = holder?.imageView ?: return
            // Loads whatever picUrl the item carries, including null when data is null.
            Glide.with(imageView).load(data?.picUrl).into(imageView)
        }
    }
}
