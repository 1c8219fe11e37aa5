/*
 * Exercises MainActivity's bottom-navigation shell, the mine tab and MyMessageActivity under
 * Robolectric, after pointing the app at the shared StandInServer before each test. Where possible
 * a screen is opened through ActivityLauncher on a plain caller activity. The intent it starts is
 * then built into the real activity, so the screens receive the extras the app itself sends.
 * Server replies come on other threads, so waits go through idleUntil. Logins come from
 * standInLogin, and the tab on screen is read from the fragment manager.
 */
package com.cyravan.suncarshop.ui.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.car.CarFragment
import com.cyravan.suncarshop.ui.card.apply.CardApplyActivity
import com.cyravan.suncarshop.ui.find.FindFragment
import com.cyravan.suncarshop.ui.login.LoginActivity
import com.cyravan.suncarshop.ui.message.MyMessageActivity
import com.cyravan.suncarshop.ui.mine.MineFragment
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.ui.service.ServiceWebFragment
import com.cyravan.suncarshop.ui.setting.SettingActivity
import com.cyravan.suncarshop.ui.shop.ShopsFragment
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.AppSettings
import com.suncars.suncar.R
import app.net.DebugSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The main screen's tab shell, the mine tab and the messages, from the app's own openers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainJobsTest {

    /**
     * single throws unless exactly one fragment is visible, so a tab switch that leaves two
     * fragments showing, or none, also fails the test.
     */
    private fun MainActivity.shown(): Fragment = supportFragmentManager.fragments.single { it.isVisible }

    /**
     * Activity treats back as pressed on the up event only after the down event began tracking it,
     * so both events are dispatched.
     */
    private fun MainActivity.back() {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Before
    fun pointAtStandIn() {
        val server = StandInServer.shared()
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
    }

    @Test
    fun eachTabShowsItsFragmentAndBackTwiceExits() {
        // Clearing userId lets the wait below show that opening the shell on the mine tab sets it
        // again.
        AppSettings.userId = ""
        // key_index 4 opens the shell on the mine tab, as the first assertion checks.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("key_index", 4)).setup().get()
        assertTrue(main.shown() is MineFragment)
        idleUntil { AppSettings.userId.isNotEmpty() }
        assertTrue(AppSettings.userId.isNotEmpty())
        // Each pair is a bottom-navigation item id and the fragment class that item must show.
        for ((item, tab) in listOf(R.id.navigation_find to FindFragment::class.java, R.id.navigation_main to CarFragment::class.java,
                R.id.navigation_shop to ShopsFragment::class.java, R.id.navigation_service to ServiceWebFragment::class.java)) {
            main.select(item)
            // Idles the main looper so the fragment transaction started by the selection has run
            // before the check.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(tab.isInstance(main.shown()))
        }
        // The first back press only shows the press-again toast and leaves the activity running;
        // the second one finishes it.
        main.back()
        assertEquals("再按一次退出", latestToastText())
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun mineTabShowsTheUserAndUnreadCountsAndNeedsALoginForOrders() {
        // A plain Activity serves as the caller, so the intent ActivityLauncher starts can be
        // captured with its extras and replayed into MainActivity.
        val caller = Robolectric.setupActivity(android.app.Activity::class.java)
        ActivityLauncher.openMain(caller, 4)
        val out = Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // This click comes before standInLogin runs, so opening orders from the mine tab must send
        // the user to LoginActivity.
        out.findViewById<View>(R.id.person_order_rl)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)

        standInLogin()
        // A new shell is built after login and kept as a controller, so it can be paused and
        // resumed around the settings screen below.
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("key_index", 4)).setup()
        val main = shell.get()
        val badge = main.findViewById<TextView>(R.id.number_mv)!!
        // Waits until the badge is shown and the name is filled in, so neither assertion races the
        // replies.
        idleUntil { badge.visibility == View.VISIBLE && main.findViewById<TextView>(R.id.mine_name)!!.text.toString() == "示例用户" }
        assertEquals("示例用户", main.findViewById<TextView>(R.id.mine_name)!!.text.toString())
        // toInt throws on anything but an integer, so the badge must hold a number greater than
        // zero.
        assertTrue(badge.text.toString().toInt() > 0)
        main.findViewById<View>(R.id.rl_msg_receive)!!.performClick()
        assertEquals(MyMessageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // the first-service-card entry opens the application
        Thread.sleep(510)
        main.findViewById<View>(R.id.rl_card_maintainance)!!.performClick()
        assertEquals(CardApplyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // logging out in settings: back on the main screen, the mine tab shows the visitor
        Thread.sleep(510)
        main.findViewById<View>(R.id.mine_setting_ll)!!.performClick()
        // The shell is paused before SettingActivity is built, as in a real switch of screens; the
        // resume() below must then bring the mine tab up to date.
        shell.pause()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.ll_logout)!!.performClick()
        // Confirms the logout in the dialog the click above just showed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        idleUntil { settings.isFinishing }
        shell.resume()
        // After the resume, the name falls back to the visitor label and the badge is hidden.
        assertEquals("登录/注册", main.findViewById<TextView>(R.id.mine_name)!!.text.toString())
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun messagesPageAsTheListScrollsAndATapMarksOneRead() {
        standInLogin()
        val caller = Robolectric.setupActivity(android.app.Activity::class.java)
        ActivityLauncher.openMyMessage(caller)
        val act = Robolectric.buildActivity(MyMessageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        // The first load must reach at least eight rows; scrolling to the last row must then load
        // more, to ten or more.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 8 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { list.adapter!!.itemCount >= 10 }
        assertTrue(list.adapter!!.itemCount >= 10)
        // Scrolls each of the first eight rows into view so its holder is bound, and takes the
        // first whose marker is visible; first throws if none is.
        val unread = (0 until 8).first {
            list.scrollToPosition(it)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.msg_read_already_iv)!!.visibility == View.VISIBLE
        }
        list.findViewHolderForAdapterPosition(unread)!!.itemView.findViewById<View>(R.id.msg_content_ll)!!.performClick()
        // The holder can be null while the list rebinds, so the wait uses safe calls; the
        // assertion after it uses !!.
        idleUntil { list.findViewHolderForAdapterPosition(unread)?.itemView?.findViewById<View>(R.id.msg_read_already_iv)?.visibility == View.GONE }
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(unread)!!.itemView.findViewById<View>(R.id.msg_read_already_iv)!!.visibility)
    }
}
