/*
 * Converts a NetworkBean into a UserNetWorkBean, parsing its data string with a reflective Type so
 * that generic shapes such as lists can be decoded. Parse errors are only logged, which leaves
 * userData null.
 */
package app.net

import exception.ApiException
import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils
import io.reactivex.functions.Function
import java.lang.reflect.Type

/**
 * @描述 解密
 */
class ArrayDecryptMapper<T>(val type: Type) :
    Function<NetworkBean, UserNetWorkBean<T>> {
    @Throws(Exception::class)
    override fun apply(it: NetworkBean): UserNetWorkBean<T> {
        val netWorkBean = BaseAccount.toUserBean<T>(it)
        var userData: T? = null
        try {
            userData = JsonUtils.fromJson(netWorkBean.data, type)
        } catch (e: Exception) {
            LogUtils.dTag("ArsDecryptArray", "apply: " + e.message)
        }
        netWorkBean.userData = userData
        if (it.isSuccess) {
            return netWorkBean
        }
        // Unsuccessful responses become an ApiException carrying the code, the message and any
        // parsed data, which RxJava then delivers as onError.
        val apiException = ApiException(null, it.msg)
        apiException.code = it.code
        apiException.data = userData
        throw apiException
    }
}
