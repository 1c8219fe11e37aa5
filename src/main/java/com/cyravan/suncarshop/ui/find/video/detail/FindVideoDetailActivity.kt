/*
 * Shows a video detail screen: it plays one video in a player from VideoPlayViewModel, has an
 * intro tab and a comments tab in a ViewPager, and has a bottom bar for like, comment and share.
 * onCreate first reads the start position and sets up the player and views, then loads the video
 * detail and extra info. A video URL arriving from getDetailData starts playback at that position.
 * Rotating swaps the whole content between the detail layout and a fullscreen layout, moving the
 * single player between their PlayerViews. Leaving returns the current position and the video URL
 * as the activity result.
 */
package com.cyravan.suncarshop.ui.find.video.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.viewModels

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.FindExtraInfo
import com.cyravan.suncarshop.bean.FindVideo
import com.cyravan.suncarshop.ui.customview.ShareDialogFragment
import com.cyravan.suncarshop.ui.find.article.FindViewModel
import com.cyravan.suncarshop.ui.find.article.bindLikeState
import com.cyravan.suncarshop.ui.find.video.VideoDetailViewModel
import com.cyravan.suncarshop.ui.find.video.VideoPlayViewModel
import com.cyravan.suncarshop.utils.showCommentInputDialog
import com.dylanc.longan.doOnBackPressed
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.finishWithResult
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.socialize.UMShareAPI

import app.databinding2.ActivityFindVideoDetailBinding
import app.databinding2.FullscreenPlayBinding
import exception.ApiException
import app.api.ActivityObserver
import rx.bindLifecycle

import kotlin.math.max

class FindVideoDetailActivity : BaseBindingActivity<ActivityFindVideoDetailBinding>() {

    /**
     * Null until initPlayer assigns it from videoDetailViewModel, so every use goes through a safe
     * call.
     */
    private var player: Player? = null
    private val findVideoViewModel by viewModels<VideoDetailViewModel>()
    private val articleViewModel by viewModels<FindViewModel>()
    private val videoDetailViewModel by viewModels<VideoPlayViewModel>()

    /**
     * Inflated on first access, which happens in initViews when its fullscreen button is wired, so
     * the root exists before the first rotation puts it into contentParent.
     */
    private val fullscreenBinding by lazy {
        FullscreenPlayBinding.inflate(layoutInflater)
    }


    override fun initWindow() {
        BarUtils.transparentStatusBar(this)
    }

    /**
     * Works with the transparent status bar from initWindow; initViews adds the status-bar margin
     * only to ivBack, so the video can sit under the bar.
     */
    override val isContentParentMarginTopEqualStatusBar: Boolean
        get() = false

