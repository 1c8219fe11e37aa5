/*
 * Collects a car review (score, title, text, up to eight pictures and one video) and sends it
 * through CarCommentPublishViewModel. The form is one three-column grid of String models holding
 * image URLs and an mp4 path, and imgSize and hasVideo are read back from it. Pictures are
 * compressed and uploaded before they enter the grid. The video is compressed by the view model
 * and reaches the grid only through the videoPath observer, always at index 0. A successful
 * publish closes the screen and posts a refresh event on EventBus.
 */
package com.cyravan.suncarshop.ui.carComment

import com.cyravan.common.utils.compressFiles
import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import app.api.ActivityObserver
import com.blankj.utilcode.util.Utils
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.GlideImageEngine
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.PermissionManager
import com.cyravan.common.utils.UploadReq
import com.cyravan.common.utils.addData
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.getModelList
import com.cyravan.common.utils.insertItem
import com.cyravan.common.utils.isMp4
import com.cyravan.common.utils.previewImages
import com.cyravan.common.utils.removeItem
import com.cyravan.common.utils.selectImagesFromActivity
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarCommentEvent
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.customview.loading.rightTextColor
import com.cyravan.suncarshop.ui.customview.loading.rightTextSpan
import com.cyravan.suncarshop.utils.showConfirmDialog
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.longan.getCompatColor
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.suncars.suncar.R
import app.databinding2.CarCommentPublishBinding
import app.databinding2.CarCommentAddBinding as ItemCarCommentAddBinding
import exception.ApiException
import org.greenrobot.eventbus.EventBus
import rx.bindLifecycle

//车评发布
class CarCommentPublishActivity : BaseToolbarBgActivity<CarCommentPublishBinding>() {

    private val viewModel: CarCommentPublishViewModel by viewModels()

    /**
     * Caps pictures only, since the video is not counted by imgSize; with 3 pictures already
     * chosen the picker is opened for 5 more.
     */
    val IMG_SIZE_MAX = 8

    /**
     * Registered as a lifecycle observer in onCreate before any permission request can be made.
     */
    private val permissionManager = PermissionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadCarType(intent)

        setToolbarWithBg("发布车评") {
            navBtnType = NavBtnType.TEXT
            navText("取消") {
                showExitConfirm()
            }
            rightTextColor = this@CarCommentPublishActivity.getCompatColor(R.color.color_common)
            rightText("发布") {
                submitComment()
            }

            rightTextSpan = buildSpannedString {
                bold {
                    append("发布")
                }
            }
        }

        // Runs before the observers below because the videoPath observer edits the grid adapter
        // that setupViews creates.
        setupViews()
        viewModel.loadCatalog()
        lifecycle.addObserver(permissionManager)

        viewModel.catalog.observe(this@CarCommentPublishActivity) {
            binding.tvCarType.text = it?.catalog
        }

