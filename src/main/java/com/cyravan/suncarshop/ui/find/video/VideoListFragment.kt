/*
 * Shows a paged, vertically scrolling list of videos, each with a player sized to a 16:9 card, and
 * attaches an AutoPlayManager to the recycler that is refreshed after every successful page load.
 * Pull-to-refresh and load-more both go through loadVideoPage, which subscribes to the view
 * model's request and, on failure, finishes paging and calls prevPage. Tapping an item opens
 * FindVideoDetailActivity with the item's id and current player position. When that activity
 * returns OK, the returned URL and position go back to AutoPlayManager. A network listener and the
 * onResume hook show a cellular-data toast at most once.
 */
package com.cyravan.suncarshop.ui.find.video

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.finishPaging
import com.cyravan.common.utils.isResultOk
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.FindVideo
import com.cyravan.suncarshop.ui.find.video.detail.FindVideoDetailActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.topActivity
import com.dylanc.longan.application
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.mainThread
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.suncars.suncar.R
import app.api.ActivityObserver
import app.databinding2.FragmentFindVideoBinding
import app.databinding2.ItemFindVideoBinding
import exception.ApiException
import rx.bindLifecycle

class VideoListFragment : BaseLazyBindingFragment<FragmentFindVideoBinding>() {
    private lateinit var autoPlayManager: AutoPlayManager
    private val viewModel by viewModels<VideoDetailViewModel>()
    /**
     * Set after the cellular-data toast is shown and never reset, so the warning appears at most
     * once per fragment instance.
     */
    private var mobileWarningShown = false
    private lateinit var launchDetail: ActivityResultLauncher<Intent>

    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            // Only mobile network types lead to checkMobileData, and every other type is ignored
            // here.
            if (networkType in arrayOf(
                    NetworkUtils.NetworkType.NETWORK_2G,
                    NetworkUtils.NetworkType.NETWORK_3G,
                    NetworkUtils.NetworkType.NETWORK_4G,
                    NetworkUtils.NetworkType.NETWORK_5G
                )
            ) {
                checkMobileData()
            }
        }

        override fun onDisconnected() {
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because the activity result API requires registration before the
        // fragment reaches STARTED.
        launchDetail = registerForStartActivityResult { result ->
            handleDetailResult(result)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView()
        // The manager is created for each new view and observed through viewLifecycleOwner, so it
        // follows the view's lifecycle rather than the fragment's, and it must exist before
        // handleDetailResult or a page load uses it.
        autoPlayManager = AutoPlayManager()
        viewLifecycleOwner.lifecycle.addObserver(autoPlayManager)
        autoPlayManager.recyclerView = binding.recycler
    }

    override fun lazyLoad() {
        // The first load is deferred until lazyLoad. refresh() fires the onRefresh callback below,
        // which calls loadVideoPage(true).
        binding.pageLayout.refresh()
    }

    private fun initView() {
        // Registered each time the view is built, and removed in the onDestroy callback below only
        // when it is still registered.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        doOnLifecycle(
            onResume = {
                checkMobileData()
            },
            onDestroy = {
                if (NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener)) {
                    NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
                }
            }
        )
        BarUtils.addMarginTopEqualStatusBarHeight(binding.pageLayout)
        binding.pageLayout.onRefresh {
            loadVideoPage(true)
        }
        binding.pageLayout.onLoadMore {
            loadVideoPage(false)
        }
        binding.recycler.linear().setup {
            addType<FindVideo>(R.layout.item_find_video)
            onCreate {
                ItemFindVideoBinding.bind(itemView)
                    .apply {
                        // 卡片宽度 = 屏幕宽度 - 2*15dp，16:9 高度自适应
                        val metrics = application.resources.displayMetrics
                        // 30dp covers the two 15dp side margins.
                        val horizontalPadding = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            30f,
                            Utils.getApp().resources.displayMetrics
                        )
                        val cardWidth = metrics.widthPixels - horizontalPadding
                        // Float arithmetic avoids integer truncation before scaling. For example,
                        // a 1080px-wide screen at density 3 gives 90px padding and a 990px card,
                        // so the height is 990 / 1280 * 720 = 556.875, stored as 556px.
                        val playerHeightPx = cardWidth / 1280 * 720
                        playerView.layoutParams = playerView.layoutParams.also { lp ->
                            lp.height = playerHeightPx.toInt()
                        }
                        // Rounded rectangle with a 2dp radius truncated to whole pixels;
                        // clipToOutline below makes the player content follow it.
                        playerView.outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View?, outline: Outline?) {
                                if (view == null) return
                                outline?.setRoundRect(
                                    0, 0, view.width, view.height,
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        2f,
                                        Utils.getApp().resources.displayMetrics
                                    ).toInt().toFloat()
                                )
                            }
                        }
                        playerView.clipToOutline = true
                    }
            }
            onBind {
                // Rows whose model is not a FindVideo are left unbound.
                val itemModel = getModelOrNull<FindVideo>() ?: return@onBind
                ItemFindVideoBinding.bind(itemView)
                    .bindVideo(itemModel) { view ->
                        val id = view.tag as? Long
                        id?.let {
                            // The position comes from the player inside the clicked view, and
                            // falls back to 0 when no player is attached.
                            val pos =
                                view.findViewById<StyledPlayerView>(R.id.player_view)!!.player?.currentPosition
                                    ?: 0
                            launchDetail.launch(
                                Intent(topActivity, FindVideoDetailActivity::class.java)
                                    .putExtras(
                                        bundleOf(
                                            "ID" to id,
                                            "pos" to pos
                                        )
                                    )
                            )
                        }
                    }

            }
        }
    }

    private fun handleDetailResult(result: ActivityResult) {
        // Any result other than OK, such as the user backing out, leaves playback untouched.
        if (!result.isResultOk()) return
        val intent = result.data
        // Both values are null when the result carries no intent, and they are passed on to
        // playVideo as nullable.
        val position = intent?.getLongExtra("pos", 0)
        val videoUrl = intent?.getStringExtra("VIDEO_URL")
        mainThread(300L) {
            autoPlayManager.playVideo(videoUrl = videoUrl, pro = position)
        }
    }


    private fun checkMobileData() {
        // Guards run in order: already warned, fragment not resumed (the onResume hook re-checks
        // later), no connection, Wi-Fi active, not on mobile data.
        if (mobileWarningShown) return
        if (!isResumed) return
        if (!NetworkUtils.isConnected()) return
        if (NetworkUtils.isWifiConnected()) return
        if (!NetworkUtils.isMobileData()) return
        showToast("您正在使用蜂窝移动数据，请注意流量")
        mobileWarningShown = true
    }

    private fun loadVideoPage(isRefresh: Boolean) {
        viewModel.loadVideoPage(isRefresh).`as`(
            bindLifecycle(lifecycle)
        ).subscribe(
            object : ActivityObserver<UserNetWorkBean<Page<FindVideo>>>(activity, false) {
                // Stops the refresh or load-more indicator and calls prevPage on the view model so
                // its paging state matches the failed request.
                override fun onFailure(e: ApiException) {
                    binding.pageLayout.finishPaging()
                    viewModel.prevPage()
                }

                override fun onSuccess(t: UserNetWorkBean<Page<FindVideo>>) {
                    // A null userData or a null hasNextPage counts as no next page, which ends
                    // load-more.
                    binding.pageLayout.addData(t.userData?.list) {
                        t.userData?.hasNextPage == true
                    }

                    // Playback is re-evaluated on the main thread 200 ms after the new rows are
                    // handed to the page layout.
                    mainThread(200L) {
                        autoPlayManager.refreshPlayback()
                    }
                }
            })
    }

    companion object {
        fun newInstance(): VideoListFragment {
            // The arguments bundle is empty, and nothing in this fragment reads from it.
            val args = Bundle()
            val fragment = VideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
