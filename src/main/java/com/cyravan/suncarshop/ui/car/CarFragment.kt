package com.cyravan.suncarshop.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding2.CarFragmentBinding
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.bean.BannerData
import com.cyravan.suncarshop.bean.Car
import com.cyravan.suncarshop.ui.agent.AgentShopActivity
import com.cyravan.suncarshop.ui.car.cardetail.CarDetailActivity
import com.cyravan.suncarshop.ui.car.search.CarSearchActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.web.WebComActivity
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.CityShopStore
import com.dylanc.viewbinding.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.suncars.suncar.R
import com.youth.banner.listener.OnBannerListener
import java.lang.ref.WeakReference

/**
 * The car tab: the index header (banners, category tabs, shop icon) above a staggered grid of the
 * selected category's cars. The view model hands over one page at a time; page 1 replaces the
 * list, later pages are appended as the list scrolls to its end.
 */
class CarFragment : BaseBindingFragment<CarFragmentBinding>() {

    companion object {
        fun newInstance(): CarFragment = CarFragment()
    }

    private val viewModel: CarListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MainCarAdapter(WeakReference(viewLifecycleOwner))
        adapter.tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.onTabSelected(viewLifecycleOwner, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        adapter.headerClickListener = {
            (activity as? MainActivity)?.select(R.id.navigation_shop)
        }
        adapter.bannerClickListener = OnBannerListener<BannerData> { banner, _ ->
            WebComActivity.start(requireContext(), banner.url)
        }
        adapter.carClickListener = OnItemClickListener<Car> { car, _ ->
            startActivity(
                Intent(requireContext(), CarDetailActivity::class.java)
                    .putExtras(bundleOf("carId" to car.carId))
            )
        }
        binding.recyclerCars.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerCars.addItemDecoration(CarSpacingDecoration())
        binding.recyclerCars.adapter = adapter

        binding.btnSearch.onThrottleClick {
            startActivity(Intent(requireContext(), CarSearchActivity::class.java))
        }
        binding.ivClose.onThrottleClick {
            binding.cslBot.visibility = View.GONE
        }
        CityShopStore.getCityHolder().observeSticky(viewLifecycleOwner) {
            binding.tvLoc.text = it?.cityName
        }
        bindAdviser(CityShopStore.getAgentHolder().value)
        CityShopStore.getAgentHolder().observeSticky(viewLifecycleOwner) { bindAdviser(it) }

        binding.refreshData.onRefresh {
            viewModel.refresh(viewLifecycleOwner)
        }.onLoadMore {
            viewModel.loadNextPage(viewLifecycleOwner)
        }
        viewModel.mainIndexLiveData.observe(viewLifecycleOwner) { index ->
            if (index == null) {
                binding.refreshData.finish(false)
                return@observe
            }
            adapter.updateIndex(index, viewModel.selectedTab)
            // On the first load the header selects its first tab, which loads page 1; on a
            // refresh the tab stays selected, so page 1 is asked for here.
            if (viewModel.selectedTab != null) {
                viewModel.loadFirstPage(viewLifecycleOwner)
            }
        }
        viewModel.carsLiveData.observe(viewLifecycleOwner) { cars ->
            if (cars == null) {
                binding.refreshData.finish(false)
                return@observe
            }
            if (viewModel.pageNum <= 1) adapter.setCars(cars) else adapter.appendCars(cars)
            binding.refreshData.finish(true, cars.size >= viewModel.pageSize)
        }
        binding.refreshData.refresh()
    }

    /**
     * The adviser bar: the user's bound adviser (the store holds it once the user info is
     * fetched), else the chosen one; hidden with none. 去了解 opens the adviser's page.
     */
    private fun bindAdviser(held: AgentInfo?) {
        val agent = held ?: AppSettings.checkedAgent
        binding.cslBot.visibility = if (agent == null) View.GONE else View.VISIBLE
        if (agent == null) return
        binding.tvServerTit.text = agent.agentName
        binding.tvServerDes.text = agent.introduction
        ImageLoader.loadAvatar(binding.ivServerAvatar, agent.avatar, R.drawable.ic_avatar_def)
        binding.btnGoLearn.onThrottleClick {
            startActivity(
                Intent(requireContext(), AgentShopActivity::class.java)
                    .putExtras(bundleOf("ID" to agent.id))
            )
        }
    }
}
