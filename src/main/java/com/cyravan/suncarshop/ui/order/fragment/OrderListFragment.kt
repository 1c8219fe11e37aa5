/*
 * Shows one tab of the user's orders as a paged RecyclerView list, with pull-to-refresh,
 * load-more, a per-row deposit countdown and a pay popup. The tab title is turned into a status
 * code. Refresh, load-more and event messages all go through requestOrders, which posts a page
 * request to OrderViewModel. Results come back through LiveData into updateOrderList, which
 * replaces or appends rows in orders and keeps countDownTimers aligned with them by index. A Timer
 * thread lowers those timers once a second under timerLock and signals the main-thread handler to
 * re-bind all rows. The pay flow runs from the row button to OrderPayPopup, onViewClick, the view
 * model's prepay request, onPrepayInfo and then the host MyOrderListActivity's payment SDK
 * objects.
 */
package com.cyravan.suncarshop.ui.order.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.CountDownTimerBean
import com.cyravan.suncarshop.bean.OrderInfo
import com.cyravan.suncarshop.bean.PrepayInfo
import com.cyravan.suncarshop.ui.carComment.CarCommentPublishActivity
import com.cyravan.suncarshop.ui.order.MyOrderListActivity
import com.cyravan.suncarshop.ui.order.pop.OrderPayPopup
import com.cyravan.suncarshop.ui.order.pop.OrderPopupClickListener
import com.cyravan.suncarshop.ui.order.viewmodel.OrderViewModel
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.DecimalUtils
import com.cyravan.suncarshop.utils.DialogUtils
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.cyravan.suncarshop.utils.PayUtils
import com.cyravan.suncarshop.utils.addSpaceDecoration
import com.cyravan.suncarshop.utils.formatDuration
import com.cyravan.suncarshop.utils.adapter.LoadMoreWrapper
import com.cyravan.suncarshop.utils.adapter.MultiLayoutAdapter
import com.cyravan.suncarshop.utils.adapter.OnItemClickListener
import com.cyravan.suncarshop.utils.adapter.viewBinding
import com.cyravan.suncarshop.utils.image.ImageScrollListener
import com.dylanc.longan.topActivity
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.suncars.suncar.R
import app.databinding2.FragmentMyOrderBinding
import app.databinding2.MyOrderBinding as ItemMyOrderBinding
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the adapter's row click listener through onItemClick, and as the pay popup's listener
 * through onViewClick, which reports the chosen payment method.
 */
