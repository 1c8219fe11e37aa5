package com.cyravan.suncarshop.ui.find

import android.app.Activity
import android.view.View
import android.widget.RadioButton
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
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = ItemArticleNoPicBinding.inflate(host.layoutInflater)
        row.bindArticleItem(Article(id, "", null, "none", null, null, null, null, null, null, null, null, null, null, null, null))
        row.root.performClick()
        val act = Robolectric.buildActivity(ArticleDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { comments(act).isNotEmpty() }
        return act
    }

    private fun comments(act: ArticleDetailActivity) =
        act.binding.recycler.getBrvAdapter()?.models.orEmpty().filterIsInstance<FindComment>()

    @Test
    fun articleDetailKeepsCommentsAndLikes() {
        standInLogin()
        val act = openArticle(101)
        assertEquals("新能源SUV冬季续航实测", act.binding.tvTitle.text.toString())
        assertTrue(act.binding.recycler.getBrvAdapter()!!.models!!.any { it is Article && it.id == 102L })
        idleUntil { act.binding.commentPanel.tvLikeNum.text.toString() == "36" }

        act.binding.commentPanel.btnPubComment.performClick()
        idleUntil { act.window.decorView.findViewById<View>(R.id.btn_pub) != null }
        val pub = act.window.decorView.findViewById<View>(R.id.btn_pub)!!
        pub.performClick()
        assertEquals("请输入内容", latestToastText())
        Thread.sleep(600)
        DialogCommentInputBinding.bind(pub.parent as View).commentInput.text = "暖风开到22度还好"
        pub.performClick()
        idleUntil { comments(act).any { it.content == "暖风开到22度还好" } }

        act.binding.commentPanel.llLike.performClick()
        val first = comments(act).first { it.content == "东北用车，续航打七折是常态。" }
        rowOf(act, first).performClick()
        idleUntil { first.isLiked }

        val again = openArticle(101)
        idleUntil { again.binding.commentPanel.tvLikeNum.text.toString() == "37" }
        assertEquals("37", again.binding.commentPanel.tvLikeNum.text.toString())
        assertTrue(comments(again).any { it.content == "暖风开到22度还好" })
        val liked = comments(again).first { it.id == first.id }
        assertTrue(liked.isLiked)
        assertEquals(6, liked.liked)
        rowOf(again, liked).performClick()
        idleUntil { !liked.isLiked }
        assertEquals(5, comments(openArticle(101)).first { it.id == first.id }.liked)
    }

    /** The like button of the comment's row. */
    private fun rowOf(act: ArticleDetailActivity, comment: FindComment): RadioButton {
        val position = act.binding.recycler.getBrvAdapter()!!.models!!.indexOf(comment)
        act.binding.recycler.scrollToPosition(position)
        act.binding.recycler.measure(0, 0)
        act.binding.recycler.layout(0, 0, 1080, 20000)
        return act.binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.rb_like)!!
    }
}
