/*
 * Shows the result screen after personal info is submitted, reading a CarType from the "carType"
 * extra. The toolbar icon and the back key both unwind to CardApplyActivity. The button opens the
 * car comment publisher with that CarType and unwinds to MainActivity.
 */
package com.cyravan.suncarshop.ui.card.personInfo

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.card.apply.CardApplyActivity
import com.cyravan.suncarshop.ui.carComment.CarCommentPublishActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.dylanc.longan.doOnBackPressed
import com.dylanc.longan.finishToActivity
import app.databinding2.ActivityFillinPerinfoResultBinding

class FillInPerInfoResultActivity : BaseToolbarBgActivity<ActivityFillinPerinfoResultBinding>()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarWithBg(title = "") {
            navIcon {
                finishToActivity(CardApplyActivity::class.java)
            }
        }

        doOnBackPressed {
            finishToActivity(CardApplyActivity::class.java)
        }

        // This can be null when the extra is absent, and bundleOf below then passes null under
        // CAR_TYPE.
        val carType = intent.getParcelableExtra<CarType>("carType")

        binding.btnToCarcomment.onThrottleClick {
            val intent = Intent(this, CarCommentPublishActivity::class.java)
                .putExtras(bundleOf("CAR_TYPE" to carType))
            startActivity(intent)
            finishToActivity(MainActivity::class.java)
        }

        // The comment section is hidden only when both ids are null or blank, which includes a
        // null carType. Either id alone keeps the section visible.
        if (carType?.seriesId.isNullOrBlank() && carType?.catalogId.isNullOrBlank()) {
            binding.llCarcomment.setVisibleIf(false)
        }
    }

}
