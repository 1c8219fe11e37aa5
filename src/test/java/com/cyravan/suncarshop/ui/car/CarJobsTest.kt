/*
 * Opens the car tab's screens in Robolectric the way the app opens them, and checks what they show
 * and start against StandInServer's car data. Each test builds its screen from the intent or
 * fragment the app uses and waits for replies with idleUntil or expect. It then taps views and
 * reads the intents Robolectric records. @Before saves Longan's static app and activity stack and
 * points DebugSettings at the server, and @After puts those statics back. The extension functions
 * at the end search a view tree by text, by type or by id.
 */
package com.cyravan.suncarshop.ui.car

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.OrderParam
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.ui.car.agent.CarAgentActivity
import com.cyravan.suncarshop.ui.car.cardetail.CarDetailActivity
import com.cyravan.suncarshop.ui.agent.AgentShopActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.web.WebComActivity
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.netlib.http.utils.Base64Utils
import app.api.ApiHolder
import com.cyravan.suncarshop.ui.car.order.ConfirmOrderActivity
import com.cyravan.suncarshop.ui.car.search.CarSearchActivity
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.utils.CityShopStore
import com.google.gson.Gson
import com.suncars.suncar.R
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.net.DebugSettings
import com.cyravan.pyindexpicker.view.SideIndexBar
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.Brand
import com.cyravan.suncarshop.bean.Car
import com.cyravan.suncarshop.ui.video.PicFragment
import com.cyravan.suncarshop.ui.video.VideoPicShowActivity
import com.youth.banner.Banner
import com.dylanc.longan.LonganInitializer
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.car.carconfig.CarConfigActivity
import com.cyravan.suncarshop.ui.car.series.CarBrandChooseActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The car tab's jobs, each reached as the app reaches it, against the stand-in's "cars" store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CarJobsTest {
    /**
     * One server instance is shared across tests. DebugSettings must point at it before a screen
     * sends its first request.
     */
    private val server = StandInServer.shared()

    /** Longan's stand-in keeps its application and activity stack in statics: left as found. */
    private val longan = Class.forName("com.dylanc.longan.ApplicationKt")
    /**
     * Reads static fields of com.dylanc.longan.ApplicationKt by reflection. isAccessible lets the
     * test read and write them even if they are private.
     */
    private val longanApp = longan.getDeclaredField("app").apply { isAccessible = true }
    private val longanStack = longan.getDeclaredField("activityStack").apply { isAccessible = true }
    private var savedApp: Any? = null
    /**
     * This holds a copy, because the live list changes as the test's activities are created.
     */
    private var savedStack: List<Any?> = emptyList()

    @After
    fun restoreLongan() {
        longanApp.set(null, savedApp)
        @Suppress("UNCHECKED_CAST")
        (longanStack.get(null) as MutableList<Any?>).apply { clear(); addAll(savedStack) }
    }

    @Before
    fun pointAtStandIn() {
        // Saved before the test does anything, so restoreLongan returns exactly the state it
        // found.
        savedApp = longanApp.get(null)
        savedStack = (longanStack.get(null) as List<*>).toList()
        // Set before the screen is built, because the screen's first request goes out during
        // setup.
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
    }

    @Test
    fun brandChoiceGroupsBrandsByInitialAndReturnsThePick() {
        // As the search screen's brand filter opens it.
        val intent = Intent(App.instance, CarBrandChooseActivity::class.java).putExtras(bundleOf())
        // bundleOf() gives empty extras, so the screen opens with no brand preselected.
        val act = Robolectric.buildActivity(CarBrandChooseActivity::class.java, intent).setup().visible().get()
        val root = act.window.decorView
        idleUntil { root.findText("奥迪") != null }
        // Filtering the texts to three known names checks their order: "不限" comes before the
        // brands.
        assertEquals(listOf("不限", "奥迪", "宝马"), root.texts().filter { it in setOf("不限", "奥迪", "宝马") })
        // A touch below the side bar's letters (*, A, B, D, F, J, T) picks the last one, T,
        // which brings the T brands into view.
        val bar = root.find(SideIndexBar::class.java)!!
        // y lies 100 px below the bar's bottom edge, outside its letters.
        val y = bar.height + 100f
        val t = SystemClock.uptimeMillis()
        // Only a down event is sent, and it is enough for the bar to select a letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
        idleUntil { root.findText("特斯拉") != null }
        (root.findText("特斯拉")!!.parent as View).performClick()
        val result = shadowOf(act)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The pick comes back in the result intent's "BRAND" extra, with id 7.
        val brand = result.resultIntent.getParcelableExtra<Brand>("BRAND")!!
        assertEquals(7L to "特斯拉", brand.brandId to brand.brandName)
    }

    @Test
    fun configurationShowsTheChosenModelsParameterTable() {
        // As the detail screen's config link opens it, with the model's spu id.
        val intent = Intent(App.instance, CarConfigActivity::class.java).putExtra("ID", "1001")
        val act = Robolectric.buildActivity(CarConfigActivity::class.java, intent).setup().visible().get()
        val root = act.window.decorView
        // "厂商" is a row label, so its appearance means the parameter table has loaded.
        idleUntil { root.findText("厂商") != null }
        val texts = root.texts()
        assertTrue("车型参数" in texts)
        // The basic group comes first, its rows label and value side by side.
        assertEquals(listOf("基本参数", "厂商", "奥迪", "级别", "中型车"),
            texts.filter { it in setOf("基本参数", "厂商", "奥迪", "级别", "中型车") })
    }

    @Test
    fun carTabPagesTheListAsItScrollsAndOpensACar() {
        // MainActivity's car tab, created as MainActivity creates it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        // commitNow makes the fragment's views exist when it returns, so requireViewById below can
        // find the list.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CarFragment.newInstance(), "main").commitNow()
        val list = host.requireViewById<RecyclerView>(R.id.recycler_cars)
        // The header, then the first page (10) of the 17 cars of the first category, 热销.
        idleUntil { list.adapter?.itemCount == 11 }
        assertTrue(host.window.decorView.findText("新能源") != null)
        // A visitor has no adviser: the bar stays hidden. A banner opens its page on the stand-in.
        assertEquals(View.GONE, host.requireViewById<View>(R.id.csl_bot).visibility)
        val banner = host.requireViewById<Banner<*, *>>(R.id.banner)
        // ViewPager2's first child is its inner RecyclerView, whose view holders are the banner
        // pages.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        expect { pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) != null }
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        val web = shadowOf(host).nextStartedActivity
        assertEquals(WebComActivity::class.java.name, web.component!!.className)
        // The banner's link is the server's base URL plus the page path.
        assertEquals(server.baseUrl() + "staticFile/app-h5/banner/1.html", web.getStringExtra(WebComActivity.WEB_URL))
        // Scrolling far past the end loads the next page: the header plus all 17 cars makes 18
        // rows.
        list.scrollBy(0, 100_000)
        idleUntil { list.adapter?.itemCount == 18 }
        // Position 1 is the first car, just under the header. Scrolling to it gives it a view
        // holder before the tap.
        list.scrollToPosition(1)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, started.component!!.className)
        assertEquals("1001", started.getStringExtra("carId"))

        // A customer bound to an adviser (by reserving): the main screen's car tab shows the
        // adviser, and 去了解 opens the adviser's page.
        standInLogin()
        // addCustomer with agentId 2001 binds the logged-in customer to that adviser, which the
        // main screen's car tab then shows.
        ApiHolder.api.addCustomer(Base64Utils.encodeUtf8(BaseForm().addParam("agentId", "2001")
            .addParam("customerName", "张三").toJson())).blockingFirst()
        // KEY_INDEX 1 makes MainActivity open on the car tab.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra(MainActivity.KEY_INDEX, 1)).setup().get()
        val title = main.requireViewById<TextView>(R.id.tv_server_tit)
        expect { title.text.toString() == "刘顾问" }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.csl_bot).visibility)
        main.requireViewById<View>(R.id.btn_go_learn).performClick()
        val agent = shadowOf(main).nextStartedActivity
        // The adviser's page receives 2001 as "ID", the same id that addCustomer sent.
        assertEquals(AgentShopActivity::class.java.name to 2001L, agent.component!!.className to agent.getLongExtra("ID", 0))
    }

    @Test
    fun searchPagesAndFiltersByKeywordBrandSortSeriesAndPrice() {
        Robolectric.setupContentProvider(LonganInitializer::class.java) // the process start (topActivity)
        // As the car tab's search button opens it.
        val act = Robolectric.buildActivity(CarSearchActivity::class.java,
            Intent(App.instance, CarSearchActivity::class.java)).setup().visible().get()
        val list = act.requireViewById<RecyclerView>(R.id.recycler_cars)
        // The search list starts with a first page of 10, and scrolling to the end loads the rest,
        // 18 in all.
        expect { list.adapter?.itemCount == 10 }
        list.scrollBy(0, 100_000)
        expect { list.adapter?.itemCount == 18 }
        val input = act.requireViewById<EditText>(R.id.editText)
        input.setText("奥迪")
        // onEditorAction runs the search as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        expect { list.adapter?.itemCount == 3 }
        input.setText("不存在的车")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        expect { list.adapter?.itemCount == 0 }
        input.setText("")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty keyword brings back the unfiltered first page of 10.
        expect { list.adapter?.itemCount == 10 }
        // The lambda reads the list's models each time it is called, so it reflects the list at
        // that moment.
        val ids = { list.models!!.map { (it as Car).carId } }
        // No series before a brand.
        act.requireViewById<View>(R.id.tv_filter_series).performClick()
        assertEquals("请先选择车辆品牌", latestToastText())
        // The brand filter opens the brand choice; its pick narrows the list to BYD's four cars.
        act.requireViewById<View>(R.id.tv_filter_brand).performClick()
        // The brand filter starts its chooser for a result. The same intent builds the chooser,
        // and receiveResult hands the chooser's result back to the search screen.
        val chooser = shadowOf(act).nextStartedActivityForResult.intent
        val brands = Robolectric.buildActivity(CarBrandChooseActivity::class.java, chooser).setup().visible().get()
        expect { brands.window.decorView.findText("比亚迪") != null }
        (brands.window.decorView.findText("比亚迪")!!.parent as View).performClick()
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, shadowOf(brands).resultIntent)
        expect { ids() == listOf("1005", "1006", "1007", "1018") }
        assertEquals("比亚迪", act.requireViewById<TextView>(R.id.tv_filter_brand).text.toString())
        pick(act, R.id.tv_filter_ai, "价格优先")
        // "价格优先" keeps the same four cars but moves 1006 to the end.
        expect { ids() == listOf("1005", "1007", "1018", "1006") }
        // The series popup lists the brand's series after 不限.
        pick(act, R.id.tv_filter_series, "海豚") { assertEquals(listOf("不限", "秦PLUS", "宋PLUS", "海豚"), it.texts()) }
        // Choosing the series "海豚" leaves two of the four cars.
        expect { ids() == listOf("1007", "1018") }
        pick(act, R.id.tv_filter_price, "10万以下")
        // No car matches "10万以下", yet the filter label still shows the choice.
        expect { list.adapter?.itemCount == 0 }
        assertEquals("10万以下", act.requireViewById<TextView>(R.id.tv_filter_price).text.toString())
    }

    /** Waits as idleUntil does, failing if [done] never holds. */
    private fun expect(done: () -> Boolean) = idleUntil(done).also { assertTrue(done()) }

    /** Opens a filter's popup and taps the option. */
    private fun pick(act: Activity, filter: Int, option: String, check: (View) -> Unit = {}) {
        act.requireViewById<View>(filter).performClick()
        // Popups are recorded on the application's shadow. The wait lasts until the option's text
        // is shown in the latest popup.
        idleUntil { shadowOf(App.instance).latestPopupWindow?.contentView?.findText(option) != null }
        val popup = shadowOf(App.instance).latestPopupWindow!!.contentView
        check(popup)
        popup.findText(option)!!.performClick()
    }

    @Test
    fun carDetailShowsTheCarAndOrdersTheChosenColourAtTheShop() {
        standInLogin()
        // The stored shop's id, 7, reappears below as the order's supplierId.
        CityShopStore.setShop(Gson().fromJson("""{"id":7,"shopName":"合肥店"}""", Shop::class.java))
        // As a car of the car tab opens it.
        val intent = Intent(App.instance, CarDetailActivity::class.java).putExtras(bundleOf("carId" to "1001"))
        val act = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().visible().get()
        val model = act.requireViewById<TextView>(R.id.tv_car_model)
        // The model name shows once the detail reply has arrived.
        idleUntil { model.text.toString() == "奥迪A4L 2024款 40 TFSI 豪华动感型" }
        assertEquals("3种颜色可选", act.requireViewById<TextView>(R.id.tv_color_choose).text.toString())
        assertEquals("白色", act.requireViewById<TextView>(R.id.tv_color).text.toString())
        // The banner: the video, then the photos; the third page opens the viewer on that photo.
        val banner = act.requireViewById<Banner<*, *>>(R.id.banner_car_detail)
        val media = listOf("1001.mp4", "1001-1.jpg", "1001-2.jpg").map { server.baseUrl() + "cos/suncar/cars/" + it }
        // Adapter position 3 is the tapped page; the pos extra below shows it maps to index 2 of
        // the media list.
        banner.setCurrentItem(3, false)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        expect { pages.findViewHolderForAdapterPosition(3) != null }
        pages.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.imageview)!!.performClick()
        val viewer = shadowOf(act).nextStartedActivity
        assertEquals(VideoPicShowActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the whole media list plus the index of the tapped item.
        assertEquals(media to 2, viewer.getStringArrayListExtra("data") to viewer.getIntExtra("pos", -1))
        val show = Robolectric.buildActivity(VideoPicShowActivity::class.java, viewer).setup().visible().get()
        assertEquals(2, show.requireViewById<ViewPager2>(R.id.vp).currentItem)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // 2 here.
        expect { show.supportFragmentManager.findFragmentByTag("f2") != null }
        assertEquals(media[2], (show.supportFragmentManager.findFragmentByTag("f2") as PicFragment).picUrl)
        // Colour choice in its sheet.
        act.requireViewById<View>(R.id.tv_color_choose).performClick()
        // Running the main looper commits the DialogFragment, so findFragmentByTag can find
        // "color".
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (act.supportFragmentManager.findFragmentByTag("color") as DialogFragment).dialog!!.window!!.decorView
        // climbTo goes from the colour's text up to the row that handles the click.
        sheet.findText("黑色")!!.climbTo(R.id.csl_color).performClick()
        idleUntil { act.requireViewById<TextView>(R.id.tv_color).text.toString() == "黑色" }
        // The plan tabs: 分期购车 swaps the full-payment costs for the installment plans, 全款购车 back.
        val recycler = act.requireViewById<RecyclerView>(R.id.recycler_car_detail)
        idleUntil { recycler.findText("预计购置税") != null }
        recycler.findText("分期购车")!!.performClick()
        // expect waits until both conditions hold together, then asserts them.
        expect { recycler.findText("12期") != null && recycler.findText("预计购置税") == null }
        recycler.findText("全款购车")!!.performClick()
        expect { recycler.findText("预计购置税") != null && recycler.findText("12期") == null }
        // The config section's "detail" link opens the parameter table of this model.
        idleUntil {
            (recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(9, 0)
            recycler.findText("详细配置") != null
        }
        recycler.findText("详细配置")!!.performClick()
        val config = shadowOf(act).nextStartedActivity
        assertEquals(CarConfigActivity::class.java.name to "1001", config.component!!.className to config.getStringExtra("ID"))
        // The phone sheet dials the complaint line.
        act.requireViewById<View>(R.id.tv_phone).performClick()
        // Running the main looper commits the phone DialogFragment before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val phone = (act.supportFragmentManager.findFragmentByTag("phone") as DialogFragment).dialog!!.window!!.decorView
        assertEquals("服务顾问：--", phone.findViewById<TextView>(R.id.tv_phone_service)!!.text.toString())
        assertTrue(phone.findViewById<TextView>(R.id.tv_phone_complain)!!.text.contains(act.getString(R.string.phone_complain)))
        phone.findViewById<View>(R.id.tv_phone_complain)!!.performClick()
        // The dial intent is read from the application's shadow rather than the activity's.
        val dial = shadowOf(App.instance).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:400-000-0000", dial.action to dial.data.toString())
        // Order: the black SKU at shop 7, with the deposit.
        act.requireViewById<View>(R.id.btn_order).performClick()
        val order = shadowOf(act).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        val param = order.getParcelableExtra<OrderParam>("ORDER_PARAM")!!
        // The order carries the black SKU 50002, the stored shop 7 and a deposit of 2000.
        assertEquals(listOf<Any?>("黑色", 50002L, 7L, 2000f), listOf(param.carColor, param.skuId, param.supplierId, param.deposit))
    }

    @Test
    fun agentChoiceListsTheCitysAgentsAndStoresThePick() {
        // The agent list is requested for the stored city.
        CityShopStore.setCity(City("北京市", "110100", "B", "北京市"))
        // As the car detail's agent row opens it.
        val intent = Intent(App.instance, CarAgentActivity::class.java)
            .putExtras(bundleOf("CHECKABLE" to true, "AGENT" to null))
        val act = Robolectric.buildActivity(CarAgentActivity::class.java, intent).setup().visible().get()
        val root = act.window.decorView
        idleUntil { root.findText("王顾问") != null }
        // Beijing's agents by score: 王 4.9, 张 4.8 (then 李 4.7, below the fold).
        assertEquals(listOf("王顾问", "张顾问"), root.texts().filter { it.endsWith("顾问") && it.length == 3 }.take(2))
        root.findText("张顾问")!!.climbTo(R.id.card_agent).performClick()
        // The tap stores the chosen agent, id 303, in CityShopStore's holder and closes the screen
        // with RESULT_OK.
        assertEquals(303L, CityShopStore.getAgentHolder().value!!.id)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
    }
}

/**
 * Collects texts depth-first over all descendants, hidden ones included, unlike findText.
 */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun View.findText(text: String): TextView? = when {
    // Only a TextView that is shown can match, and the first match in depth-first order wins.
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

internal fun <T : View> View.find(type: Class<T>): T? = when {
    // Returns the first match in pre-order, checking the view itself before its children.
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}

/**
 * Walks up the parents until the id matches. It must be called on a view below one with that id,
 * since the walk has no other stopping point.
 */
internal fun View.climbTo(id: Int): View = if (this.id == id) this else (parent as View).climbTo(id)
