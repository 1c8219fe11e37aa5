/*
 * Shows a bottom sheet of share targets for a FindShareInfo that newInstance packs into the
 * fragment arguments and onViewCreated reads back. Each target button is wired in onViewCreated
 * and leads to a private helper or an inline block, which first checks that the needed app is
 * installed. The helpers get an image through ShareViewModel and only then hand it to ShareUtils.
 * Every helper path that finishes calls dismiss. The car-comment flag decides which buttons are
 * visible and is also passed through to the image builder.
 */
package com.cyravan.suncarshop.ui.customview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.api.LoadingObserver
import app.databinding2.DialogShareBinding
import rx.bindLifecycle
import com.cyravan.common.base.BaseBottomSheetDialog
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.FindShareInfo
import com.cyravan.suncarshop.bean.WxShareObj
import com.cyravan.suncarshop.ui.find.ShareViewModel
import com.cyravan.suncarshop.utils.ShareUtils
import com.cyravan.suncarshop.utils.isWeChatInstalled
import com.cyravan.suncarshop.utils.isWeiboInstalled
import com.dylanc.longan.copyToClipboard
import com.suncars.suncar.R
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import exception.ApiException
import java.io.File

class ShareDialogFragment : BaseBottomSheetDialog<DialogShareBinding>() {

    /**
     * Null until onViewCreated reads it, so each helper returns early or passes nulls through if
     * the argument is missing.
     */
    private var shareInfo: FindShareInfo? = null

    /**
     * Set from the arguments in onViewCreated and stays false when no arguments were supplied.
     */
    private var isCarComment = false

    private val viewModel: ShareViewModel by viewModels()


    /**
     * Asks the view model for a generated share image, passing true in the third argument. On
     * success it shows a toast and closes the sheet. On failure it closes first, then shows the
     * error message.
     */
    private fun saveImage() {
        val context = context ?: return
        val info = shareInfo ?: return
        viewModel.createArticleShareImage(context, info, true, isCarComment)
            .`as`(bindLifecycle<String>(lifecycle))
            .subscribe(object : LoadingObserver<String>(activity, true) {
                override fun onSuccess(t: String) {
                    showToast("保存成功")
                    dismiss()
                }

                override fun onFailure(e: ApiException) {
                    dismiss()
                    showToast(e.message)
                }
            })
    }

    /**
     * Builds the same share image as saveImage, but with false in the third argument. It treats
     * the returned string as a file path and shares that file to WeChat Moments.
     */
    private fun shareToWeChatCircle() {
        val context = context ?: return
        val info = shareInfo ?: return
        viewModel.createArticleShareImage(context, info, false, isCarComment)
            .`as`(bindLifecycle<String>(lifecycle))
            .subscribe(object : LoadingObserver<String>(activity, true) {
                override fun onSuccess(t: String) {
                    // The qualified context is needed because a bare context here would resolve to
                    // the anonymous observer rather than the fragment.
                    val image = UMImage(this@ShareDialogFragment.context, File(t))
                    ShareUtils.getInstance().shareImage(activity, image, SHARE_MEDIA.WEIXIN_CIRCLE)
                    dismiss()
                }

                override fun onFailure(e: ApiException) {
                    dismiss()
                    showToast(e.message)
                }
            })
    }

