/*
 * Drives the find tab's screens through Robolectric: an article's detail with its comments and
 * likes, the share sheet, the tab bar and its search icon, the article feed with its banner, and
 * search. Each test logs in first. It then reaches a screen by the click or launcher call the app
 * uses, and builds the started activity from the intent the previous activity queued. idleUntil
 * polls until data from the server appears, and the helpers started, itemAt and rowOf turn that
 * into intents and laid-out rows. State a test changes on the server, such as a like, is checked
 * by opening the screen again and reading what it loads.
 */
package com.cyravan.suncarshop.ui.find

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import com.cyravan.suncarshop.ui.carComment.CarCommentDetailActivity
import com.cyravan.suncarshop.ui.find.article.ArticleListFragment
import com.cyravan.suncarshop.ui.find.leaderboard.LeaderboardShareActivity
import com.cyravan.suncarshop.ui.find.leaderboard.detail.RankingCarInfoActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.drake.brv.utils.models
import com.youth.banner.Banner
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import com.cyravan.suncarshop.ui.customview.ShareDialogFragment
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DialogCommentInputBinding
import app.databinding2.ItemArticleNoPicBinding
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.ui.find.article.bindArticleItem
import com.cyravan.suncarshop.ui.find.article.detail.ArticleDetailActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.dylanc.longan.LonganInitializer
import com.suncars.suncar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The find tab's jobs, each reached as the app reaches it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FindJobsTest {

    /** An article row as the feed binds it, clicked: the detail screen it starts, set up. */
    private fun openArticle(id: Long): ArticleDetailActivity {
        // the activity stack that the app's start-up provider tracks
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        // A bare Activity is the caller, so the row's click has a context to start the detail
        // from; the started intent is then read from its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = ItemArticleNoPicBinding.inflate(host.layoutInflater)
        // Only the id matters to the click: the row is bound with the id and otherwise empty or
        // null fields, and the detail screen loads its title and comments itself.
        row.bindArticleItem(Article(id, "", null, "none", null, null, null, null, null, null, null, null, null, null, null, null))
        row.root.performClick()
        // nextStartedActivity takes the queued intent off the host's list, so each openArticle
        // call sees only its own click.
        val act = Robolectric.buildActivity(ArticleDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Returns only once at least one comment has loaded, so callers can read comments(act)
        // straight away.
        idleUntil { comments(act).isNotEmpty() }
        return act
    }

    /**
     * Keeps only the FindComment models, since the adapter also holds the article and related
     * articles. orEmpty gives an empty list while no adapter or models are set, so idleUntil can
     * poll it early.
     */
    private fun comments(act: ArticleDetailActivity) =
        act.binding.recycler.getBrvAdapter()?.models.orEmpty().filterIsInstance<FindComment>()

    @Test
    fun articleDetailKeepsCommentsAndLikes() {
        // The counts asserted below follow from one like and one unlike: the article goes from 36
        // to 37 likes, and a comment goes to 6 and back to 5.
        standInLogin()
        val act = openArticle(101)
        assertEquals("新能源SUV冬季续航实测", act.binding.tvTitle.text.toString())
        // Related article 102 sits in the same model list as the comments.
        assertTrue(act.binding.recycler.getBrvAdapter()!!.models!!.any { it is Article && it.id == 102L })
        idleUntil { act.binding.commentPanel.tvLikeNum.text.toString() == "36" }

        // The input dialog's views are looked up from the window's decor view, not from the
        // activity's binding.
        act.binding.commentPanel.btnPubComment.performClick()
        idleUntil { act.window.decorView.findViewById<View>(R.id.btn_pub) != null }
        val pub = act.window.decorView.findViewById<View>(R.id.btn_pub)!!
        // With the input still empty, publishing only shows the warning toast.
        pub.performClick()
        assertEquals("请输入内容", latestToastText())
        // Real time passes before the same button is tapped again, as pause() in DiscoveryJobsTest
        // does for the click throttle.
        Thread.sleep(600)
        // The input is reached by binding the publish button's parent as the dialog layout, since
        // no other handle to the dialog is kept.
        DialogCommentInputBinding.bind(pub.parent as View).commentInput.text = "暖风开到22度还好"
        pub.performClick()
        idleUntil { comments(act).any { it.content == "暖风开到22度还好" } }

        // Likes the article itself; its count is checked only after reopening, once settle() has
        // run.
        act.binding.commentPanel.llLike.performClick()
        val first = comments(act).first { it.content == "东北用车，续航打七折是常态。" }
        // rowOf lays out the comment's row and returns its like button.
        rowOf(act, first).performClick()
        // first is the object the adapter holds, so this waits for the click to mark that
        // in-memory model as liked.
        idleUntil { first.isLiked }
        settle()

        // A fresh detail screen reloads from the server, so 37 likes and the posted comment show
        // that both were stored, not just drawn.
        val again = openArticle(101)
        idleUntil { again.binding.commentPanel.tvLikeNum.text.toString() == "37" }
        assertEquals("37", again.binding.commentPanel.tvLikeNum.text.toString())
        assertTrue(comments(again).any { it.content == "暖风开到22度还好" })
        // The comment is found again by id, because first belongs to the earlier screen.
        val liked = comments(again).first { it.id == first.id }
        assertTrue(liked.isLiked)
        assertEquals(6, liked.liked)
        rowOf(again, liked).performClick()
        idleUntil { !liked.isLiked }
        settle()
        // A third opening confirms the unlike: the count is back to 5.
        assertEquals(5, comments(openArticle(101)).first { it.id == first.id }.liked)
    }

    @Test
    fun shareSheetCopiesTheLinkAndSharesThePosterToMoments() {
        val server = standInLogin()
        val app = RuntimeEnvironment.getApplication()
        // Adds an entry named com.tencent.mm to the shadow package manager, so code that checks
        // for that package finds it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val act = openArticle(103)
        // Article 103 shows a comment count of 0.
        idleUntil { act.binding.commentPanel.tvCommentNum.text.toString() == "0" }
        act.binding.commentPanel.ivShare.performClick()
        shadowOf(act.mainLooper).idle()
        // The sheet is found by its fragment tag; the cast fails the test if no sheet was shown.
        var sheet = act.supportFragmentManager.findFragmentByTag("share") as ShareDialogFragment
        sheet.binding.tvUrl.performClick()
        // Tapping the URL row puts the link on the system clipboard, and item 0 of the primary
        // clip holds it.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(server.baseUrl() + "staticFile/app-h5/find/article.html?id=103", clip)

        Thread.sleep(600)
        // The sheet is opened again and looked up anew, not reused from the earlier reference.
        act.binding.commentPanel.ivShare.performClick()
        shadowOf(act.mainLooper).idle()
        sheet = act.supportFragmentManager.findFragmentByTag("share") as ShareDialogFragment
        sheet.binding.tvCircle.performClick()
        var chooser: Intent? = null
        // Each poll pops one started-for-result intent. Non-chooser intents are dropped, and the
        // first chooser is kept in chooser for the reply below.
        idleUntil { shadowOf(act).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        // The poster is written under posters in the external cache dir, or the internal one when
        // that is null; single() requires exactly one file.
        val poster = File(act.externalCacheDir ?: act.cacheDir, "posters").listFiles()!!.single()
        // inJustDecodeBounds fills only outWidth and outHeight without decoding pixels, which is
        // enough to check that the poster is 1500 by 2668.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(poster.path, size)
        assertEquals(1500 to 2668, size.outWidth to size.outHeight)
        // Answers the chooser with RESULT_OK, which the screen turns into the success toast
        // checked next.
        shadowOf(act).receiveResult(chooser!!, Activity.RESULT_OK, null)
        assertEquals("分享成功", latestToastText())
    }

    /** The next started activity of class cls (others started on the way are passed over). */
    private fun started(act: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        // Each poll pops one queued intent. Intents of other classes are dropped for good, so a
        // later started() call can no longer find them, and calls must ask in start order.
        idleUntil { shadowOf(act).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { found = it } != null }
        return found!!
    }

    /** The find tab of the main screen, opened as ActivityLauncher.openMain opens it. */
    private fun findTab(): Pair<MainActivity, FindFragment> {
        // Registers Longan's provider, as openArticle does, before any activity is built.
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // openMain only queues an intent on host; started() fetches it, and MainActivity is built
        // from it.
        ActivityLauncher.openMain(host, 0)
        val main = Robolectric.buildActivity(MainActivity::class.java, started(host, MainActivity::class.java)).setup().get()
        // Idling lets MainActivity attach its fragments, so the FindFragment lookup below can find
        // one.
        shadowOf(main.mainLooper).idle()
        // single() fails unless exactly one FindFragment is attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
    }

    @Test
    fun findTabHasFourPagesAndItsIconOpensSearchOrTheLeaderboardShare() {
        standInLogin()
        val (main, find) = findTab()
        val tabs = find.binding.tabFind
        // Tab titles are read by index, from 0 to tabCount − 1, and must match the four pages in
        // order.
        assertEquals(listOf("推荐", "视频", "投诉", "排行榜"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(4, find.binding.vp.adapter!!.itemCount)
        // With tab 2 selected, the search icon starts FindSearchActivity with TYPE 2, so TYPE
        // follows the selected tab.
        tabs.selectTab(tabs.getTabAt(2))
        find.binding.ivSearch.performClick()
        assertEquals(2, started(main, FindSearchActivity::class.java).getIntExtra("TYPE", -1))
        // On the last tab, index 3, the same icon starts the leaderboard share screen at pos 0
        // instead of search.
        tabs.selectTab(tabs.getTabAt(3))
        Thread.sleep(600)
        find.binding.ivSearch.performClick()
        assertEquals(0, started(main, LeaderboardShareActivity::class.java).getIntExtra("pos", -1))
    }

    @Test
    fun articleFeedPagesAndItsBannerOpensWhatEachItemIs() {
        standInLogin()
        val (main, find) = findTab()
        val feed = find.childFragmentManager.fragments.filterIsInstance<ArticleListFragment>().single()
        val adapter = { feed.binding.recycler.getBrvAdapter()!! }
        // The first page holds 10 articles, and the adapter has one header, the banner row.
        idleUntil { adapter().models.orEmpty().size == 10 && adapter().headerCount == 1 }
        // Scrolling far past the end triggers the next page load, which adds 2 articles for 12 in
        // all.
        feed.binding.recycler.scrollBy(0, 100000)
        idleUntil { adapter().models.orEmpty().size == 12 }
        assertEquals(12, adapter().models!!.size)

        // Back at the top, so the header with the banner is bound at adapter position 0.
        feed.binding.recycler.scrollToPosition(0)
        shadowOf(main.mainLooper).idle()
        val banner = feed.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Banner<*, *>>(R.id.banner_hot)!!
        // The banner can hold several views with the same title, not all on screen, so only a
        // shown one is taken; its parent's ll1_first is the row that is clicked.
        fun row(title: String) = ArrayList<View>().also { banner.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown }.let { (it.parent as View).findViewById<View>(R.id.ll1_first)!! }
        row("新能源SUV冬季续航实测").performClick()
        assertEquals(101L, started(main, ArticleDetailActivity::class.java).getLongExtra("ID", -1))
        // Jumps to banner page 2 without animation, so the car row searched for next is shown.
        banner.setCurrentItem(2, false)
        shadowOf(main.mainLooper).idle()
        Thread.sleep(600)
        row("途观L").performClick()
        // That banner item opens a ranked car, carid 402, not an article.
        assertEquals(402, started(main, RankingCarInfoActivity::class.java).getIntExtra("carid", -1))

        // The one header shifts positions: an article at model index 5 is at adapter position 6.
        val review = adapter().models!!.indexOfFirst { (it as Article).id == 106L } + 1
        itemAt(feed.binding.recycler, review).performClick()
        // Article 106's row opens the car comment detail with ID 1 rather than the article detail.
        assertEquals(1L, started(main, CarCommentDetailActivity::class.java).getLongExtra("ID", -1))
    }

    @Test
    fun searchFindsArticlesPagesAndOpensOne() {
        standInLogin()
        Robolectric.setupContentProvider(LonganInitializer::class.java)
        val app = RuntimeEnvironment.getApplication()
        // as FindFragment's icon opens it on the recommended page
        val act = Robolectric.buildActivity(FindSearchActivity::class.java,
            Intent(app, FindSearchActivity::class.java).putExtras(bundleOf(FindListViewModel.EXTRA_TYPE to 0))).setup().get()
        // Reads BRV's model list off the recycler; orEmpty lets polling start before data arrives.
        val models = { act.binding.recycler.models.orEmpty() }
        idleUntil { models().size == 10 }
        // After the first 10, scrolling to the end loads a second page that brings the list to 12.
        act.binding.recycler.scrollBy(0, 100000)
        idleUntil { models().size == 12 }
        assertEquals(12, models().size)

        // etSearch is a compound view; its EditText has the id editText.
        val input = act.binding.etSearch.findViewById<EditText>(R.id.editText)!!
        input.setText("SUV")
        // IME_ACTION_SEARCH acts as the keyboard's search key and starts the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching for SUV replaces the list with 4 articles, in the order 101, 103, 110, 112.
        idleUntil { models().size == 4 }
        assertEquals(listOf(101L, 103L, 110L, 112L), models().map { (it as Article).id })
        // Adapter position 1 maps to the second model, article 103, the ID the started detail
        // receives.
        itemAt(act.binding.recycler, 1).performClick()
        assertEquals(103L, started(act, ArticleDetailActivity::class.java).getLongExtra("ID", -1))
    }

    /** Lets the requests just sent reach the stand-in. */
    private fun settle() {
        // The sleep covers work the looper does not drive; idling the main looper afterwards runs
        // any callbacks queued meanwhile.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The like button of the comment's row. */
    private fun rowOf(act: ArticleDetailActivity, comment: FindComment): RadioButton =
        itemAt(act.binding.recycler, act.binding.recycler.getBrvAdapter()!!.models!!.indexOf(comment)).findViewById(R.id.rb_like)!!

    /** The row at position, laid out. */
    private fun itemAt(recycler: RecyclerView, position: Int): View {
        // Scrolls first, so a view holder can exist for that position.
        recycler.scrollToPosition(position)
        // measure(0, 0) passes UNSPECIFIED for both sides, and the explicit 1080 by 20000 px
        // layout gives a tall area so the row at position gets bound.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 20000)
        // Throws if the row still has no view holder after the layout.
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
