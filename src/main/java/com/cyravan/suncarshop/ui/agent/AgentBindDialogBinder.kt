/*
 * Fills a full-screen dialog with an agent's avatar and greeting, the user's phone number and a
 * privacy notice with a clickable link. On submit it passes the typed name and the shown phone to
 * the activity's submitComment. The close button only dismisses the dialog.
 */
package com.cyravan.suncarshop.ui.agent

import android.graphics.Color
import android.view.View
import androidx.core.text.buildSpannedString
import com.bumptech.glide.Glide
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.enableLinkClicks
import com.cyravan.common.utils.showToast
import com.cyravan.suncarshop.bean.AgentInfoDetail
import com.cyravan.suncarshop.bean.UserInfo
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.dylanc.longan.appendClickable
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.suncars.suncar.R
import app.databinding2.DialogAgentBindBinding

class AgentBindDialogBinder(
    private val detail: AgentInfoDetail,
    private val info: UserInfo,
    private val activity: AgentShopActivity
) : OnBindView<FullScreenDialog>(R.layout.dialog_agent_bind) {
    override fun onBind(dialog: FullScreenDialog?, v: View?) {
        // The library can call this with a null view or a null dialog; if either is missing,
        // nothing is bound.
        v ?: return
        dialog ?: return
        val bind = DialogAgentBindBinding.bind(v)
        bind.ivClose.onThrottleClick {
            dialog.dismiss()
        }
        bind.btnSubmit.onThrottleClick {
            // A blank or whitespace-only name shows a toast and stops. The phone is not checked,
            // so an empty phone can still be submitted.
            if (bind.etName.text.toString().isBlank()) {
                showToast("请输入姓名")
                return@onThrottleClick
            }
            activity.submitComment(bind.etName.text.toString(), bind.tvPhone.text.toString())
        }
        Glide.with(bind.ivAvatar.context).load(detail.imgUrl)
            .placeholder(R.drawable.ic_avatar_def).into(bind.ivAvatar)
        val agentName = detail.agentName
        // A null or blank agent name appears as "-" in the greeting.
        bind.tvDes.text = "你好，我是${if (agentName.isNullOrBlank()) "-" else agentName}，咨询我为你服务"
        val customerPhone = info.customerPhone
        // A null phone becomes an empty string, and submit reads this text back as the phone.
        bind.tvPhone.text = if (customerPhone.isNullOrBlank()) "" else customerPhone
        bind.tvPrivacy.enableLinkClicks()
        bind.tvPrivacy.text = buildSpannedString {
            append("点击提交即视为同意")
            appendClickable("《个人信息保护声明》", Color.parseColor("#FF0085FF"), false) {
                ActivityLauncher.openCommonProtocol(activity, 1)
            }
        }
    }
}
