package com.cyravan.suncarshop.ui.mine

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiHolder
import app.net.DebugSettings
import app.net.ObjectDecryptMapper
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.utils.UserUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** Points the app at the shared stand-in and logs in the seeded customer as the login screen does. */
fun standInLogin(phone: String = "13800000001"): StandInServer {
    val server = StandInServer.shared()
    DebugSettings.serverUrl = server.baseUrl()
    DebugSettings.encodedKey = server.encodedKey()
    ApiHolder.api.sendSmsCode(form("phone" to phone)).blockingFirst()
    val login = ApiHolder.api.loginByPhone(form("phone" to phone, "smsCode" to server.smsCode(phone)))
        .map(ObjectDecryptMapper(Map::class.java)).blockingFirst().userData!!
    UserUtils.getInstance().saveLoginInfo(phone, login["token"] as String, (login["id"] as Double).toInt().toString())
    return server
}

/** Runs the main looper (and its clock) until done() holds, while replies arrive on other threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.nanoTime() + 10_000_000_000
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
fun latestToastText(): String? =
    (ShadowToast.getLatestToast()?.view as? ViewGroup)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

private fun form(vararg params: Pair<String, String?>): String =
    Base64Utils.encodeUtf8(params.fold(BaseForm()) { f, (k, v) -> f.addParam(k, v) }.toJson())
