// Stand-in for LoadingStateView's NavBtnType (com.dylanc.loadingstateview, not served): written
// from the app's calls.
package com.dylanc.loadingstateview

/** What the toolbar shows on its navigation (left) side. */
enum class NavBtnType {
    ICON, TEXT, ICON_TEXT, NONE
}
