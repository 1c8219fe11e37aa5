/*
 * Shows an agent's shop screen: a toolbar whose background image is scaled to the screen width,
 * and one RecyclerView holding an agent info card followed by a short preview of comments. Loading
 * is driven by the pull-to-refresh page. Each refresh asks AgentViewModel for the agent detail and
 * for the first comment page, and each response rebuilds its own part of the list. The share,
 * reserve and phone buttons read the view model's agentDetail, so they only show a toast or do
 * nothing while it or the needed field is null. Both comment screens are opened with
 * viewModel.agentId under the "ID" extra.
 */
package com.cyravan.suncarshop.ui.agent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import app.api.ActivityObserver
import app.databinding2.AgentInfoBinding
import app.databinding2.AgentShopBinding
import app.databinding2.ItemCommentBinding
import app.databinding2.ItemCommentTitBinding
import rx.bindLifecycle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.common.utils.sizeOf
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.AgentInfoDetail
import com.cyravan.suncarshop.bean.Comment
import com.cyravan.suncarshop.bean.ContentNoData
import com.cyravan.suncarshop.bean.FooterNoData
import com.cyravan.suncarshop.bean.HeaderNoData
import com.cyravan.suncarshop.ui.customview.loading.applyToolbar
import com.cyravan.suncarshop.utils.ShareUtils
import com.cyravan.suncarshop.utils.UserManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.appContext
import com.dylanc.longan.statusBarHeight
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.suncars.suncar.R
import com.umeng.socialize.media.UMImage
import exception.ApiException
import me.jessyan.autosize.AutoSizeConfig

class AgentShopActivity : BaseBindingActivity<AgentShopBinding>() {