class OrderListFragment : BaseLazyBindingFragment<FragmentMyOrderBinding>(), OnItemClickListener,
        OrderPopupClickListener {

    companion object {
        /**
         * Bundle key that newInstance writes and onArgumentsReceived reads back, so both sides
         * must use this same value.
         */
        private var TAB_TITLE_KEY = "tab_title"
        /**
         * The title is only stored here; onArgumentsReceived later maps it to an order status, and
         * a null or unknown title gives -1.
         */
        fun newInstance(tabTitle: String?): OrderListFragment {
            val bundle = Bundle()
            bundle.putString(TAB_TITLE_KEY, tabTitle)
            val fragment =
                    OrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 标题
     */
    private var tabTitle: String? = null

    /**
     * 定义一个记录RecyclerView中的Item布局的集合
     */
    private var orders: MutableList<OrderInfo>? = null

    /**
     * 定义一个需要使用的适配器
     */
    private var orderAdapter: MultiLayoutAdapter<OrderInfo>? = null

    /**
     * 定义一个支持上拉加载更多的布局的适配器
     */
    private lateinit var loadMoreWrapper: LoadMoreWrapper

    /**
     * 待付款订单有倒计时，需要一个记录计时器集合
     */
    private var countDownTimers: MutableList<CountDownTimerBean>? = null

    /**
     * 声明一个计时器对象
     */
    private var countDownTimer: Timer? = null

    /**
     * 声明一个计时器异步任务
     */
    private var countDownTask: CountDownTask? = null

    /**
     * 立即支付的弹框
     */
    private var payPopupWindow: OrderPayPopup? = null

    /**
     * 防止计时器被重复调度
     */
    private var timerScheduled = false

    /**
     * 计时器列表在主线程与计时线程之间共用的锁
     */
    private val timerLock = Any()

    /**
     * 倒计时结束后已经请求过刷新的订单
     */
    private val expiredOrderIds = HashSet<String>()

    /**
     * Rows per request; a response with at least this many rows switches auto load-more on, e.g. 3
     * rows keeps it on and 2 rows turns it off, and the same number caps the recycled view pool.
     */
    private var pageSize = 3

    /**
     * 页码
     */
    private var pageNum: Int = 1
    /**
     * Status filter sent with each request, set from the tab title; it is added to the request
     * only when the Int validator accepts it.
     */
    private var orderStatus = -1
    /**
     * Scoped to this fragment, so each tab has its own view model and LiveData.
     */
    private val viewModel: OrderViewModel by viewModels()

    /**
     * 用来处理倒计时 主线程消息的hanlder
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the notify happens on the UI thread even though
        // CountDownTask posts from the Timer thread.
        @SuppressLint("NotifyDataSetChanged")
        override fun handleMessage(msg: Message) {
            // CountDownTask sends code 1 once for each running timer on every tick, so a full
            // re-bind can run several times a second when several orders are counting down.
            if (msg.what == 1) {
                loadMoreWrapper.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }

    /**
     * 支付方式：1 微信，2 支付宝
     */
    private var type = 1

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        // Builds the list, its adapter and the load-more wrapper; it must run before any data
        // arrives because updateOrderList uses the lateinit loadMoreWrapper.
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        //设置缓存的View个数
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, pageSize)
        // The adapter is given this same list object, so later clear and addAll calls on orders
        // change what the adapter shows.
        orders = ArrayList()
        // Holds one timer per row, matched to orders by index; the binder reads countDownTimers at
        // the row position.
        countDownTimers = ArrayList()
        //1、创建适配器
        orderAdapter = MultiLayoutAdapter(R.layout.item_my_order, orders as ArrayList<OrderInfo>) { item, position, viewHolder ->

            //加载图片
            ImageLoaderUtils.loadUrlWithError(requireActivity(), viewHolder.viewBinding(ItemMyOrderBinding::bind).carImgIv, item.coverImg,
                    R.drawable.ic_car_loading)

            // 车款名称
            viewHolder.viewBinding(ItemMyOrderBinding::bind).carNameTv.text = item.catalogname

            // 车辆颜色
            val colorEmpty = item.color.isNullOrBlank()
            viewHolder.viewBinding(ItemMyOrderBinding::bind).carColorTv.apply {
                text = item.color
                visibility = if (colorEmpty) View.GONE else View.VISIBLE
            }

            // 上牌地：开封市
            viewHolder.viewBinding(ItemMyOrderBinding::bind).carPlaceAddressTv.apply {
                text = "上牌地：${item.getLicenseAddress}"
                val layoutParam = layoutParams as LinearLayout.LayoutParams
                // With the color label hidden the address starts flush at 0; otherwise it gets
                // 10dp converted to pixels with the app's display metrics.
                layoutParam.marginStart =
                        if (colorEmpty) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Utils.getApp().resources.displayMetrics).toInt()
                layoutParams = layoutParam
            }

            viewHolder.viewBinding(ItemMyOrderBinding::bind).orderIdTv.text = "${item.id}"
            val price = if (ValidatorRegistry.getValidator(Any::class).isValid(item.preferentialPrice)
                    && ValidatorRegistry.getValidator(Int::class).isValid(item.preferentialPrice)) item.preferentialPrice.toString() else "0"
            // Each money field falls back to the string "0" when the value fails either validator;
            // the price label falls back to the retail-price text.
            val wholesalePrice = if (ValidatorRegistry.getValidator(Any::class).isValid(item.wholesalePrice)
                    && ValidatorRegistry.getValidator(String::class).isValid(item.wholesalePrice)) item.wholesalePrice else "0"
            val priceName = if (ValidatorRegistry.getValidator(Any::class).isValid(item.priceName)
                    && ValidatorRegistry.getValidator(String::class).isValid(item.priceName)) item.priceName else "零售价"
            viewHolder.viewBinding(ItemMyOrderBinding::bind).moneyNameTv.text = "${priceName}："
            // Builds the yen sign from an HTML entity; the flag-taking fromHtml overload needs API
            // 24 (N), so older devices use the one-argument form.
            val cn: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml("&yen", Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml("&yen")
            }
            viewHolder.viewBinding(ItemMyOrderBinding::bind).moneyUnitTv.text = cn
            viewHolder.viewBinding(ItemMyOrderBinding::bind).carOfficialPriceTv.text = wholesalePrice

            // The deposit is formatted through DecimalUtils from its string form; a failed check
            // shows "0".
            val depositFee = if (ValidatorRegistry.getValidator(Any::class).isValid(item.deposit)
                    && ValidatorRegistry.getValidator(Double::class).isValid(item.deposit)) DecimalUtils.formatIntegerString(item.deposit.toString()) else "0"
            //设置定金
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payedDepositUnitTv.text = "$cn "
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payedDepositTv.text = "$depositFee"
            //订单状态--待付款(状态名称)
            viewHolder.viewBinding(ItemMyOrderBinding::bind).orderStateTv.text = item.orderStatusStr

            val finalPaymentShow =
                    if (ValidatorRegistry.getValidator(Any::class).isValid(item.finalPaymentShow)
                            && ValidatorRegistry.getValidator(Double::class).isValid(item.finalPaymentShow)) DecimalUtils.formatIntegerString(item.finalPaymentShow.toString()) else "0"
            // 尾款
            viewHolder.viewBinding(ItemMyOrderBinding::bind).finalPayPriceUnitTv.text = "$cn "
            viewHolder.viewBinding(ItemMyOrderBinding::bind).finalPayPriceTv.text = "$finalPaymentShow"

            val totalFee = if (ValidatorRegistry.getValidator(Any::class).isValid(item.totalFee)
                    && ValidatorRegistry.getValidator(String::class).isValid(item.totalFee)) item.totalFee else "0"
            // 总价
            viewHolder.viewBinding(ItemMyOrderBinding::bind).totalPayTakeUnitTv.text = "$cn "
            viewHolder.viewBinding(ItemMyOrderBinding::bind).totalPayTakeTv.text = "$totalFee"
            // 门店名称
            viewHolder.viewBinding(ItemMyOrderBinding::bind).storeTakeTv.text = item.supplierName
            // 订单类型(订单子状态)
            viewHolder.viewBinding(ItemMyOrderBinding::bind).orderSubStateTv.text = item.orderSubStatusStr
            // Status colors apply only when the server color string passes the validators;
            // statuses 1 and 2 always use fixed red for the status and countdown, and the
            // sub-status is always orange.
            if (ValidatorRegistry.getValidator(Any::class).isValid(item.orderStatusColor)
                    && ValidatorRegistry.getValidator(String::class).isValid(item.orderStatusColor)) {
                if (item.orderStatus != 1 && item.orderStatus != 2) {
                    viewHolder.viewBinding(ItemMyOrderBinding::bind).orderStateTv.setTextColor(Color.parseColor(item.orderStatusColor))
                    viewHolder.viewBinding(ItemMyOrderBinding::bind).countDownTimerTv.setTextColor(Color.parseColor(item.orderStatusColor))
                } else {
                    viewHolder.viewBinding(ItemMyOrderBinding::bind).orderStateTv.setTextColor(Color.parseColor("#FFFF1A22"))
                    viewHolder.viewBinding(ItemMyOrderBinding::bind).countDownTimerTv.setTextColor(Color.parseColor("#FFFF1A22"))
                }
                viewHolder.viewBinding(ItemMyOrderBinding::bind).orderSubStateTv.setTextColor(Color.parseColor("#FFFF7D22"))
            }

            // 订单类型、状态显示，以及待付款倒计时显示
            // 订单状态--待付款(状态名称)
            viewHolder.viewBinding(ItemMyOrderBinding::bind).orderStateTv.visibility = if (ValidatorRegistry.getValidator(Any::class).isValid(item.orderStatusStr)
                    && ValidatorRegistry.getValidator(String::class).isValid(item.orderStatusStr)) View.VISIBLE else View.GONE
            // 订单状态--待付款(状态按钮显示：btn_code有效的，显示按钮，并可点击)
            viewHolder.viewBinding(ItemMyOrderBinding::bind).dividerView.visibility = if (ValidatorRegistry.getValidator(Int::class).isValid(item.btnCode)) View.VISIBLE else View.GONE
            // The action button row appears only when btnCode passes the Int validator.
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositLl.visibility = if (ValidatorRegistry.getValidator(Int::class).isValid(item.btnCode)) View.VISIBLE else View.GONE
            // Finance type 2 shows both the period row and the monthly payment row; any other
            // value hides them.
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payPeriodLl.visibility = if (ValidatorRegistry.getValidator(Int::class).isValid(item.financeType) && item.financeType == 2) View.VISIBLE else View.GONE
            viewHolder.viewBinding(ItemMyOrderBinding::bind).monthlyPayLl.visibility = if (ValidatorRegistry.getValidator(Int::class).isValid(item.financeType) && item.financeType == 2) View.VISIBLE else View.GONE
            // btnCode:按钮状态编码：1：上传上牌资料 2：去支付定金 3：联系门店提车
            var text = ""
            val btnCode = item.btnCode
            // The text set here is what onItemClick later compares to choose an action. The tag
            // carries the data: code 2 stores the order id as a string, and code 3 stores the
            // supplier phone.
            when (btnCode) {
                1 -> text = "上传上牌资料"
                2 -> {text = "去支付定金"
                    viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv.setTag(R.id.tag_position_key, item.id.toString())
                }
                3 -> {text = "联系门店提车"
                    viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv.setTag(R.id.tag_position_key, item.supplierPhone)
                }
            }
            // Code 1, upload licensing papers, gets the light background with common-color text;
            // every other code gets the solid background with white text.
            val colorResult = when (item.btnCode) {
                1 -> ContextCompat.getColor(requireActivity(), R.color.color_common)
                2 -> ContextCompat.getColor(requireActivity(), R.color.white)
                else -> ContextCompat.getColor(requireActivity(), R.color.white)
            }
            val backgroundResult = when (item.btnCode) {
                1 -> R.drawable.shape_orange_light_r24
                else -> R.drawable.shape_orange_r24
            }
            // 倒计时
            viewHolder.viewBinding(ItemMyOrderBinding::bind).countDownTimerTv.visibility = if (item.btnCode == 2) View.VISIBLE else View.GONE

            viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv.text = text
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv.setBackgroundResource(backgroundResult)
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv.setTextColor(colorResult)

            //设置分期相关 eg：12期
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payPeriodTv.text = "${item.period}期"
            // eg 657.58
            val monthlyPay =
                    if (ValidatorRegistry.getValidator(Any::class).isValid(item.monthlyPay)
                            && ValidatorRegistry.getValidator(Double::class).isValid(item.monthlyPay)) DecimalUtils.formatIntegerString(item.monthlyPay.toString()) else "0.00"
            viewHolder.viewBinding(ItemMyOrderBinding::bind).monthlyPayUnitTv.text = "$cn "
            viewHolder.viewBinding(ItemMyOrderBinding::bind).monthlyPayTv.text = "$monthlyPay"

            // 注意给子控件也设置position
            viewHolder.viewBinding(ItemMyOrderBinding::bind).llRoot.setOnClickListener {
                if (orderAdapter?.clickListener != null) {
                    orderAdapter?.clickListener!!.onItemClick(viewHolder.viewBinding(ItemMyOrderBinding::bind).llRoot, position)
                }
            }
            viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv.setOnClickListener {
                if (orderAdapter?.clickListener != null) {
                    orderAdapter?.clickListener!!.onItemClick(viewHolder.viewBinding(ItemMyOrderBinding::bind).payDepositTv, position)
                }
            }
            viewHolder.viewBinding(ItemMyOrderBinding::bind).apply {
                // The review entry shows only for orderStatus 11. It opens
                // CarCommentPublishActivity with a CarType under the "CAR_TYPE" key, using the
                // current top activity as the context.
                llComment.visibility = if (item.orderStatus == 11) View.VISIBLE else View.GONE
                tvToComment.onThrottleClick {
                    //点击跳转
                    val carType =
                            CarType(catalogId = item.catalogId, catalogName = item.catalogname, seriesId = item.seriesId)
                    val context = topActivity
                    val mIntent = Intent(context, CarCommentPublishActivity::class.java).putExtras(bundleOf("CAR_TYPE" to carType))
                    context.startActivity(mIntent)
                }
            }

            //倒计时
            val duration = formatDuration((countDownTimers!![position].totalTime / 1000).toInt())
            // When a deposit countdown (btnCode 2) reaches zero, page 1 is reloaded once per ending
            // so the server can give the new status. The stale "00:00:00" text is not shown.
            if (TextUtils.equals(duration, "00:00:00") && item.btnCode == 2) {
                //结束的时候需要更新一次数据
                if (expiredOrderIds.add(item.id.toString())) {
                    refreshOrders()
                }
            } else {
                viewHolder.viewBinding(ItemMyOrderBinding::bind).countDownTimerTv.text = duration
            }
        }
        // Routes the click calls made in the binder to this fragment.
        orderAdapter!!.setClickListenerNonNull(this)
        //添加item的空隙
        addSpaceDecoration(binding.recyclerView, 10f)
        //2、创建适配器包装类加载更多
        loadMoreWrapper = LoadMoreWrapper(orderAdapter, 0)
        // Each load-more trigger moves to the next page and requests it.
        loadMoreWrapper.setLoadMoreListener { loadNextPage() }
        loadMoreWrapper.setLoadMoreLayoutId(R.layout.default_loading)
        //3、设置适配器
        binding.recyclerView.adapter = loadMoreWrapper
        binding.recyclerView.addOnScrollListener(ImageScrollListener())
    }

    /**
     * 获取更多数据
     */
    private fun loadNextPage() {
        // The increment must come before the request, because updateOrderList appends unless
        // pageNum is 1.
        pageNum++
        requestOrders()
    }

    /**
     * Maps the tab title to the status code sent to the server and matched in onMessage: 0 all, 1
     * pending payment, 2 in progress, 3 completed, 4 cancelled.
     */
    override fun onArgumentsReceived(arguments: Bundle) {
        tabTitle = arguments.getString(TAB_TITLE_KEY)
        orderStatus = when (tabTitle) {
            "全部" -> 0
            "待付款" -> 1
            "进行中" -> 2
            "已完成" -> 3
            "已取消" -> 4
            else -> -1
        }
    }

    /**
     * Pull-to-refresh is wired to refreshOrders, which reloads from page 1.
     */
    override fun initData() {
        TAG = "MyOrderFrg"
        //1、设置下拉刷新颜色
        binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.text_color_main), ContextCompat.getColor(requireActivity(), R.color.text_f7444c)
        )
        binding.swipeRefreshLayout.setOnRefreshListener { refreshOrders() }
        //2、空视图设置显示内容
        binding.emptyLayout.emptyTip.text = "暂无订单"

        //3、初始化RecycleView
        initRecyclerView()
        // Registered after initRecyclerView, so loadMoreWrapper and the lists exist before any
        // result is delivered.
        observeViewModel()
    }

    /**
     * Sends the current pageNum and pageSize, plus the status when it is valid; the result arrives
     * later through orderListLiveData, not as a return value.
     */
    private fun requestOrders() {
        val requestForm = BaseForm().addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
        if (ValidatorRegistry.getValidator(Int::class).isValid(orderStatus)) {
            requestForm.addParam("orderStatus", orderStatus)
        }
        viewModel.loadOrderList(requestForm.toJson())
    }

    /**
     * Shows a progress dialog and then requests the current page; onMessage also calls this after
     * resetting pageNum.
     */
    override fun lazyLoad() {
        AppProgressDialog.getInstance().showDialogWithoutMessage(requireActivity())
        requestOrders()
    }

    override fun onMessage(msg: MsgEvent<*>?) {
        // Each tab reloads only on its own event code: 5 for all, 10 for pending payment, 15 for
        // in progress, 20 for completed and 25 for cancelled. The reload starts again at page 1.
        if (msg != null && ((msg.msg == 5 && orderStatus == 0)
                        || (msg.msg == 10 && orderStatus == 1)
                        || (msg.msg == 15 && orderStatus == 2)
                        || (msg.msg == 20 && orderStatus == 3)
                        || (msg.msg == 25 && orderStatus == 4))) {
            pageNum = 1
            lazyLoad()
        }
    }

    /**
     * Removes queued notify messages so none reach a detached view, then cancels and purges the
     * Timer, which stops its thread, and drops the popup.
     */
    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacksAndMessages(null)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer!!.purge()
            countDownTimer = null
        }
        payPopupWindow = null
    }

    /**
     * Dispatches on the clicked view id: the row opens order details, and the action button is
     * handled by its label text.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.ll_root -> {
                val orderInfo = orders?.get((position))
                if (orderInfo != null) {
                    ActivityLauncher.openOrderDetail(requireActivity(), orderInfo.id.toString())
                }
            }

            R.id.pay_deposit_tv -> {
                // The label is compared against the exact strings the binder sets, so changing one
                // side without the other silently disables that action.
                val title = (view as TextView).text.toString().trim()
                if (TextUtils.equals(title, "联系门店提车")) {
                    // The tag holds the supplier phone from the binder; a phone that fails
                    // validation shows a toast instead of the call dialog.
                    if ((view.getTag(R.id.tag_position_key) != null)) {
                        val phone = view.getTag(R.id.tag_position_key) as String
                        if (!ValidatorRegistry.getValidator(Any::class).isValid(phone) || !ValidatorRegistry.getValidator(String::class).isValid(phone)) {
                            ToastUtils.showShort("暂无联系信息，请联系客服")
                            return
                        }
                        DialogUtils.showCallDialog(requireActivity(), phone, "咨询") { dialog: DialogInterface, which: Int ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                ActivityLauncher.callPhone(requireActivity(), phone)
                            }
                            dialog.dismiss()
                        }
                    }
                } else if (TextUtils.equals(title, "上传上牌资料")) {
                    ActivityLauncher.openOrderUpMaterials(requireActivity())
                } else if (TextUtils.equals(title, "去支付定金")) {
                    if ((view.getTag(R.id.tag_position_key) != null)) {
                        val orderId = view.getTag(R.id.tag_position_key) as String
                        if (!ValidatorRegistry.getValidator(Any::class).isValid(orderId) || !ValidatorRegistry.getValidator(String::class).isValid(orderId)) {
                            ToastUtils.showShort("暂无订单信息，请联系客服")
                            return
                        }
                        // One popup is created lazily and reused; its listener and order id are
                        // set again on every show, and onViewClick reads that id back.
                        if (payPopupWindow == null) {
                            payPopupWindow =
                                    OrderPayPopup(
                                            requireActivity()
                                    )
                        }
                        //重新设置点击事件监听
                        payPopupWindow?.setClickListener(this)
                        payPopupWindow?.setOrderId(orderId)
                        payPopupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, requireActivity().window.decorView.left, requireActivity().window.decorView.top)
                    }
                }
            }
        }
    }

    /**
     * The tapped option sets the payment type: wx_pay_ll gives 1 and alipay_ll gives 2, and other
     * ids keep the previous type.
     */
    override fun onViewClick(view: View?) {
        val orderNo = payPopupWindow?.getOrderId()
        when (view?.id) {
            R.id.wx_pay_ll -> type = 1
            R.id.alipay_ll -> type = 2
        }
        if (orderNo != null && ValidatorRegistry.getValidator(String::class).isValid(orderNo)) {
            (requireActivity() as MyOrderListActivity).orderNo = (orderNo)
            pay(orderNo, type)
        }
    }

    /**
     * Fires the prepay request; the response comes back through prepayResult into onPrepayInfo.
     */
    private fun pay(orderNo: String, type: Int) {
        viewModel.requestPrepay(requireActivity(), orderNo, type)
    }

    /**
     * Type 1 sends the info to WeChat through the host's API object; type 2 starts Alipay with the
     * host's handler; any other type does nothing.
     */
    private fun startPay(info: String?) {
        val orderListActivity: MyOrderListActivity = requireActivity() as MyOrderListActivity
        when (type) {
            1 -> PayUtils.sendWechatPay(info, orderListActivity.mWeiXinApi)
            2 -> PayUtils.startPay(info, orderListActivity, orderListActivity.mHandler)
            else -> {
            }
        }
    }

    /**
     * Used by pull-to-refresh and by a countdown reaching zero; resetting to page 1 makes
     * updateOrderList replace the list instead of appending.
     */
    private fun refreshOrders() {
        // 刷新
        pageNum = 1
        requestOrders()
    }

    /**
     * 处理获取的数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // reattach with a new view.
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { datas -> onOrdersChanged(datas) }
        viewModel.prepayResult.observe(viewLifecycleOwner) { payInfo -> onPrepayInfo(payInfo) }
    }

    /**
     * For WeChat (type 1) the whole PrepayInfo JSON is passed on; otherwise only payStr is passed.
     * Both are logged at debug level first, and a null result is ignored.
     */
    private fun onPrepayInfo(payInfo: PrepayInfo?) {
        if (payInfo != null) {
            val s = payInfo.toJson()
            // 日志标签取自第一个不被忽略的调用栈元素
            val infoMessage = "MyOrderFrag info = $s"
            val infoLevel = LogLevel.DEBUG
            val infoElement = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            log(infoLevel, infoElement?.let { it.simpleClassName } ?: "", infoMessage, null)
            if (type == 1) {
                startPay(s)
            } else {
                val payStr = payInfo.payStr
                val payMessage = "MyOrderFrag info = $payStr"
                val payLevel = LogLevel.DEBUG
                val payElement = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
                log(payLevel, payElement?.let { it.simpleClassName } ?: "", payMessage, null)
                startPay(payStr)
            }
        }
    }

    /**
     * Stops the refresh spinner first. The empty view shows here only when the Any validator
     * rejects the list; updateOrderList also handles an empty first page.
     */
    private fun onOrdersChanged(datas: List<OrderInfo>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (!ValidatorRegistry.getValidator(Any::class).isValid(datas)) {
            binding.emptyLayout.emptyView.visibility = View.VISIBLE
        }
        // Posting defers the list change to the RecyclerView's message queue, so it never runs
        // inside a layout pass that is already in progress. A full page means more may follow, so
        // the footer then loads the next page.
        binding.recyclerView.post { updateOrderList(datas.size >= pageSize, datas) }
    }

    /**
     * On page 1 it clears rows and timers and shows either the list or the empty view; later pages
     * only append. New timers are added under the lock before the rows, keeping both lists the
     * same length.
     */
    private fun updateOrderList(enableAutoLoadMore: Boolean, data: List<OrderInfo>) {
        loadMoreWrapper.setAutoLoadMore(enableAutoLoadMore)
        if (pageNum == 1) {
            if (data.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyLayout.emptyView.visibility = View.GONE
            }
            orders?.clear()
            synchronized(timerLock) { countDownTimers?.clear() }
        }
        // The lock keeps CountDownTask from walking the list while it is rebuilt on the main
        // thread.
        synchronized(timerLock) {
            // Page 1 drops the old timer list; a later page adds to it, so each row keeps its own entry.
            if (pageNum == 1 && countDownTimers != null) {
                countDownTimers!!.clear()
                countDownTimers = null
            }
            if (countDownTimers == null) {
                countDownTimers = ArrayList()
            }
            //要实现在待付款的item上面添加倒计时，更新适配器
            for (i in data.indices) {
                // Each row gets a timer, even with no time left, so indices stay aligned; e.g.
                // remainSeconds 90 gives 90000 ms, and 0 gives 0, which the first tick pauses.
                val timerBean =
                        CountDownTimerBean(data[i].remainSeconds.toLong() * 1000, false)
                countDownTimers!!.add(timerBean)
                // An order that has time again can trigger a new refresh when it next hits zero.
                if (data[i].remainSeconds > 0) expiredOrderIds.remove(data[i].id.toString())
            }
        }
        orders?.addAll(data)
        loadMoreWrapper.notifyDataSetChanged()
        // 如果有倒计时，则启动定时器，每一秒刷新一次计时（此种倒计时是待付款item倒计时）
        if (countDownTimers != null && countDownTimers!!.isNotEmpty()) {
            if (countDownTask == null) {
                countDownTask = CountDownTask()
            }
            if (countDownTimer == null) {
                countDownTimer = Timer()
            }
            if (countDownTimer != null && !timerScheduled) {
                timerScheduled = true
                countDownTimer!!.schedule(countDownTask, 0, 1000)
            }
        }
    }

    /**
     * Runs on the Timer thread and only changes timer values under timerLock; UI work is handed to
     * the main-thread handler.
     */
    private inner class CountDownTask : TimerTask() {
        override fun run() {
            synchronized(timerLock) {
                if (countDownTimers == null) {
                    return
                }
                if (countDownTimers!!.isEmpty()) {
                    return
                }
                val length = countDownTimers!!.size
                for (index in 0 until length) {
                    val countDownTimerBean = countDownTimers!![index]
                    // Paused entries are skipped; each running one loses 1000 ms per tick, e.g.
                    // 2500, then 1500, then 500, then -500, which is clamped to 0 and paused, so
                    // each timer sends its last message at zero.
                    if (!countDownTimerBean.isPause) {
                        val totalTime = countDownTimerBean.totalTime
                        var timeTemp = totalTime - 1000
                        if (timeTemp <= 0) {
                            timeTemp = 0
                            countDownTimerBean.isPause = true
                        }
                        countDownTimerBean.totalTime = timeTemp
                        val msg = handler.obtainMessage()
                        msg.arg1 = index
                        msg.what = 1
                        handler.sendMessage(msg)
                    }
                }
            }
        }
    }
}
