/*
 * Builds a shareable leaderboard image and offers ways to share it. The activity hosts a
 * LeaderboardFragment, asks ShareViewModel for share data, and loads that data's QR code into
 * ivQcode. Both the fragment's pendingAction and the QR load end by calling generateSharePic,
 * which waits for two calls before rendering flWillPic and storing the resulting path. The gallery
 * and WeChat Moments buttons use that stored path. The WeChat friends button instead builds a mini
 * program card from the share LiveData.
 */
package com.cyravan.suncarshop.ui.find.leaderboard

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import app.api.ActivityObserver
import app.api.LoadingObserver
import app.databinding2.LeaderboardShareBinding
import rx.bindLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.imageSaver
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.WxShareObj
import com.cyravan.suncarshop.ui.find.ShareViewModel
import com.cyravan.suncarshop.utils.ShareUtils
import com.cyravan.suncarshop.utils.isWeChatInstalled
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import exception.ApiException
import java.io.File

class LeaderboardShareActivity : BaseBindingActivity<LeaderboardShareBinding>() {

    private val viewModel: ShareViewModel by viewModels()
    
    // 保存生成的分享图片路径
    private var shareImagePath: String? = null
    // 加载完成计数器，达到 2 次后才生成分享图
    private var refreshCount = 0

    override val isContentParentMarginTopEqualStatusBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivBack.onThrottleClick { finish() }

        setupClickListeners()

        AppProgressDialog.getInstance().showDialogWithoutMessage(this)

        // 配置排行榜 fragment 并设置分享回调
        binding.frameContainer.getFragment<LeaderboardFragment>().apply {
            centerNumMode = true
            // The tab comes from the "pos" intent extra and defaults to 0 when the extra is
            // absent.
            selectedTab = intent.getIntExtra("pos", 0)
            // This fragment callback is one of the two calls that generateSharePic counts before
            // it renders.
            pendingAction = { generateSharePic() }
        }

        // 监听分享数据变化 - 加载二维码
        viewModel.getCarRankLiveData().observe(this) { data ->
            Glide.with(this)
                .load(data.qrCodeUrl)
                .listener(object : RequestListener<Drawable?> {
                    // Returning true consumes the failure. generateSharePic is still called, so the
                    // share image is rendered without the QR code.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        generateSharePic()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true from this callback keeps Glide from setting the drawable
                        // on the target itself, so it is set by hand here before rendering.
                        binding.ivQcode.setImageDrawable(resource)
                        generateSharePic()
                        return true
                    }
                })
                .into(binding.ivQcode)
        }

        // 配置 ViewModel lifecycle
        viewModel.fetchCarRankShare(lifecycle)
    }

    /**
     * 排行榜 fragment 回调与二维码加载都完成后才渲染截图
     */
    private fun generateSharePic() {
        // Any two calls trigger a render, whatever their source. For example, the fragment
        // callback makes the count 1 and returns, then the QR load makes it 2 and proceeds. The
        // reset to 0 means a later pair of calls renders again.
        refreshCount++
        if (refreshCount < 2) return
        refreshCount = 0
        // The flWillPic container is captured as an image, and its file path is emitted as the
        // String result.
        viewModel.createViewShareImage(binding.flWillPic)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : LoadingObserver<String>(this, true) {
                override fun onSuccess(t: String) {
                    // The saved path is what saveShareImage and shareToWechatCircle check. Until
                    // this runs, both only show a toast.
                    shareImagePath = t
                    ImageLoader.loadImage(binding.ivSharePic, t)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

    private fun setupClickListeners() {
        binding.btnCancel.onThrottleClick { finish() }

        binding.tvWx.onThrottleClick {
            // Both WeChat targets run the same install check, so each click stops here when WeChat
            // is missing.
            if (!isWeChatInstalled()) {
                showToast("没有安装微信")
                return@onThrottleClick
            }
            shareMiniProgram()
        }

        binding.tvCircle.onThrottleClick {
            if (!isWeChatInstalled()) {
                showToast("没有安装微信")
                return@onThrottleClick
            }
            shareToWechatCircle()
        }

        binding.tvGallery.onThrottleClick { saveShareImage() }
    }

    private fun saveShareImage() {
        val path = shareImagePath
        // A null or blank path means no render has succeeded yet, either because the two loads are
        // still pending or because createViewShareImage failed.
        if (path.isNullOrBlank()) {
            showToast("分享图片尚未生成，请稍后")
            return
        }
        // The path goes through imageSaver on a single background thread. The toast callbacks run
        // back on the main thread.
        Observable.just(path)
            .map(imageSaver())
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<String>(this, false, false) {
                override fun onSuccess(t: String) {
                    showToast("保存成功")
                }

                override fun onFailure(e: ApiException) {
                    showToast("保存失败")
                }
            })
    }

    private fun shareToWechatCircle() {
        val path = shareImagePath
        if (path.isNullOrBlank()) {
            showToast("分享图片尚未生成，请稍后")
            return
        }
        // Moments sharing sends the rendered file itself, not a link or mini program card.
        val image = UMImage(this, File(path))
        ShareUtils.getInstance().shareImage(this, image, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    private fun shareMiniProgram() {
        // This reads the latest LiveData value, which stays null until the share request has
        // delivered data.
        val data = viewModel.getCarRankLiveData().value
        val miniProgramObj = data?.miniProgramObjectPlus
        if (miniProgramObj == null) {
            showToast("尚未获取到小程序信息，请稍后")
            return
        }
        
        // If the poster bitmap fails to load, onFailure still shares, passing the smallImg URL to
        // UMImage instead of a decoded bitmap.
        viewModel.loadPosterBitmap(this, miniProgramObj.smallImg)
            .`as`(bindLifecycle(this.lifecycle))
            .subscribe(object : LoadingObserver<Bitmap>(this, true) {
                override fun onSuccess(t: Bitmap) {
                    shareWithImage(UMImage(this@LeaderboardShareActivity, t))
                }

                override fun onFailure(e: ApiException) {
                    shareWithImage(UMImage(this@LeaderboardShareActivity, miniProgramObj.smallImg))
                }

                fun shareWithImage(img: UMImage) {
                    // The arguments are positional, so their order must follow the WxShareObj
                    // constructor's parameter order.
                    val bean = WxShareObj(
                        miniProgramObj.miniprogramType, miniProgramObj.path,
                        miniProgramObj.userName,
                        miniProgramObj.webpageUrl, miniProgramObj.withShareTicket,
                        miniProgramObj.title,
                        miniProgramObj.description, miniProgramObj.smallImg,
                    )
                    ShareUtils.getInstance().shareMiniProgram(this@LeaderboardShareActivity, bean, img)
                }
            })
    }
}
