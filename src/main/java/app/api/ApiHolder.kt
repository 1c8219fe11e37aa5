package app.api

import app.net.DebugSettings

object ApiHolder {
    /**
     * Created once, on first use of ApiHolder; every caller shares this proxy.
     */
    private val api = DebugSettings.Instance.create(
        ApiService::class.java
    )

    fun getApi():ApiService{
        return api
    }
}
