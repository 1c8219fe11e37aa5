/*
 * Runs the app's order flows end to end under Robolectric: choosing a car and a shop, confirming
 * and paying, the order list and detail screens, cancelling, and uploading plate materials. Each
 * test instance logs in through standInLogin when its fields are initialised. Each flow is entered
 * the way the app enters it: started() captures the intent one activity starts, and the next
 * activity is built from it. PayStandIn answers payments, and answerPaid can hook each paid order
 * to the server's OrderEndpoints. The @After hook resets it. Popups are found among the window
 * manager's views.
 */
package com.cyravan.suncarshop.ui.order

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConstants
import com.cyravan.common.bean.MsgEvent
import com.cyravan.cusviews.views.PicUploadView
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.OrderParam
import com.cyravan.suncarshop.ui.car.CarFragment
import com.cyravan.suncarshop.ui.car.cardetail.CarDetailActivity
import com.cyravan.suncarshop.ui.car.order.ConfirmOrderActivity
import com.cyravan.suncarshop.ui.car.order.PayResultActivity
import com.cyravan.suncarshop.ui.carComment.CarCommentPublishActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.ui.shop.ShopsActivity
import com.cyravan.suncarshop.ui.shop.ShopsFragment
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.CityShopStore
import com.cyravan.suncarshop.utils.UserUtils
import com.drake.brv.utils.models
import com.dylanc.longan.LonganInitializer
import com.suncars.suncar.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.OrderEndpoints
import standin.pay.PayStandIn

