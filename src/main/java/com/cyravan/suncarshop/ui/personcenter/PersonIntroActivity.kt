/*
 * Edits the user's intro text. IntroViewModel takes its starting value from the launching intent,
 * and an "n/20" counter follows the text as it changes. The throttled Save button copies the text
 * into the view model and calls saveIntro, unless the text is empty. When the view model's
 * userInfo emits a non-null value, the screen posts "customer_info_is_update" on the default
 * EventBus and closes.
 */
package com.cyravan.suncarshop.ui.personcenter

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.ui.personcenter.viewmodel.IntroViewModel
import com.blankj.utilcode.util.StringUtils
import com.suncars.suncar.R
import app.databinding2.PersonIntroBinding
import org.greenrobot.eventbus.EventBus

class PersonIntroActivity : BaseBindingActivity<PersonIntroBinding>() {

    private val viewModel by viewModels<IntroViewModel>()

    override fun initWindow() {
        super.initWindow()
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setText below, since it fills viewModel.intro.
        viewModel.readIntentExtra(intent)
        binding.titleLayout.tvTitle.text = "个人简介"
        binding.titleLayout.rightTv.text = "保存"
        binding.titleLayout.rightTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_common
            )
        )
        binding.titleLayout.rightTv.onThrottleClick {
            viewModel.intro = binding.editIntroContent.text.toString()
            // Only zero length is rejected, so text made of spaces is saved.
            if (StringUtils.isEmpty(viewModel.intro)) {
                ToastUtils.showShort("您输入的内容为空")
            } else {
                viewModel.saveIntro()
            }
        }
        binding.titleLayout.ivBack.setOnClickListener {
            finish()
        }
        binding.editIntroContent.setText(viewModel.intro)
        // viewModel.intro is nullable; a null value renders as "null/20" through the string
        // template.
        binding.tvIntroLen.text = "${viewModel.intro?.length}/20"
        binding.editIntroContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // This count trims, but afterTextChanged runs next and overwrites it with the
                // untrimmed length, e.g. "ab " ends as 3/20.
                binding.tvIntroLen.text = "${p0.toString().trim().length}/20"
            }

            override fun afterTextChanged(p0: Editable?) {
                // Keeps viewModel.intro in step with every edit, not just on Save.
                viewModel.intro = binding.editIntroContent.text.toString()
                binding.tvIntroLen.text = "${viewModel.intro?.length}/20"
            }
        })

        // A non-null emission is taken as a completed save.
        viewModel.userInfo.observe(this, Observer {
            it?.let {
                EventBus.getDefault().post(MsgEvent<String>("customer_info_is_update"))
                finish()
            }
        })
    }
}
