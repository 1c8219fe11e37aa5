/*
 * Contract for anything that can supply an Android View, possibly null.
 */
package app.cache

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