/** The order jobs, each reached as the app reaches it, against the stand-in backend and pay stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderJobsTest {
    // The manifest's start-up provider, which Robolectric does not create: it tracks the activities.
    private val longan = Robolectric.setupContentProvider(LonganInitializer::class.java)
    /**
     * JUnit builds a new instance for each test, so every test logs in afresh; the returned server
     * is also used to report payments.
     */
    private val server = standInLogin()
    /**
     * A plain activity used as the starting point for ActivityLauncher calls; their intents are
     * then taken with started().
     */
    private val caller = Robolectric.setupActivity(Activity::class.java)

    /**
     * Runs after every test, failed ones included, so a paid answer set by one test does not carry
     * into the next.
     */
    @After
    fun unpaid() = PayStandIn.reset()

    @Test
    fun confirmOrderChecksTheBuyerThenAnUnpaidAnswerOpensTheOrderDetail() {
        // confirmOrder goes through the car tab, the car detail and the shop list, then picks a
        // city and the Alipay option.
        val act = confirmOrder()
        act.type(R.id.et_name, "示例用户")
        // A 14-character ID number must be refused with the format toast before any order is
        // opened.
        act.type(R.id.et_idcard, "41010519900307")
        act.find<View>(R.id.btn_go_pay).performClick()
        idleUntil { latestToastText() == "身份证格式错误" }
        Thread.sleep(600) // past the pay button's click throttle
        act.type(R.id.et_idcard, "410105199003078714")
        act.find<View>(R.id.btn_go_pay).performClick()
        // With a valid ID and no paid answer set, payment comes back unpaid, so the app opens the
        // order detail and finishes the confirm screen.
        val detail = started(act)
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(act.isFinishing)
        val view = Robolectric.buildActivity(OrderDetailActivity::class.java, detail).setup().get()
        idleUntil { view.text(R.id.order_state_tv) == "待支付" }
        assertEquals("待支付", view.text(R.id.order_state_tv))
        // the car ordered, and no deposit paid yet
        assertEquals(listOf(CAR, "白色", "¥ 0.00"), listOf(R.id.car_name_tv, R.id.car_color_tv, R.id.payed_deposit_tv).map { view.text(it) })
    }

    @Test
    fun aPaidAnswerIsCheckedWithTheServerThenThePayResultLeadsToMyOrders() {
        // Records the msg of every MsgEvent posted on the default EventBus while the order is
        // paid; it is unregistered as soon as the next activity starts.
        val events = Events().also { EventBus.getDefault().register(it) }
        // From here each payment is answered as paid, and the order is passed to the server's
        // notifyPaid, so the server also holds it as paid.
        PayStandIn.answerPaid { OrderEndpoints.of(server).notifyPaid(it) }
        val act = confirmOrder()
        act.find<View>(R.id.chip_installment).performClick() // 分期, its first plan as checked
        act.type(R.id.et_name, "示例用户")
        act.type(R.id.et_idcard, "410105199003078714")
        act.find<View>(R.id.btn_go_pay).performClick()
        val result = started(act)
        EventBus.getDefault().unregister(events)
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        // The app must have posted this msg value during the paid order.
        assertTrue(1052689 in events.codes)
        val pay = Robolectric.buildActivity(PayResultActivity::class.java, result).setup().get()
        val link = pay.find<TextView>(R.id.tv_des)
        // The pay result's description holds a clickable span over the label; clickSpan calls that
        // span's onClick as a tap on the text would.
        link.clickSpan("我的订单")
        val list = started(pay)
        assertEquals(MyOrderListActivity::class.java.name, list.component!!.className)
        // the new order heads my orders: the car, its plan (the first instalment plan) and the shop chosen
        val rows = Robolectric.buildActivity(MyOrderListActivity::class.java, list).setup().get().rowsOfTab(0)
        // The assertions read child views rather than the adapter, so the wait is for the first
        // row to be laid out.
        idleUntil { rows.childCount > 0 }
        assertEquals(listOf(CAR, "白色", "12期", SHOP, "进行中"), listOf(R.id.car_name_tv, R.id.car_color_tv, R.id.pay_period_tv,
            R.id.store_take_tv, R.id.order_state_tv).map { rows.getChildAt(0).findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun anInstalmentOrderIsMadeWithThePeriodTapped() {
        val act = confirmOrder()
        act.find<View>(R.id.chip_installment).performClick()
        val periods = act.find<RecyclerView>(R.id.recycler_installment)
        // The list is measured and laid out by hand so that a view holder exists at position 1 to
        // be clicked.
        periods.measure(0, 0)
        periods.layout(0, 0, 1000, 200)
        periods.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 24期, the second of 12/24/36
        act.type(R.id.et_name, "示例用户")
        act.type(R.id.et_idcard, "410105199003078714")
        act.find<View>(R.id.btn_go_pay).performClick()
        val view = Robolectric.buildActivity(OrderDetailActivity::class.java, started(act)).setup().get()
        idleUntil { view.text(R.id.order_state_tv) == "待支付" }
        // The period field holds the number and its caption, joined by a newline.
        assertEquals("24\n期数（期）", view.text(R.id.pay_period_tv))
        // cancelled again, so my orders' pending tab reads as seeded for the other tests
        view.find<View>(R.id.cancel_order_tv).performClick()
        // The cancel screen is built from the intent the detail started; committing a reason must
        // also finish the detail.
        val cancel = Robolectric.buildActivity(CancelOrderActivity::class.java, started(view)).setup().get()
        cancel.pickReason("不想要了")
        cancel.find<View>(R.id.cancel_commit_tv).performClick()
        idleUntil { view.isFinishing }
    }

    @Test
    fun myOrdersShowTabsByStatusPageAndFromARowPayADepositCallTheShopAndReviewAFinishedOrder() {
        // The deposit paid below must reach the server, so the order then shows in the in-progress
        // tab.
        PayStandIn.answerPaid { OrderEndpoints.of(server).notifyPaid(it) }
        ActivityLauncher.openMyOrderListAt(caller, 1)
        val act = Robolectric.buildActivity(MyOrderListActivity::class.java, started(caller)).setup().get()
        val rows = act.rowsOfTab(0)
        // With pages of 3, more than 4 items means at least a second page was loaded.
        idleUntil { rows.adapter!!.itemCount > 4 } // all orders, in pages of 3
        val pending = act.rowsOfTab(1)
        idleUntil { pending.findRow("9005") != null }
        // The same pay_deposit_tv view acts by status: on a pending row it opens the pay popup,
        // and on an in-progress row it offers to call the shop.
        pending.findRow("9005")!!.findViewById<View>(R.id.pay_deposit_tv)!!.performClick()
        // popupView searches window views from the newest, so it finds the choice in the popup
        // just shown.
        act.popupView(R.id.alipay_ll).performClick()
        assertEquals(PayResultActivity::class.java.name, started(act).component!!.className)
        val going = act.rowsOfTab(2) // the paid order is in progress: its row calls the shop
        idleUntil { going.findRow("9005") != null }
        val row = going.findRow("9005")!!
        assertFalse(row.findViewById<View>(R.id.tv_to_comment)!!.isShown) // only a finished order is reviewed
        row.findViewById<View>(R.id.pay_deposit_tv)!!.performClick()
        act.popupView(R.id.positiveButton).performClick()
        // Confirming the dialog starts an intent whose data is the shop's tel: URI.
        assertEquals("tel:0551-60000001", started(act).data.toString())
        val done = act.rowsOfTab(3)
        idleUntil { done.findRow("9001") != null }
        done.findRow("9001")!!.findViewById<View>(R.id.tv_to_comment)!!.performClick()
        val review = started(act)
        assertEquals(CarCommentPublishActivity::class.java.name, review.component!!.className)
        // The review screen receives the finished order's car type as a parcelable extra, with
        // that order's catalog id.
        assertEquals("1002", review.getParcelableExtra<CarType>("CAR_TYPE")!!.catalogId)
    }

    @Test
    fun weChatPayNeedsWeChatThenUnpaidOpensTheDetailWhoseCountdownReloadsItCancelledAtZero() {
        // as the car detail hands on the sku with a pay time of 6 s on the stand-in
        val order = OrderParam("", "海豚 2023款 骑士版", "白色", 50054, 101, null, 2000f)
        // The intent is built by hand instead of through orderFromACar, and WeChat pay is the
        // method clicked.
        val act = confirmOrder(Intent(caller, ConfirmOrderActivity::class.java).putExtra("ORDER_PARAM", order), R.id.tv_pay_wx)
        act.type(R.id.et_name, "示例用户")
        act.type(R.id.et_idcard, "410105199003078714")
        act.find<View>(R.id.btn_go_pay).performClick()
        // With no WeChat package installed, the pay click must end in this toast rather than an
        // order.
        idleUntil { latestToastText() == "没有安装微信" }
        Thread.sleep(600) // past the pay button's click throttle
        // Registering a package named com.tencent.mm lets the second pay click go on to the order.
        shadowOf(act.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        act.find<View>(R.id.btn_go_pay).performClick()
        val detail = started(act)
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        val view = Robolectric.buildActivity(OrderDetailActivity::class.java, detail).setup().get()
        // The pattern matches only 00:00:00 to 00:00:09, so the wait ends once under ten seconds
        // of pay time are left.
        idleUntil { view.text(R.id.count_down_timer_tv).matches(Regex("00:00:0\\d")) }
        assertEquals("待支付", view.text(R.id.order_state_tv))
        Thread.sleep(6000) // the pay time runs out on the stand-in's clock
        idleUntil { view.text(R.id.order_state_tv) == "订单取消" } // reloaded once the countdown ended
        assertEquals("订单取消", view.text(R.id.order_state_tv))
    }

    @Test
    fun orderDetailCountsDownCopiesItsNumberAndClosesOnceCancelled() {
        // Order 9006 is opened straight through ActivityLauncher; its countdown pattern needs the
        // hours field to read 00.
        ActivityLauncher.openOrderDetail(caller, "9006")
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java, started(caller)).setup().get()
        idleUntil { act.text(R.id.count_down_timer_tv).matches(Regex("00:[0-5]\\d:\\d\\d")) }
        act.find<View>(R.id.order_no_copy_tv).performClick()
        // The copy button must put the bare order number on the system clipboard.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("9006", clip.primaryClip!!.getItemAt(0).text.toString())
        act.find<View>(R.id.cancel_order_tv).performClick()
        val cancel = Robolectric.buildActivity(CancelOrderActivity::class.java, started(act)).setup().get()
        cancel.pickReason("不想要了")
        cancel.find<View>(R.id.cancel_commit_tv).performClick()
        idleUntil { act.isFinishing }
        assertTrue(cancel.isFinishing)
    }

    @Test
    fun cancellingNeedsAReasonThenRefundsAPaidDeposit() {
        // Committing before a reason is picked must only show a toast; reasons are picked from a
        // popup list.
        ActivityLauncher.openCancelOrder(caller, "9003")
        val act = Robolectric.buildActivity(CancelOrderActivity::class.java, started(caller)).setup().get()
        act.find<View>(R.id.cancel_commit_tv).performClick()
        idleUntil { latestToastText() != null }
        assertEquals("请选择退款原因", latestToastText())
        act.pickReason("方案不满意")
        act.find<View>(R.id.cancel_commit_tv).performClick()
        idleUntil { act.isFinishing }
        // Reopening 9003 must show the refund completed, so cancelling the paid deposit went
        // through on the server.
        ActivityLauncher.openOrderDetail(caller, "9003")
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(caller)).setup().get()
        idleUntil { detail.text(R.id.order_state_tv) == "退款完成" }
        assertEquals("退款完成", detail.text(R.id.order_state_tv))
    }

    @Test
    fun plateMaterialsAreReadCompressedUploadedAndSent() {
        // Granted before the screen opens, so the flow does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Set before the app's deferred initialisation below runs, so the COS uploads go to the
        // server.
        System.setProperty("cos.endpoint", server.baseUrl())
        (RuntimeEnvironment.getApplication() as App).initAfterPrivacyGranted() // as after the privacy consent
        ActivityLauncher.openOrderUpMaterials(caller)
        val act = Robolectric.buildActivity(OrderUpMaterialsActivity::class.java, started(caller)).setup().get()
        // the licence photo carries its text, as the stand-in's recognition reads it
        val photo = com.cyravan.suncarshop.ui.card.textPng("licence", "plate_no" to "豫A12345", "owner" to "示例用户",
            "vin" to "LSVAB1234EN000001", "engine_no" to "E1234567", "register_date" to "2024-05-20", "issue_date" to "2024-05-20")
        // one photo at a time, as a user picks them (the COS uploader takes one upload at a time)
        for ((id, done) in listOf<Pair<Int, () -> Boolean>>(R.id.upload_driver_identify_pic_iv to { act.text(R.id.plate_no_tv).isNotEmpty() },
                R.id.up_insurance_img_iv to { act.insuranceUrl != null }, R.id.up_ticket_img_iv to { act.ticketUrl != null })) {
            // For a PicUploadView slot the click goes to its inner image view; any other view is
            // clicked directly.
            act.find<View>(id).let { (it as? PicUploadView)?.findViewById<View>(R.id.img) ?: it }.performClick()
            val picker = shadowOf(act).nextStartedActivityForResult
            // Answers the picker as if the user had chosen the generated PNG, passing its path in
            // the list extra the result is read from.
            shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("extra_string_array_list", arrayListOf(photo.path)))
            idleUntil(done)
        }
        assertEquals("豫A12345", act.text(R.id.plate_no_tv)) // the licence read by the stand-in's OCR
        act.find<View>(R.id.commit_tv).performClick()
        idleUntil { act.isFinishing }
        // Order 9002 must read as approved once the materials are committed.
        ActivityLauncher.openOrderDetail(caller, "9002")
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(caller)).setup().get()
        idleUntil { detail.text(R.id.order_state_tv) == "审核通过" }
        assertEquals("审核通过", detail.text(R.id.order_state_tv))
    }

    /**
     * An EventBus subscriber that keeps, in order, the msg of each MsgEvent it receives.
     */
    class Events {
        val codes = mutableListOf<Any?>()

        @Subscribe
        fun on(event: MsgEvent<*>) {
            codes += event.msg
        }
    }

    /** 买车 → the car tab's first car → a shop of the city → 支付订金: what the car detail opens. */
    private fun orderFromACar(): Intent {
        CityShopStore.setLatLng(AppConstants.getDefaultLocation()) // where the app is without a location
        CityShopStore.setCity(AppConstants.getDefaultLocation().toCity())
        // A bare AppCompatActivity hosts CarFragment and is made visible, so the fragment's list
        // lays out and binds its holders.
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        tab.supportFragmentManager.beginTransaction().add(android.R.id.content, CarFragment.newInstance()).commitNow()
        val cars = tab.find<RecyclerView>(R.id.recycler_cars)
        // Waits until the row at position 1 is bound before clicking it.
        idleUntil { cars.findViewHolderForAdapterPosition(1) != null }
        cars.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val car = Robolectric.buildActivity(CarDetailActivity::class.java, started(tab)).setup().visible().get()
        idleUntil { car.text(R.id.tv_color) == "白色" } // the first colour of the model shown
        car.find<View>(R.id.tv_shop_choose).performClick()
        // The shop list is opened for a result; ShopsActivity is built from that intent, and the
        // pick must come back to the car detail.
        val shops = Robolectric.buildActivity(ShopsActivity::class.java, shadowOf(car).nextStartedActivityForResult.intent).setup().get()
        val list = shops.binding.fragmentContainer.getFragment<ShopsFragment>().binding.shopsRecycler
        // models is the list's data, and more than one entry is needed because position 1 is
        // clicked.
        idleUntil { list.models.orEmpty().size > 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the nearest shop
        // Waits for the chosen shop's name on the car detail before ordering.
        idleUntil { car.text(R.id.tv_shop_name) == SHOP }
        car.find<View>(R.id.btn_order).performClick()
        return started(car)
    }

    /**
     * Returns the confirm screen with the city chosen and the pay method clicked, ready for the
     * name, the ID and the pay button.
     */
    private fun confirmOrder(order: Intent = orderFromACar(), pay: Int = R.id.tv_pay_alipay): ConfirmOrderActivity {
        UserUtils.getInstance().refreshUserInfo() // as after login: the phone shown is the user's
        // This wait ends before the activity is built, so the phone is already in the user info
        // when the screen starts.
        idleUntil { !UserUtils.getInstance().userInfo.customerPhone.isNullOrEmpty() }
        val act = Robolectric.buildActivity(ConfirmOrderActivity::class.java, order).setup().get()
        // The plans come from the stand-in: an instalment plan is picked as the list fills.
        val plans = act.find<RecyclerView>(R.id.recycler_installment)
        idleUntil { (plans.adapter?.itemCount ?: 0) > 0 }
        // The city picker gets a City result injected, and the queue of started intents is
        // cleared, so started() later sees only what the pay button opens.
        act.find<View>(R.id.tv_city).performClick()
        val city = Intent().putExtra("CITY", City("郑州市", null, "Z", "河南省"))
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK, city)
        shadowOf(act).clearNextStartedActivities()
        act.find<View>(pay).performClick()
        return act
    }

    private companion object {
        const val CAR = "奥迪A4L 2024款 40 TFSI 豪华动感型"
        const val SHOP = "示例车城旗舰店"
    }

    /**
     * Waits until the activity starts another and returns that intent, removing it from the queue;
     * if ten seconds pass, next!! throws.
     */
    private fun started(act: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(act).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun <T : View> Activity.find(id: Int): T = findViewById(id)!!

    /** Types into an EditTextWithDel (its EditText inside). */
    private fun Activity.type(id: Int, text: String) = find<View>(id).findViewById<EditText>(R.id.editText)!!.setText(text)

    private fun Activity.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * Selecting a tab creates its page, and the tag f plus the index is the default one
     * ViewPager2's FragmentStateAdapter gives its fragments, so the lookup waits until that
     * fragment has a view.
     */
    private fun MyOrderListActivity.rowsOfTab(tab: Int): RecyclerView {
        find<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout).getTabAt(tab)!!.select()
        idleUntil { supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
        return supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)!!
    }

    /**
     * Only attached child views are searched, not the adapter, so a row is found only once it is
     * laid out; rows are matched on their order id text.
     */
    private fun RecyclerView.findRow(orderId: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.order_id_tv)?.text == orderId }

    /**
     * Popups live in windows of their own; this scans the window manager's views from the newest
     * and returns the first that holds the id, throwing if none does.
     */
    private fun Activity.popupView(id: Int): View = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
        .reversed().firstNotNullOf { it.findViewById<View>(id) }

    /**
     * Opens the reason popup and clicks the row whose text equals the reason; first throws when no
     * row matches.
     */
    private fun CancelOrderActivity.pickReason(reason: String) {
        find<View>(R.id.order_cancel_reason_ll).performClick()
        val list = popupView(R.id.reason_list_ll) as android.view.ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.reason_tv)?.text == reason }.performClick()
    }

    /**
     * Finds a span over the first occurrence of the label and calls its onClick with this view;
     * first throws if no clickable span is there.
     */
    private fun TextView.clickSpan(label: String) {
        val spans = (text as android.text.Spanned)
        val start = spans.toString().indexOf(label)
        spans.getSpans(start, start + label.length, android.text.style.ClickableSpan::class.java).first().onClick(this)
    }
}
