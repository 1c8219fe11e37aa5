/*
 * Drives the app's own request path against the shared StandInServer. A phone login yields a
 * token, a profile read with that token returns the same phone, and the same read with a bad token
 * ends as code "401". The server address and key go into DebugSettings before ApiHolder.api is
 * first used in the test.
 */
package app.net

import app.api.ApiHolder
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.utils.AppSettings
import exception.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** Signed requests through the app's client (ApiHolder, headers, interceptors, decrypt) to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StandInClientTest {
    private val server = StandInServer.shared()

    @After
    fun logOut() {
        // Clearing the token after each test stops a later test from starting logged in.
        AppSettings.token = ""
    }

    @Test
    fun loginGivesTokenAndBadTokenGives401() {
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
        val phone = "13912345678"
        val api = ApiHolder.api
        assertEquals("200", api.sendSmsCode(form("phone" to phone)).blockingFirst().code)
        // The login reply's userData is decrypted into a Map, and the token is read from that map.
        val login = api.loginByPhone(form("phone" to phone, "smsCode" to server.smsCode(phone)))
            .map(ObjectDecryptMapper(Map::class.java)).blockingFirst()
        val token = login.userData!!["token"] as String
        assertTrue(token.isNotEmpty())

        AppSettings.token = token
        val info = api.getCustomerInfo(null).map(UnauthorizedCheckMapper())
            .map(ObjectDecryptMapper(Map::class.java)).blockingFirst()
        assertEquals(phone, info.userData!!["customerPhone"])

        AppSettings.token = "bad"
        // UnauthorizedCheckMapper can end the stream with an ApiException, and onErrorReturn takes
        // that exception's code. map covers a reply that passes through. Either way the stream
        // yields one code string to compare.
        val error = api.getCustomerInfo(null).map(UnauthorizedCheckMapper())
            .map { it.code }.onErrorReturn { (it as ApiException).code }.blockingFirst()
        assertEquals("401", error)
    }

    /**
     * Each pair is added to one BaseForm, whose JSON is then Base64-encoded as UTF-8. This is the
     * body shape the api methods take.
     */
    private fun form(vararg params: Pair<String, String?>): String =
        Base64Utils.encodeUtf8(params.fold(BaseForm()) { f, (k, v) -> f.addParam(k, v) }.toJson())
}
