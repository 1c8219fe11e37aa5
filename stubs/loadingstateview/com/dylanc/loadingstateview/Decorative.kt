// Stand-in for LoadingStateView's Decorative (com.dylanc.loadingstateview, not served): written
// from the app's calls.
package com.dylanc.loadingstateview

/** A screen whose content view is decorated by a LoadingStateView. */
interface Decorative {
    /** False leaves the content view as it is. */
    val isDecorated: Boolean get() = true
}
