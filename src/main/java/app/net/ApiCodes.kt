/*
 * Groups shared string constants for API response codes and hashing.
 */
package app.net

object ApiCodes {
    const val SUCCESS_CODE = "200"
    const val SUCCESS_CODE_ALT = "0000"
    const val HASH_CONSTANT = "YOUR_SECRET_HERE"

}
