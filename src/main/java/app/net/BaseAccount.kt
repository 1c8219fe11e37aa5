package app.net

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean

/**
 * The response decrypt step (解密): the envelope's data is AES text (AesCipher); the returned bean
 * carries the same code and msg with data as plain JSON, ready to parse.
 */
object BaseAccount {
    @JvmStatic
    fun <T> toUserBean(bean: NetworkBean): UserNetWorkBean<T> {
        val userBean = UserNetWorkBean<T>()
        userBean.code = bean.code
        userBean.msg = bean.msg
        userBean.userState = bean.userState
        userBean.systemTime = bean.systemTime
        userBean.data = if (bean.data.isNullOrEmpty()) bean.data else AesCipher.decrypt(bean.data)
        return userBean
    }
}