    /**
     * Optimistic toggle: extraInfo and the like bar change before the request, and onFailure
     * reverts both with !liked and shows the error; onSuccess has nothing to do because local
     * state already matches.
     */
    private fun setLiked(liked: Boolean) {
        articleViewModel.extraInfo?.likeThis(liked)
        binding.lyComment.bindLikeState(
            isLiked = liked,
            likesDes = articleViewModel.extraInfo?.likedDes,
        )
        articleViewModel.likeDiscovery(
            hasLiked = liked
        )
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<DataId>>(this, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    articleViewModel.extraInfo?.likeThis(!liked)
                    binding.lyComment.bindLikeState(!liked, articleViewModel.extraInfo?.likedDes)
                }

                override fun onSuccess(bean: UserNetWorkBean<DataId>) {

                }
            })
    }


    // After playback has ended, seek back so the player can resume in the new layout
    private fun restorePlaybackPosition(activity: FindVideoDetailActivity) {
        // Worked numbers: a currentPosition of 0 becomes 50 and a 30000 ms end stays 30000. The 1L
        // fallback only applies when player is null, and then the seek is skipped anyway.
        if (activity.playbackEnded) {
            activity.player?.seekTo(
                max(50L, activity.player?.currentPosition ?: 1L)
            )
        }
    }


    /**
     * Any state other than STATE_ENDED clears the flag, so it is true only while the video sits at
     * its end; the listener is removed on destroy in initPlayer.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            playbackEnded = state == Player.STATE_ENDED
        }
    }


    private var playbackEnded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The position must be read before the detail data arrives, because prepareVideo seeks to
        // it.
        videoDetailViewModel.readPositionFromIntent(intent)
        // initPlayer runs before initViews because initViews assigns binding.playerView.player and
        // would otherwise attach null.
        initPlayer()
        initViews()
        // binding.root.parent must already be a ViewGroup here; onConfigurationChanged swaps its
        // children between the two layouts.
        contentParent = binding.root.parent as ViewGroup

        findVideoViewModel.readIdFromIntent(intent)
        articleViewModel.initFromIntent(intent)
        articleViewModel.selectDiscoveryType(1)
        observeVideo()

        loadExtraInfo()
    }

    private fun observeVideo() {
        // The observer unwraps with !!, so a null detail value throws instead of being skipped.
        findVideoViewModel.getDetailData().observe(this) { it: FindVideo? ->
            prepareVideo(this@FindVideoDetailActivity, it!!)
        }
    }


    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.onThrottleClick {
            startPlayerActivity()
        }
        doOnBackPressed {
            startPlayerActivity()
        }

        binding.playerView.player = player

        // Gives the player a 16:9 box from the screen width, for example 1080 px wide gives 1080 /
        // 1280 * 720 = 607.5, stored as 607.
        val width = com.dylanc.longan.application.resources.displayMetrics.widthPixels
        val height = width.toFloat() / 1280 * 720
        binding.playerView.layoutParams = binding.playerView.layoutParams.apply {
            this.height = height.toInt()
        }
        // Requests landscape; the guard skips the click while the player is attached to the
        // fullscreen view instead of this one. onConfigurationChanged then moves the player.
        binding.playerView.findViewById<View>(com.suncars.suncar.R.id.exo_fullscreen)!!.onThrottleClick {
            if (binding.playerView.player == null) {
                return@onThrottleClick
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }


        // The mirror of the button above: it returns to portrait, and only while the fullscreen
        // view holds the player.
        fullscreenBinding.playerView.findViewById<View>(com.suncars.suncar.R.id.exo_fullscreen)!!.onThrottleClick {
            if (fullscreenBinding.playerView.player == null) {
                return@onThrottleClick
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding.lyComment.apply {
            btnPubComment.onThrottleClick {
                // The dialog gets the current draft, stores edits through setCommentInput, and
                // sends through publishComment.
                showCommentInputDialog(commentText, { setCommentInput(it) }, ::publishComment)
            }
            llLike.onThrottleClick {
                // A null extraInfo or null hasLiked counts as not liked, so the click sends a
                // like.
                setLiked(articleViewModel.extraInfo?.hasLiked != true)
            }
            ivShare.onThrottleClick {
                // Without share info a toast is shown and no dialog opens.
                val shareInfo = articleViewModel.extraInfo?.shareInfo ?: run {
                    showToast("暂无分享信息")
                    return@onThrottleClick
                }
                ShareDialogFragment.newInstance(shareInfo).show(supportFragmentManager, "share")
            }
            llComment.onThrottleClick {
                // Index 1 is the comments tab set in setTabTitle.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            }
        }

        // The mediator calls setTabTitle for each page, so a page count above two would hit its
        // throw.
        binding.viewPager.adapter = VideoDetailPagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { updateTabTitle(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabTitle(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabTitle(it, true) }
            }
        })
        // Selecting the first tab fires onTabSelected, which gives it the bold 18 sp style; the
        // other tab keeps the plain text from setTabTitle until it is unselected or restyled.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    /**
     * Draft comment kept between dialog openings and shown on the publish button.
     */
    private var commentText: String? = null

    fun setCommentInput(value: String?) {
        commentText = value
        binding.lyComment.btnPubComment.text = if (value.isNullOrBlank()) {
            ""
        } else {
            value
        }
    }


    fun publishComment(content: String?) {
        // Blank or null content shows a toast and sends nothing.
        if (content.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        articleViewModel.addComment(content)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<Unit>>(this) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }

                override fun onSuccess(bean: UserNetWorkBean<Unit>) {
                    showToast("发布成功")
                    // This cast holds because initViews always sets a VideoDetailPagerAdapter.
                    val pagerAdapter = binding.viewPager.adapter as VideoDetailPagerAdapter
                    // detailFragment may be null, in which case only the counters below update.
                    pagerAdapter.detailFragment?.refreshComments()
                    articleViewModel.extraInfo?.let {
                        // The count is raised locally, then written to the comments tab badge and
                        // the like bar without reloading extra info.
                        it.commentNumPlus()
                        setCommentNum(it.commemtNumDes)
                        binding.lyComment.bindLikeState(
                            isLiked = it.hasLiked == true,
                            likesDes = null,
                            commentsDes = it.commemtNumDes,
                        )
                    }
                }
            })
    }


    private fun startPlayerActivity() {
        // pos is null when there is no player; both values go into the result intent.
        val pos = player?.currentPosition
        val video = findVideoViewModel.getDetailData().value
        finishWithResult(
            "pos" to pos, "VIDEO_URL" to video?.videoUrl
        )
    }

    private fun updateTabTitle(tab: TabLayout.Tab, selected: Boolean, extra: CharSequence? = null) {
        // The first two characters are the label and the rest is the superscript extra, for
        // example "评论12" gives title "评论" and extra "12". Reading back tab.text lets the method
        // restyle a title it built earlier.
        val title = tab.text?.subSequence(0, 2)?.toString().toString().trim { it <= ' ' }
        // A passed extra replaces the tail; otherwise a text shorter than two characters makes
        // subSequence throw, and the catch turns that into no extra.
        val extraTxt = extra ?: try {
            tab.text?.subSequence(2, tab.text!!.length)?.toString()
        } catch (e: Exception) {
            null
        }
        val label = title
        val titleTxt = "#FF191919"
        val builder = SpannableStringBuilder()
        val fontWeight = if (selected) {
            StyleSpan(Typeface.BOLD)
        } else {
            StyleSpan(Typeface.NORMAL)
        }
        // Sizes are in sp, turned into pixels with the system display metrics, so a selected label
        // is 18 sp and an unselected one 14 sp.
        val textSize = if (selected) 18 else 14

        val start = builder.length
        builder.append(label)
        val spans = listOf(
            fontWeight,
            ForegroundColorSpan(Color.parseColor(titleTxt)),
            AbsoluteSizeSpan(
                android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_SP,
                    textSize.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        spans.forEach { span ->
            builder.setSpan(
                span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The extra is appended after the label and styled separately as grey, 10 sp superscript;
        // a blank extra leaves only the label.
        if (!extraTxt.isNullOrBlank()) {
            val extraTxtColor = "#848C9E"

            val extraStart = builder.length

            //ExtraColor span
            val extraColorSpan = ForegroundColorSpan(Color.parseColor(extraTxtColor))
            val exStart = builder.length
            //ExtraSize span
            val extraSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10f, Utils.getApp().resources.displayMetrics
            ).toInt()
            val extraSizeSpan = AbsoluteSizeSpan(extraSize)
            //UpperScript span
            val upperSpan = SuperscriptSpan()
            builder.append("$extraTxt")
            builder.setSpan(upperSpan, exStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                extraSizeSpan, extraStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                extraColorSpan, exStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The builder is copied into an immutable SpannedString before being set.
        tab.text = SpannedString(builder)
    }


    fun setCommentNum(num: CharSequence? = null) {
        // Returns early if the comments tab is not created yet, and keeps its current weight by
        // passing tab.isSelected.
        val tab = binding.tabLayout.getTabAt(1) ?: return
        updateTabTitle(tab, tab.isSelected, num)
    }


    /**
     * Both labels are exactly two characters, which is what updateTabTitle relies on when it
     * splits label and extra.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = "简介"
            }
            1 -> {
                tab.text = "评论"
            }
            else -> {
                // Any position other than 0 or 1 throws.
                throw IllegalArgumentException("error pos c")
            }
        }
    }

    /**
     * Failures are silent and a null userData is ignored, leaving the bar and tab as they were.
     */
    private fun loadExtraInfo() {
        articleViewModel.fetchExtraInfo().`as`(bindLifecycle(lifecycle)).subscribe(
            object : ActivityObserver<UserNetWorkBean<FindExtraInfo>>(this, false) {
                override fun onSuccess(bean: UserNetWorkBean<FindExtraInfo>) {
                    val info = bean.userData ?: return
                    binding.lyComment.bindLikeState(
                        isLiked = info.hasLiked == true,
                        likesDes = info.likedDes,
                        commentsDes = info.commemtNumDes,
                    )

                    setCommentNum(info.commemtNumDes)
                }

                override fun onFailure(e: ApiException) {

                }
            }
        )
    }


    private fun prepareVideo(activity: FindVideoDetailActivity, it: FindVideo) {
        // A blank URL leaves the player idle; otherwise it loads, seeks to the intent position and
        // starts.
        if (!it.videoUrl.isNullOrBlank()) {
            val mediaItem = MediaItem.fromUri(Uri.parse(it.videoUrl))
            activity.player?.setMediaItem(mediaItem)
            activity.player?.prepare()
            activity.player?.seekTo(activity.videoDetailViewModel.position)
            activity.player?.play()
        }
    }

    private fun initPlayer() {
        // The player comes from the view model, so this activity only toggles playWhenReady with
        // resume and pause and removes its listener on destroy.
        videoDetailViewModel.initPlayer(this)
        player = videoDetailViewModel.player
        player?.addListener(playerListener)
        doOnLifecycle(
            onResume = { player?.playWhenReady = true },
            onPause = { player?.playWhenReady = false },
            onDestroy = { player?.removeListener(playerListener) }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so share flows started from ShareDialogFragment can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private lateinit var contentParent: ViewGroup

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Any orientation other than portrait goes fullscreen. The player is detached from the old
        // view before it is attached to the new one, so one PlayerView holds it at a time.
        // binding.root stays alive while it is removed, so the portrait branch can add it back.
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            binding.playerView.player = null
            contentParent.removeAllViews()
            contentParent.addView(fullscreenBinding.root, layoutParams)
            fullscreenBinding.playerView.player = player
            // The status bar is hidden in fullscreen and shown again in portrait.
            BarUtils.setStatusBarVisibility(this, false)
            restorePlaybackPosition(this)
        } else {
            fullscreenBinding.playerView.player = null
            contentParent.removeAllViews()
            contentParent.addView(binding.root, layoutParams)
            binding.playerView.player = player
            BarUtils.setStatusBarVisibility(this, true)
            restorePlaybackPosition(this)
        }
    }
}
