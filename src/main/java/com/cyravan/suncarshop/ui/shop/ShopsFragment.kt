/*
 * Shows a paged, searchable shop list for the selected city, loading pages through the
 * activity-scoped ShopListViewModel and passing them to a BRV paging layout and recycler. City and
 * location come from sticky CityShopStore holders. A new city sets the view model's area and
 * triggers a refresh, while the search box writes storeName and refreshes on search or clear. When
 * viewModel.canCheck is true the list runs in selection mode: title rows and a checked-shop
 * section are added, and tapping a shop stores it and finishes the activity with it as the result.
 * Otherwise tapping a shop opens its detail screen.
 */
package com.cyravan.suncarshop.ui.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.addPageData
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.isResultOk
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.sizeOf
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.ContentNoData
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.ui.city.CitySelectActivity
import com.cyravan.suncarshop.ui.shop.detail.ShopDetailActivity
import com.cyravan.suncarshop.ui.shop.detail.bindTagImages
import com.cyravan.suncarshop.utils.CityShopStore
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.finishWithResult
import com.dylanc.longan.addStatusBarHeightToMarginTop
import com.dylanc.longan.topActivity
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.suncars.suncar.R
import app.databinding2.EmptyLayoutBinding
import app.databinding2.ItemShopContentBinding
import app.databinding2.ItemShopTitleBinding
import app.databinding2.ShopsFragmentBinding
import exception.ApiException
import rx.bindLifecycle
import app.api.LoadingObserver

class ShopsFragment : BaseBindingFragment<ShopsFragmentBinding>() {

