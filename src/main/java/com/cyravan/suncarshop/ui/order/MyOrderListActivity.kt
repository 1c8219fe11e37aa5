/*
 * Shows the user's orders in five tabbed pages, each an OrderListFragment built from its title,
 * opening on the page given by the key_index extra. onPaySucceeded, an override of
 * BasePayActivity, asks OrderPayRepository whether orderNo has been paid. If it has, it posts
 * event 1052689, opens PayResultActivity and closes this screen. orderNo is the state shared
 * across this flow: other code must set it before the payment result arrives, and onPayFailed
 * clears it. Incoming EventBus codes 1052688, 1052689 or 11 are fanned out into one refresh code
 * per tab.
 */
package com.cyravan.suncarshop.ui.order

import com.cyravan.suncarshop.utils.adapter.FragmentAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.api.ActivityObserver
import com.blankj.utilcode.util.LogUtils
import com.dylanc.longan.TAG
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.OrderPayed
import com.cyravan.suncarshop.ui.base.BasePayActivity
import com.cyravan.suncarshop.ui.car.order.OrderPayRepository
import com.cyravan.suncarshop.ui.car.order.PayResultActivity
import com.cyravan.suncarshop.ui.order.fragment.OrderListFragment
import com.cyravan.suncarshop.utils.SpanHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.MyOrderListBinding
import exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.bindLifecycle

/**
 * 我的订单列表
 */
class MyOrderListActivity : BasePayActivity<MyOrderListBinding>() {

    /**
     * The titles are the tab labels and the argument to each fragment's newInstance, and their
     * count bounds the loop in onEventMainThread.
     */
    private var tabTitles: ArrayList<String> = arrayListOf()
    /**
     * Null until setupViews fills it, which is why the later uses assert non-null.
     */
    private var pagerAdapter: FragmentAdapter? = null
    /**
     * Page index shown on open; the default 0 selects the 全部 page.
     */
    private var tabIndex = 0

    /**
     * Lazily created on first access and kept in this activity's ViewModelStore.
     */
    private val viewModel: OrderPayRepository by viewModels()

    /**
     * Public so other code can record the order being paid; onPayFailed resets it.
     */
    var orderNo = ""

    /**
     * Trims characters at or below a space from both ends, then sets the text again as a span over
     * the whole string. A selected tab gets style 1 at size 15, an unselected one style 0 at size
     * 14. A null tab or null text leaves the tab unchanged.
     */
    private fun TabLayout.Tab?.trimTabText(selected: Boolean) {
        if (this != null && text != null) {
            val text = this.text.toString().trim { it <= ' ' }
            setText(SpanHelper.buildStyledSizedText(text, 0, text.length, if (selected) 1 else 0, if (selected) 15 else 14))
        }
    }

    private fun setupViews() {
        binding.titleLayout.tvTitle.text = "我的订单"
        binding.titleLayout.ivBack.setOnClickListener {
            finish()
        }
        // Title order fixes each page index; key_index and the index-to-event mapping in
        // onEventMainThread both rely on this order.
        tabTitles.add("全部")
        tabTitles.add("待付款")
        tabTitles.add("进行中")
        tabTitles.add("已完成")
        tabTitles.add("已取消")

        // One fragment is added per title in list order, so page i shows the list for
        // tabTitles[i].
        pagerAdapter = FragmentAdapter(this)
        tabTitles.forEach {
            pagerAdapter!!.addFragment(OrderListFragment.newInstance(it))
        }

        binding.viewPager.adapter = pagerAdapter

        // attach must come after the adapter is set, because TabLayoutMediator refuses to attach
        // to a ViewPager2 with no adapter.
        TabLayoutMediator(binding.mTabLayout, binding.viewPager) { tab, position ->
            LogUtils.dTag(TAG, "TabLayoutMediator, position = $position")
            tab.setText(tabTitles[position])
        }.attach()

        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.trimTabText(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab.trimTabText(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                LogUtils.dTag(TAG, "OnPageChange, position = $position")
            }
        })

        // This is read after the adapter and mediator are in place, so changing currentItem also
        // selects the matching tab through the mediator.
        tabIndex = intent.getIntExtra("key_index", 0)
        setCurrentPage()
    }

    /**
     * offscreenPageLimit 2 keeps up to two pages on each side of the current one alive, so
     * neighbouring order lists are not rebuilt on each swipe.
     */
    private fun setCurrentPage() {
        binding.viewPager.currentItem = tabIndex
        binding.viewPager.offscreenPageLimit = 2
    }

    override fun initWindow() {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, Color.WHITE, true)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
    }

    @SuppressLint("AutoDispose")
    override fun onPaySucceeded() {
        // The base handling runs before the paid-status check is started.
        super.onPaySucceeded()
        // The row's popup stored the order in orderNo; the check asks about that order.
        viewModel.orderId = orderNo
        // The subscription is disposed at ON_DESTROY, and ActivityObserver is asked to show a
        // loading indicator while the query runs.
        viewModel.queryOrderPayed()
            .`as`(bindLifecycle(lifecycle, Lifecycle.Event.ON_DESTROY))
            .subscribe(object : ActivityObserver<UserNetWorkBean<OrderPayed>>(
                this, isLoadingShow = true
            ) {
                override fun onSuccess(t: UserNetWorkBean<OrderPayed>) {
                    // A missing userData or a null payed flag counts as unpaid, so the toast path
                    // is taken.
                    val payed = t.userData?.payed ?: false
                    if (payed) {
                        //已支付
                        EventBus.getDefault().post(MsgEvent(1052689))
                        val context: Context = this@MyOrderListActivity
                        val bundle = bundleOf()
                        context.startActivity(Intent(context, PayResultActivity::class.java).putExtras(bundle))
                        // The screen is closed after PayResultActivity is started, so going back
                        // does not return to this list.
                        finish()
                    } else {
                        showToast("支付尚未成功")
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    /**
     * pageName is assigned before setupViews builds the pages.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        pageName = "MyOrderListAct"
        setupViews()
    }

    /**
     * Overrides without calling super; it only forgets the pending order.
     */
    override fun onPayFailed() {
        orderNo = ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MsgEvent<*>?) {
        // Null events are ignored. Codes 1052688, 1052689 and 11 each re-post the code of every
        // tab: 0→5, 1→10, 2→15, 3→20, 4→25.
        if (event != null) {
            if (event.msg == 1052688
                || event.msg == 1052689
                || event.msg == 11
            ) {
                // The when has no else branch, so any title beyond index 4 would post nothing.
                for (index in tabTitles.indices) when (index) {
                    0 -> {
                        EventBus.getDefault().post(MsgEvent(5))
                    }
                    1 -> {
                        EventBus.getDefault().post(MsgEvent(10))
                    }
                    2 -> {
                        EventBus.getDefault().post(MsgEvent(15))
                    }
                    3 -> {
                        EventBus.getDefault().post(MsgEvent(20))
                    }
                    4 -> {
                        EventBus.getDefault().post(MsgEvent(25))
                    }
                }
            }
        }
    }
}
