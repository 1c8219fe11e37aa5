/*
 * Turns a Throwable into a UserNetWorkBean with code "-1" and the throwable's message.
 */
package app.api

import com.cyravan.netlib.http.bean.UserNetWorkBean

object ErrorBeans {
    @JvmStatic
    fun <T> createErrorBean(e: Throwable?): UserNetWorkBean<T> {
        val bean: UserNetWorkBean<T> = UserNetWorkBean()
        bean.code = ("-1")
        bean.msg = (e?.message)
        return bean
    }
}
