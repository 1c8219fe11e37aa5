/*
 * Drives SplashActivity through a new user's first start under Robolectric. Agreeing in the
 * UserAgreementDialog leads to a PrivacyPermissionDialog, and the agreement value 2 is kept both
 * in AppSettings and in SpUtils under "agreed_home_protocol". Dismissing that dialog with its
 * negative button finishes the splash and starts LoginActivity with isFirstStart set to true.
 * Before each test, newUser points DebugSettings at the shared server and resets three settings,
 * so the outcome does not depend on earlier tests.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.net.DebugSettings
import standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A new user's first start: the agreement, the storage explainer, then login. In a JVM of its own:
 * the splashes of other tests stay subscribed to the app's EventBus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FirstStartTest {

    /** AppSettings' store outlives one test's application: each test starts as a new user. */
    @Before
    fun newUser() {
        // The server's base URL and encoded key go into DebugSettings before any activity is
        // built, so calls the splash makes reach this server.
        val server = StandInServer.shared()
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
        AppSettings.agreeHomeProtocol = 0
        AppSettings.noPromptPermit = false
        AppSettings.showGuide = true
    }

    @Test
    fun firstStartAgreesThenExplainsStorageThenCountsDownToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement is UserAgreementDialog && agreement.isShowing)
        agreement.findViewById<View>(R.id.btn_agree)!!.performClick()
        // The explainer is looked for through idleUntil with this condition rather than right
        // after the click, since it appears only after queued work runs.
        idleUntil { ShadowDialog.getLatestDialog() is PrivacyPermissionDialog }
        assertEquals(2, AppSettings.agreeHomeProtocol)
        // The same 2 is read back from SpUtils with a default of 0, under the key StartJobsTest
        // writes to simulate an earlier agreement.
        assertEquals(2, SpUtils.getInt2(splash, "agreed_home_protocol", 0))
        val explainer = ShadowDialog.getLatestDialog()
        assertTrue(explainer is PrivacyPermissionDialog && explainer.isShowing)
        // The negative button still leads on to login; it does not close the app.
        explainer.findViewById<View>(R.id.tv_negative)!!.performClick()
        idleUntil { splash.isFinishing }
        // Robolectric's shadow records the intent the splash started, so its target and extras can
        // be checked.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFirstStart", false))
    }
}
