package callback

/**
 * Callbacks of RequestHelper's requests; code is the request id (0 request, 1 login, 3 update),
 * flag is true for a cached result.
 */
interface ApiCallback {
    fun onStart(code: Int, flag: Boolean)

    fun onResult(obj: Any?, code: Int, flag: Boolean)

    fun onError(e: Throwable?, code: Int, flag: Boolean)

    fun onFinish(code: Int, flag: Boolean)
}
