/*
 * Runs each settings-area job under Robolectric against the shared StandInServer: server switch,
 * web page, account deletion, update download, cache clearing and logout. Before every test,
 * DebugSettings gets the server's base URL and encoded key so that ApiHolder.api requests reach
 * it. Tests that need a session call login, which makes the SMS-code and phone-login requests
 * directly and stores the token through UserUtils. Asynchronous outcomes are awaited with waitFor,
 * which idles the main looper and polls up to 100 times with 50 ms sleeps in between.
 */
package com.cyravan.suncarshop.ui.setting

import android.Manifest
import android.app.Activity
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHolder
import app.net.ObjectDecryptMapper
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.ui.about.AboutUsActivity
import com.cyravan.suncarshop.ui.splash.CommonProtocolActivity
import com.cyravan.suncarshop.utils.UserUtils
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.net.DebugSettings
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.mine.TestActivity
import com.cyravan.suncarshop.ui.web.WebComActivity
import com.cyravan.suncarshop.utils.AppSettings
import com.jakewharton.processphoenix.ProcessPhoenix
import com.suncars.suncar.R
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
import java.net.URL

/** The jobs of the settings screens, each started as the app starts it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsJobsTest {
    /**
     * One server instance is shared across tests; its baseUrl and encodedKey feed DebugSettings.
     */
    private val server = StandInServer.shared()

    @Before
    fun pointAtStandIn() {
        // This is set before each test so that every request in it goes to the shared server and
        // uses its key.
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
    }

    @Test
    fun serverSwitchStoresTheChosenEnvironmentAndRestarts() {
        val act = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The launcher entry that ProcessPhoenix restarts into.
        val launcher = ComponentName(act, TestActivity::class.java)
        // ProcessPhoenix restarts into the launcher activity, so the package manager needs an
        // activity with a MAIN/LAUNCHER filter; TestActivity is registered as that entry.
        shadowOf(act.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(act.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Tapping the row whose text is the test URL chooses that environment; findText searches
        // the whole view tree for it.
        act.window.decorView.findText("https://test.example/")!!.performClick()
        // The choice is stored as "test1" before the restart is triggered.
        assertEquals("test1", AppSettings.testServerKey)
        // The restart appears only as a started ProcessPhoenix activity, not as a real process
        // restart.
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun webPageLoadsFromTheStandInAndBackStepsThroughItsHistory() {
        val caller = Robolectric.setupActivity(Activity::class.java)
        // The page is requested on the h5.example host, but the assert below expects baseUrl +
        // "staticFile/app-h5/service/index.html": the host is swapped and the path is kept.
        WebComActivity.start(caller, "https://h5.example/staticFile/app-h5/service/index.html")
        val started = shadowOf(caller).nextStartedActivity
        val act = Robolectric.buildActivity(WebComActivity::class.java, started).setup().get()
        val web = act.findViewById<WebView>(R.id.webView)!!
        val page = server.baseUrl() + "staticFile/app-h5/service/index.html"
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        // Fetching the URL over HTTP shows that the server really serves the page.
        assertTrue(URL(page).readText().contains("<title>服务</title>"))
        // The page's link to a second page, as the WebView records it.
        shadowOf(web).pushEntryToHistory(page)
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "staticFile/app-h5/service/more.html")
        // With two history entries, the first back press steps back inside the WebView
        // (goBackInvocations is 1) and the activity stays open.
        act.onBackPressed()
        assertEquals(1 to false, shadowOf(web).goBackInvocations to act.isFinishing)
        // With no history left to step through, the second press finishes the activity.
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun accountDeletionWaitsForTheAgreeBoxThenClearsTheUser() {
        login("13900000004")
        // The "type" extra 4 opens CommonProtocolActivity for account deletion.
        val act = Robolectric.buildActivity(CommonProtocolActivity::class.java, Intent().putExtra("type", 4)).setup().get()
        val apply = act.findViewById<View>(R.id.btn_apply)!!
        // The apply button stays disabled until the agreement box is checked.
        assertFalse(apply.isEnabled)
        act.findViewById<CheckBox>(R.id.agree_protocol)!!.isChecked = true
        apply.performClick()
        // The deletion has to be confirmed in the dialog through its positiveButton.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        waitFor { act.isFinishing }
        // A finished screen with no logged-in user is the outcome of a successful deletion.
        assertFalse(UserUtils.getInstance().isLoggedIn)
    }


    @Test
    fun aboutChecksForAnUpdateDownloadsItAndHandsItToTheInstaller() {
        // Write permission is granted so that the downloaded package can be saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val act = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("SUNCARS V1.0.0", act.findViewById<TextView>(R.id.tv_app_version)!!.text.toString())
        act.findViewById<View>(R.id.btn_update)!!.performClick()
        // The update check is a network call, so the test waits until its dialog is showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        var install: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the intent is captured into
        // install inside the poll instead of being read again afterwards.
        waitFor { shadowOf(act).nextStartedActivity?.also { install = it } != null }
        // The installer is started with ACTION_VIEW and the APK MIME type.
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install!!.action to install!!.type)
        // Reading through the content resolver shows that the data URI resolves to the full
        // 204800-byte download.
        assertEquals(204800, act.contentResolver.openInputStream(install!!.data!!)!!.readBytes().size)
    }

    @Test
    fun settingsShowsTheCacheSizeAndClearsIt() {
        // The blankj utilities are initialised with the application before the settings screen
        // uses them.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        // A 4096-byte file in the cache dir shows as "4 KB"; after clearing, the label reads "0
        // B".
        java.io.File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").writeBytes(ByteArray(4096))
        val act = openSettings()
        val size = act.findViewById<TextView>(R.id.tv_cache)!!
        assertEquals("4 KB", size.text.toString())
        act.findViewById<View>(R.id.rl_cache)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        // Clearing finishes asynchronously, so the label is polled until it changes.
        com.cyravan.suncarshop.ui.mine.idleUntil { size.text.toString() == "0 B" }
        assertEquals("0 B", size.text.toString())
    }

    @Test
    fun logoutAsksThenTellsTheStandInAndClearsTheUser() {
        login("13900000005")
        val act = openSettings()
        // Logout asks first; the dialog's positiveButton confirms it and sends the request.
        act.findViewById<View>(R.id.ll_logout)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
        waitFor { act.isFinishing }
        assertFalse(UserUtils.getInstance().isLoggedIn)
    }

    /** Settings as the mine tab opens it. */
    private fun openSettings(): SettingActivity {
        // The caller activity exists only to capture the intent that openSetting starts, which
        // then builds SettingActivity.
        val caller = Robolectric.setupActivity(Activity::class.java)
        com.cyravan.suncarshop.utils.ActivityLauncher.openSetting(caller)
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Logs in through the API instead of the UI: it requests an SMS code, reads that code back
     * from the server, logs in, and stores the phone, token and id in UserUtils.
     */
    private fun login(phone: String) {
        val api = ApiHolder.api
        api.sendSmsCode(form("phone" to phone)).blockingFirst()
        // server.smsCode(phone) returns the code issued by the preceding sendSmsCode, so the two
        // calls must stay in this order.
        val login = api.loginByPhone(form("phone" to phone, "smsCode" to server.smsCode(phone)))
            .map(ObjectDecryptMapper(Map::class.java)).blockingFirst().userData!!
        // The reply is an untyped map: the token is cast to String, and the id is taken as any
        // Number and turned into a Long string, so 1001.0 becomes "1001".
        UserUtils.getInstance().saveLoginInfo(phone, login["token"] as String, (login["id"] as Number).toLong().toString())
    }

    /**
     * Builds a request body by adding each pair to a BaseForm, serialising it to JSON, and
     * Base64-encoding the UTF-8 text.
     */
    private fun form(vararg params: Pair<String, String?>): String =
        Base64Utils.encodeUtf8(params.fold(BaseForm()) { f, (k, v) -> f.addParam(k, v) }.toJson())

    /**
     * Searches depth first for the first TextView whose text equals the given string exactly, and
     * returns null if there is none.
     */
    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    private fun waitFor(done: () -> Boolean) {
        // Gives up after 100 rounds of idle plus 50 ms, about five seconds, and then fails with an
        // AssertionError.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The real sleep lets background network threads finish while the main looper waits.
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
