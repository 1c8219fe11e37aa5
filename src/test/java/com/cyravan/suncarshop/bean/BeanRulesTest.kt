/*
 * Checks display rules that beans hold for the screens. Each bean is built directly or read from
 * JSON, and nothing here needs an Android runtime.
 */
package com.cyravan.suncarshop.bean

import com.cyravan.bean.UpdateAPKItem
import com.cyravan.netlib.http.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The display rules that beans hold for the screens: list view types, counts, labels, flags. */
class BeanRulesTest {

    /**
     * Only imgType (the fourth argument) and text (the fourteenth) vary; every other argument is
     * fixed or null.
     */
    private fun article(imgType: String?, text: String? = null) = Article(
        1, "t", null, imgType, null, null, null, null, null, null, null, null, null, text, null, null
    )

    @Test
    fun beanRules() {
        assertEquals(3, article("multi").viewType)
        assertEquals(9, article("video_single").viewType)
        assertEquals(0, article("unknown").viewType)
        // Text takes precedence over imgType: "multi" alone gives 3, but "multi" with text gives
        // 200.
        assertEquals(200, article("multi", text = "<p>x</p>").viewType)

        val extra = FindExtraInfo("99", false, null, FindShareInfo(null, null, null, null, null, null, null, null, null, null, null, null))
        // Counts past 99 show as "99+", so one more and then another both read the same.
        extra.commentNumPlus()
        assertEquals("99+", extra.commemtNumDes)
        extra.commentNumPlus()
        assertEquals("99+", extra.commemtNumDes)
        extra.likeThis(false)
        assertEquals("0", extra.likedDes)

        // a fraction in a whole-number field reads as 0, and the rest of the reply still reads
        val read = JsonUtils.fromJson("""{"liked":7.5,"commemtNum":"12"}""", FindExtraInfo::class.java)!!
        assertEquals(0, read.liked)
        assertEquals("12", read.commemtNum)

        // 1 maps to "企业", and null falls back to "个人".
        assertEquals("企业", ApplyInfo.typeDes(1))
        assertEquals("个人", ApplyInfo.typeDes(null))

        val update = UpdateAPKItem()
        update.setIs_force("1")
        assertTrue(update.isForce())
        // Only "1" marks a forced update; "true" does not.
        update.setIs_force("true")
        assertFalse(update.isForce())
    }
}
