package com.cyravan.suncarshop

/**
 * Build switches of the app.
 */
object AppConfig {
    /** Lets the debug screen (TestActivity, from login) pick the server environment; off in release. */
    const val COOSE_SERVER = false
}