	private val viewModel: ShopListViewModel by activityViewModels()
	/**
	 * Registered as a field so it exists before the fragment starts; the chosen city goes into
	 * CityShopStore, and the sticky city observer below then reloads the list.
	 */
	private val cityLauncher = registerForStartActivityResult { result ->
		if (result.isResultOk()) {
			result.data?.getParcelableExtra<City>("CITY")?.let {
				CityShopStore.setCity(it)
			}
		}
	}
	/**
	 * Holds whichever empty-tip view was bound last, either the paging layout's empty state or a
	 * layout_empty row in selection mode; it is null until one of them is shown.
	 */
	private var emptyTip: TextView? = null
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The margin is added only when newInstance was asked for it. If the bar is already laid
		// out with no layout pending, it is applied at once; otherwise it waits for the next
		// layout pass.
		if (arguments?.getBoolean(ARG_STATUS_BAR_MARGIN) == true) {
			if (ViewCompat.isLaidOut(binding.titleBar) && binding.titleBar.isLayoutRequested == false) {
				binding.titleBar.addStatusBarHeightToMarginTop()
			} else {
				binding.titleBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int,
					) {
						// Removing the listener first keeps the status bar height from being added
						// again on every later layout change.
						v.removeOnLayoutChangeListener(this)
						binding.titleBar.addStatusBarHeightToMarginTop()
					}
				})
			}
		}

		setupViews()
		// A location change only updates the query fields and does not reload by itself. Sticky: the
		// stored location and city (often set before this view exists) are delivered at once too.
		CityShopStore.getLatLngHolder().observeSticky(viewLifecycleOwner) {
			viewModel.latitude = it?.latitude
			viewModel.longitude = it?.longitude
		}
		CityShopStore.getCityHolder().observeSticky(viewLifecycleOwner) {
			viewModel.area = it?.cityName
			binding.tvLocation.text = it?.cityName
			// Each city delivery, including the sticky one right after the view is created,
			// reloads the list from the first page with the new area.
			binding.pageLayout.autoRefresh(100)
		}
	}

	private fun setupViews() {
		binding.ivLeft.onThrottleClick {
			activity?.finish()
		}
		binding.tvTitle.text = "\u95e8\u5e97"

		binding.tvLocation.onThrottleClick {
			cityLauncher.launch(Intent(topActivity, CitySelectActivity::class.java).putExtras(bundleOf()))
		}

		// Typing only stores the text; the query runs when a search is submitted or the box is
		// cleared.
		binding.searchEdit.doAfterChange = {
			viewModel.storeName = it
		}
		binding.searchEdit.doSearch = {
			binding.pageLayout.refresh()
		}
		binding.searchEdit.clearAction = {
			binding.pageLayout.refresh()
		}
		binding.pageLayout.apply {
			onRefresh {
				loadShops(true)
				// The empty tip follows the search box, so its text switches between the searched
				// and nearby messages on each refresh.
				updateEmptyTip()
			}
			onLoadMore {loadShops(false)  }
			onEmpty {
				val emptyTipTextView = findViewById<TextView>(R.id.empty_tip)
				emptyTip = emptyTipTextView
				updateEmptyTip()
			}
		}


		// canCheck is read once here, so the title row type and the click behaviour stay as they
		// were when the adapter was set up.
		binding.shopsRecycler.linear().setup {
			val itemsCanCheck = viewModel.canCheck
			addType<Shop>(R.layout.item_shop_content)
			addType<ContentNoData>(R.layout.layout_empty)

			if(itemsCanCheck){
				addType<String>(R.layout.item_shop_title)
			}
			onBind {
				when(itemViewType){
					R.layout.item_shop_content -> {
						// Rows whose model is not a Shop are skipped.
						val item = getModel<Any>() as? Shop?: return@onBind
						val itemBinding = ItemShopContentBinding.bind(itemView)
						val itemCanCheck = itemsCanCheck

						Glide.with(itemBinding.ivShop.context)
							.load(item.storeImg?.firstOrNull())
							.placeholder(R.drawable.ic_shop_def)
							.into(itemBinding.ivShop)
						itemBinding.tvShopName.text = item.shopName.orEmpty().ifBlank { "" }
						itemBinding.tvLocation.text = item.address.orEmpty().ifBlank { "" }
						itemBinding.tvDistance.text = item.distance.orEmpty().ifBlank { "" }
						itemBinding.tvDistance.setVisibleIf(!item.distance.isNullOrBlank())
						// Only the checked shop placed at the top in showShops has isChecked set
						// to true.
						itemBinding.ivCheck.setImageResource(if(item.isChecked) R.drawable.ic_tick_checked else R.drawable.ic_tick)
						itemBinding.ivCheck.setVisibleIf(itemCanCheck)
						itemBinding.flowTags.bindTagImages(item.tagUrlsMini)
						itemBinding.tvLocation.requestLayout()
					}
					R.layout.layout_empty -> {
						val itemBinding = EmptyLayoutBinding.bind(itemView)
						// keep the empty tip view so its text can follow the search state
						emptyTip = itemBinding.emptyTip
						updateEmptyTip()
					}
					R.layout.item_shop_title -> {
						val itemBinding = ItemShopTitleBinding.bind(itemView)
						val item = getModel<Any>() as? String
						itemBinding.textView.text = item.orEmpty().ifBlank { "" }
					}
				}
			}
			onClick(R.id.card_shop_content) {
				// Without selection mode the shop's detail screen opens. In selection mode the
				// shop is stored and returned to the caller under the "shop checked" key.
				val shop = getModel<Any>() as? Shop ?: return@onClick
				if(!itemsCanCheck){
					topActivity.startActivity(Intent(topActivity, ShopDetailActivity::class.java).putExtras(bundleOf("ID" to (shop.id), "shop" to shop)))
				} else {
					CityShopStore.setShop(shop)
					activity?.finishWithResult("shop checked" to shop)
				}
			}
		}
	}



	/**
	 * On failure the view model steps back a page with prevPage, and paging is finished so the
	 * refresh or load-more indicator stops.
	 */
	private fun loadShops(isFresh:Boolean){
		viewModel.fetchShopPage(isFresh).`as`(bindLifecycle(this.lifecycle)).subscribe(object : LoadingObserver<UserNetWorkBean<Page<Shop>>>(this.activity) {
			override fun onFailure(e: ApiException) {
				showToast(e.message)
				viewModel.prevPage()
				binding.pageLayout.finishPaging()
			}

			override fun onSuccess(t: UserNetWorkBean<Page<Shop>>) {
				showShops(t.userData?.list)
			}
		})
	}



	/**
	 * hasMore checks the size of the raw page, not the built list with its labels. For example,
	 * with pageSize 10, a page of 10 shops lets another page load, while a page of 7 ends paging.
	 */
	private fun showShops(dataPage:List<Shop>?){
		if(!viewModel.canCheck){
			binding.pageLayout.addPageData(dataPage, scrollToTop = true, hasMore = { dataPage.sizeOf() >= viewModel.pageSize })
		}else{
			// The first page in selection mode is built with headline strings, so the list starts
			// with a title row.
			if(viewModel.page==1){
				if(viewModel.checkedShop == null) {		// no checked shop on refresh
					val items = arrayListOf<Any>() //headline + items
					items += viewModel.shopLabels.second
					if(dataPage.isNullOrEmpty()){
						// An empty page still shows the headline, followed by a ContentNoData
						// placeholder row.
						items += ContentNoData(null)
					}else{
						items.addAll(dataPage)
					}
					binding.pageLayout.addPageData(items, scrollToTop = true, hasMore = { dataPage.sizeOf() >= viewModel.pageSize })
				}
				else {	// checked shop first, then the rest of the page
					val items = arrayListOf<Any>() //headline + items
					items += viewModel.shopLabels.first
					viewModel.checkedShop?.isChecked = true
					items+=viewModel.checkedShop!!

					// Kotlin's minus drops the first element equal to the checked shop, so a page
					// [A, B, C] with B checked becomes [A, C] under the second headline.
					val pages = dataPage.orEmpty() - viewModel.checkedShop!!
					items += viewModel.shopLabels.second

					if(pages.isEmpty()){
						items += ContentNoData(null)
					}else{
						items.addAll(pages)
					}
					binding.pageLayout.addPageData(items, scrollToTop = true, hasMore = { dataPage.sizeOf() >= viewModel.pageSize })
				}
			}else{
				// Later pages also drop the checked shop so it is not listed twice.
				val pages = if(viewModel.checkedShop != null) dataPage.orEmpty() - viewModel.checkedShop!! else dataPage
				binding.pageLayout.addPageData(pages, scrollToTop = true, hasMore = { dataPage.sizeOf() >= viewModel.pageSize })
			}
		}
	}



	private fun hasSearchText(): Boolean {
		// A search box holding only spaces counts as no search.
		return !binding.searchEdit.text.isBlank()
	}

	private fun updateEmptyTip() {
		emptyTip?.text = if (hasSearchText()) {
			"\u672a\u627e\u5230\u76f8\u5173\u95e8\u5e97"
		} else {
			"\u9644\u8fd1\u6682\u65e0\u5408\u9002\u95e8\u5e97\uff0c\u5efa\u8bae\u770b\u770b\u4e34\u8fd1\u533a\u57df~"
		}
	}

	companion object {
		const val ARG_STATUS_BAR_MARGIN = "STATUSBARMAR"
		/**
		 * The flag travels in the fragment arguments, so it is still there when the fragment is
		 * recreated.
		 */
		fun newInstance(addMarStatusBar: Boolean = false):ShopsFragment {
			val args = Bundle()
			args.putBoolean(ARG_STATUS_BAR_MARGIN, addMarStatusBar)
			return ShopsFragment().apply {
				arguments = args
			}
		}

	}

	fun updateTitle(canExit: Boolean = false){
		// Shows the back arrow only when canExit is true, which defaults to false, and sets the
		// list title text.
		doOnLifecycle(null, null, {
			binding.ivLeft.setVisibleIf(canExit)
			binding.tvTitle.text = "\u95e8\u5e97\u5217\u8868"
		})
	}
}
