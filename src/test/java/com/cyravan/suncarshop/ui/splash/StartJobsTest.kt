/*
 * Checks SplashActivity's starts and CommonProtocolActivity's texts under Robolectric. Refusing
 * the agreement finishes the splash and leaves agreeHomeProtocol at 0. A returning user skips both
 * dialogs, and with stored login info btn_ignore goes straight to MainActivity. The countdown test
 * swaps RxJava's computation scheduler for a TestScheduler, so time passes only when advanced, and
 * checks that a paused splash does not finish. agreedOnAnEarlierStart must run before the activity
 * is built, because the splash reads these settings when it starts.
 */
package com.cyravan.suncarshop.ui.splash

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyravan.common.utils.SpUtils
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.dialog.PrivacyPermissionDialog
import com.cyravan.suncarshop.ui.dialog.UserAgreementDialog
import com.cyravan.suncarshop.ui.login.LoginActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.UserUtils
import com.suncars.suncar.R
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import app.net.DebugSettings
import standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app's start from its launcher: the agreement, the storage explainer, the splash, then login or main. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartJobsTest {

    /** AppSettings' store outlives one test's application: each test starts as a new user. */
    @Before
    fun newUser() {
        // DebugSettings must point at the shared server before setup() builds the splash.
        val server = StandInServer.shared()
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
        AppSettings.agreeHomeProtocol = 0
        AppSettings.noPromptPermit = false
        AppSettings.showGuide = true
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The latest dialog is the agreement shown during setup(). Its not-agree button finishes
        // the splash at once, with no idling needed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_not_agree)!!.performClick()
        assertTrue(splash.isFinishing)
        assertEquals(0, AppSettings.agreeHomeProtocol)
    }

    /** The agreement and the storage explainer were seen on an earlier start, and the guide too. */
    private fun agreedOnAnEarlierStart() {
        // Setting 2 in both AppSettings and SpUtils matches what agreeing leaves behind in the
        // first-start test, so neither dialog shows.
        AppSettings.agreeHomeProtocol = 2
        SpUtils.putInt(App.instance, "agreed_home_protocol", 2)
        AppSettings.noPromptPermit = true
        AppSettings.showGuide = false
    }

    @Test
    fun laterStartSkipsToMainWhenAUserIsStored() {
        agreedOnAnEarlierStart()
        UserUtils.getInstance().saveLoginInfo("13800000001", "token", "1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A null latest dialog proves that no dialog was shown on this start.
        assertEquals(null, ShadowDialog.getLatestDialog())
        // The click skips the countdown, so the next activity is already started when it is read.
        splash.findViewById<TextView>(R.id.btn_ignore)!!.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built from the very intent the splash started, so it receives the same
        // extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.findViewById<View>(R.id.nav_bar)!!.isShown)
    }

    @Test
    fun theSplashCountdownWaitsWhileTheAppIsAway() {
        agreedOnAnEarlierStart()
        // the countdown's seconds pass only when the test says so
        val clock = TestScheduler()
        // The handler must be installed before setup() creates the countdown; otherwise the
        // countdown would run on the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            splash.pause()
            clock.advanceTimeBy(2, TimeUnit.SECONDS)
            // Idling the main looper runs anything the ticks posted to it, so isFinishing reflects
            // them before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(splash.get().isFinishing)
            splash.resume()
            clock.advanceTimeBy(2, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            // Two paused seconds left the splash running; two more after resume finish it.
            assertTrue(splash.get().isFinishing)
        } finally {
            // Resetting in finally restores the default schedulers even when an assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun commonProtocolShowsTheTextOfEachType() {
        // Types 0 to 3 each build their own activity, and each type's text must match its asset
        // file.
        for ((type, file) in listOf(0 to "user_protocol.txt", 1 to "secret.txt", 2 to "auth_protocol.txt", 3 to "user_regisit_protocol.txt")) {
            val act = Robolectric.buildActivity(CommonProtocolActivity::class.java, Intent().putExtra("type", type)).setup().get()
            // The expected text joins the file's lines with no separator and turns each literal
            // backslash-n into a newline. The shown text is trimmed before comparing.
            val text = act.assets.open(file).bufferedReader().readLines().joinToString("").replace("\\n", "\n")
            assertEquals(text, act.findViewById<TextView>(R.id.content)!!.text.toString().trim())
        }
    }
}
