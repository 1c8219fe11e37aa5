/*
 * Exercises the agent jobs under Robolectric after standInLogin: the agent page and reservation,
 * publishing a comment with a photo, and answering the bind popup. Each screen is built from the
 * intent its opener starts. Results are checked on screen and also by reading the customer record
 * back through customer(), which calls getCustomerInfo and decrypts the reply into an untyped map.
 * Recyclers are measured and laid out by hand after their data loads, so that view holders exist
 * before rows are tapped.
 */
package com.cyravan.suncarshop.ui.shop

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.api.ApiHolder
import app.net.ObjectDecryptMapper
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.AgentInfoDetail
import com.cyravan.suncarshop.bean.Comment
import com.cyravan.suncarshop.bean.LoginInfoBean
import com.cyravan.suncarshop.ui.agent.AgentShopActivity
import com.cyravan.suncarshop.ui.car.cardetail.CarDetailActivity
import com.cyravan.suncarshop.ui.agent.CommentAddActivity
import com.cyravan.suncarshop.ui.agent.CommentsActivity
import com.cyravan.suncarshop.ui.common.pickadapter.PicUploadAdapter
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.cyravan.suncarshop.utils.DialogUtils
import com.cyravan.suncarshop.utils.UserManager
import com.cyravan.suncarshop.utils.UserUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.dylanc.longan.LonganInitializer
import com.kongzue.dialogx.DialogX
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.suncars.suncar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The agent jobs against the stand-in, each screen started with the intent its opener builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AgentJobsTest {
    /**
     * The application is shared by the intents and permission grants of every test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startLongan() {
        // what the app's process start does (LonganInitializer): the activity stack is tracked
        Robolectric.setupContentProvider(LonganInitializer::class.java)
    }

    @Test
    fun agentPageShowsDataScoreAndCommentsAndReservingBindsTheAgent() {
        standInLogin()
        // as the car detail and the agent list open it
        val act = Robolectric.buildActivity(AgentShopActivity::class.java,
            Intent(app, AgentShopActivity::class.java).putExtras(bundleOf("ID" to 2001L))).setup().get()
        val rows = act.binding.recyclerCars
        // Loading is complete once the one header holds the agent and at least one Comment row is
        // present.
        idleUntil { rows.bindingAdapter.headerCount == 1 && rows.models.orEmpty().any { it is Comment } }
        val agent = rows.bindingAdapter.headers[0] as AgentInfoDetail
        assertEquals("刘顾问", agent.agentName)
        // The values of agentData are compared as strings, in list order.
        assertEquals(listOf("4.5", "10", "2", "326"), agent.agentData!!.map { it.value })
        assertEquals(listOf("回复及时", "讲解很细致，提车顺利"), rows.models!!.filterIsInstance<Comment>().map { it.comment })

        // Reserve opens a form outside the activity's content, so its views are looked up from the
        // window's decor view once btn_submit exists.
        act.binding.btnReserve.performClick()
        idleUntil { act.window.decorView.rootView.findViewById<View>(R.id.btn_submit) != null }
        act.window.decorView.findViewById<EditText>(R.id.et_name)!!.setText("王先生")
        act.window.decorView.findViewById<View>(R.id.btn_submit)!!.performClick()
        idleUntil { latestToastText() == "预约成功" }
        // The bound agent id reads back as 2001.0 because the untyped map holds JSON numbers as
        // Double.
        assertEquals(2001.0, (customer()["agent"] as Map<*, *>)["id"])
        // once the profile has the bound agent, the car detail's agent row opens this page
        UserUtils.getInstance().fetchUserInfo(false, null)
        idleUntil { UserManager.userInfo.agent?.id == 2001L }
        val car = Robolectric.buildActivity(CarDetailActivity::class.java,
            Intent(app, CarDetailActivity::class.java).putExtras(bundleOf("carId" to "1001"))).setup().get()
        car.binding.btnAgentFor.performClick()
        val again = shadowOf(car).nextStartedActivity
        // The agent row starts AgentShopActivity with the bound id 2001 as a Long "ID" extra.
        assertEquals(AgentShopActivity::class.java.name to 2001L, again.component!!.className to again.getLongExtra("ID", 0))
    }

    @Test
    fun commentWithPhotoIsPublishedAndListed() {
        val server = standInLogin()
        System.setProperty("cos.endpoint", server.baseUrl().trimEnd('/'))
        // Runs the initialisation the app performs after the privacy agreement on first start.
        App.instance.initAfterPrivacyGranted()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the agent page with no comments yet: its "write a comment" opens the form
        val page = Robolectric.buildActivity(AgentShopActivity::class.java,
            Intent(app, AgentShopActivity::class.java).putExtras(bundleOf("ID" to 2002L))).setup().get()
        val rows = page.binding.recyclerCars
        // With no comments the page holds two rows; it is laid out so that tv_go_comment can be
        // clicked.
        idleUntil { rows.models.orEmpty().size == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 4000)
        page.window.decorView.findViewById<View>(R.id.tv_go_comment)!!.performClick()
        val act = Robolectric.buildActivity(CommentAddActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // the toolbar's 发布 without text sends nothing; a rating below one snaps back to one
        val pub = act.window.decorView.findViewById<TextView>(R.id.btn_pub)!!.apply { assertEquals("发布", text.toString()) }
        // Publishing with empty text only shows the toast checked next.
        pub.performClick()
        idleUntil { latestToastText() == "请输入评论内容" }
        act.binding.rating.rating = 2f
        // A rating of 0 is clamped back to 1 and shown as "1.0", and the empty-publish toast is
        // still the latest one.
        act.binding.rating.rating = 0f
        assertEquals("请输入评论内容" to "1.0", latestToastText() to act.binding.tvStar.text.toString())
        act.binding.rating.rating = 4f
        act.binding.etComment.setText("试驾安排得很周到")
        // the picker ignores a tap within 600 ms of its last one (on the fake clock, maybe another test's)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        act.binding.recyclerAddPic.measure(0, 0)
        act.binding.recyclerAddPic.layout(0, 0, 1000, 1000)
        // Position 0 is the add tile; tapping its image_layout opens the selector.
        act.binding.recyclerAddPic.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_layout)!!.performClick()
        val photo = File.createTempFile("comment", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // the gallery hands back the picked photo
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        // Two items means the uploaded photo plus the add tile.
        idleUntil { act.binding.recyclerAddPic.adapter!!.itemCount == 2 }

        // the tile shows only once the photo reached the COS stand-in
        assertEquals(photo.path, (act.binding.recyclerAddPic.adapter as PicUploadAdapter).data!![0])

        // Now with text and 4 stars, publishing sends the comment, then the activity finishes and
        // a toast is shown.
        pub.performClick()
        idleUntil { act.isFinishing }
        assertEquals("评价成功", latestToastText())
        // the agent page, refreshed, lists it, and its "more" opens all comments
        page.binding.page.refresh()
        idleUntil { rows.models.orEmpty().any { it is Comment } }
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 4000)
        page.window.decorView.findViewById<View>(R.id.btn_more_comment)!!.performClick()
        val all = Robolectric.buildActivity(CommentsActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idleUntil { all.binding.recyclerComment.models.orEmpty().isNotEmpty() }
        // Agent 2002 had no comments before, so single() expects exactly this one.
        val c = all.binding.recyclerComment.models!!.single() as Comment
        assertEquals(listOf<Any?>("试驾安排得很周到", 4), listOf(c.comment, c.commentStar))
        // The stored image URL contains "/comment/" and ends with the temp file's name, which ties
        // it to this upload.
        assertTrue(c.images!!.single().let { "/comment/" in it && it.endsWith(photo.name) })
    }

    @Test
    fun bindPopupAfterLoginReportsEitherAnswer() {
        standInLogin()
        // DialogX is initialised before showLoginPopup shows its popup.
        DialogX.init(app)
        val act = Robolectric.buildActivity(ShopsActivity::class.java).setup().get()
        // Refusing should store bindStatus 1.0 and agreeing 3.0; both answers run in turn on the
        // same screen.
        for ((button, status) in listOf(R.id.btn_refused to 1.0, R.id.btn_agreed to 3.0)) {
            // what the login screen does with a login reply that asks for the binding
            DialogUtils.showLoginPopup(LoginInfoBean(1001, true, "13800000001", "绑定经纪人", "", "刘顾问", "邀请您", "成为TA的客户", "同意", ""))
            // The popup appears asynchronously, so the test waits for its button.
            idleUntil { act.window.decorView.findViewById<View>(button) != null }
            act.window.decorView.findViewById<View>(button)!!.performClick()
            // The next round starts only after the server reports the status and the popup has
            // closed, so that it finds a fresh button.
            idleUntil { customer()["bindStatus"] == status && act.window.decorView.findViewById<View>(button) == null }
            assertEquals(status, customer()["bindStatus"])
        }
    }

    /**
     * Reads the current customer record through the API and decrypts it into an untyped map whose
     * numbers are Double.
     */
    private fun customer(): Map<*, *> =
        ApiHolder.api.getCustomerInfo(null).map(ObjectDecryptMapper(Map::class.java)).blockingFirst().userData!!
}
