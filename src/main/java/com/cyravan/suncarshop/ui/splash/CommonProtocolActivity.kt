/*
 * Displays one of five agreement texts read from app assets, chosen by the integer extra under
 * TYPE. For the cancellation variant it also lets the user confirm cancelling the account.
 * onCreate picks the title and asset, shows the agreement area only for UNREGISIT, turns
 * auto-detected links into inert ProtocolSpan ranges, and wires the apply button, whose enabled
 * state follows the checkbox. A positive confirm shows a progress dialog and asks
 * AccountClearViewModel to clear the account, and observeViewModel reacts to the result.
 */
package com.cyravan.suncarshop.ui.splash

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.suncarshop.bean.AccountClearInfo
import com.cyravan.suncarshop.ui.setting.AccountClearViewModel
import com.cyravan.suncarshop.utils.DialogUtils
import com.cyravan.suncarshop.utils.UserUtils
import com.dylanc.longan.logDebug
import com.suncars.suncar.R
import app.databinding2.ActivityCommonProtocolBinding
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CommonProtocolActivity : BaseBindingActivity<ActivityCommonProtocolBinding>(),
    View.OnClickListener {

    private var protocolType = 0
    private val viewModel by viewModels<AccountClearViewModel>()

    companion object {
        // Intent extra key read in onCreate; a missing extra defaults to 0, which is
        // USER_PROTOCOL.
        const val TYPE = "type"

        //用户注册协议
        const val REGISIT = 3

        //注销协议
        const val UNREGISIT = 4

        //隐私政策
        const val SECRET = 1

        //用户服务协议
        const val USER_PROTOCOL = 0

        //授权协议
        const val AUTH_PROTOCOL = 2
    }

    override fun initWindow() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_apply -> {
                showLogoutDialog()
            }
        }
    }

    private fun showLogoutDialog() {
        DialogUtils.showConfirmWithCallback(this, "提示", "请确认是否注销账号", "确定", "取消",
            object : DialogUtils.ConfirmCallback {
                override fun onPositive() {
                    AppProgressDialog.getInstance().showDialogWithMessage(this@CommonProtocolActivity, "正在注销...")
                    // The result arrives through accountClearData and is handled in
                    // observeViewModel.
                    viewModel.requestAccountClear()
                }

                override fun onNegative() {
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "CommonProtocolAct"

        binding.titleLayout.ivBack.setOnClickListener { finish() }

        protocolType = intent.getIntExtra(TYPE, 0)

        // The mask is set before any text is assigned, so the assigned text is scanned for URLs,
        // emails and phone numbers, producing the URLSpans that linkifyUrls later replaces.
        binding.content.setAutoLinkMask(Linkify.ALL)

        // A type outside 0 to 4 matches no branch, leaving the title and content as the layout
        // provides them.
        when (protocolType) {
            REGISIT -> {
                //用户注册协议
                binding.titleLayout.tvTitle.text = "用户注册协议"
                // The asset stores line breaks as the two characters backslash and n, and
                // readAssetText drops real line ends, so this replace is what restores paragraphs;
                // an unreadable asset shows as empty text.
                binding.content.text = readAssetText("user_regisit_protocol.txt")?.replace("\\n", "\n") ?: ""
            }
            SECRET -> {
                //隐私政策
                binding.titleLayout.tvTitle.text = "隐私政策"
                binding.content.text = readAssetText("secret.txt")?.replace("\\n", "\n") ?: ""
            }

            AUTH_PROTOCOL -> {
                //授权协议
                binding.titleLayout.tvTitle.text = "实名授权"
                binding.content.text = readAssetText("auth_protocol.txt")?.replace("\\n", "\n") ?: ""
            }

            UNREGISIT -> {
                //注销协议
                binding.titleLayout.tvTitle.text = "账号注销"
                binding.agreeLayout.visibility = View.VISIBLE
                binding.content.text =
                    readAssetText("un_regisit_protocol.txt")?.replace("\\n", "\n") ?: ""
            }

            USER_PROTOCOL -> {
                binding.titleLayout.tvTitle.text = "用户服务协议"
                //用户服务协议
                binding.content.text = readAssetText("user_protocol.txt")?.replace("\\n", "\n") ?: ""
            }
        }

        val spannable = SpannableStringBuilder.valueOf(binding.content.text)
        binding.content.highlightColor = Color.TRANSPARENT
        // Reassigning the content as a SpannableStringBuilder keeps it Spannable, which
        // linkifyUrls requires before it touches any span.
        binding.content.setText(spannable)
        linkifyUrls(binding.content)

        binding.applyButton.setOnClickListener(this)
        binding.agreeProtocol.setOnCheckedChangeListener { _, isChecked -> setAgreeButtonState(isChecked) }
        // This call syncs the button with the checkbox's initial state, since the listener only
        // fires on later changes.
        setAgreeButtonState(binding.agreeProtocol.isChecked)
        observeViewModel()
    }


    private fun readAssetText(assertFileName: String): String? {
        val assetManager = assets
        val stringBuilder = StringBuilder()
        try {
            val bufferedReader =
                BufferedReader(InputStreamReader(assetManager.open(assertFileName), "UTF-8"))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // readLine strips the line terminator, so lines are joined with no separator; for
                // the lines "a" and "b" the result is "ab".
                stringBuilder.append(line)
            }
            bufferedReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Null signals a read failure, and callers turn it into an empty string.
            return null
        }

        return stringBuilder.toString()
    }


    /**
     * 设置同意协议的view状态
     */
    private fun setAgreeButtonState(isAgree: Boolean) {
        binding.applyButton.isEnabled = isAgree
        if (isAgree) {
            binding.applyButton.setBackgroundResource(R.drawable.btn_login_select)
        } else {
            binding.applyButton.setBackgroundResource(R.drawable.btn_login_unselect)
        }
    }

    private fun linkifyUrls(textView: TextView?) {
        // 获取TextView的文本
        val text = textView?.text
        if (textView != null && text is Spannable) {
            val spannable = text
            val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in urlSpans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                val protocolSpan = ProtocolSpan(this, span.url)
                // The ProtocolSpan covers the same range the URLSpan had, so the link text stays
                // in place while clicks on it do nothing.
                spannable.setSpan(protocolSpan, start, end, 0)
            }

            // Clearing the mask before resetting the text stops the TextView from running
            // auto-link again and putting URLSpans back over the replacements.
            textView.autoLinkMask = 0
            textView.text = spannable
        }
    }


    /**
     * Clickable span that swallows clicks. For URLs starting with http it draws the text in a
     * fixed dark color without underline, while other spans get no styling from this override
     * because it does not call super.
     */
    class ProtocolSpan(
        private val mContext: Activity,
        private val mUrl: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 点击不做处理
        }

        override fun updateDrawState(ds: TextPaint) {
            if (mUrl.startsWith("http")) {
                ds.color = Color.parseColor("#FF191919") // 自定义链接文本颜色
                ds.isUnderlineText = false // 取消下划线
            }
        }
    }

    /**
     * 监听ViewModel数据
     */
    private fun observeViewModel() {
        // Null values are ignored. Only a result with isSendSucceed clears the stored user, closes
        // this screen and posts MsgEvent(101); a failed result changes nothing here.
        viewModel.accountClearData.observe(this) { data: AccountClearInfo? ->
            if (data == null) return@observe
            logDebug("data = ${data.toJson()}")
            if(data.isSendSucceed) {
                UserUtils.clearUser()
                finish()
                EventBus.getDefault().post(MsgEvent(101))
            }
        }
    }
}
