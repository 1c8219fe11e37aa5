/*
 * Drives the owner-review screens under Robolectric and checks what they show and send. Each test
 * starts an activity from the Intent that the app's own entry point recorded: a bound review
 * footer, a list row, the main tab or an order row. It then polls with idleUntil until the
 * server's answers are on screen, and only then asserts. All tests share the server state that
 * standInLogin provides, so results carry over between tests. Name order runs mineTab… before
 * myLiked…, so both counters still read 1 when the counter rows are checked.
 */
package com.cyravan.suncarshop.ui.carComment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CarCommentDetailBinding
import app.databinding2.CarCommentFooterBinding
import app.databinding2.CarCommentMyLikeCommentBinding
import app.databinding2.DialogCommentInputBinding
import app.databinding2.ItemCarCommentDetailImgBinding
import app.databinding2.MyCarCommentItemBinding
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.bean.MyCarCommentDiv
import com.cyravan.suncarshop.ui.carComment.binds.bindCommentFooter
import com.cyravan.suncarshop.ui.carComment.binds.bindMyCarCommentDiv
import com.cyravan.suncarshop.ui.carComment.my.MyCarCommentActivity
import com.cyravan.suncarshop.ui.carComment.my.MyCarCommentOrLikeActivity
import com.cyravan.suncarshop.ui.login.LoginActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.order.MyOrderListActivity
import com.cyravan.suncarshop.utils.UserUtils
import com.drake.brv.utils.models
import com.dylanc.longan.LonganInitializer
import com.suncars.suncar.R
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import android.os.Looper.getMainLooper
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