    private val viewModel: AgentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The agent id is read before setupViews, because autoRefresh there starts loads through
        // the view model straight away.
        viewModel.readAgentId(intent)
        setupToolbar()
        setupViews()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.applyToolbar(title = "Ta的店铺", block = {})
        // The bar height is 45dp in pixels plus the status bar, so the bar reaches up under the
        // status bar. For example, at density 3 that is 135px plus a 72px status bar, 207px in
        // total.
        flBar.layoutParams = flBar.layoutParams.also {
            it.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    45f,
                    Utils.getApp().resources.displayMetrics
                ).toInt() + statusBarHeight
        }
        ivToolbarBg.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val screenWidth = appContext.resources.displayMetrics.widthPixels
        val options = BitmapFactory.Options()
        // The bitmap is fully decoded here, and options.outWidth is filled with the decoded width,
        // which the ratio below divides by.
        options.inJustDecodeBounds = false
        val topBgBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_agent_shop_top_bg, options)
        val imgWidth = options.outWidth
        // scale the background to the screen width, compensating for the AutoSize density change
        val ratio =
            resources.displayMetrics.density / AutoSizeConfig.getInstance().initDensity * screenWidth * 1f / imgWidth
        ivToolbarBg.scaleType = ImageView.ScaleType.MATRIX
        // The width becomes the screen width and the height keeps the scaled aspect ratio. For
        // example, with density equal to initDensity, a 1080px screen and a 750px-wide image, the
        // ratio is 1.44, so a 400px-tall image becomes 576px tall.
        val bitmap =
            Bitmap.createScaledBitmap(
                topBgBitmap,
                screenWidth,
                (topBgBitmap.height * ratio).toInt(),
                true
            )
        ivToolbarBg.setImageBitmap(bitmap)
    }

    private fun setupViews() = with(binding) {
        tvShare.onThrottleClick {
            // Sharing sends a mini program through a WeChat share, so it stops when that package
            // is missing. Nothing happens when the detail or its shareObj is still null.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("没有安装微信")
                return@onThrottleClick
            }
            viewModel.agentDetail?.shareObj?.let { shareObj ->
                val umImage = UMImage(this@AgentShopActivity, shareObj.thumb)
                ShareUtils.getInstance().shareMiniProgram(this@AgentShopActivity, shareObj, umImage)
            }
        }
        btnReserve.onThrottleClick {
            showContactDialog()
        }
        btnPhoneCall.onThrottleClick {
            dialAgentPhone()
        }
        // A refresh reloads both the info card and the comments. autoRefresh runs that same path
        // once when the screen opens.
        page.apply {
            onRefresh {
                loadAgentInfo()
                loadComments(true)
            }
            autoRefresh()
        }
        recyclerCars.linear().setup {
            addType<AgentInfoDetail>(R.layout.layout_agent_info)
            addType<HeaderNoData>(R.layout.item_comment_tit)
            addType<FooterNoData>(R.layout.item_comment_suf)
            addType<ContentNoData>(R.layout.layout_comment_no)
            addType<Comment>(R.layout.item_comment)
            onBind {
                when (itemViewType) {
                    R.layout.layout_agent_info -> {
                        AgentInfoBinding.bind(itemView).bindAgentDetail(
                            getModelOrNull<AgentInfoDetail>()
                        )
                    }
                    R.layout.item_comment_tit -> {
                        val itemCommentTitBinding = ItemCommentTitBinding.bind(itemView)
                        // The title's go-comment button is hidden whenever the empty-state
                        // ContentNoData model is in the list.
                        val contentNoData = models?.firstOrNull { it is ContentNoData }
                        itemCommentTitBinding.btnGoComment.setVisibleIf(contentNoData == null)
                    }
                    R.layout.item_comment -> {
                        // Binding is skipped when the model at this position is not a Comment.
                        val comment = getModelOrNull<Comment>() ?: return@onBind
                        val itemCommentBinding = ItemCommentBinding.bind(itemView)
                        itemCommentBinding.bindComment(
                            comment
                        )
                    }
                    else -> {}
                }
                // The last row gets the bottom-rounded white background, unless that row is the
                // agent info card itself.
                if (bindingAdapterPosition == itemCount - 1 && itemViewType != R.layout.layout_agent_info) {
                    itemView.setBackgroundResource(R.drawable.shape_white_bottom_r8)
                }
            }
            R.id.btn_go_comment.onClick {
                openCommentAdd()
            }
            R.id.btn_more_comment.onClick {
                // Without an agent id the comments list cannot be opened, so only a toast is
                // shown.
                if (viewModel.agentId == null) {
                    showToast("经纪人id不存在")
                    return@onClick
                }
                startActivity(
                    Intent(
                        this@AgentShopActivity,
                        CommentsActivity::class.java
                    ).putExtras(
                        bundleOf(
                            "ID" to viewModel.agentId
                        )
                    )
                )
            }
            R.id.tv_go_comment.onClick {
                openCommentAdd()
            }
        }
    }

    /**
     * Sends the name and phone through addCustomer. The subscription is tied to this activity's
     * lifecycle, and the server message or the error message is shown as a toast.
     */
    fun submitComment(name: String, phone: String) {
        viewModel.addCustomer(name, phone).`as`(bindLifecycle(lifecycle)).subscribe(
            object : ActivityObserver<UserNetWorkBean<Unit>>(this) {
                override fun onSuccess(t: UserNetWorkBean<Unit>) {
                    showToast(t.msg)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            }
        )
    }

    private fun dialAgentPhone() {
        val phone = viewModel.agentDetail?.agentPhone
        // A null or blank phone number shows a toast instead of opening the dialer.
        if (phone.isNullOrBlank()) {
            showToast("暂无手机号")
            return
        }
        PhoneUtils.dial(phone)
    }

    private fun loadAgentInfo() {
        viewModel.loadAgentDetail().`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<AgentInfoDetail>>(this) {
                override fun onSuccess(t: UserNetWorkBean<AgentInfoDetail>) {
                    // The header at index 0 is removed before the new one is added, so repeated
                    // refreshes replace the agent card instead of stacking copies of it.
                    binding.recyclerCars.bindingAdapter.removeHeaderAt(0)
                    binding.recyclerCars.bindingAdapter.addHeader(
                        t.userData,
                        0,
                        true
                    )
                    // Only this callback ends the refresh animation, so the spinner stops when the
                    // agent detail returns, whatever the state of the comments load.
                    binding.page.finishRefresh()
                }

                override fun onFailure(e: ApiException) {
                    // On failure an empty AgentInfoDetail still fills the card slot, and the
                    // refresh animation is still ended.
                    binding.recyclerCars.bindingAdapter.removeHeaderAt(0)
                    binding.recyclerCars.bindingAdapter.addHeader(
                        AgentInfoDetail(),
                        0,
                        true
                    )
                    binding.page.finishRefresh()
                }

            })
    }

    private fun loadComments(refresh: Boolean) {
        viewModel.loadComments(refresh).`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<List<Comment>>>(this) {
                override fun onSuccess(t: UserNetWorkBean<List<Comment>>) {
                    // Builds the title row, then either the empty state or at most the first three
                    // comments, then a footer only if any comment came back. For example, five
                    // comments give title, three comments and footer; an empty or null list gives
                    // title and ContentNoData.
                    val models = mutableListOf<Any>().also {
                        it.add(HeaderNoData(null))
                        if (t.userData.isNullOrEmpty()) {
                            it.add(ContentNoData(null))
                        }
                        t.userData?.firstOrNull()?.let { comment -> it.add(comment) }
                        t.userData?.getOrNull(1)?.let { comment -> it.add(comment) }
                        t.userData?.getOrNull(2)?.let { comment -> it.add(comment) }
                        if (t.userData.sizeOf() > 0) it.add(FooterNoData(null))
                    }
                    binding.recyclerCars.models = models
                }

                override fun onFailure(e: ApiException) {
                    // The view model is told to step back a page before the list falls back to the
                    // empty state.
                    viewModel.prevPage()
                    val models = mutableListOf<Any>().also {
                        it.add(HeaderNoData(null))
                        it.add(ContentNoData(null))
                    }
                    binding.recyclerCars.models = models
                }

            })
    }

    private fun openCommentAdd() {
        // Opening the add-comment screen needs an agent id, the same check the more-comments
        // button makes.
        if (viewModel.agentId == null) {
            showToast("经纪人id不存在")
            return
        }
        startActivity(
            Intent(this, CommentAddActivity::class.java).putExtras(
                bundleOf(
                    "ID" to viewModel.agentId
                )
            )
        )
    }

    private fun showContactDialog() {
        val agentInfo = viewModel.agentDetail
        // Reserving needs a loaded agent detail, which is passed into the dialog binder.
        if (agentInfo == null) {
            showToast("经纪人为空")
            return
        }
        // The full-screen dialog is built only inside UserManager.whenLogin. The block's argument
        // is handed to AgentBindDialogBinder along with this activity.
        UserManager.whenLogin {
            val dialog = FullScreenDialog.build(AgentBindDialogBinder(agentInfo, it, this))
            dialog.show(this)
        }
    }

    /**
     * Set to false because setupToolbar already adds statusBarHeight to the bar, so the content is
     * not pushed down a second time.
     */
    override val isContentParentMarginTopEqualStatusBar: Boolean = false
}
