/*
 * Converts a NetworkBean into a UserNetWorkBean, parsing its data string into the given Class.
 * Unlike ArrayDecryptMapper, it cannot express generic types such as List<Foo>.
 */
package app.net

import exception.ApiException
import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils
import io.reactivex.functions.Function

/**
 * @描述 解密
 */
class ObjectDecryptMapper<T>(private val clazz: Class<T>) :
    Function<NetworkBean, UserNetWorkBean<T>> {
    @Throws(Exception::class)
    override fun apply(it: NetworkBean): UserNetWorkBean<T> {
        val netWorkBean = BaseAccount.toUserBean<T>(it)
        // Stays null if parsing throws, because the failure is only logged and the mapping
        // continues.
        var userData: T? = null
        try {
            userData = JsonUtils.fromJson(netWorkBean.data, clazz)
        } catch (e: Exception) {
            LogUtils.dTag("ArsDecrypt", "apply: " + e.message)
        }
        netWorkBean.userData = userData
        if (it.isSuccess) {
            return netWorkBean
        }
        // Non-success responses are thrown as an ApiException holding the code, the message and
        // the parsed data.
        val apiException = ApiException(null, it.msg)
        apiException.code = it.code
        apiException.data = userData
        throw apiException
    }
}
