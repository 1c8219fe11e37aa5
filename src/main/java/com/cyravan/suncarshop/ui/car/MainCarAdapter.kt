/*
 * Shows a RecyclerView list of cars under one full-width header that holds a banner carousel, a
 * shop button and a row of category tabs. The header exists only once updateIndex has supplied a
 * MainIndex, so the adapter is empty until then. Car rows follow it and are shifted down by one
 * position. setCars and appendCars fill the car list. Listener properties set before the header is
 * inflated are applied to it in onCreateViewHolder; listeners set later are pushed straight onto
 * the stored headerBinding.
 */
package com.cyravan.suncarshop.ui.car

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cyravan.common.utils.ColorUtils
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.styleText
import com.cyravan.common.utils.setStrikeThrough
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.suncarshop.bean.BannerData
import com.cyravan.suncarshop.bean.Car
import com.cyravan.suncarshop.bean.MainIndex
import com.cyravan.suncarshop.bean.TabIndex
import com.dylanc.viewbinding.BindingViewHolder
import com.dylanc.viewbinding.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.suncars.suncar.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import app.databinding2.MainCarItemBinding as ItemMainCarBinding
import app.databinding2.CarHeaderBinding as LayoutMainCarHeaderBinding
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * The lifecycle owner is held weakly and passed to the banner, so the adapter does not keep it
 * alive.
 */
