/*
 * Auto-plays one video at a time in a scrolling list and manages the players behind it. Setting
 * recyclerView hooks three listeners into the list. The bind listener tags each player view with
 * its item's url. The attach listener gives each attached player view a pooled or new player and
 * prepares that url. The scroll listener then picks which view plays. Detached views hand their
 * players back to an idle FIFO pool. Lifecycle callbacks gate playback through `resumed`: nothing
 * starts before onResume or after onPause, and onDestroy releases every player.
 */
package com.cyravan.suncarshop.ui.find.video

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.common.utils.getBrvAdapter
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.FindVideo
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.OnBindViewHolderListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.suncars.suncar.R
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Keeps one player per attached item view and reuses players from an idle pool. Only one item
 * plays: the first whose player view top sits at or below the list's top edge. All other players are
 * paused.
 */
class AutoPlayManager : DefaultLifecycleObserver {
    /**
     * Assign this once, after the list's BRV adapter is set, so the bind listener can register.
     * Old values are not unhooked when it is replaced.
     */
    var recyclerView: RecyclerView? = null
        set(value) {
            field = value
            if (value != null) {
                value.addOnScrollListener(scrollListener)
                value.addOnChildAttachStateChangeListener(attachListener)
                value.getBrvAdapter()?.onBindViewHolders?.add(urlTagListener)
            }
        }
    /**
     * Set only between onResume and onPause; playFirstVisible does nothing while it is false.
     */
    private var resumed = false
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        refreshPlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
        pauseAll()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // This removes every scroll and attach listener on the list, not just this manager's.
        recyclerView?.clearOnScrollListeners()
        recyclerView?.clearOnChildAttachStateChangeListeners()
        releaseAll()
    }

    private fun recyclePlayer(player: Player) {
        // Detaching the cover first stops a pooled player from toggling an image that now belongs
        // to a different item.
        listenersByPlayer[player]?.coverView = null // 清除对coverView的强引用
        player.pause()
        player.stop()
        // `offer` appends to the tail and obtainPlayer polls the head, so the pool is FIFO.
        idlePlayers.offer(player)
    }

    private fun releaseAll() {
        // activePlayers holds every player ever created, pooled ones too, so stopping and
        // releasing it frees them all.
        listenersByPlayer.forEach { entry ->
            entry.key.removeListener(entry.value)
            entry.value.coverView = null
        }
        listenersByPlayer.clear()
        activePlayers.forEach {
            it.stop()
            it.release()
        }
        idlePlayers.clear()
        activePlayers.clear()
    }

    private fun getWindowY(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Index 1 is the y coordinate; comparing window y values avoids depending on the list's
        // own offsets.
        return location[1]
    }

    private fun getPlayerViewAt(pos: Int): StyledPlayerView? {
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(pos)
        return viewHolder?.itemView?.findViewById(R.id.player_view)
    }

    private fun playFirstVisible(videoUrl: String? = null, pro: Long? = null) {
        if (!resumed) {
            return
        }
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        // During a fling the choice is deferred; the scroll listener re-runs this when the state
        // returns to idle.
        if (scrollListener.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            return
        }
        val firstVisiblePostion = layoutManager.findFirstVisibleItemPosition()
        val recyclerY = recyclerView?.let { getWindowY(it) } ?: 0
        val playerView = getPlayerViewAt(firstVisiblePostion)
        // A missing player view counts as y 0, which is normally above the list top, so the next
        // position is tried.
        val firstVisibleY = playerView?.let { getWindowY(it) } ?: 0
        // Example: the list top is at window y 200. A first player view at 200 plays. One at 150
        // is partly scrolled off, so position + 1 plays instead.
        if (firstVisibleY >= recyclerY) {
            startPlayback(playerView, videoUrl, pro)
        } else {
            val secPlayerView = getPlayerViewAt(firstVisiblePostion + 1) ?: return
            startPlayback(secPlayerView, videoUrl, pro)
        }
    }

    private fun createPlayer(): Player {
        val context = recyclerView!!.context
        val userAgent = Util.getUserAgent(context, "ExampleApp")
        val upstreamFactory = DefaultDataSourceFactory(context, userAgent)
        val exoPlayerCache = CacheDataSource.Factory().setUpstreamDataSourceFactory(upstreamFactory)
            .setCache(App.instance.exoPlayerCache)
        val exoplayer = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(exoPlayerCache))
            .build()
        val listener = CoverListener(exoplayer)
        exoplayer.addListener(listener)
        listenersByPlayer[exoplayer] = listener
        activePlayers.add(exoplayer)
        return exoplayer
    }

    private fun pauseAll() {
        activePlayers.forEach {
            it.pause()
        }
    }

    /**
     * Compares against the view's current player; with a null view every player is paused.
     */
    private fun pauseOthers(playerView: StyledPlayerView?) {
        activePlayers.forEach {
            if (it != playerView?.player) {
                it.pause()
            }
        }
    }

    fun refreshPlayback() {
        playFirstVisible(null)
    }

    fun playVideo(videoUrl: String?, pro: Long?) {
        if (videoUrl.isNullOrBlank()) {
            return
        }
        // `0L.coerceAtLeast(x)` is max(0, x): -5 becomes 0, and 3000 stays 3000. A null position
        // becomes 0.
        val proLong = 0L.coerceAtLeast(pro ?: 0L)
        playFirstVisible(videoUrl, proLong)
    }

    private fun startPlayback(playerView: StyledPlayerView?, videoUrl: String? = null, pro: Long? = null) {
        // Seeks only when the chosen view's tagged url equals videoUrl, so a saved position goes
        // only to the matching item. Both values are null on a plain refresh of an untagged view.
        if (playerView?.getTag(R.id.tag_auto_play_url_id) as? String == videoUrl) {
            val proLong = 0L.coerceAtLeast(pro ?: 0L)
            playerView?.player?.seekTo(proLong)
        }
        // Playing before pausing the others means the chosen player is never caught by
        // pauseOthers.
        playerView?.player?.play()
        pauseOthers(playerView)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        var scrollState = RecyclerView.SCROLL_STATE_IDLE
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Calls onScrolled with zero deltas so selection runs once more after the list
                // settles.
                this.onScrolled(recyclerView, 0, 0)
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            playFirstVisible()
        }

    }
    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val playerView = view.findViewById<StyledPlayerView>(R.id.player_view)!!
            val coverImage = view.findViewById<ImageView>(R.id.iv_mask)
            // Reads the url that urlTagListener stored when the holder was bound.
            val url = playerView.getTag(R.id.tag_auto_play_url_id) as? String
            // A view keeps any player it already has. Only an empty view draws from the pool, and
            // that is when its cover image is linked.
            if (playerView.player == null) {
                val player = obtainPlayer()
                listenersByPlayer[player]?.coverView = coverImage
                playerView.player = player
            }
            if (!url.isNullOrBlank()) {
                val mediaItem = MediaItem.fromUri(Uri.parse(url))
                playerView.player?.setMediaItem(mediaItem)
                playerView.player?.prepare()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val playerView = view.findViewById<StyledPlayerView>(R.id.player_view)!!
            // Clearing the view's player after recycling makes the next attach obtain a fresh one.
            playerView.player?.let { recyclePlayer(it) }
            playerView.player = null
        }

    }
    private fun obtainPlayer(): Player {
        return idlePlayers.pollFirst() ?: createPlayer()
    }

    class CoverListener(player: Player) : Player.Listener {
        var coverView: ImageView? = null
        var playerRef: WeakReference<Player> = WeakReference(player)

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The cover image stays visible whenever the player is paused, buffering or stopped,
            // and hides only while it is actually playing.
            coverView?.visibility = if (isPlaying) View.GONE else View.VISIBLE
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            playerRef.get()
        }
    }

    private val idlePlayers = LinkedList<Player>()
    private val activePlayers = LinkedHashSet<Player>()
    private val listenersByPlayer = LinkedHashMap<Player, CoverListener>()
    /**
     * Writes the bound FindVideo's url onto its player view, so attach and startPlayback can find
     * it without the adapter data.
     */
    private val urlTagListener = object : OnBindViewHolderListener {
        override fun onBindViewHolder(
            rv: RecyclerView,
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            position: Int
        ) {
            val itemTag = holder._data
            if (itemTag is FindVideo) {
                val playerView = holder.itemView.findViewById<StyledPlayerView>(R.id.player_view)!!
                playerView.setTag(R.id.tag_auto_play_url_id, itemTag.videoUrl)
            }


        }


    }

}
