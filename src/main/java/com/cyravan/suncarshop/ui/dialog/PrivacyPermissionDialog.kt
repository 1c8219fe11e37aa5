/*
 * Non-cancellable dialog explaining which of five permissions the app is about to request. Flags
 * and a ChoiceListener are collected on the Builder; build hands the builder to the private
 * constructor, which copies the flags, and whose init block stores the listener. onCreate inflates
 * the view binding, then bindPermissionViews shows a title and description for each enabled flag,
 * hides the rest and composes the heading. The positive button dismisses the dialog and reports 0;
 * the negative one reports 1.
 */
package com.cyravan.suncarshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding2.PermissionDialogBinding
import com.suncars.suncar.R

/**
 * Flags are copied when the dialog is built, so changing the Builder afterwards does not affect
 * this instance.
 */
class PrivacyPermissionDialog private constructor(context: Context, builder: Builder, l: ChoiceListener?) : Dialog(context, R.style.CustomDialog) {
    private val appName = "“示例应用”"
    private val storage: Boolean = builder.storage
    private val phone: Boolean = builder.phone
    private val camera: Boolean = builder.camera
    private val location: Boolean = builder.location
    private val microphone: Boolean = builder.microphone
    /**
     * Null until onCreate inflates it; bindPermissionViews is only called after that.
     */
    private var binding: PermissionDialogBinding? = null
    private fun bindPermissionViews() {
        // Each enabled permission name is appended with no separator. With only camera enabled,
        // the prefix is followed by 相机权限. With none enabled, the prefix alone is shown.
        var titleText =  "${appName}需要获取您的"
        //权限数
        var permissionsCount = 0
        // 手机
        if (phone){
            permissionsCount ++
            binding?.tvIphoneTitle?.visibility = View.VISIBLE
            binding?.tvIphoneDesc?.visibility = View.VISIBLE
            titleText += "手机/电话权限"
            binding?.tvIphoneDesc?.text = "检验IEMI、MEID和IMSI码，为保证您正常、安全的使用APP，防止信息被盗。"

        }else{
            binding?.tvIphoneTitle?.visibility = View.GONE
            binding?.tvIphoneDesc?.visibility = View.GONE
        }

        // 存储
        if (storage){
            permissionsCount ++
            binding?.tvCardTitle?.visibility = View.VISIBLE
            binding?.tvCardDesc?.visibility = View.VISIBLE
            titleText += "存储权限"
            binding?.tvCardDesc?.text = "缓存图片和视频，降低流量消耗。"
        }else{
            binding?.tvCardTitle?.visibility = View.GONE
            binding?.tvCardDesc?.visibility = View.GONE
        }

        // 位置
        if (location){
            permissionsCount ++
            binding?.tvLocationTitle?.visibility = View.VISIBLE
            binding?.tvLocationDesc?.visibility = View.VISIBLE
            titleText += "位置权限"
            binding?.tvLocationDesc?.text = "为了能够向您推荐更加精准的内容，提供更加优质的服务，我们需要通过GPS、基站等方式获取您当前所在的位置信息"
        }else{
            binding?.tvLocationTitle?.visibility = View.GONE
            binding?.tvLocationDesc?.visibility = View.GONE
        }

        // 麦克风
        if (microphone){
            permissionsCount ++
            binding?.tvAudioTitle?.visibility = View.VISIBLE
            binding?.tvAudioDesc?.visibility = View.VISIBLE
            binding?.tvAudioDesc?.text = "上传音频文件"
            titleText += "麦克风权限"
        }else{
            binding?.tvAudioTitle?.visibility = View.GONE
            binding?.tvAudioDesc?.visibility = View.GONE
        }

        // 相机
        if (camera){
            permissionsCount ++
            binding?.tvCameraTitle?.visibility = View.VISIBLE
            binding?.tvCameraDesc?.visibility = View.VISIBLE
            titleText += "相机权限"
            binding?.tvCameraDesc?.text = "拍摄需要上传的照片和视频"
        }else{
            binding?.tvCameraTitle?.visibility = View.GONE
            binding?.tvCameraDesc?.visibility = View.GONE
        }

        // With two or more flags, for example phone and camera, the concatenated text is replaced
        // by one generic heading.
        if (permissionsCount>1){
            titleText ="${appName}需要获取以下权限为您提供更好的服务"
        }
        binding?.tvTitle?.text = titleText
        // Buttons are wired here, so they respond only once onCreate has run.
        binding?.tvPositive?.setOnClickListener { onPositiveClick(it) }
        binding?.tvNegative?.setOnClickListener { onNegativeClick(it) }
    }
    /**
     * Public and mutable, so callers may replace the listener set through the Builder.
     */
    var listener: ChoiceListener? = null
    private fun onPositiveClick(view: View) {
        dismiss()
        listener?.onChoice(0)
    }
    private fun onNegativeClick(view: View) {
        dismiss()
        listener?.onChoice(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionDialogBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
            // Neither the back key nor outside touches close the dialog, which leaves the two
            // buttons as the user's way out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            bindPermissionViews()
        }
    }
    companion object {
        fun createBuilder(context: Context): Builder {
            return Builder(context)
        }
    }

    /**
     * All flags default to false and can be changed only through the chaining methods, each of
     * which returns this.
     */
    class Builder(val context: Context) {
        var storage = false
            private set

        var phone = false
            private set

        var camera = false
            private set

        var location = false
            private set

        var microphone = false
            private set

        private var listener: ChoiceListener? = null

        fun storage(storage: Boolean): Builder {
            this.storage = storage
            return this
        }

        fun phone(phone: Boolean): Builder {
            this.phone = phone
            return this
        }

        fun camera(camera: Boolean): Builder {
            this.camera = camera
            return this
        }

        fun location(location: Boolean): Builder {
            this.location = location
            return this
        }

        fun microphone(microphone: Boolean): Builder {
            this.microphone = microphone
            return this
        }

        fun setListener(listener: ChoiceListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): PrivacyPermissionDialog {
            return PrivacyPermissionDialog(context, this, listener)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this runs after the
     * null initializer of listener. If it were moved above that initializer, l would be
     * overwritten with null.
     */
    init {
        listener = l
    }
}
