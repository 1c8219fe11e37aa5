/*
 * Owns at most one ExoPlayer per ViewModel and frees it when the ViewModel is cleared. initPlayer
 * builds the player only once. Media is read through a cache data source that uses the app-wide
 * cache, with a default network source behind it. The playback position comes from the intent's
 * "pos" extra.
 */
package com.cyravan.suncarshop.ui.find.video

import android.content.Context
import android.content.Intent
import com.cyravan.common.base.BaseViewModel
import com.cyravan.suncarshop.App
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

/**
 * 视频播放器 ViewModel：
 * 1. 管理单个 [SimpleExoPlayer] 的创建与销毁
 * 2. 从 Intent 中恢复上次播放进度
 */
class VideoPlayViewModel : BaseViewModel() {

    companion object {
        const val VIDEO_URL_KEY = "VIDEO_URL"
        const val POS_KEY = "pos"
    }

    /**
     * Only initPlayer and onCleared assign this, so callers see either the single built player or
     * null.
     */
    var player: SimpleExoPlayer? = null
        private set

    /** 播放进度（毫秒） */
    var position = 0L

    /** 从 Intent 回写上次播放进度 */
    fun readPositionFromIntent(intent: Intent?) {
        // Falls back to 0 when the intent is null or has no "pos" extra.
        position = intent?.getLongExtra(POS_KEY, 0L) ?: 0L
    }

    override fun onCleared() {
        super.onCleared()
        // The player is stopped and then released, and the reference is dropped so nothing holds
        // on to the released instance.
        player?.run {
            stop()
            release()
        }
        player = null
    }

    fun initPlayer(context: Context) {
        // Repeated calls, such as after the view is recreated, keep the existing player and its
        // state.
        if (player != null) return

        val exoPlayer = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    CacheDataSource.Factory()
                        .setUpstreamDataSourceFactory(
                            DefaultDataSourceFactory(
                                context,
                                Util.getUserAgent(context, "演示应用")
                            )
                        )
                        .setCache(App.instance.exoPlayerCache)
                )
            )
            .build()
        // 1：单曲循环
        exoPlayer.repeatMode = 1
        player = exoPlayer
    }
}
