/*
 * Covers the shop jobs under Robolectric against the shared StandInServer: the shop picker, the
 * default location after a failed locate, the locate failure text, and the shops tab through shop
 * detail, visit history and a city switch. Before each test it points DebugSettings at the server,
 * starts LonganInitializer, initialises blankj Utils, and stores the default location and its city
 * in CityShopStore, so every test starts from the same place. findText and clickText reach views
 * by their visible text, so rows without an id can be checked and tapped.
 */
package com.cyravan.suncarshop.ui.shop

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.common.AppConstants
import app.net.DebugSettings
import com.blankj.utilcode.util.Utils
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.bean.VisitRecord
import com.cyravan.suncarshop.ui.city.CitySelectActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.shop.detail.ShopDetailActivity
import com.cyravan.suncarshop.ui.shop.visit.VisitHistoryActivity
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.CityShopStore
import com.drake.brv.utils.models
import com.dylanc.longan.LonganInitializer
import com.suncars.suncar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The shop jobs against the stand-in, each screen started with the intent its opener builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShopJobsTest {
    private val server = StandInServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtStandInFromTheDefaultLocation() {
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
        // what the app's process start does (LonganInitializer): the activity stack is tracked
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        Utils.init(app)
        // what the app stores when locating fails at start
        CityShopStore.setLatLng(AppConstants.getDefaultLocation())
        CityShopStore.setCity(AppConstants.getDefaultLocation().toCity())
    }

    @Test
    fun shopPickerListsTheCityNearestFirstAndReturnsTheCheckedShop() {
        // as the car detail's shop choice opens it
        val act = Robolectric.buildActivity(ShopsActivity::class.java, Intent(app, ShopsActivity::class.java)
            .putExtras(bundleOf("CAN_CHECK" to true, "shop checked" to null))).setup().get()
        // CAN_CHECK true makes the list a picker, and a null "shop checked" means no shop is
        // chosen yet.
        val list = act.binding.fragmentContainer.getFragment<ShopsFragment>().binding
        // More than one row means the header string and at least one shop have arrived.
        idleUntil { list.shopsRecycler.models.orEmpty().size > 1 }
        val shops = list.shopsRecycler.models!!.filterIsInstance<Shop>()
        assertEquals("其他门店", list.shopsRecycler.models!![0])
        // Shops are ordered by distance from the default location: 102 first, then 101, then 103.
        assertEquals(listOf(102L, 101L, 103L), shops.map { it.id })
        assertTrue(shops[0].distance!!.endsWith("m"))

        list.shopsRecycler.measure(0, 0)
        list.shopsRecycler.layout(0, 0, 1000, 4000)
        // Position 2 is shop 101: the header is at 0 and shop 102 is at 1.
        list.shopsRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(act.isFinishing)
        // The picked shop is both returned in the result and stored in CityShopStore's shop
        // holder.
        assertEquals(101L, shadowOf(act).resultIntent.getParcelableExtra<Shop>("shop checked")!!.id)
        assertEquals(101L, CityShopStore.getShopHolder().value!!.id)
        // opened again with that shop: it comes first, and not again among the others
        val again = Robolectric.buildActivity(ShopsActivity::class.java, Intent(app, ShopsActivity::class.java)
            .putExtras(bundleOf("CAN_CHECK" to true, "shop checked" to CityShopStore.getShopHolder().value))).setup().get()
        val rows = again.binding.fragmentContainer.getFragment<ShopsFragment>().binding.shopsRecycler
        idleUntil { rows.models.orEmpty().size > 1 }
        // With 101 chosen, the rows become a header, 101, a second header, then the rest in
        // distance order, 102 and 103; Shop rows are mapped to their ids for the comparison.
        assertEquals(listOf("已选门店", 101L, "其他门店", 102L, 103L), rows.models!!.map { (it as? Shop)?.id ?: it })
    }

    @Test
    fun mainStoresTheDefaultLocationWhenLocatingFails() {
        // Clearing both holders means a non-null city afterwards can only come from this start.
        CityShopStore.getLatLngHolder().clear()
        CityShopStore.getCityHolder().clear()
        // located within the last day: no new fix is asked for, which counts as a failure
        AppSettings.lastLocationTime = System.currentTimeMillis()
        // MainActivity stores the default location when it gets no fix, and the default city's
        // name is "合肥市".
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idleUntil { CityShopStore.getCityHolder().value != null }
        assertEquals("合肥市", CityShopStore.getCityHolder().value!!.cityName)
        assertEquals(AppConstants.getDefaultLocation(), CityShopStore.getLatLngHolder().value)
    }

    @Test
    fun locatingWithoutAFixReportsTheFailure() {
        // Permissions are granted so that locating is attempted; without a fix, the failure text
        // appears.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val act = Robolectric.buildActivity(CitySelectActivity::class.java, Intent(app, CitySelectActivity::class.java)).setup().get()
        idleUntil { act.window.decorView.findText("定位") != null }
        // clickText taps the nearest ancestor with a click listener, because the text view itself
        // may have none.
        act.window.decorView.clickText("定位")
        idleUntil { act.window.decorView.findText("定位失败，点击“定位”重试") != null }
        assertTrue(act.window.decorView.findText("定位失败，点击“定位”重试") != null)
    }

    @Test
    fun shopsTabOpensTheShopDetailItsRecordsCallAndMapAndSwitchesCity() {
        // the main screen's shops tab, shown as a tap on it shows it
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // select shows the shops tab as a tap would, and the fragment is then found by its tag
        // "shop".
        main.select(R.id.navigation_shop)
        idleUntil { main.supportFragmentManager.findFragmentByTag("shop") != null }
        val tab = main.supportFragmentManager.findFragmentByTag("shop") as ShopsFragment
        val shops = tab.binding.shopsRecycler
        idleUntil { shops.models.orEmpty().isNotEmpty() }
        // The recycler is laid out so that the view holder at position 0 exists before it is
        // clicked.
        shops.layout(0, 0, 1000, 4000)
        shops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val act = Robolectric.buildActivity(ShopDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { act.binding.recyclerVisitHistory.models.orEmpty().isNotEmpty() }
        assertEquals("示例车城旗舰店", act.binding.tvShopName.text.toString())
        // contains is used because the capital label has text around the amount.
        assertTrue(act.binding.tvCapital.text.contains("1000万元"))
        assertEquals(listOf("回访客户交车情况", "核验门店资质与展车"),
            act.binding.recyclerVisitHistory.models!!.map { (it as VisitRecord).result })

        act.binding.tvIcPhone.performClick()
        // The phone row starts an intent with a tel: URI for the shop's number.
        assertEquals("tel:0551-60000002", shadowOf(act).nextStartedActivity.dataString)
        // Each 600 ms sleep gets past the click throttle between taps on the detail screen.
        Thread.sleep(600)
        act.binding.tvIcMap.performClick()
        // The map row opens a geo: URI that begins with the shop's latitude and longitude.
        assertTrue(shadowOf(act).nextStartedActivity.dataString!!.startsWith("geo:31.8215,117.2301"))

        Thread.sleep(600)
        act.binding.tvMoreVisit.performClick()
        val more = shadowOf(act).nextStartedActivity
        val history = Robolectric.buildActivity(VisitHistoryActivity::class.java, more).setup().get()
        idleUntil { history.binding.visitRecycler.models.orEmpty().size == 2 }
        // The visit history holds two records, and the first belongs to store 102.
        assertEquals(102L, (history.binding.visitRecycler.models!![0] as VisitRecord).storeId)

        // the city switch: the city list hands back 南京市 and the tab lists its shops
        tab.binding.tvLocation.performClick()
        // The city list is opened for a result; the test feeds that result back by hand through
        // receiveResult, using the city screen's own result code and intent.
        val pick = shadowOf(main).nextStartedActivity
        val cities = Robolectric.buildActivity(CitySelectActivity::class.java, pick).setup().get()
        idleUntil { cities.window.decorView.findText("南京市") != null }
        cities.window.decorView.clickText("南京市")
        shadowOf(main).receiveResult(pick, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        // The tab reloads for the new city, and the test waits until its rows are exactly shop
        // 201.
        idleUntil { shops.models.orEmpty().map { (it as Shop).id } == listOf(201L) }
        assertEquals("南京市", tab.binding.tvLocation.text.toString())
    }

    /**
     * Walks from the matching view up through its parents and clicks the first one with a click
     * listener; if the text is absent, the sequence is empty and first throws.
     */
    private fun View.clickText(text: String) =
        generateSequence(findText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Searches depth first for the first TextView whose text equals the given string exactly, and
     * returns null if none matches.
     */
    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
