/*
 * A base RxJava Observer that wraps one request in the shared progress dialog. onSubscribe keeps
 * the Disposable and shows the dialog on the given activity, or on the top activity when none is
 * given. onNext, onError and onComplete dismiss the dialog before handing results to onSuccess or
 * onFailure. Errors pass through ExceptionHandle first, and when isNeedLogin is true a code of
 * "401" opens login and clears the user instead of calling onFailure.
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

abstract class ActivityObserver<T : Any>(
    private val activity: Activity?,
    private val isLoadingShow: Boolean = true,
    private val isNeedLogin: Boolean = true,
    private val isAutoDispose: Boolean = false
) :
    Observer<T> {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
        var topActivity = activity
        if (topActivity == null) topActivity = ActivityUtils.getTopActivity()
        if (isLoadingShow && topActivity != null) {
            AppProgressDialog.getInstance().showDialogWithoutMessage(topActivity)
        }
    }

    /**
     * This does nothing unless isAutoDispose was set. It runs from onError and onComplete, and
     * skips a Disposable that is already disposed or was never received.
     */
    private fun dispose() {
        if (!isAutoDispose) {
            return
        }
        if (disposable != null && disposable!!.isDisposed) {
            return
        }
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    override fun onNext(t: T) {
        if (isLoadingShow) {
            AppProgressDialog.getInstance().dismiss()
        }
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        dispose()
        if (isLoadingShow) {
            AppProgressDialog.getInstance().dismiss()
        }
        val exception = ExceptionHandle.handle(e)
        // The 401 branch returns early, so the subclass's onFailure never sees an expired session.
        if (isNeedLogin && exception.code == "401") {
            App.toLogin()
            UserUtils.clearUser()
            return
        }
        onFailure(exception)
    }

    override fun onComplete() {
        dispose()
        if (isLoadingShow) {
            AppProgressDialog.getInstance().dismiss()
        }
    }

    abstract fun onFailure(e: ApiException)

    abstract fun onSuccess(t: T)
}
