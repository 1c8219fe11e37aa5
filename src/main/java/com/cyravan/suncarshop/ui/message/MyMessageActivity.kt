/*
 * Shows the user's messages as a paged list, loading pages through MsgViewModel and marking a
 * message read when it is tapped. getData sends pageNum and pageSize to the view model. The
 * msgList LiveData then feeds onListLoaded, which posts updateList to replace the shared msgList
 * on page one or append to it on later pages. Tapping a message body or its action row calls
 * markRead. The codeInfo result reloads page one on success and, for action taps, routes by the
 * stored keyword. Both back paths post a refresh event before finishing.
 */
package com.cyravan.suncarshop.ui.message

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.cyravan.suncarshop.bean.MsgItemInfo
import app.databinding2.ActivityMyMessageBinding
import app.databinding2.ItemMineMsgBinding
import com.cyravan.suncarshop.ui.message.viewmodel.MsgViewModel
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.addSpaceDecoration
import com.cyravan.suncarshop.utils.adapter.LoadMoreWrapper
import com.cyravan.suncarshop.utils.adapter.MultiLayoutAdapter
import com.cyravan.suncarshop.utils.adapter.OnItemClickListener
import com.cyravan.suncarshop.utils.adapter.viewBinding
import com.cyravan.suncarshop.utils.image.ImageScrollListener
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.suncars.suncar.R
import org.greenrobot.eventbus.EventBus

class MyMessageActivity : BaseBindingActivity<ActivityMyMessageBinding>(), OnItemClickListener {
    private var adapter: MultiLayoutAdapter<MsgItemInfo>? = null
    private lateinit var loadMoreWrapper: LoadMoreWrapper
    /**
     * Used as the request page size, the recycled-view cap for view type 0, and the auto-load
     * threshold: a page with 8 or more items turns on load-more, while 5 items turns it off.
     */
    private var pageSize = 8
    /**
     * One-based page index; when it is 1, updateList replaces the list instead of appending.
     */
    private var pageNum = 1
    /**
     * The same instance is handed to the adapter and mutated in place by updateList, so it must
     * not be reassigned after initRecyclerView.
     */
    private var msgList: MutableList<MsgItemInfo>? = null
    private val viewModel: MsgViewModel by viewModels()

