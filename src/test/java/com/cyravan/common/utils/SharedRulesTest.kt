/*
 * Pins down small rules of shared helpers with plain inputs and expected outputs: which values the
 * validators accept, how IndexAdapter lays out rows and index letters, how DateUtils and
 * DecimalUtils format and compute, and that a PicUploadView's saved state survives parcelling. The
 * tests share no state. The date test sets the default time zone first so that formatting gives
 * the same text on any machine.
 */
package com.cyravan.common.utils

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyravan.cusviews.views.PicUploadData
import com.cyravan.cusviews.views.PicUploadView
import com.cyravan.pyindexpicker.adapter.IndexAdapter
import com.cyravan.pyindexpicker.indexLetters
import com.cyravan.pyindexpicker.model.CityItem
import com.cyravan.pyindexpicker.model.HotCity
import com.cyravan.suncarshop.utils.DateUtils
import com.cyravan.suncarshop.utils.DecimalUtils
import com.suncars.suncar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** Rules of the shared helpers that screens rest on: validators, the pinyin index, date and price text, a picture slot. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    @Test
    fun validators() {
        assertFalse(BooleanValidator.isValid(false))
        assertFalse(DoubleValidator.isValid(Double.NaN))
        // A single space passes test, so blank text counts as non-empty here; only "" fails.
        assertTrue(NonEmptyStringPredicate.test(" "))
        assertFalse(NonEmptyStringPredicate.isValid(""))
        assertFalse(ObjectValidator.isValid(null))
        // 0.5 is positive but not a whole number, so it is rejected.
        assertFalse(PositiveIntPredicate.isValid(0.5))
        assertTrue(PositiveLongPredicate.test(3))
    }

    @Test
    fun pinyinIndex() {
        val hot = listOf(HotCity("北京市", "北京市", ""))
        // The list holds a header row, then "安庆市" and "安阳市" under A and "北京市" under B.
        val items = listOf(HotCity("热门城市", null, null), city("安庆市", "A"), city("安阳市", "A"), city("北京市", "B"))
        val adapter = IndexAdapter()
        adapter.setData(items, hot)
        // every item is a row, the hot grid standing in the first one's place
        assertEquals(4, adapter.itemCount)
        assertEquals(11, adapter.getItemViewType(0))
        // Each letter appears once, in item order. The header row contributes its first character,
        // "热".
        assertEquals(listOf("热", "A", "B"), indexLetters(items))
        // B's first row is at position 3: the header is at 0 and the two A cities are at 1 and 2.
        assertEquals(3, adapter.positionOf("B"))
        assertEquals(-1, adapter.positionOf("Z"))
    }

    @Test
    fun dateAndPriceText() {
        // Fixing the zone makes the conversion from millis to text the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        assertEquals("2024-03-01 08:00", DateUtils.formatMillisOptionalTime(1709251200000L, true))
        assertEquals(0L, DateUtils.parseMillisOptionalTime("not a date", false))
        // Three days from 2024-02-28 cross the leap day: the 28th, the 29th, then March 1.
        assertEquals(listOf("2024-02-28", "2024-02-29", "2024-03-01"), DateUtils.getDateRange("2024-02-28", 3))
        assertEquals("03/01", "2024-03-01".reformatDate("yyyy-MM-dd", "MM/dd"))
        assertNull("x".parseToMillis("yyyy-MM-dd"))

        assertEquals("1.50", DecimalUtils.formatTwoDecimals(1.5))
        assertEquals("0.00", DecimalUtils.formatTwoDecimalsString(null))
        // 2.5 gives "2", not "3".
        assertEquals("2", DecimalUtils.formatInteger(2.5))
        // A delta of 0.0 demands exactly 0.3. Plain double addition of 0.1 and 0.2 gives
        // 0.30000000000000004, so the sum must not be computed that way.
        assertEquals(0.3, DecimalUtils.calculate("0.1", "0.2", DecimalUtils.ADD), 0.0)
        // 1 divided by 3 comes back cut to four decimal places.
        assertEquals(0.3333, DecimalUtils.calculate("1", "3", DecimalUtils.DIVIDE), 0.0)
    }

    @Test
    fun aPictureSlotKeepsTheLastChosenSourceThroughARecreate() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val slot = PicUploadView(act).apply { id = 7; srcHttp = "http://localhost/old.jpg"; srcLocalUri = "/sdcard/new.jpg" }
        val saved = SparseArray<Parcelable>().also { slot.saveHierarchyState(it) }
        // Writing the saved state into a Parcel and reading it back checks that the state survives
        // parcelling, not only a stay in memory.
        val parcel = Parcel.obtain().apply { writeParcelable(saved[7], 0); setDataPosition(0) }
        // The restored view needs the same id, 7, because hierarchy state is saved and restored
        // per view id.
        val restored = PicUploadView(act).apply { id = 7 }
        restored.restoreHierarchyState(SparseArray<Parcelable>().apply { put(7, parcel.readParcelable(PicUploadView::class.java.classLoader)) })
        var shown: PicUploadData? = null
        restored.showAction = { shown = it }
        restored.findViewById<View>(R.id.img)!!.performClick()
        // With both sources set, the click reports the local path, not the http one.
        assertEquals(PicUploadData("/sdcard/new.jpg", false), shown)
    }

    private fun city(name: String, letter: String) = CityItem(name, "", letter, "", name)
}
