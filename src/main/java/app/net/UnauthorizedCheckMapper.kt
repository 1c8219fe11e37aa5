/*
 * Fails the stream with an ApiException coded "401" and a not-logged-in message when the response
 * code is "401"; every other response passes through unchanged.
 */
package app.net

import exception.ApiException
import com.cyravan.netlib.http.bean.NetworkBean
import io.reactivex.functions.Function

class UnauthorizedCheckMapper : Function<NetworkBean, NetworkBean> {
    @Throws(Exception::class)
    override fun apply(it: NetworkBean): NetworkBean {
        if ("401" == it.code) {
            val apiException = ApiException(null, "未登录")
            apiException.code = "401"
            throw apiException
        }
        return it
    }
}
