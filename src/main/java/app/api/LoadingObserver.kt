/*
 * A base RxJava Observer that shows the shared progress dialog on subscribe, on the given activity
 * or the top one. It dismisses the dialog on onNext, onError and onComplete, then passes results
 * to onSuccess or to onFailure after ExceptionHandle maps the error. When isNeedLogin is true, a
 * "401" code sends the user to login and clears them instead of calling onFailure. Unlike
 * ActivityObserver, it keeps no Disposable.
 */
package app.api

import android.app.Activity
import exception.ApiException
import app.exception.ExceptionHandle
import com.blankj.utilcode.util.ActivityUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.utils.UserUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class LoadingObserver<T : Any>(
    private val activity: Activity?,
    private val isLoadingShow: Boolean = true,
    private val isNeedLogin: Boolean = true
) :
    Observer<T> {

    // Without an explicit flag the loading dialog is not shown
    constructor(activity: Activity?) : this(activity, false, true)

    /**
     * This overload keeps isNeedLogin true while the caller picks the dialog flag.
     */
    constructor(activity: Activity?, isLoadingShow: Boolean) : this(activity, isLoadingShow, true)

    override fun onSubscribe(d: Disposable) {
        var topActivity = activity
        if (topActivity == null) topActivity = ActivityUtils.getTopActivity()
        if (isLoadingShow && topActivity != null) {
            AppProgressDialog.getInstance().showDialogWithoutMessage(topActivity)
        }
    }

    /**
     * The shared dialog is dismissed even when isLoadingShow is false, and also in onError and
     * onComplete.
     */
    override fun onNext(t: T) {
        AppProgressDialog.getInstance().dismiss()
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        AppProgressDialog.getInstance().dismiss()
        val exception = ExceptionHandle.handle(e)
        if (isNeedLogin && exception.code == "401") {
            App.toLogin()
            UserUtils.clearUser()
            return
        }
        onFailure(exception)
    }

    override fun onComplete() {
        AppProgressDialog.getInstance().dismiss()
    }

    abstract fun onFailure(e: ApiException)

    abstract fun onSuccess(t: T)
}
