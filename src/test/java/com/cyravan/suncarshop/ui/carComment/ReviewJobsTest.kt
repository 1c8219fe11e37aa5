package com.cyravan.suncarshop.ui.carComment

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.api.ApiHolder
import app.net.ObjectDecryptMapper
import com.cyravan.common.utils.buildSignedQuery
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.ui.card.pick
import com.cyravan.suncarshop.ui.card.readyPicker
import com.cyravan.suncarshop.ui.card.textPng
import com.cyravan.suncarshop.ui.card.withText
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Owner reviews: each screen started as the app starts it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReviewJobsTest {

    @Test
    fun publishRefusesShortTextThenCreatesTheReviewWithPhotoAndVideo() {
        System.setProperty("cos.endpoint", standInLogin().baseUrl())
        App.instance.initAfterPrivacyGranted()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // as the card result screen and the review list open it
        val intent = Intent(app, CarCommentPublishActivity::class.java)
            .putExtras(bundleOf("CAR_TYPE" to CarType(seriesId = "101", catalogId = "1001")))
        val act = Robolectric.buildActivity(CarCommentPublishActivity::class.java, intent).setup().get()
        idleUntil { act.binding.tvCarType.text.isNotEmpty() }
        assertEquals("示例车系 2022款 1.5T 舒适版", act.binding.tvCarType.text.toString())
        val publish = act.window.decorView.withText("发布")!!
        act.binding.etContent.setText("太短了")
        publish.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("请输入至少10个字", latestToastText())

        readyPicker()
        act.binding.ivAddPic.performClick()
        pick(textPng("photo"))
        idleUntil { act.imgSize == 1 }
        readyPicker()
        act.binding.ivAddVideo.performClick()
        pick(File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) })
        idleUntil { act.hasVideo }
        assertFalse(act.binding.ivAddVideo.isVisible)

        act.binding.ratingBar.rating = 4f
        act.binding.etTitle.setText("周末自驾")
        act.binding.etContent.setText("周末带家人自驾两百公里，油耗和舒适性都不错。")
        Thread.sleep(600)
        publish.performClick()
        idleUntil { act.isFinishing }
        assertEquals("发布成功", latestToastText())
        val listed = ApiHolder.api.searchCarEvaluations(
            mapOf("seriesId" to "101", "precedence" to 1, "pageNum" to 1, "pageSize" to 10).buildSignedQuery()
        ).map(ObjectDecryptMapper(Map::class.java)).blockingFirst().userData!!
        val newest = (listed["list"] as List<*>).first() as Map<*, *>
        assertEquals("周末自驾", newest["title"])
        assertEquals(4.0, newest["satisfaction"])
        assertEquals(1, (newest["imgURLList"] as List<*>).size)
        assertTrue((newest["videoUrls"] as String).contains("/cos/"))
    }
}