    /**
     * Loads the poster bitmap and shares it as a WeChat mini-program card.
     */
    private fun shareToWeChat() {
        val context = context ?: return
        viewModel.loadPosterBitmap(context, shareInfo?.imageUrl)
            .`as`(bindLifecycle<Bitmap>(lifecycle))
            .subscribe(object : LoadingObserver<Bitmap>(activity, true) {
                override fun onSuccess(t: Bitmap) {
                    val uMImage = UMImage(this@ShareDialogFragment.context, t)
                    shareWxObject(uMImage)
                    dismiss()
                }

                // When the bitmap load fails, the share still goes ahead, using the image URL
                // instead of the bitmap.
                override fun onFailure(e: ApiException) {
                   val image = UMImage(this@ShareDialogFragment.context, shareInfo?.imageUrl)
                    shareWxObject(image)
                    dismiss()
                }

                // Both success and failure go through this helper, so the card fields come from
                // shareInfo in one place.
                fun shareWxObject(img: UMImage) {
                    val wxObj =
                        WxShareObj(
                            shareInfo?.miniprogramType,
                            shareInfo?.appSharePath,
                            shareInfo?.userName,
                            shareInfo?.webpageUrl,
                            shareInfo?.withShareTicket,
                            shareInfo?.title,
                            shareInfo?.description,
                            shareInfo?.imageUrl
                        )
                    ShareUtils.getInstance().shareMiniProgram(activity, wxObj, img)
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareInfo = arguments?.getParcelable(KEY_SHARE_INFO)
        // getBoolean returns false for a missing key, so the elvis fallback applies only when
        // arguments itself is null.
        isCarComment =
            arguments?.getBoolean(KEY_SHARE_CAR_COMMENT) ?: isCarComment
        // Car-comment shares show only the save-to-gallery option, while other shares get the
        // copy-link and Weibo buttons instead.
        binding.tvUrl.setVisibleIf(!isCarComment)
        binding.tvWb.setVisibleIf(!isCarComment)
        binding.tvGallery.setVisibleIf(isCarComment)
        binding.btnCancel.onThrottleClick { dismiss() }
        binding.tvWx.onThrottleClick {
            if (!isWeChatInstalled()) {
                showToast("没有安装微信")
                return@onThrottleClick
            }
            shareToWeChat()
        }
        binding.tvCircle.onThrottleClick {
            if (!isWeChatInstalled()) {
                showToast("没有安装微信")
                return@onThrottleClick
            }
            shareToWeChatCircle()
        }
        // Uses a 2000 throttle rather than the default, because this path downloads an image
        // before sharing.
        binding.tvWb.onThrottleClick(2000) {
            if (!isWeiboInstalled()) {
                showToast("没有安装微博")
                return@onThrottleClick
            }
            val act = activity ?: return@onThrottleClick
            AppProgressDialog.getInstance().showDialogWithoutMessage(act)

            // The progress dialog opened above is dismissed first thing in the callback, so it
            // closes whether or not the download succeeded.
            ImageLoader.downloadImage(context, shareInfo?.imageUrl){
                AppProgressDialog.getInstance().dismiss()
                // The fragment may have been detached while the download ran, so the callback
                // stops if activity or context is gone.
                activity ?: return@downloadImage
                val context = context ?: return@downloadImage
                // A null result means the download produced no image, so the bundled grey logo is
                // used as the thumbnail instead.
                val image = if (it == null) {
                    UMImage(context, R.drawable.ic_logo_gray)
                } else UMImage(context, it)

                ShareUtils.getInstance().shareWeb(
                    activity,
                    shareInfo?.title,
                    shareInfo?.description,
                    image,
                    shareInfo?.htmlUrl
                )
                dismiss()
            }
        }

        // A null, empty or whitespace-only link is rejected before anything is copied.
        binding.tvUrl.onThrottleClick {
            if (shareInfo?.htmlUrl.isNullOrBlank()) {
                showToast("链接为空")
                return@onThrottleClick
            }
            dismiss()
            shareInfo?.htmlUrl?.copyToClipboard()
            showToast("复制成功")
        }

        binding.tvGallery.onThrottleClick {
            saveImage()
        }
    }

    companion object {

        private const val KEY_SHARE_INFO = "info"

        private const val KEY_SHARE_CAR_COMMENT = "isCarCom"


        /**
         * Both values go into the arguments Bundle, so they are available again when onViewCreated
         * reads them.
         */
        fun newInstance(
            shareInfo: FindShareInfo,
            isCarCommentShare: Boolean = false
        ): ShareDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_SHARE_INFO, shareInfo)
            bundle.putBoolean(KEY_SHARE_CAR_COMMENT, isCarCommentShare)
            return ShareDialogFragment().apply { arguments = bundle }
        }
    }
}