/**
 * Owner reviews: each screen started as the app starts it, against the stand-in (shared by the
 * tests, hence the fixed order: reading the liked/replied pages marks them read for the counters).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ReviewJobsTest {

    /** The review list as the car detail's review footer opens it (series 101, category 1001). */
    private fun openList(): CarCommentListActivity {
        // Runs Longan's initializer the way process start does, so its activity tracking exists
        // before any screen is built.
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        // A bare Activity hosts the footer binding; its shadow records the Intent that the
        // footer's click starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CarCommentFooterBinding.inflate(host.layoutInflater).apply {
            // Binds the footer for series 101 and category 1001, so the list Intent built on click
            // carries that car type.
            bindCommentFooter(null, CarType("101", catalogId = "1001", catalogName = "奥迪A4L 2024款 40 TFSI 豪华动感型"), 22)
        }.root.performClick()
        // Building the list from the recorded Intent keeps its extras exactly as the app passes
        // them.
        return Robolectric.buildActivity(CarCommentListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * models is null before the first load, and orEmpty turns that into an empty list.
     * filterIsInstance keeps only rows of type T and drops rows of any other model type.
     */
    private inline fun <reified T> RecyclerView.all() = models.orEmpty().filterIsInstance<T>()

    /** The seeded reviews the list shows, in its order. */
    private fun CarCommentListActivity.seeded() = binding.recycler.all<CarComment>().map { it.id!! }.filter { it <= 4 }

    /** The row at position, laid out. */
    private fun itemAt(recycler: RecyclerView, position: Int): View {
        // Robolectric drives no layout pass on its own. Without measure and a tall 1080×20000
        // layout, findViewHolderForAdapterPosition would return null for rows not yet attached.
        recycler.scrollToPosition(position)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 20000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs first by name, so its like and new comment are in the server state when the later tests
     * read it.
     */
    @Test
    fun detailShowsMediaAndCommentsTakesCommentsAndLikesSharesThePosterAndUpdatesTheListRow() {
        standInLogin()
        val app = RuntimeEnvironment.getApplication()
        // Registers this package as installed on the shadow package manager before the share
        // dialog is used.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val list = openList()
        // Switches to series-wide reviews. In category 1001 only reviews 3 and 1 appear, so review
        // 2 shows only after this tap.
        list.binding.rbSeries.performClick()
        idleUntil { 2L in list.seeded() }
        // The position is kept so the same row can be read again after the detail screen closes.
        val pos = list.binding.recycler.models!!.indexOfFirst { (it as? CarComment)?.id == 2L }
        itemAt(list.binding.recycler, pos).performClick()
        val opened = Robolectric.buildActivity(CarCommentDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val act = opened.get()
        val rv = act.binding.recycler
        // Waits for two things: the comment list has loaded, and the header like count reads 2,
        // the value before this test's like.
        idleUntil { rv.all<FindComment>().isNotEmpty() && act.binding.lyComment.tvLikeNum.text.toString() == "2" }
        // video first, then the photos; a tap previews them
        val imgs = CarCommentDetailBinding.bind(itemAt(rv, 0)).recyclerImgs
        // Only the file names are compared, so the server's host and path prefix do not affect the
        // check; the video comes first.
        assertEquals(listOf("2.mp4", "2a.jpg", "2b.jpg"), imgs.models!!.map { (it as String).substringAfterLast('/') })
        readyPicker()
        // Checks that the video cell shows its play icon, then taps it; the next started activity
        // must be the picture library's preview.
        ItemCarCommentDetailImgBinding.bind(itemAt(imgs, 0)).apply { assertTrue(ivPlay.isVisible) }.ivOne.performClick()
        assertTrue(shadowOf(act).nextStartedActivity.component!!.className.startsWith("com.luck.picture"))

        // a comment's like and unlike reach the stand-in
        for (liked in listOf(2, 1)) {
            val c = rv.all<FindComment>().single()
            itemAt(rv, rv.models!!.indexOf(c)).findViewById<View>(R.id.rb_like)!!.performClick()
            Thread.sleep(300)
            act.binding.page.refresh()
            // The identity check (it !== c) passes only once the refresh has put a newly loaded
            // object in place, so a row changed in place cannot satisfy the wait.
            idleUntil { rv.all<FindComment>().singleOrNull()?.let { it !== c && it.liked == liked } == true }
            assertEquals(liked to (liked == 2), rv.all<FindComment>().single().let { it.liked to it.isLiked })
        }
        act.binding.lyComment.btnPubComment.performClick()
        // The input dialog is attached to the window later, so the test polls for its publish
        // button.
        idleUntil { act.window.decorView.findViewById<View>(R.id.btn_pub) != null }
        val pub = act.window.decorView.findViewById<View>(R.id.btn_pub)!!
        // The publish button's parent is the root of the dialog's layout, which
        // DialogCommentInputBinding binds.
        DialogCommentInputBinding.bind(pub.parent as View).commentInput.text = "顶配座椅通风好用吗"
        pub.performClick()
        idleUntil { rv.all<FindComment>().any { it.content == "顶配座椅通风好用吗" } }
        act.binding.lyComment.llLike.performClick()
        // The review's own like raises the header count from 2 to 3.
        idleUntil { act.binding.lyComment.tvLikeNum.text.toString() == "3" }

        act.binding.lyComment.ivShare.performClick()
        // Idling the main looper commits the share dialog's fragment transaction, so
        // findFragmentByTag("share") can find it.
        shadowOf(act.mainLooper).idle()
        (act.supportFragmentManager.findFragmentByTag("share") as com.cyravan.suncarshop.ui.customview.ShareDialogFragment).binding.tvCircle.performClick()
        // This tap leads to a chooser started for result, after the poster is produced; the test
        // polls until that chooser appears.
        idleUntil { shadowOf(act).nextStartedActivityForResult?.intent?.action == Intent.ACTION_CHOOSER }
        // The poster is expected as a file under the posters folder in external cache, or in the
        // internal cache when external is null.
        assertTrue(File(act.externalCacheDir ?: act.cacheDir, "posters").listFiles()!!.isNotEmpty())

        // leaving updates the row the detail was opened from
        opened.pause().stop()
        val row = list.binding.recycler.models!![pos] as CarComment
        assertEquals(listOf<Any?>(true, "3", "2"), listOf(row.hasLiked, row.likedNum, row.commentNum))
    }

    @Test
    fun listFiltersByCategoryOrSeriesSortsHotOrNewLikesAndPublishesAfterLogin() {
        // Logs in and then clears the user, so this part runs logged out and the publish button
        // must route to login.
        standInLogin()
        UserUtils.clearUser()
        val act = openList()
        // In category 1001 the hot order gives review 3 before review 1.
        idleUntil { act.seeded() == listOf(3L, 1L) }
        assertEquals(listOf(3L, 1L), act.seeded())
        act.binding.rbSeries.performClick()
        idleUntil { act.seeded().size == 3 }
        // With the series filter, review 2 joins and ranks first under the hot sort.
        assertEquals(listOf(2L, 3L, 1L), act.seeded())
        // rbTime sorts newest first, which gives 3, 2, 1.
        act.binding.rbTime.performClick()
        idleUntil { act.seeded() == listOf(3L, 2L, 1L) }
        assertEquals(listOf(3L, 2L, 1L), act.seeded())
        act.binding.btnPubComment.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        // Logs in again, so the like below is sent as this user.
        standInLogin()
        val rv = act.binding.recycler
        val one = rv.all<CarComment>().first { it.id == 1L }
        itemAt(rv, rv.models!!.indexOf(one)).findViewById<View>(R.id.ll_like)!!.performClick()
        // A wall-clock pause before the refresh. The identity test in the wait then needs a
        // freshly loaded row for review 1.
        Thread.sleep(600)
        act.binding.page.refresh()
        idleUntil { rv.all<CarComment>().first { it.id == 1L }.let { it !== one && it.hasLiked } }
        // Review 1's like count becomes "1" after this user's like.
        assertEquals("1", rv.all<CarComment>().first { it.id == 1L }.likedNum)
        act.binding.btnPubComment.performClick()
        val publish = shadowOf(act).nextStartedActivity
        assertEquals(CarCommentPublishActivity::class.java.name, publish.component!!.className)
        // While logged in, publish opens the publish screen with the list's CarType under
        // CAR_TYPE, series 101.
        assertEquals("101", publish.getParcelableExtra<CarType>("CAR_TYPE")!!.seriesId)
    }

    @Test
    fun mineTabEntryOpensMyReviewsWithTheReplyAndLikeCounters() {
        standInLogin()
        // key_index 4 opens the main screen on the tab that holds the my-reviews entry.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("key_index", 4)).setup().get()
        main.findViewById<View>(R.id.rl_my_carcomment)!!.performClick()
        var started: Intent? = null
        // nextStartedActivity removes each Intent it returns. Starts of other classes are dropped
        // until the my-reviews start turns up, and that one is kept in started.
        idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == MyCarCommentActivity::class.java.name }?.also { started = it } != null }
        val act = Robolectric.buildActivity(MyCarCommentActivity::class.java, started).setup().get()
        idleUntil { act.binding.recycler.all<MyCarCommentDiv>().isNotEmpty() }
        // The first two counter rows: replies, then likes.
        val (reply, like) = act.binding.recycler.all<MyCarCommentDiv>()
        assertEquals(listOf<Any?>(1, "1条新评论", 1, "1个新点赞"), listOf(reply.num, reply.str, like.num, like.str))
        // Of the user's own reviews, only review 3 is listed.
        assertEquals(listOf(3L), act.binding.recycler.all<CarComment>().map { it.id })
    }

    @Test
    fun myLikedAndRepliedPagesListThemAndARowOpensTheReview() {
        standInLogin()
        // Runs Longan's initializer as process start does; the bare host then records the Intent
        // started by each counter row's click.
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two passes, one per counter row. isLike selects the liked page or the replied page, and
        // line is the title each first row must show.
        for ((isLike, line) in listOf(true to "车主小王 点赞了", false to "车主小李 回复了")) {
            // the counter row of my reviews
            MyCarCommentItemBinding.inflate(host.layoutInflater, FrameLayout(host), false)
                .apply { bindMyCarCommentDiv(MyCarCommentDiv(0, "", 1, "", isLike)) }.root.performClick()
            // Building the page from the counter row's Intent opens the page that the row's isLike
            // flag selects.
            val act = Robolectric.buildActivity(MyCarCommentOrLikeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            idleUntil { act.binding.recycler.models.orEmpty().isNotEmpty() }
            val row = CarCommentMyLikeCommentBinding.bind(itemAt(act.binding.recycler, 0))
            assertEquals(line, row.title.text.toString())
            // Like rows have empty content, while reply rows show the reply's text.
            assertEquals(if (isLike) "" else "同款车，油耗多少？", row.content.text.toString())
            // Both pages quote the user's own review under the same prefix.
            assertEquals("[我的车评] 提车一个月了，空间大，家用很合适。", row.myComment.text.toString())
            row.root.performClick()
            // A row opens review 3 through its ID extra; the default of -1 makes the check fail if
            // the extra is missing.
            assertEquals(3L, shadowOf(act).nextStartedActivity.getLongExtra("ID", -1))
        }
    }

    @Test
    fun publishFromAFinishedOrderRefusesShortTextThenCreatesTheReviewWithPhotoAndVideo() {
        // The upload endpoint is taken from the server that standInLogin returns and is set before
        // initAfterPrivacyGranted runs.
        System.setProperty("cos.endpoint", standInLogin().baseUrl())
        App.instance.initAfterPrivacyGranted()
        val app = RuntimeEnvironment.getApplication()
        // Grants camera and storage permissions, so the picker paths run without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // mine → 已完成 → the finished order's 去评价
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("key_index", 4)).setup().get()
        main.findViewById<View>(R.id.view_user_car_order_taken)!!.performClick()
        var list: Intent? = null
        idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == MyOrderListActivity::class.java.name }?.also { list = it } != null }
        val orders = Robolectric.buildActivity(MyOrderListActivity::class.java, list).setup().get()
        var row: View? = null
        idleUntil {
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f3"
            // is the list page whose row holds order 9001. Only rows already laid out as children
            // are searched.
            val rv = orders.supportFragmentManager.findFragmentByTag("f3")?.view?.findViewById<RecyclerView>(R.id.mRecyclerView)
            row = rv?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { it.findViewById<TextView>(R.id.order_id_tv)?.text == "9001" }
            row != null
        }
        // The finished order's review button starts the publish screen, pre-filled with that
        // order's car.
        row!!.findViewById<View>(R.id.tv_to_comment)!!.performClick()
        val act = Robolectric.buildActivity(CarCommentPublishActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        idleUntil { act.binding.tvCarType.text.isNotEmpty() }
        assertEquals("奥迪Q5L 2024款 40 TFSI 时尚动感型", act.binding.tvCarType.text.toString()) // the order's car
        val publish = act.window.decorView.withText("发布")!!
        // "太短了" is three characters, below the 10-character minimum, so publishing is refused with
        // the toast checked below.
        act.binding.etContent.setText("太短了")
        publish.performClick()
        // Idles the main looper so the refusal toast is posted before latestToastText reads it.
        shadowOf(getMainLooper()).idle()
        assertEquals("请输入至少10个字", latestToastText())

        readyPicker()
        act.binding.ivAddPic.performClick()
        pick(textPng("photo"))
        // imgSize reaches 1 once the picked photo has been added.
        idleUntil { act.imgSize == 1 }
        readyPicker()
        act.binding.ivAddVideo.performClick()
        // A 2048-byte temp file with an .mp4 suffix serves as the picked video.
        pick(File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) })
        idleUntil { act.hasVideo }
        // The add-video button hides once a video is attached.
        assertFalse(act.binding.ivAddVideo.isVisible)

        act.binding.ratingBar.rating = 4f
        act.binding.etTitle.setText("周末自驾")
        act.binding.etContent.setText("周末带家人自驾两百公里，油耗和舒适性都不错。")
        // A wall-clock pause, so this second tap on publish is not inside the click throttle after
        // the first.
        Thread.sleep(600)
        publish.performClick()
        // Publishing finishes the screen, so isFinishing marks the end of the upload and the
        // create request.
        idleUntil { act.isFinishing }
        assertEquals("发布成功", latestToastText())
        // Reads the new review back through the API: series 102, hot sort, first page of 10, with
        // a signed query. The reply is decrypted into a plain Map.
        val listed = ApiHolder.api.searchCarEvaluations(
            mapOf("seriesId" to "102", "precedence" to 1, "pageNum" to 1, "pageSize" to 10).buildSignedQuery()
        ).map(ObjectDecryptMapper(Map::class.java)).blockingFirst().userData!!
        // The created review is expected first in the list.
        val newest = (listed["list"] as List<*>).first() as Map<*, *>
        assertEquals("周末自驾", newest["title"])
        // Read from the decoded Map, the rating 4f is compared as the Double 4.0.
        assertEquals(4.0, newest["satisfaction"])
        assertEquals(1, (newest["imgURLList"] as List<*>).size)
        // The video URL must point into the upload path, which shows the clip reached the upload
        // server.
        assertTrue((newest["videoUrls"] as String).contains("/cos/"))
    }
}