    override fun initWindow() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "MyMessageAct"
        initView2()
    }

    override fun onItemClick(view: View?, position: Int) {
        if (view == null) return
        when (view.id) {
            R.id.msg_content_ll -> {
                // The tag holds the message id as a String, set when the row is bound.
                val messageId = view.getTag(R.id.tag_position_key) as String
                if (!ValidatorRegistry.getValidator(Any::class).isValid(messageId) ||
                    !ValidatorRegistry.getValidator(String::class).isValid(messageId)
                ) return
                val hasRead = msgList?.get(position)?.hasRead
                if (hasRead != null && ValidatorRegistry.getValidator(Boolean::class).isValid(hasRead)) return
                // A true flag marks this as a body tap, so handleMarkReadResult skips keyword
                // routing.
                viewModel.requested = true
                openMessage(messageId)
            }

            R.id.msg_action_ll -> {
                val messageId = view.getTag(R.id.tag_position_key) as String
                if (!ValidatorRegistry.getValidator(Any::class).isValid(messageId) ||
                    !ValidatorRegistry.getValidator(String::class).isValid(messageId)
                ) return
                // A false flag makes the result handler route by viewModel.keyword.
                viewModel.requested = false
                openMessage(messageId)
                // If btnTarget is null or fails the String check, keyword keeps whatever value it
                // held before.
                val keyword = msgList?.get(position)?.btnTarget
                if (keyword == null || !ValidatorRegistry.getValidator(String::class).isValid(keyword)) return
                viewModel.keyword = keyword
            }
        }
    }

    private fun onBackClick(view: View) {
        finishWithRefresh()
    }

    private fun onRefresh() {
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        pageNum = 1
        getData()
    }

    private fun finishWithRefresh() {
        // Posted before finish so subscribers can refresh customer info; both the title back
        // button and the system back press come here.
        EventBus.getDefault().post(MsgEvent("customer_info_refresh"))
        finish()
    }

    private fun initView2() {
        binding.titleLayout.tvTitle.text = "消息通知"
        binding.titleLayout.ivBack.setOnClickListener { onBackClick(it) }

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.text_color_main),
            ContextCompat.getColor(this, R.color.text_f7444c)
        )
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        initRecyclerView()
        observeViewModel()
        // The dialog is shown before the first load and is not dismissed in this class.
        AppProgressDialog.getInstance().showDialogWithoutMessage(this)
        getData()
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.mRecyclerView.recycledViewPool.setMaxRecycledViews(0, pageSize)
        msgList = ArrayList()
        // The binder's position is captured at bind time and indexes into msgList, which
        // onItemClick relies on when reading hasRead and btnTarget.
        adapter = MultiLayoutAdapter(R.layout.item_mine_msg, msgList as ArrayList<MsgItemInfo>) { model, position, holder ->
            val binding: ItemMineMsgBinding = holder.viewBinding(ItemMineMsgBinding::bind)
            binding.timeText.text = model.showDate
            binding.titleText.text = model.title
            // The unread marker is visible only while hasRead is false.
            binding.msgReadAlreadyIv.setVisibleIf(!model.hasRead)
            binding.contentText.text = model.content
            // The action row appears only when btnTarget passes both the Any and String checks,
            // matching the checks in onItemClick.
            binding.msgBottomLl.setVisibleIf(
                ValidatorRegistry.getValidator(Any::class).isValid(model.btnTarget) &&
                    ValidatorRegistry.getValidator(String::class).isValid(model.btnTarget)
            )
            binding.actionText.text = model.btnContent
            val iResource = model.id.toString()
            binding.contentLayout.setTag(R.id.tag_position_key, iResource)
            binding.contentLayout.setOnClickListener {
                adapter?.clickListener?.onItemClick(binding.contentLayout, position)
            }
            binding.actionLayout.setTag(R.id.tag_position_key, iResource)
            binding.actionLayout.setOnClickListener {
                adapter?.clickListener?.onItemClick(binding.actionLayout, position)
            }
        }
        adapter!!.setClickListenerNonNull(this)
        addSpaceDecoration(binding.mRecyclerView, 15f)

        // The wrapper becomes the RecyclerView's adapter, so data changes are notified through it
        // rather than through the inner adapter.
        loadMoreWrapper = LoadMoreWrapper(adapter, 0)
        loadMoreWrapper.setLoadMoreListener { loadNextPage() }
        loadMoreWrapper.setLoadMoreLayoutId(R.layout.default_loading)
        binding.mRecyclerView.adapter = loadMoreWrapper
        binding.mRecyclerView.addOnScrollListener(ImageScrollListener())
    }

    private fun loadNextPage() {
        // The page number advances before the request, so it stays advanced even if that page
        // comes back empty.
        pageNum++
        getData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.msgList.observe(this) { onListLoaded(it?.filterNotNull() ?: emptyList()) }
        // LiveData delivers its current value to a new observer. If codeInfo already holds result
        // X here, that immediate delivery of X is skipped. Clearing stale after the first callback
        // lets later emissions of the same object be handled.
        var stale: LoginCodeInfo? = viewModel.codeInfo.value
        viewModel.codeInfo.observe(this) {
            val redelivered = it != null && it === stale
            stale = null
            if (!redelivered) handleMarkReadResult(it)
        }
    }

    private fun onListLoaded(msgList: List<MsgItemInfo>) {
        binding.swipeRefreshLayout.isRefreshing = false
        // Shows the empty view when the list fails the Any check; updateList also sets this
        // visibility on page one.
        if (!ValidatorRegistry.getValidator(Any::class).isValid(msgList)) {
            binding.emptyLayout.emptyView.visibility = View.VISIBLE
        }
        // Deferred to the view's queue. The page-full test decides auto-loading: 8 items with
        // pageSize 8 keeps load-more on.
        binding.mRecyclerView.post { updateList(msgList.size >= pageSize, msgList) }
    }

    private fun handleMarkReadResult(codeInfo: LoginCodeInfo?) {
        codeInfo?.let {
            val message = "mark read data = ${codeInfo.toJson()}"
            val level = LogLevel.DEBUG
            // The log tag comes from the first stack frame outside the logging code
            val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            val tag = caller?.let { element -> element.simpleClassName }
            log(level, tag ?: "", message, null)
            // A successful mark reloads page one so read markers refresh.
            if (codeInfo.isSendSucceed) reloadFirstPage()
            if (!viewModel.requested) {
                val keyword = viewModel.keyword
                if (keyword.contains("?")) {
                    val array = keyword.split("[?]".toRegex()).toTypedArray()
                    if (array.size >= 2) {
                        if (array[0] == "suncar://user/openOrderDetail") {
                            val array2 = array[1].split("=".toRegex()).toTypedArray()
                            if (array2[0] == "orderId" && array2.size == 2) {
                                ActivityLauncher.openOrderDetail(this, array2[1])
                            }
                        }
                    }
                } else {
                    // A keyword without "?" is handled only when it is exactly this home route,
                    // which opens main tab 0 and closes this screen.
                    if (keyword == "suncar://car/goBackHomePage") {
                        ActivityLauncher.openMain(this, 0)
                        finish()
                    }
                }
            }
        }
    }

    private fun updateList(
        autoLoadMore: Boolean,
        msgList: List<MsgItemInfo>
    ) {
        loadMoreWrapper.setAutoLoadMore(autoLoadMore)
        // Page one toggles list and empty-view visibility and clears old items; later pages only
        // append.
        if (pageNum == 1) {
            if (msgList.isEmpty()) {
                binding.mRecyclerView.visibility = View.GONE
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            } else {
                binding.mRecyclerView.visibility = View.VISIBLE
                binding.emptyLayout.emptyView.visibility = View.GONE
            }
            this.msgList?.clear()
        }
        this.msgList?.addAll(msgList)
        loadMoreWrapper.notifyDataSetChanged()
    }

    private fun getData() {
        // The request body is the JSON form of the current pageNum and pageSize.
        val baseForm = BaseForm()
            .addParam("pageNum", pageNum)
            .addParam("pageSize", pageSize)
        val body = baseForm.toJson()
        viewModel.loadMessages(body)
    }

    private fun openMessage(messageId: String) {
        viewModel.markRead(this, messageId)
    }

    /**
     * The system back press follows the same path as the title back button, so the refresh event
     * is always posted.
     */
    override fun onBackPressed() {
        finishWithRefresh()
    }
}
