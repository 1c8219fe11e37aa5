package com.cyravan.suncarshop.ui.card

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.utils.UserManager
import com.cyravan.suncarshop.utils.UserUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.Deflater
import standin.StandInServer

/** A 1×1 PNG file carrying fields as tEXt chunks (keyword = field, UTF-8 text), as a scanned document would. */
fun textPng(name: String, vararg fields: Pair<String, String>): File {
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        val d = DataOutputStream(out)
        d.writeInt(data.size)
        val body = type.toByteArray(Charsets.ISO_8859_1) + data
        d.write(body)
        d.writeInt(CRC32().apply { update(body) }.value.toInt())
    }
    chunk("IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0, 0))
    fields.forEach { (k, v) -> chunk("tEXt", k.toByteArray(Charsets.ISO_8859_1) + 0.toByte() + v.toByteArray()) }
    val idat = ByteArray(64).let { buf -> Deflater().run { setInput(byteArrayOf(0, 0)); finish(); buf.copyOf(deflate(buf)) } }
    chunk("IDAT", idat)
    chunk("IEND", ByteArray(0))
    return File.createTempFile(name, ".png").apply { writeBytes(out.toByteArray()) }
}

/** Lets the picture picker open again: it refuses an open within 600 ms of the last one (kept across tests). */
fun readyPicker() {
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
}

/** Hands files to the picture picker's result listener, as the picker does when the user confirms. */
fun pick(vararg files: File) {
    val media = files.map { f -> LocalMedia().apply { realPath = f.absolutePath; path = f.absolutePath } }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
}

/** The first view under root showing exactly text. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Logs in on the stand-in and loads the user's profile, as the login screen does after its reply. */
fun loginWithUserInfo(): StandInServer = standInLogin().also {
    UserUtils.getInstance().fetchUserInfo(false, null)
    idleUntil { UserManager.userInfo.id != 0 }
}
