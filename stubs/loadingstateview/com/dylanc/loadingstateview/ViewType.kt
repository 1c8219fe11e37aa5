// Stand-in for LoadingStateView's ViewType (com.dylanc.loadingstateview, not served): written
// from the app's calls.
package com.dylanc.loadingstateview

/** The view types of the views that a LoadingStateView shows or adds. */
enum class ViewType {
    TITLE, LOADING, CONTENT, ERROR, EMPTY
}
