/*
 * Shows and edits the signed-in user's profile. Each time the screen resumes, phone, nickname,
 * intro and avatar are read from UserUtils into the views and into the fields the click handlers
 * use. Tapping the avatar row records a pending code and requests storage permission; on success a
 * single-image picker opens. The picked path returns through onActivityResult and is compressed,
 * then copied into a new image file. That file is shown at once and uploaded through
 * AvatarViewModel, and a returned cloud path triggers a second view-model call with that path. The
 * intro and name rows open separate editing screens seeded with the current values.
 */
package com.cyravan.suncarshop.ui.personcenter

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.suncarshop.ui.base.BasePermissionActivity
import com.cyravan.suncarshop.ui.personcenter.viewmodel.AvatarViewModel
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ImageCompressUtils
import com.cyravan.suncarshop.utils.ImageFileUtils
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.blankj.utilcode.util.StringUtils
import com.cyravan.suncarshop.utils.UserUtils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.suncars.suncar.R
import app.databinding2.PersonCenterBinding
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.ArrayList

class PersonCenterActivity : BasePermissionActivity<PersonCenterBinding>() {

    /**
     * HEAD_IMG_TAKE serves as the pending action code and as the mode tag carried through
     * compression and upload. HEAD_IMG_SELECT is the request code the picker result comes back
     * with.
     */
    companion object {
        const val HEAD_IMG_TAKE = 6001

        //选择图片
        const val HEAD_IMG_SELECT = 6002
    }

    private var avatarFile: File? = null
    private var avatarUrl = ""
    private var wxName = ""
    private var intro = ""
    /**
     * -1 means no action is pending; only HEAD_IMG_TAKE makes the permission callback do anything.
     */
    private var pendingRequestCode = -1

    private val viewModel by viewModels<AvatarViewModel>()
    private var cloudPath = ""

    /**
     * Any pending code other than HEAD_IMG_TAKE, including the initial -1, falls through the when
     * and does nothing.
     */
    override fun getStoragePermissionSuccess() {
        when (pendingRequestCode) {
            HEAD_IMG_TAKE -> ActivityLauncher.openPickImage(
                this,
                1,
                HEAD_IMG_SELECT
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; a null or empty path list is dropped later in
        // handleSelectedImages.
        if (requestCode == HEAD_IMG_SELECT && null != data) {
            val selectPaths =
                data.getStringArrayListExtra("extra_string_array_list")
            // Passing HEAD_IMG_TAKE makes the compression callback take the avatar branch.
            handleSelectedImages(selectPaths, HEAD_IMG_TAKE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("编辑资料")
        binding.sdvHead.setOnClickListener {
            // The viewer opens only when the avatarUrl loaded by refreshUserInfo passes the
            // registered String validator.
            if (ValidatorRegistry.getValidator(String::class).isValid(avatarUrl)) {
                ActivityLauncher.openPhotoViewer(this, arrayOf(avatarUrl), 0, true, true)
            }
        }
        binding.rlIntro.setOnClickListener {
            ActivityLauncher.openPersonIntro(
                this,
                if (StringUtils.isEmpty(intro)) "" else intro
            )
        }
        binding.rlName.setOnClickListener {
            ActivityLauncher.openPersonNameUpdate(
                this,
                wxName
            )
        }
        binding.rlHead.setOnClickListener {
            // The code is stored before the permission request so the success callback knows which
            // action to run.
            pendingRequestCode = HEAD_IMG_TAKE
            getStoragePermission(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored user info whenever the screen returns to the front, for example
        // after the intro or name screen finishes.
        refreshUserInfo()
    }


    /**
     * Only the first selected path is compressed. Compression errors are only logged, so the
     * avatar stays unchanged and no dialog is shown.
     */
    private fun handleSelectedImages(list: ArrayList<String>?, requestCode: Int) {
        if (list == null || list.isEmpty()) {
            return
        }
        ImageCompressUtils.compressPath(list[0], object : OnCompressListener {
            override fun onError(index: Int, e: Throwable?) {
                if (e != null) {
                    LogUtils.dTag(TAG, "compress err = " + e.message)
                }
            }

            override fun onStart() {}

            override fun onSuccess(index: Int, file: File?) {
                when (requestCode) {
                    HEAD_IMG_TAKE -> {
                        // Each success creates a fresh target file and copies the compressed image
                        // into it. The avatar view is updated from that local file before the
                        // upload result is known.
                        avatarFile = ImageFileUtils.createImageFile("")
                        file?.let {
                            ImageFileUtils.copyFile(
                                it.absolutePath,
                                avatarFile!!.absolutePath
                            )
                            val filePath = avatarFile?.absolutePath
                            filePath?.let {
                                ImageLoaderUtils.loadWithPlaceholder(
                                    this@PersonCenterActivity,
                                    binding.sdvHead,
                                    it,
                                    R.drawable.ic_avatar_def
                                )
                                uploadAvatar(it, requestCode)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * 获取用户信息
     */
    private fun refreshUserInfo() {
        // With no stored user info, the fields and views keep their previous values.
        val userInfo = UserUtils.getInstance().getUserInfo()
        userInfo?.let {
            binding.tvPhoneNum.text = it.customerPhone
            wxName = it.wxName
            binding.tvCustomerName.text = wxName
            avatarUrl = it.avatar
            ImageLoaderUtils.loadWithPlaceholder(
                this,
                binding.sdvHead,
                it.avatar,
                R.drawable.ic_avatar_def
            )
            intro = it.intro
            // An empty intro is displayed as "-", while the intro field keeps the raw value that
            // is passed to the editor.
            binding.tvIntro.text = if (StringUtils.isEmpty(it.intro)) "-" else it.intro
        }
    }

    /**
     * 上传用户头像
     */
    private fun uploadAvatar(
        filePath: String,
        requestCode: Int
    ) {
        // The dialog is dismissed at the end of the callback in both the success and error
        // branches.
        AppProgressDialog.getInstance().showDialogWithoutMessage(this)
        // A non-null path means the upload succeeded; otherwise errorMsg describes the failure.
        viewModel.uploadHeadImage(filePath, requestCode) { path, errorMsg ->
            if (path != null) {
                val message = "cloud path:$path"
                val level = LogLevel.DEBUG
                // the log tag comes from the first stack frame outside the logging code
                val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
                // The log tag is the caller's simple class name, or empty when no suitable frame
                // is found.
                log(level, caller?.let { it.simpleClassName } ?: "", message, null)
                when (requestCode) {
                    HEAD_IMG_TAKE -> {
                        // The cloud path is kept in a field and sent in a second call; the dialog
                        // is dismissed right after this call is issued.
                        cloudPath = path
                        viewModel.uploadAvatar(cloudPath)
                    }
                }
            } else {
                val message = "error msg:$errorMsg"
                val level = LogLevel.DEBUG
                val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
                log(level, caller?.let { it.simpleClassName } ?: "", message, null)
            }
            AppProgressDialog.getInstance().dismiss()
        }
    }
}
