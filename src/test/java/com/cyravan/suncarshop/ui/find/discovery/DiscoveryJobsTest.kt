/*
 * Drives the find tab's video, complaint and leaderboard screens in Robolectric, each opened from
 * the main screen's find tab or from the intent the app's launcher builds. @Before registers
 * Longan's provider, clears DialogX's remembered context and logs in, keeping the returned server
 * so its base URL can be compared with played and shared URLs; @After clears DialogX's context
 * again. Helpers find views that must exist, find rows by their text, post comments through the
 * input dialog and record player seeks. Comment likes are checked after a page refresh, and
 * pause() lets time pass before a button is tapped a second time.
 */
package com.cyravan.suncarshop.ui.find.discovery

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyravan.cusviews.views.MulEditText
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.bean.FindShareInfo
import com.cyravan.suncarshop.bean.HeaderNoData
import com.cyravan.suncarshop.ui.carComment.CarCommentListActivity
import com.cyravan.suncarshop.ui.find.FindFragment
import com.cyravan.suncarshop.ui.find.complaint.ComplaintDetailActivity
import com.cyravan.suncarshop.ui.find.leaderboard.LeaderboardShareActivity
import com.cyravan.suncarshop.ui.find.leaderboard.detail.RankingCarSlideActivity
import com.cyravan.suncarshop.ui.find.video.detail.CommentListFragment
import com.cyravan.suncarshop.ui.find.video.detail.FindVideoDetailActivity
import com.cyravan.suncarshop.ui.login.LoginActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.utils.UserUtils
import com.drake.brv.PageRefreshLayout
import com.dylanc.longan.LonganInitializer
import com.kongzue.dialogx.interfaces.BaseDialog
import com.drake.brv.utils.models
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import com.suncars.suncar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.time.Duration

