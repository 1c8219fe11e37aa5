// Stand-in for LoadingStateView's OnReloadListener (com.dylanc.loadingstateview, not served):
// written from the app's calls.
package com.dylanc.loadingstateview

/** Told when a state view (an error view's retry button) asks to load again. */
interface OnReloadListener {
    fun onReload() {}
}