class MainCarAdapter(private val lifeOwner: WeakReference<LifecycleOwner>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_HEADER = 16
        const val TYPE_CAR = 18
    }

    /**
     * Car rows show this list; car index i sits at adapter position i + 1.
     */
    private val cars = mutableListOf<Car>()
    /**
     * While this is null, getItemCount returns 0, so even loaded cars are not shown.
     */
    private var mainIndex: MainIndex? = null
    private var tabIndex: TabIndex? = null

    init {
        // The policy is never changed here, so RecyclerView does not restore saved scroll state
        // through this adapter.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT
    }

    /**
     * The setter forwards the listener to the shared banner adapter, which the header's banner
     * view uses.
     */
    var bannerClickListener: OnBannerListener<BannerData>? = null
        set(value) {
            field = value
            bannerAdapter.setOnBannerListener(value)
        }
    /**
     * If the header is already inflated, the new listener is set on its tabs right away; otherwise
     * onCreateViewHolder applies it.
     */
    var tabListener: TabLayout.OnTabSelectedListener? = null
        set(value) {
            field = value
            headerBinding?.tabCars?.setOnTabSelectedListener(value)
        }

    /**
     * Set in onCreateViewHolder for the header and kept afterwards, so the setters and
     * onDetachedFromRecyclerView can reach the header views.
     */
    var headerBinding: LayoutMainCarHeaderBinding? = null
    var headerClickListener: ((Unit?) -> Unit)? = null
    var carClickListener: OnItemClickListener<Car>? = null
    private val bannerAdapter = CarHeaderBannerAdapter()

    /**
     * Assigning this during header binding hands the list to the banner view.
     */
    private var banners: List<BannerData>? = null
        set(value) {
            field = value
            headerBinding?.banner?.setDatas(value)
        }

    /**
     * Null or empty input notifies nothing. With 4 cars already held, appending 3 inserts adapter
     * positions 5 to 7.
     */
    fun appendCars(cars: List<Car>?) {
        if (cars.isNullOrEmpty()) {
            return
        }
        val oldSize = this.cars.size
        this.cars += cars
        // Car items start after the header at position 0
        notifyItemRangeInserted(oldSize + 1, cars.size)
    }

    /**
     * A null list clears all cars, and the whole list is redrawn, header included.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCars(cars: List<Car>?) {
        this.cars.clear()
        cars?.let { this.cars += cars }
        notifyDataSetChanged()
    }

    /**
     * If the new MainIndex equals the current one, the call returns early and newTabIndex is
     * dropped too; otherwise both are stored and everything rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateIndex(newMainIndex: MainIndex, newTabIndex: TabIndex?) {
        if (mainIndex == newMainIndex) {
            return
        }
        this.mainIndex = newMainIndex
        this.tabIndex = newTabIndex
        notifyDataSetChanged()
    }

    /**
     * The header rebuilds its content from mainIndex on each bind; car rows read cars[position -
     * 1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                val binding = (holder as? BindingViewHolder<*>)?.binding as? LayoutMainCarHeaderBinding ?: return
                val mainIndex = this.mainIndex ?: return
                mainIndex.subTitle?.forEach {
                }
                banners = mainIndex.banners
                val selectedTabIndex = binding.tabCars.selectedTabPosition
                val tabCount = binding.tabCars.tabCount
                // The loop runs over whichever is larger, the existing tabs or the categories.
                // With 3 tabs and 5 categories, tabs 3 and 4 are created; with 5 tabs and 3
                // categories, tabs 3 and 4 are left as they are.
                val maxSize = max(tabCount, mainIndex.categories?.size ?: 0)
                (0 until maxSize).forEach { i ->
                    mainIndex.categories?.getOrNull(i)?.content?.let { title ->
                        if (binding.tabCars.getTabAt(i) == null) {
                            // New tabs are added unselected, so adding them triggers no selection
                            // callback.
                            binding.tabCars.newTab().apply {
                                this.setText(title)
                            }.also {
                                binding.tabCars.addTab(it, false)
                            }
                        } else {
                            binding.tabCars.getTabAt(i)?.apply {
                                this.setText(title)
                                // Setting the text clears the styling, so the tab is restyled
                                // using the selection captured before the loop.
                                updateTabTitle(this, selectedTabIndex == i)
                            }
                        }
                    }
                }
                // Position -1 means no tab is selected, such as on first bind. Selecting tab 0
                // fires the listeners, which style it as selected.
                if (binding.tabCars.selectedTabPosition == -1) {
                    binding.tabCars.getTabAt(0)?.select()
                }
            }
            TYPE_CAR -> {
                val car = cars.getOrNull(position - 1) ?: return
                val binding = (holder as? BindingViewHolder<*>)?.binding as? ItemMainCarBinding ?: return
                Glide.with(binding.ivLabel.context).load(car.labelPicUrl)
                    .into(binding.ivLabel)
                binding.tvTagContent.text = car.tagContent
                // The tag text gets the smaller size when tagRow2 has more than 5 characters; a
                // null tagRow2 counts as length 0.
                binding.tvTagContent.textSize =
                    if ((car.tagRow2?.length ?: 0) > 5) 9f else 11f
                Glide.with(binding.ivCar.context).load(car.carPicUrl)
                    .apply(RequestOptions.centerCropTransform()).placeholder(R.drawable.ic_car_loading)
                    .error(R.drawable.ic_car_loading)
                    .into(binding.ivCar)
                binding.tvCarModel.text = car.modelDes
                binding.tvPriceWholesale.text = car.priceCarSearch
                Glide.with(binding.ivPriceTag.context).load(car.firstRowItem5)
                    .into(binding.ivPriceTag)
                // The price-tag image is hidden when its URL is null or blank.
                binding.ivPriceTag.setVisibleIf(if (car.firstRowItem5.isNullOrBlank()) false else true)
                binding.tvPriceWholesaleDes.text = car.firstRowItem4
                binding.tvPriceWholesaleDes.setVisibleIf(if (car.firstRowItem4.isNullOrBlank()) false else true)
                // The guide price is drawn with a strike-through.
                binding.tvPriceGuide.setStrikeThrough()
                binding.tvPriceGuide.text = car.priceGuideCarSearch
            }
            else -> {
            }
        }
    }

    /**
     * Header setup is done once per created holder, not per bind, so listeners are not attached
     * again on each rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = LayoutMainCarHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = BindingViewHolder(binding)
                this.headerBinding = binding
                binding.ivShop.onThrottleClick {
                    headerClickListener?.invoke(null)
                }
                // The banner adds a lifecycle observer tied to the weakly held owner, then uses
                // the shared bannerAdapter.
                binding.banner.addBannerLifecycleObserver(lifeOwner.get())
                    .setAdapter(bannerAdapter)
                bannerAdapter.setOnBannerListener(bannerClickListener)
                binding.tabCars.setOnTabSelectedListener(tabListener)
                // This extra listener sits alongside tabListener. It enlarges and darkens the
                // selected tab title and shrinks and fades the one being unselected.
                binding.tabCars.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { updateTabTitle(it, true) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let { updateTabTitle(it, false) }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
                // This cast requires a StaggeredGridLayoutManager; full span lets the header cover
                // every column.
                val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.setFullSpan(true)
                binding.root.layoutParams = layoutParams
                viewHolder
            }
            TYPE_CAR -> {
                val binding = ItemMainCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = BindingViewHolder(binding)
                // The position is read at click time, so the car matches the row's current place.
                // NO_POSITION (-1) becomes index -2, which getOrNull turns into null, so the click
                // is ignored.
                viewHolder.itemView.setOnClickListener {
                    viewHolder.absoluteAdapterPosition.let {
                        cars.getOrNull(it - 1)?.let { car ->
                            carClickListener?.onItemClick(car, it - 1)
                        }
                    }
                }
                viewHolder
            }
            else -> throw IllegalArgumentException("不知道的viewType")
        }
    }

    /**
     * Every tab listener is removed, both tabListener and the styling one, when the RecyclerView
     * releases the adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        headerBinding?.tabCars?.clearOnTabSelectedListeners()
    }

    override fun getItemCount(): Int {
        return if (mainIndex == null) 0 else cars.size + 1
    }

    /**
     * Only position 0 is the header; every other position is a car row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_HEADER
        }
        return TYPE_CAR
    }

    /**
     * The text is trimmed of leading and trailing characters up to the space code before styling,
     * so repeated restyling starts from the plain title.
     */
    private fun updateTabTitle(tab: TabLayout.Tab, selected: Boolean) {
        val title = tab.text.toString().trim { it <= ' ' }
        tab.setText(
            title.styleText(
                selected,
                if (selected) 18 else 14,
                if (selected) Color.parseColor("#FF191919") else ColorUtils.parseColorWithAlpha("#FF0C132F", 0.6f)!!
            )
        )
    }

    /**
     * Loads each banner picture with Glide into the holder's image view; a null holder or image
     * view is skipped.
     */
    class CarHeaderBannerAdapter : BannerImageAdapter<BannerData>(null) {
        override fun onBindView(
            holder: BannerImageHolder?,
            data: BannerData?,
            position: Int,
            size: Int,
        ) {
            // 8 dp is converted to pixels using the system display metrics, not the view's own.
            holder?.imageView?.let { imageView ->
                val dp8 = TypedValue.applyDimension(
                    /* unit = */ TypedValue.COMPLEX_UNIT_DIP,
                    /* value = */ 8f,
                    /* metrics = */ Resources.getSystem().displayMetrics
                ).toInt()
                // The image is center-cropped first, then given rounded corners, so the rounding
                // applies to the cropped edges.
                Glide.with(imageView.context).load(data?.picUrl).apply(
                    RequestOptions.bitmapTransform(RoundedCorners(dp8)).transform(
                        CenterCrop(),
                        RoundedCorners(dp8)
                    )
                ).into(imageView)
            }
        }
    }
}
