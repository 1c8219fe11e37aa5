package com.cyravan.suncarshop.utils.image

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pauses Glide's requests while a list flings and resumes them when it slows to a drag or stops.
 */
class ImageScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val requests = Glide.with(recyclerView)
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            requests.pauseRequests()
        } else if (requests.isPaused) {
            requests.resumeRequests()
        }
    }
}
