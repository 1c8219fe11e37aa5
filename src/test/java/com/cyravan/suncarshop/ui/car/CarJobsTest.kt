package com.cyravan.suncarshop.ui.car

import android.app.Activity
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
import com.cyravan.suncarshop.ui.car.carconfig.CarConfigActivity
import com.cyravan.suncarshop.ui.car.series.CarBrandChooseActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val server = StandInServer.shared()

    @Before
    fun pointAtStandIn() {
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
    }

    @Test
    fun brandChoiceGroupsBrandsByInitialAndReturnsThePick() {
        // As the search screen's brand filter opens it.
        val intent = Intent(App.instance, CarBrandChooseActivity::class.java).putExtras(bundleOf())
        val act = Robolectric.buildActivity(CarBrandChooseActivity::class.java, intent).setup().visible().get()
        val root = act.window.decorView
        idleUntil { root.findText("奥迪") != null }
        assertEquals(listOf("不限", "奥迪", "宝马"), root.texts().filter { it in setOf("不限", "奥迪", "宝马") })
        // A touch below the side bar's letters (*, A, B, D, F, J, T) picks the last one, T,
        // which brings the T brands into view.
        val bar = root.find(SideIndexBar::class.java)!!
        val y = bar.height + 100f
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
        idleUntil { root.findText("特斯拉") != null }
        (root.findText("特斯拉")!!.parent as View).performClick()
        val result = shadowOf(act)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val brand = result.resultIntent.getParcelableExtra<Brand>("BRAND")!!
        assertEquals(7L to "特斯拉", brand.brandId to brand.brandName)
    }

    @Test
    fun configurationShowsTheChosenModelsParameterTable() {
        // As the detail screen's config link opens it, with the model's spu id.
        val intent = Intent(App.instance, CarConfigActivity::class.java).putExtra("ID", "1001")
        val act = Robolectric.buildActivity(CarConfigActivity::class.java, intent).setup().visible().get()
        val root = act.window.decorView
        idleUntil { root.findText("厂商") != null }
        val texts = root.texts()
        assertTrue("车型参数" in texts)
        // The basic group comes first, its rows label and value side by side.
        assertEquals(listOf("基本参数", "厂商", "奥迪", "级别", "中型车"),
            texts.filter { it in setOf("基本参数", "厂商", "奥迪", "级别", "中型车") })
    }
}

internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun View.findText(text: String): TextView? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

internal fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}
