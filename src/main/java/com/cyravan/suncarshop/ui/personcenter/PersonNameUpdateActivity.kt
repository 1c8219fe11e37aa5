/*
 * Edits the user's nickname. NameViewModel takes the starting name from the launching intent and
 * fills the edit box, and the delete icon clears the box. The throttled Save button rejects an
 * empty name with a toast, otherwise it stores the name and calls saveName. A non-null userInfo
 * emission posts the same "customer_info_is_update" event as the intro screen and closes this one.
 */
package com.cyravan.suncarshop.ui.personcenter

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.ui.personcenter.viewmodel.NameViewModel
import com.blankj.utilcode.util.StringUtils
import app.databinding2.ActivityPersonNameUpdateBinding
import com.suncars.suncar.R
import org.greenrobot.eventbus.EventBus

class PersonNameUpdateActivity : BaseBindingActivity<ActivityPersonNameUpdateBinding>() {
    private val viewModel by viewModels<NameViewModel>()

    override fun initWindow() {
        super.initWindow()
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "PersonNameUpdateAct"
        // Must run before the setText below, which shows viewModel.name.
        viewModel.readIntentExtra(intent)
        binding.titleLayout.tvTitle.text = "修改昵称"
        binding.titleLayout.rightTv.text = "保存"
        binding.titleLayout.rightTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_common
            )
        )

        binding.titleLayout.rightTv.onThrottleClick {
            viewModel.name = binding.customNameEdit.text.toString()
            // Only an empty string is rejected; whitespace-only names reach saveName.
            if (StringUtils.isEmpty(viewModel.name)) {
                ToastUtils.showShort("请输入昵称")
            } else {
                viewModel.saveName()
            }
        }
        binding.titleLayout.ivBack.setOnClickListener {
            finish()
        }
        binding.deleteIcon.setOnClickListener {
            // Clearing only changes the edit box; viewModel.name is updated on Save.
            binding.customNameEdit.setText("")
        }
        binding.customNameEdit.setText(viewModel.name)
        // A non-null emission is taken as a completed save.
        viewModel.userInfo.observe(this, Observer {
            it?.let {
                EventBus.getDefault().post(MsgEvent<String>("customer_info_is_update"))
                finish()
            }
        })
    }
}
