package com.cyravan.common.base

import androidx.lifecycle.ViewModel
import com.cyravan.common.utils.sizeOf

open class PagingViewModel : ViewModel(){
    val pageSize = 10
    /**
     * Starts at 0 and moves only through setPage or decrements. An empty load at page 0 gives -1.
     */
    var page = 0
        protected set

    // An empty result means the requested page does not exist, so step back
    fun onListLoaded(list: List<Any>?) {
        if (list.sizeOf() == 0) { page--}
    }
    fun prevPage() {
        page--
    }
}
