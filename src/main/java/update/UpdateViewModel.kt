/*
 * Checks for a newer app version. checkUpdate sends the version request through RequestHelper with
 * this view model as the callback, and onResult posts the returned UpdateAPKItem to updateInfo.
 * Only BaseModel results with code 3 are handled. When data is null, only the server message is
 * logged and observers receive nothing. onFinish and onError both dismiss the shared progress
 * dialog, and neither shows a toast.
 */
package update

import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.api.RequestHelper
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.suncarshop.bean.BaseModel
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import callback.ApiCallback

class UpdateViewModel : BaseViewModel(), ApiCallback {
    /**
     * Set only from onResult via postValue, so it keeps the last update found until a new one
     * arrives.
     */
    var updateInfo = MutableLiveData<UpdateAPKItem>()
    fun checkUpdate() {
        RequestHelper.requestUpdate(ApiHolder.api.getNewAppVersion(), this)
    }

    override fun onResult(obj: Any?, code: Int, flag: Boolean) {
        if (obj is BaseModel<*>) {
            if (3 == code) {
                val data = obj.data
                if (data != null) {
                    // The non-null data is cast straight to UpdateAPKItem before posting.
                    val upgradeInfo = data as UpdateAPKItem
                    updateInfo.postValue(upgradeInfo)
                    // Log tag comes from the first stack frame the logger does not skip
                    val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                    log(LogLevel.DEBUG, tag ?: "", "GET_UPGRADE info = $upgradeInfo", null)
                } else {
                    val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                    log(LogLevel.DEBUG, tag ?: "", "GET_UPGRADE msg = " + obj.msg, null)
                }
            }
        }
    }

    override fun onFinish(code: Int, flag: Boolean) {
        AppProgressDialog.getInstance().dismiss()
    }

    override fun onStart(code: Int, flag: Boolean) {
    }

    /**
     * The error is not shown to the user, and updateInfo keeps its previous value.
     */
    override fun onError(e: Throwable?, code: Int, flag: Boolean) {
        AppProgressDialog.getInstance().dismiss()
    }
}
