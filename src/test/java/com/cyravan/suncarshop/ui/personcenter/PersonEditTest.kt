/*
 * Drives the profile-editing screens under Robolectric with a user logged in through standInLogin,
 * and checks each save both on screen and in the user held by UserUtils. The first test edits the
 * nickname and then the intro in sequence. The second goes from the person center, through the
 * picker result, to an uploaded avatar. The main looper must be idled, directly or through
 * idleUntil, before toasts, finishes or stored fields can be asserted.
 */
package com.cyravan.suncarshop.ui.personcenter

import android.content.Intent
import android.os.Looper.getMainLooper
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Nickname and intro: an empty nickname is refused; saved values reach the stand-in and the stored user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PersonEditTest {

    @Test
    fun editNicknameAndIntro() {
        // Logging in comes first because the final asserts read the saved values back from
        // UserUtils.getInstance().userInfo.
        standInLogin()
        val app = RuntimeEnvironment.getApplication()
        // as ActivityLauncher.openPersonNameUpdate starts it
        val name = Robolectric.buildActivity(PersonNameUpdateActivity::class.java,
            Intent(app, PersonNameUpdateActivity::class.java).putExtra("customer_name", "示例用户")).setup().get()
        // The "customer_name" extra prefills the edit box, which shows that the intent key matches
        // the one the activity reads.
        assertEquals("示例用户", name.binding.customNameEdit.text.toString())
        name.binding.customNameEdit.setText("")
        name.binding.titleLayout.rightTv.performClick()
        // The toast is posted to the main looper, so the looper is idled before latestToastText is
        // read.
        shadowOf(getMainLooper()).idle()
        assertEquals("请输入昵称", latestToastText())
        // An empty nickname leaves the screen open.
        assertFalse(name.isFinishing)

        // past the save button's click throttle
        Thread.sleep(600)
        name.binding.customNameEdit.setText("新昵称")
        name.binding.titleLayout.rightTv.performClick()
        // The save makes a network round trip, so idleUntil polls rather than idling once; the
        // activity finishing marks the save as complete.
        idleUntil { name.isFinishing }
        assertTrue(name.isFinishing)
        assertEquals("新昵称", UserUtils.getInstance().userInfo.wxName)

        // The intro starts empty through "customer_intro", so the counter reflects only the text
        // typed next.
        val intro = Robolectric.buildActivity(PersonIntroActivity::class.java,
            Intent(app, PersonIntroActivity::class.java).putExtra("customer_intro", "")).setup().get()
        intro.binding.editIntroContent.setText("喜欢越野")
        // The counter shows the length over the limit: "喜欢越野" is 4 characters against 20.
        assertEquals("4/20", intro.binding.tvIntroLen.text.toString())
        intro.binding.titleLayout.rightTv.performClick()
        idleUntil { intro.isFinishing }
        assertEquals("喜欢越野", UserUtils.getInstance().userInfo.intro)
    }

    @Test
    fun avatarIsPickedCompressedUploadedAndSaved() {
        // The returned server is kept for its baseUrl, which becomes the COS upload endpoint
        // through the cos.endpoint system property.
        val server = standInLogin()
        System.setProperty("cos.endpoint", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // as the privacy agreement of the first start does
        (app as App).initAfterPrivacyGranted()
        // Storage and media-image permissions are granted up front so the picker opens without a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES)
        // This flag marks the storage notice as already shown, because the head tap below is
        // expected to start the picker directly.
        com.cyravan.common.utils.SpUtils.putBoolean(app, "external_storage_is_notified", true)
        val caller = Robolectric.setupActivity(android.app.Activity::class.java)
        com.cyravan.suncarshop.utils.ActivityLauncher.openPersonCenter(caller)
        // PersonCenterActivity is built from the exact intent that openPersonCenter started.
        val act = Robolectric.buildActivity(PersonCenterActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        act.binding.rlHead.performClick()
        val pick = shadowOf(act).nextStartedActivity
        // A real 64x64 PNG is written so that the compress step has image data it can decode.
        val photo = java.io.File(app.cacheDir, "me.png")
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // The picker result carries the file path under "extra_string_array_list", which starts
        // the compress, upload and save chain.
        shadowOf(act).receiveResult(pick, android.app.Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_string_array_list", arrayListOf(photo.path)))
        // A non-empty avatar in the stored user is the end state of that whole chain, so the test
        // polls for it.
        idleUntil { UserUtils.getInstance().userInfo.avatar.isNotEmpty() }
        assertTrue(UserUtils.getInstance().userInfo.avatar.isNotEmpty())
    }
}