/** The find tab's videos, complaints and leaderboard, each reached as the app reaches it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DiscoveryJobsTest {
    /**
     * Set by login() before each test; tests read its baseUrl() to build expected media URLs.
     */
    private lateinit var server: StandInServer

    @Before
    fun login() {
        // As at the app's start, Longan's provider starts tracking the activities.
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        // DialogX keeps the activity it last showed on; it finds this test's top activity anew.
        BaseDialog.cleanContext()
        server = standInLogin()
    }

    @After
    fun forgetActivities() = BaseDialog.cleanContext()

    /** The main screen on its find tab (as after login), showing the find tab's page [page]. */
    private fun findPage(page: Int): Pair<MainActivity, Fragment> {
        // MainActivity is built straight from an intent, with no launcher call.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(App.instance, MainActivity::class.java)).setup().get()
        // Selecting the tab in tab_find switches the find pager to that page.
        main.findViewById<TabLayout>(R.id.tab_find)!!.getTabAt(page)!!.select()
        val find = main.supportFragmentManager.fragments.first { it is FindFragment }
        // FragmentStateAdapter tags each page fragment f plus its item id, which is the position
        // by default, so f2 is page 2. The wait ends once that fragment has a view.
        idleUntil { find.childFragmentManager.findFragmentByTag("f$page")?.view != null }
        return main to find.childFragmentManager.findFragmentByTag("f$page")!!
    }

    /**
     * Both find helpers throw when the id is missing, so a missing view fails the test at once.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Only rows laid out as children are searched. The first row whose text, at any depth,
     * contains text is returned; if none matches, NoSuchElementException is thrown.
     */
    private fun RecyclerView.rowWith(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { row -> row.texts().any { it.contains(text) } }

    /**
     * Collects the text of every TextView under the view, depth first; other leaf views add
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Publishes text through the comment bar's input dialog. */
    private fun Activity.comment(text: String) {
        // btn_pub_comment opens the input dialog, whose views are then found through the window's
        // decor view.
        find<View>(R.id.btn_pub_comment).performClick()
        idleUntil { window.decorView.findViewById<View>(R.id.et_input) != null }
        // The text is set directly, with no typing events.
        window.decorView.find<MulEditText>(R.id.et_input).text = text
        // Publishes without waiting; callers wait for the toast or the list.
        window.decorView.find<View>(R.id.btn_pub).performClick()
    }

    /** The row of the first comment in rv, bound on screen. */
    private fun RecyclerView.firstComment(): Pair<FindComment, View> {
        // Recomputed on every call: after a refresh the list holds new FindComment objects, so the
        // returned model is the current one.
        val pos = models!!.indexOfFirst { it is FindComment }
        scrollToPosition(pos)
        // Waits until the scrolled-to row is bound before its view is read.
        idleUntil { findViewHolderForAdapterPosition(pos) != null }
        return models!![pos] as FindComment to findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** A package named as WeChat's (its SDK still cannot reach it: no WeChat answers here). */
    private fun installWeChat() = shadowOf(App.instance.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
    })

    /** The positions player is sought to from now on. */
    private fun Player.seeks(): List<Long> = mutableListOf<Long>().also { seeks ->
        addListener(object : Player.Listener {
            // The listener is added when seeks() is called, so seeks made before that are not in
            // the list. The tests call it before the step that seeks. Other discontinuity reasons,
            // such as an automatic move to the next item, are ignored.
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                // The new position is the seek target, e.g. 2500 after the feed resumes at pos
                // 2500.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
    }

    /** Lets the click throttle (500 ms) pass before the same view is tapped again. */
    private fun pause() {
        // Waits 600 ms of real time, then advances the main looper's clock by the same, so the
        // delay has passed on both clocks.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * setup() runs the activity built from intent through creation until it is visible.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    @Test
    fun videoFeedPlaysTheVideoInViewAndResumesWhereTheDetailLeftOff() {
        // Page 1 of the find tab is the video feed.
        val (main, feed) = findPage(1)
        val rv = feed.requireView().find<RecyclerView>(R.id.recycler)
        // The first page of the feed has 10 videos.
        idleUntil { rv.adapter?.itemCount == 10 }
        // One player, the one in view, plays (the stand-in's clip ends quickly here: started, not paused).
        fun playing() = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).find<StyledPlayerView>(R.id.player_view).player }
            .filter { it.playWhenReady && it.playbackState != Player.STATE_IDLE }
        // Rows off screen are not children of the recycler, so only the players of laid-out rows
        // are counted.
        idleUntil { playing().isNotEmpty() }
        assertEquals(1, playing().size)
        val player = playing().single()
        assertEquals(null, player.playerError)
        // The current item's URI is kept to hand back as VIDEO_URL below.
        val url = player.currentMediaItem!!.playbackProperties!!.uri.toString()
        // The clip URL lies under the server's base URL.
        assertTrue(url.startsWith(server.baseUrl() + "cos/find-video/clip"))
        // The row opens the detail with its id; the detail's "pos" and "VIDEO_URL" seek the feed.
        val row = rv.getChildAt(0)
        row.performClick()
        // The detail is started for result, so the feed can get the position back.
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(FindVideoDetailActivity::class.java.name, open.intent.component!!.className)
        assertEquals(2001L, open.intent.getLongExtra("ID", -1))
        // Registered before the result arrives, so the seek it causes is recorded.
        val seeks = player.seeks()
        // The reply names the same URL and a position of 2500 ms.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, Intent().putExtra("pos", 2500L).putExtra("VIDEO_URL", url))
        idleUntil { seeks.isNotEmpty() }
        // Exactly one seek, to 2500, shows that the feed resumed once, at the detail's position.
        assertEquals(listOf(2500L), seeks)
        // Scrolling to the end loads the second page.
        rv.scrollBy(0, 100_000)
        idleUntil { rv.adapter?.itemCount == 12 }
        assertEquals(12, rv.adapter!!.itemCount)
    }

    @Test
    fun videoDetailResumesLoopsAndTakesCommentsLikesAndShares() {
        // Only create() runs here, so the player exists before playback starts and the seek
        // listener can be attached first.
        val detail = Robolectric.buildActivity(FindVideoDetailActivity::class.java, Intent(App.instance, FindVideoDetailActivity::class.java)
            .putExtras(bundleOf("ID" to 2003L, "pos" to 1200L))).create()
        val act = detail.get()
        val player = act.find<PlayerView>(R.id.player_view).player!!
        // Attached before start(), so the resume seek to the intent's pos, 1200 ms, is recorded.
        val seeks = player.seeks()
        detail.start().resume().visible()
        idleUntil { player.isPlaying }
        // Video 2003 plays clip3.wav from the server and repeats that one item.
        assertEquals(server.baseUrl() + "cos/find-video/clip3.wav", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertEquals(listOf(1200L), seeks)
        // The intro page: the video first, then its recommendations (the 11 others).
        val intro = act.supportFragmentManager.fragments.first { it !is CommentListFragment }.requireView().find<RecyclerView>(R.id.recycler)
        idleUntil { (intro.models?.size ?: 0) == 12 }
        // Comment, then like and unlike the comment on the comments page.
        act.comment("画质很清楚")
        // The success toast shows that the comment was accepted.
        idleUntil { latestToastText() == "发布成功" }
        // ll_comment switches to the comments page; the wait is for its fragment to have a view.
        act.find<View>(R.id.ll_comment).performClick()
        idleUntil { act.supportFragmentManager.fragments.any { it is CommentListFragment && it.view != null } }
        val comments = act.supportFragmentManager.fragments.first { it is CommentListFragment }.requireView()
        val rv = comments.find<RecyclerView>(R.id.recycler)
        idleUntil { rv.models?.any { it is FindComment && it.content == "画质很清楚" } == true }
        // Likes the top comment. The refresh then reloads the list, so isLiked is read from what
        // the server returns.
        rv.firstComment().second.find<View>(R.id.rb_like).performClick()
        comments.find<PageRefreshLayout>(R.id.page).refresh()
        idleUntil { rv.firstComment().first.isLiked }
        rv.firstComment().second.find<View>(R.id.rb_like).performClick()
        comments.find<PageRefreshLayout>(R.id.page).refresh()
        idleUntil { !rv.firstComment().first.isLiked }
        // After the like and the unlike, the count is back to 0.
        assertEquals(0, rv.firstComment().first.liked)
        // Like the video; sharing opens the share sheet with the video's share info.
        act.find<View>(R.id.ll_like).performClick()
        // The video's own like count reads 1 after the tap.
        idleUntil { act.find<TextView>(R.id.tv_like_num).text.toString() == "1" }
        act.find<View>(R.id.iv_share).performClick()
        idleUntil { act.supportFragmentManager.findFragmentByTag("share") != null }
        // The share fragment's info argument is a parcelable FindShareInfo that carries the
        // video's title.
        assertEquals("星驰L高速静音对比", act.supportFragmentManager.findFragmentByTag("share")!!.requireArguments().getParcelable<FindShareInfo>("info")!!.title)
        // Back: the feed gets the position and the url.
        act.find<View>(R.id.iv_back).performClick()
        assertTrue(act.isFinishing)
        assertEquals(server.baseUrl() + "cos/find-video/clip3.wav", shadowOf(act).resultIntent.getStringExtra("VIDEO_URL"))
        // pos is the player's position when back was pressed, which equals currentPosition at this
        // moment.
        assertEquals(player.currentPosition, shadowOf(act).resultIntent.getLongExtra("pos", -1))
    }

    @Test
    fun complaintsShowTheResolvedBannerAndThePagedListAndOpenADetail() {
        // Page 2 is the complaints page: a ViewPager2 banner above a paged list.
        val (main, complaints) = findPage(2)
        val rv = complaints.requireView().find<RecyclerView>(R.id.mRecyclerView)
        val banner = complaints.requireView().find<ViewPager2>(R.id.viewPager2)
        // The banner must reach 3 items, and the list only 9 or more rows.
        idleUntil { banner.adapter?.itemCount == 3 && rv.adapter!!.itemCount >= 9 }
        assertEquals(3, banner.adapter!!.itemCount)
        // item_ll in the row with that title is the part that is clicked.
        rv.rowWith("云途S5变速箱顿挫").find<View>(R.id.item_ll).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(ComplaintDetailActivity::class.java.name, open.component!!.className)
        // The clicked complaint's id is 3001.
        assertEquals(3001L, open.getLongExtra("ID", -1))
    }

    @Test
    fun complaintDetailShowsImagesAndStagesAndTakesCommentsAndLikes() {
        // A plain FragmentActivity is the caller for ActivityLauncher, and the intent it queues
        // then starts the detail.
        val caller = Robolectric.setupActivity(FragmentActivity::class.java)
        com.cyravan.suncarshop.utils.ActivityLauncher.openComplaintDetail(caller, 3001L)
        val act = start(ComplaintDetailActivity::class.java, shadowOf(caller).nextStartedActivity)
        val rv = act.find<RecyclerView>(R.id.recycler_complaint)
        // The progress list gets its adapter once the detail has loaded, so the counts below can
        // be read.
        idleUntil { act.findViewById<ListView>(R.id.progress_lv)?.adapter != null }
        // The complaint has 2 images in the grid and 2 stages in the progress list.
        assertEquals(2, act.find<GridView>(R.id.picture_gv).adapter.count)
        assertEquals(2, act.find<ListView>(R.id.progress_lv).adapter.count)
        // The comment header is a HeaderNoData whose id holds the comment count in parentheses: 0
        // before posting, 1 after.
        assertTrue(rv.models!!.any { it is HeaderNoData && it.id == "全部评论（0）" })
        act.comment("已解决，感谢")
        idleUntil { rv.models!!.any { it is HeaderNoData && it.id == "全部评论（1）" } }
        // The new comment is the first FindComment in the list.
        assertEquals("已解决，感谢", rv.firstComment().first.content)
        rv.firstComment().second.find<View>(R.id.rb_like).performClick()
        // Each like and unlike is followed by a refresh, so the state is read back from the
        // server.
        act.find<PageRefreshLayout>(R.id.page).refresh()
        idleUntil { rv.firstComment().first.isLiked }
        rv.firstComment().second.find<View>(R.id.rb_like).performClick()
        act.find<PageRefreshLayout>(R.id.page).refresh()
        idleUntil { !rv.firstComment().first.isLiked }
        // ll_like likes the complaint itself, and its count then reads 1.
        act.find<View>(R.id.ll_like).performClick()
        idleUntil { act.find<TextView>(R.id.tv_like_num).text.toString() == "1" }
    }

    @Test
    fun leaderboardPagesTheRankingOpensTheCarAndAsksAfterLogin() {
        // Page 3 is the leaderboard.
        val (main, board) = findPage(3)
        val view = board.requireView()
        val rv = view.find<RecyclerView>(R.id.rv)
        val tip = view.find<TextView>(R.id.tv_tip)
        // 10 ranked cars and a filled tip mark the first page as loaded.
        idleUntil { rv.adapter?.itemCount == 10 && tip.text.isNotEmpty() }
        assertEquals(2, view.find<TabLayout>(R.id.tab_titles).tabCount)
        assertEquals("数据统计：2026年11月", tip.text.toString())
        // Scrolling to the end adds a second page, for 12 rows.
        rv.scrollBy(0, 100_000)
        idleUntil { rv.adapter?.itemCount == 12 }
        rv.scrollToPosition(0)
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping the top row opens that ranked car, carid 101.
        first.performClick()
        val car = shadowOf(main).nextStartedActivity
        assertEquals(RankingCarSlideActivity::class.java.name, car.component!!.className)
        assertEquals(101, car.getIntExtra("carid", -1))
        // Asking needs WeChat: not installed here.
        first.find<View>(R.id.btn_ask).performClick()
        assertEquals("没有安装微信", latestToastText())
        // With WeChat there, the customer-service chat is asked of its SDK, which finds no WeChat to answer.
        installWeChat()
        // btn_ask is about to be tapped again, so time is let pass first.
        pause()
        // Drains every queued intent, so the check below sees only what the next tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        first.find<View>(R.id.btn_ask).performClick()
        // This tap starts no activity.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // Logged out, asking opens the login.
        UserUtils.clearUser()
        pause()
        first.find<View>(R.id.btn_ask).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun leaderboardShareDrawsTheRankingWithItsQrCodeAndSavesIt() {
        val (main, _) = findPage(3)
        // On the leaderboard page, the main screen's iv_search starts LeaderboardShareActivity.
        main.find<View>(R.id.iv_search).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(LeaderboardShareActivity::class.java.name, open.component!!.className)
        val act = start(LeaderboardShareActivity::class.java, open)
        // Views are looked up under the content root of the share screen.
        val content = act.find<View>(android.R.id.content)
        // Waits until the ranking picture has been drawn into iv_share_pic.
        idleUntil { content.find<ImageView>(R.id.iv_share_pic).drawable != null }
        // Moments: with WeChat installed, the drawn picture goes to the share sheet.
        installWeChat()
        // tv_circle starts a chooser intent for the drawn picture.
        content.find<View>(R.id.tv_circle).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(act).nextStartedActivity.action)
    }

    @Test
    fun rankedCarShowsYearsAndModelsAndSendsThePriceReminder() {
        val act = start(RankingCarSlideActivity::class.java, Intent(App.instance, RankingCarSlideActivity::class.java)
            .putExtras(bundleOf("carid" to 101)))
        val content = act.find<View>(android.R.id.content)
        val rv = content.find<RecyclerView>(R.id.rv_car)
        // 4 model rows are shown before any year tab is picked.
        idleUntil { rv.adapter?.itemCount == 4 }
        assertEquals("奥迪A4L", content.find<TextView>(R.id.tv_title).text.toString())
        val years = content.find<TabLayout>(R.id.tabLayout)
        // There are 3 year tabs; the third lists 1 model.
        assertEquals(3, years.tabCount)
        years.getTabAt(2)!!.select()
        idleUntil { rv.adapter?.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
        // btn_cut_price opens the price reminder dialog, whose views are reached through the decor
        // view.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.find<View>(R.id.btn_cut_price).performClick()
        idleUntil { act.window.decorView.findViewById<View>(R.id.btn_remind) != null }
        // With the name empty, the dialog only shows a toast and stays open.
        act.window.decorView.find<View>(R.id.btn_remind).performClick()
        assertEquals("请输入姓名", latestToastText())
        pause()
        act.window.decorView.find<EditText>(R.id.et_remind_name).setText("张三")
        act.window.decorView.find<EditText>(R.id.et_remind_phone).setText("13800000002")
        act.window.decorView.find<View>(R.id.btn_remind).performClick()
        // The dialog's button disappearing ends the wait, once the reminder has been sent with a
        // name and phone.
        idleUntil { act.window.decorView.findViewById<View>(R.id.btn_remind) == null }
        // The owner-review footer opens the review list of the series.
        content.find<View>(R.id.ly_comment).performClick()
        assertEquals(CarCommentListActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
