package com.cyravan.suncarshop.ui.card

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.databinding2.ItemCardApplyHistoryBinding
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.card.history.CardApplyHistoryActivity
import com.cyravan.suncarshop.ui.mine.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The first-service-card application: each screen started as the app starts it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CardJobsTest {

    @Test
    fun historyListsTheUsersApplicationsWithStatusNumbersAndRejection() {
        loginWithUserInfo()
        val app = RuntimeEnvironment.getApplication()
        // as the application screen's "申请记录" opens it
        val act = Robolectric.buildActivity(CardApplyHistoryActivity::class.java,
            Intent(app, CardApplyHistoryActivity::class.java).putExtras(bundleOf())).setup().get()
        val recycler = act.binding.recycler
        val adapter = recycler.adapter!!
        idleUntil { adapter.itemCount >= 2 }
        // each row bound as the list binds it when scrolled into view
        val rows = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(recycler, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .let { ItemCardApplyHistoryBinding.bind(it.itemView) }
        }
        val approved = rows.first { it.tvStatus.text.toString() == "已通过" }
        assertEquals("LSVNV2182N2000009", approved.inputVin.textRight.toString())
        assertEquals("SF1234567890", approved.inputDeliveryNO.textRight.toString())
        assertEquals("ACT-2026-0001", approved.inputActiveNO.textRight.toString())
        assertFalse(approved.tvRejectReason.isVisible)
        val rejected = rows.first { it.tvStatus.text.toString() == "已驳回" }
        assertTrue(rejected.tvRejectReason.isVisible)
        assertEquals("驳回原因：\n购车发票照片不清晰", rejected.tvRejectReason.text.toString())
        assertFalse(rejected.inputActiveNO.isVisible)
    }
}
