/*
 * Collects a star rating, comment text and up to six photos, then publishes them through
 * PublishCommentViewModel. Each input writes straight into the view model: the rating bar sets
 * commentStar, the text box sets comment, and finished uploads go into images. Photos move along
 * one chain: an add tap asks for permissions, then the picker opens, then CosUploader uploads the
 * files, and the successful ones go to the view model and the grid adapter. The toolbar's publish
 * action sends everything, shows the server message and closes the screen on success.
 */
package com.cyravan.suncarshop.ui.agent

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.RatingBar
import androidx.activity.viewModels
import androidx.core.graphics.scale
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.isValidIndex
import com.cyravan.common.utils.previewImages
import com.cyravan.common.utils.selectImagesFromActivity
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.CosUploader
import com.cyravan.common.utils.PermissionManager
import com.cyravan.common.utils.UploadReq
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.Msg
import com.cyravan.suncarshop.ui.common.pickadapter.PicUploadAdapter
import com.cyravan.suncarshop.ui.customview.loading.PubButtonLoadingAdapter
import com.hjq.permissions.OnPermissionCallback
import app.databinding2.ActivityCommentAddBinding
import exception.ApiException
import app.api.ActivityObserver
import org.joda.time.DateTime
import rx.bindLifecycle

class CommentAddActivity : BaseBindingActivity<ActivityCommentAddBinding>() {
  private val viewModel by viewModels<PublishCommentViewModel>()
  private val permissionManager = PermissionManager()
  private lateinit var picAdapter: PicUploadAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    registerView(PubButtonLoadingAdapter())
    setToolbar("写评价") {
      rightText("发布") {
        publishComment()
      }
    }
    // The agent id must be read before publishComment runs, because the publish request takes it
    // from the view model.
    viewModel.readAgentIdFromIntent(intent)
    setupViews()
    // Registered as a lifecycle observer so PermissionManager receives this activity's lifecycle
    // events.
    lifecycle.addObserver(permissionManager)
  }

  private fun publishComment() {
    viewModel.publishComment()
        .`as`(bindLifecycle(lifecycle))
        .subscribe(object : ActivityObserver<UserNetWorkBean<Msg>>(this) {
          override fun onSuccess(t: UserNetWorkBean<Msg>) {
            // userData may be null, so the toast text can be null.
            showToast(t.userData?.msg)
            finish()
          }

          override fun onFailure(e: ApiException) {
            showToast(e.message)
          }
        })
  }

  private fun setupViews() {
    // Seeds commentStar from the bar's starting value, so publishing without touching the stars
    // still sends a rating.
    viewModel.commentStar = binding.rating.rating.toInt()
    binding.rating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
      if (rating < 1) {
        ratingBar.rating = 1f
      } else {
        binding.tvStar.text = rating.toString()
        viewModel.commentStar = rating.toInt()
      }
    }

    // 设置评论编辑框样式
    binding.etComment.apply {
      minLines = 10

      val builder = SpannableStringBuilder()
      val textSize = this.textSize.toInt()
      val bitmap = BitmapFactory.decodeResource(this@CommentAddActivity.resources, com.suncars.suncar.R.drawable.ic_edit)
      // Scales the icon to a square 1.2 times the text size; for example, 40 px text gives a 48×48
      // bitmap.
      val bmp = bitmap.scale((1.2 * textSize).toInt(), (1.2 * textSize).toInt(), true)
      val leadImageSpan = ImageSpan(this@CommentAddActivity, bmp, DynamicDrawableSpan.ALIGN_CENTER)
      // The placeholder characters are drawn as the image span, so the hint starts with the icon.
      builder.append("<img/>", leadImageSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      builder.append("填写您的评价，有助于我们为您提供更好的服务")
      this@apply.hint = SpannedString(builder)

      doAfterTextChanged {
        viewModel.comment = it?.toString()
      }
    }

    picAdapter = PicUploadAdapter(this, null)
    binding.recyclerAddPic.also {
      it.adapter = picAdapter
      it.layoutManager = GridLayoutManager(this, 3)
    }
    picAdapter.onAddClick = {
      requestPicturePermissions()
    }
    picAdapter.onDeleteClick = {
      if (viewModel.images.isValidIndex(it)) {
        viewModel.images.removeAt(it!!)
      }
    }
    picAdapter.onShowAction = onShowAction@{
      it ?: return@onShowAction
      // Items without a string value open no preview.
      val url = it.string ?: return@onShowAction
      previewImages(this, listOf(url))
    }
  }

  private fun requestPicturePermissions() {
    permissionManager.requestPermissions(
        this,
        permissions = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
        onPermissionCallback = object : OnPermissionCallback {
          override fun onDenied(permissions: MutableList<String>, never: Boolean) {
          }

          override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            // The picker opens only when every requested permission is granted. Partial grants and
            // denials do nothing.
            if (all) {
              pickImages()
            }
          }
        })
  }

  private fun pickImages() {
    // Caps the selection at the free slots: with 2 pictures shown, at most 4 more can be picked.
    selectImagesFromActivity(this, 6 - (picAdapter.data?.size ?: 0)) {
      // Selections without a realPath are dropped before upload.
      val paths = it?.mapNotNull { it.realPath }
      uploadImages(paths)
    }
  }

  private fun uploadImages(filePaths: List<String>?) {
    if (filePaths == null || filePaths.isEmpty()) {
      showToast("图片不存在")
      return
    }

    // Uploads are grouped by day in a "comment/" folder named with the current yyyyMMdd date.
    val dirName = "comment" + "/" + DateTime().toString("yyyyMMdd")
    val reqs = filePaths.map { UploadReq(srcPath = it, qCloudFolder = dirName) }

    AppProgressDialog.getInstance().showDialogWithoutMessage(this)
    CosUploader.uploadFiles(reqs) {
      // The dialog closes whatever the outcome. Files that failed are skipped without a message
      // unless none succeeded.
      AppProgressDialog.getInstance().dismiss()
      val pass = it?.successes
      if (pass == null || pass.isEmpty()) {
        showToast("图片上传失败")
        return@uploadFiles
      }
      // Only successful results reach the view model and the grid, in the same order.
      viewModel.images.addAll(pass)
      for (uploadRes in pass) {
        picAdapter.addItem(uploadRes.srcPath)
      }
    }
  }
}
