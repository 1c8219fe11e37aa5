/*
 * Drives LoginActivity under Robolectric against the shared StandInServer, typing into its fields
 * and clicking its buttons as a user would. Before each test, DebugSettings is pointed at the
 * server's URL and key. Replies arrive on other threads, so each check waits with idleUntil, which
 * runs the main looper until a condition holds or ten seconds pass. Toasts are read through
 * latestToastText. The code typed is the one the server reports having issued for that phone, and
 * the login state is read from the UserUtils singleton.
 */
package com.cyravan.suncarshop.ui.login

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.view.View
import app.net.DebugSettings
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.utils.UserUtils
import com.suncars.suncar.R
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
import org.robolectric.shadows.ShadowBuild
import standin.StandInServer

/** SMS login on the stand-in, and a "401" reply returning the app to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginJobsTest {
    /**
     * Comes from StandInServer.shared(), the same accessor standInLogin uses, so the app talks to
     * the same server the test reads SMS codes from.
     */
    private val server = StandInServer.shared()

    @Before
    fun pointAtStandIn() {
        // Runs before every test and before any activity is built, so the app's first requests
        // already use this server's URL and key.
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
    }

    /**
     * Sets an EditText's text by id; the !! makes a missing view fail the test at once rather than
     * typing nowhere.
     */
    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun theIssuedCodeLogsInAndOpensMain() {
        // the device model goes out in a header, and many phones name theirs in Chinese
        ShadowBuild.setModel("红米 Note 12")
        val act = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("isFirstStart", true)).setup().get()
        act.type(R.id.edit_phone, "13900000009")
        act.findViewById<View>(R.id.rebind_sms)!!.performClick()
        // The code request is asynchronous, so the test waits for the sent-code toast; by then the
        // send button must be disabled.
        idleUntil { latestToastText() == "验证码已发送请稍候" }
        assertFalse(act.findViewById<View>(R.id.rebind_sms)!!.isEnabled)
        // Types the code the server issued for this number, so no code is fixed in the test.
        act.type(R.id.edit_verify, server.smsCode("13900000009"))
        act.findViewById<CheckBox>(R.id.login_agree_protocol)!!.isChecked = true
        act.findViewById<View>(R.id.btn_apply)!!.performClick()
        // The login screen finishing is the sign that login succeeded; the next started activity
        // must then be MainActivity, and UserUtils must report a login.
        idleUntil { act.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(UserUtils.getInstance().isLoggedIn())
    }

    @Test
    fun aMalformedPhoneIsRefusedAndAWrongCodeShowsTheStandInsMessage() {
        val act = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The toast is asserted without idleUntil, so a seven-digit number must be refused
        // synchronously.
        act.type(R.id.edit_phone, "1390000")
        act.findViewById<View>(R.id.rebind_sms)!!.performClick()
        assertEquals("请输入正确的手机号码", latestToastText())
        act.type(R.id.edit_phone, "13900000008")
        act.findViewById<View>(R.id.rebind_sms)!!.performClick()
        // Waits until a code exists for this phone, so the next line can choose a code that
        // differs from it.
        idleUntil { server.smsCode("13900000008") != null }
        // If the issued code is 000000 the test types 111111, otherwise 000000, so the code is
        // wrong either way.
        act.type(R.id.edit_verify, if (server.smsCode("13900000008") == "000000") "111111" else "000000")
        act.findViewById<CheckBox>(R.id.login_agree_protocol)!!.isChecked = true
        act.findViewById<View>(R.id.btn_apply)!!.performClick()
        idleUntil { latestToastText() == "验证码错误" }
        assertFalse(act.isFinishing)
    }

    @Test
    fun aReplyOf401ReturnsToLogin() {
        // Stores a login whose token the server refuses, so the mine tab's first request is
        // answered with 401.
        UserUtils.getInstance().saveLoginInfo("13800000001", "expired-token", "1")
        // The mine tab asks for the unread counts with the stored (expired) token.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("key_index", 4)).setup().get()
        // peekNextStartedActivity looks at the queued intent without removing it; the app itself
        // must start LoginActivity, and handling the 401 must also clear the saved login.
        idleUntil { shadowOf(main.application).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertFalse(UserUtils.getInstance().isLoggedIn())
    }
}
