/*
 * Plays one video URL in a looping ExoPlayer whose data is read through the app-wide cache.
 * onCreate reads the URL from the arguments and builds the player before any view exists.
 * onViewCreated then attaches the player to the player view, where a tap toggles play and pause.
 * Lifecycle callbacks pause, resume and finally release it, and every player call is null-safe, so
 * a missing context or a blank URL just leaves the screen without playback.
 */
package com.cyravan.suncarshop.ui.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.App
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.suncars.suncar.R
import app.databinding2.VideoPlayerBinding

class VideoFragment : BaseBindingFragment<VideoPlayerBinding>() {
    companion object {
        const val KEY_VIDEO_URL = "videoUrl"
        fun newInstance(urlMp4: String): VideoFragment {
            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_URL, urlMp4)
            val playerFragment = VideoFragment()
            playerFragment.arguments = bundle
            return playerFragment
        }
    }

    private var videoUrl: String? = null
    private var player: SimpleExoPlayer? = null

    /**
     * Returns without building anything when the fragment is detached or the URL is blank, and
     * player stays null.
     */
    private fun initPlayer() {
        val context = context ?: return
        val url = videoUrl
        if (url.isNullOrBlank()) {
            return
        }
        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, "阳光车市")
        )
        // Reads check App.instance.exoPlayerCache before the network factory, so pages the pager
        // recreates can replay cached data.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setUpstreamDataSourceFactory(dataSourceFactory).setCache(App.instance.exoPlayerCache)
        player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(cacheDataSourceFactory)
            )
            .build()
        // Loops the single item endlessly.
        player?.setRepeatMode(Player.REPEAT_MODE_ALL)
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player?.setMediaItem(mediaItem)
        player?.prepare()
    }

    private fun initPlayerView() {
        binding.exoPlayerView.apply {
            controllerShowTimeoutMs = -1//一直显示
            player = this@VideoFragment.player//绑定播放器
            useController = true//是否启动控制器
            controllerHideOnTouch = false//触摸屏幕是否隐藏控制器
            controllerAutoShow = false//自动显示控制器组件
            setOnClickListener {
                togglePlayWhenReady()
            }
        }
    }

    /**
     * 切换播放状态
     */
    private fun togglePlayWhenReady() {
        // Sets playWhenReady to the inverse of isPlaying. A playing video pauses, and a paused or
        // still-buffering one is asked to play.
        player?.setPlayWhenReady(!isPlaying())
    }

    /**
     * 暂停视频
     */
    private fun pausePlayback() {
        player?.setPlayWhenReady(false)
    }

    /**
     * 恢复视频播放
     */
    private fun resumePlayback() {
        // Resumes even if the user had paused before leaving the page.
        player?.play()
    }

    /**
     * 播放器是否在播放
     */
    private fun isPlaying() = player?.isPlaying() ?: false

    /**
     * 释放资源
     */
    private fun releasePlayer() {
        (player)?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoUrl = arguments?.getString(KEY_VIDEO_URL)
        // Building the player here, not in onViewCreated, means it already exists when
        // initPlayerView binds it.
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment is destroyed, not when its view is, so the same player
        // serves a recreated view.
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlayerView()
        // The close button, if the player layout has one, finishes the whole hosting activity, not
        // just this page.
        binding.root.findViewById<View>(R.id.exo_close)?.onThrottleClick {
            this.activity?.finish()
        }
    }


}