        // A null or blank path clears the video row, and a new path replaces the old one. The
        // add-video button is hidden while a video is in the list.
        viewModel.videoPath.observe(this@CarCommentPublishActivity) { videoPath ->
            // the video always sits at the first position of the list
            if (this@CarCommentPublishActivity.hasVideo) {
                binding.recyclerView.removeItem(0)
            }
            if (!videoPath.isNullOrBlank()) {
                binding.recyclerView.insertItem(0, videoPath)
            }
            binding.ivAddVideo.setVisibleIf(!this@CarCommentPublishActivity.hasVideo)
        }
    }

    /**
     * Counts non-mp4 entries, so the video never uses a picture slot; an unset list counts as 0.
     */
    val imgSize: Int
        get() = binding.recyclerView.getModelList<String>()?.count { !it.isMp4() } ?: 0

    val hasVideo: Boolean
        get() = binding.recyclerView.getModelList<String>()?.any { it.isMp4() } ?: false

    private fun setupViews() {
        // Back presses go through the same exit confirmation as the toolbar cancel button, so the
        // draft is not dropped silently.
        onBackPressedDispatcher.addCallback {
            showExitConfirm()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // The counter is refreshed on every edit. With 4 characters it shows "4/1500" and
                // the prompt asks for 6 more; from 10 characters on, the prompt is cleared,
                // matching the check in submitComment.
                binding.tvWriteNum.text = "$length/1500"
                if (length < 10) {
                    binding.tvPromot.text = "请至少再写${10 - length}字"
                } else {
                    binding.tvPromot.text = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            binding.tvRate.text = rating.toString()
            // Keeps the score at a minimum of 1, so dragging to zero snaps back to one star.
            if (rating < 1) {
                ratingBar.rating = 1f
            }
        }

        // Images and the video share one item layout; the play icon is what marks the mp4 row.
        binding.recyclerView.grid(3).setup {
            addType<String>(R.layout.item_car_comment_add)
            onBind {
                val itemBinding = ItemCarCommentAddBinding.bind(itemView)
                val model = getModelOrNull<String>() ?: return@onBind
                // Loads by URL or local path alike, passing 4dp converted to pixels with the app's
                // display metrics.
                ImageLoader.loadImage(
                    itemBinding.ivContent,
                    model,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Utils.getApp().resources.displayMetrics
                    ).toInt()
                )
                itemBinding.ivPlay.setVisibleIf(model.isMp4())

                itemBinding.ivDel.onThrottleClick {
                    // The model and modelPosition are read at click time because the holder may
                    // since have been rebound to another row.
                    val currentModel: String? = getModelOrNull<String>()
                    if (currentModel.isMp4()) {
                        // The video row is not removed here; the videoPath observer is where it
                        // leaves the grid.
                        viewModel.clearMedia()
                    } else {
                        binding.recyclerView.removeItem(modelPosition)
                        // Brings the add-picture button back once the count drops below the cap.
                        binding.ivAddPic.setVisibleIf(this@CarCommentPublishActivity.imgSize != IMG_SIZE_MAX)
                    }
                }

                itemBinding.root.onThrottleClick {
                    // The preview gets the whole list, video included, opened at the tapped
                    // position.
                    previewImages(
                        this@CarCommentPublishActivity,
                        binding.recyclerView.getModelList<String>(),
                        modelPosition
                    )
                }
            }
        }

        binding.ivAddPic.onThrottleClick {
            selectImagesFromActivity(
                this@CarCommentPublishActivity,
                IMG_SIZE_MAX - this@CarCommentPublishActivity.imgSize
            ) { localMedias ->
                AppProgressDialog.getInstance().showDialogWithoutMessage(this@CarCommentPublishActivity)
                // Each file is tagged with the view model's tag; a null selection passes null on
                // to compressFiles.
                val realPaths = localMedias?.map {
                    UploadReq(
                        it.realPath,
                        this@CarCommentPublishActivity.viewModel.tag
                    )
                }

                compressFiles(
                    this@CarCommentPublishActivity,
                    realPaths,
                    2000
                ) { result ->
                    AppProgressDialog.getInstance().dismiss()
                    // Only successful uploads are added, as remote URLs; failed files are dropped
                    // without notice.
                    val remoteUrls = result?.successes?.map { it.remoteUrl }
                    binding.recyclerView.addData(remoteUrls)
                    // Hides the add-picture button once the grid holds eight pictures.
                    binding.ivAddPic.setVisibleIf(this@CarCommentPublishActivity.imgSize != IMG_SIZE_MAX)
                }
            }
        }

        binding.ivAddVideo.onThrottleClick {
            // Only one video is allowed.
            if (this@CarCommentPublishActivity.hasVideo) {
                return@onThrottleClick
            }
            permissionManager.requestPermissions(
                this@CarCommentPublishActivity,
                permissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) { _, hasPermission ->
                if (hasPermission) {
                    // The gallery shows videos only, with a camera option. Recording and the
                    // gallery filter are both limited to 60 seconds, and one video can be
                    // selected.
                    PictureSelector.create(this@CarCommentPublishActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setRecordVideoMaxSecond(60)
                        .setFilterVideoMaxSecond(60)
                        .setOutputCameraVideoFileName(viewModel.fileName)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .isDisplayCamera(true)
                        .setMaxSelectNum(1)
                        .setMaxVideoSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(selectedMedias: ArrayList<LocalMedia>?) {
                                // An empty result or a media item without a real path ends here
                                // without any change.
                                val videoPath = selectedMedias?.firstOrNull()?.realPath ?: return
                                // The subscription is bound to the activity lifecycle, so it is
                                // disposed when the screen is destroyed.
                                viewModel.compressVideo(this@CarCommentPublishActivity, videoPath)
                                    .`as`(bindLifecycle(lifecycle))
                                    .subscribe(object : ActivityObserver<String>(
                                        this@CarCommentPublishActivity
                                    ) {
                                        // The compressed file reaches the grid through the view
                                        // model's videoPath.
                                        override fun onSuccess(t: String) {
                                        }

                                        override fun onFailure(e: ApiException) {
                                            showToast("压缩失败")
                                        }
                                    })
                            }

                            override fun onCancel() = Unit
                        })
                }
            }
        }
    }

    private fun showExitConfirm() {
        // finish runs only when the user confirms; dismissing the dialog keeps the draft.
        showConfirmDialog(
            title = "退出确认",
            message = "当前内容尚未提交，确定退出吗？"
        ) {
            finish()
        }
    }

    private fun submitComment() {
        // The rating is truncated, so 3.5 stars is sent as 3.
        val score = binding.ratingBar.rating.toInt()
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        // The video path is filtered out, so only picture URLs are passed to publish.
        val pictures = binding.recyclerView.getModelList<String>()
            ?.filter { !it.isMp4() }

        when {
            // Blank text is rejected before the length check. Whitespace still counts toward the
            // 10-character minimum once the text is not blank.
            content.isBlank() -> {
                showToast("请输入内容")
                return
            }

            content.length < 10 -> {
                showToast("请输入至少10个字")
                return
            }
        }

        viewModel
            .publish(score, title, content, pictures)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(
                activity = this
            ) {
                // The refresh event is posted after finish, so screens that listen for it can
                // reload the published review.
                override fun onSuccess(t: UserNetWorkBean<Unit>) {
                    showToast("发布成功")
                    finish()
                    EventBus.getDefault().post(MsgEvent(CarCommentEvent.RefreshPubed))
                }

                // The server's error message is shown, and the form stays open so the review can
                // be sent again.
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }

}
