package app.net

import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.suncarshop.bean.BaseForm
import exception.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.nio.file.Paths

/** Signed requests through the app's client (ApiHolder, interceptors, decrypt) to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StandInClientTest {
    private val server = StandInServer(Paths.get("stubs/server/seed.json"))

    @After
    fun stop() = server.stop()

    @Test
    fun loginGivesTokenAndBadTokenGives401() {
        server.start(0)
        DebugSettings.serverUrl = server.baseUrl()
        DebugSettings.encodedKey = server.encodedKey()
        val phone = "13912345678"
        val api = DebugSettings.Instance.create(TmpApi::class.java)
        assertEquals("200", api.sendSmsCode(form("phone" to phone)).blockingFirst().code)
        val login = api.loginByPhone(form("phone" to phone, "smsCode" to server.smsCode(phone)))
            .map(ObjectDecryptMapper(Map::class.java)).blockingFirst()
        val token = login.userData!!["token"] as String
        assertTrue(token.isNotEmpty())

        DebugSettings.setHeaderSupplier { mapOf("X-TOKEN" to token) }
        val info = api.getCustomerInfo(null).map(UnauthorizedCheckMapper())
            .map(ObjectDecryptMapper(Map::class.java)).blockingFirst()
        assertEquals(phone, info.userData!!["customerPhone"])

        DebugSettings.setHeaderSupplier { mapOf("X-TOKEN" to "bad") }
        val error = api.getCustomerInfo(null).map(UnauthorizedCheckMapper())
            .map { it.code }.onErrorReturn { (it as ApiException).code }.blockingFirst()
        assertEquals("401", error)
    }

    private fun form(vararg params: Pair<String, String?>): String =
        Base64Utils.encodeUtf8(params.fold(BaseForm()) { f, (k, v) -> f.addParam(k, v) }.toJson())
}

/** Until ApiService is in the build (its beans): the same three endpoints. */
interface TmpApi {
    @retrofit2.http.POST("h5/login/loginByPhone")
    fun loginByPhone(@retrofit2.http.Query("data") data: String): io.reactivex.Observable<com.cyravan.netlib.http.bean.NetworkBean>
    @retrofit2.http.POST("h5/login/sendSmscode")
    fun sendSmsCode(@retrofit2.http.Query("data") data: String): io.reactivex.Observable<com.cyravan.netlib.http.bean.NetworkBean>
    @retrofit2.http.GET("api_m/customer/getCustomerInfoShort")
    fun getCustomerInfo(@retrofit2.http.Query("data") data: String?): io.reactivex.Observable<com.cyravan.netlib.http.bean.NetworkBean>
}
