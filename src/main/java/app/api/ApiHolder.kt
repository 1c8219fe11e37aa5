/*
 * Exposes one shared ApiService built once by DebugSettings.Instance.
 */
package app.api

import app.net.DebugSettings

object ApiHolder {
    @JvmStatic
    val api: ApiService = DebugSettings.Instance.create(
        ApiService::class.java
    )
}
