package com.cyravan.suncarshop.ui.web

import app.net.DebugSettings

/** Where the app's own web pages are loaded from. */
object WebPages {
    /**
     * With the "suncar.server" setting (DebugSettings.serverUrl) the page's path on that server,
     * which serves the pages too; otherwise [url] itself.
     */
    @JvmStatic
    fun address(url: String): String {
        val server = DebugSettings.serverUrl ?: return url
        val path = url.substringAfter("://").substringAfter('/', "")
        return server.trimEnd('/') + "/" + path
    }
}
