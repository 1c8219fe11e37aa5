package com.cyravan.suncarshop

/** Build-wide switches of the app. */
object AppConfig {
    /**
     * Setting "suncar.chooseServer" (a system property): login shows the debug entry to the server
     * switch (TestActivity), and ServerConfig honours the environment stored there.
     */
    @JvmStatic
    var COOSE_SERVER: Boolean = java.lang.Boolean.getBoolean("suncar.chooseServer")
}
