package app.exception

import exception.ApiException
import retrofit2.HttpException

/**
 * Turns any error of a request into an ApiException: an ApiException passes through, an HTTP error
 * keeps its status as the code, anything else gets code "-1".
 */
object ExceptionHandle {
    @JvmStatic
    fun handle(e: Throwable): ApiException {
        if (e is ApiException) {
            return e
        }
        val exception = ApiException(e, e.message)
        exception.code = if (e is HttpException) e.code().toString() else "-1"
        return exception
    }
}
