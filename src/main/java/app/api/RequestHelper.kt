/*
 * Funnels three kinds of call through one private subscribe, which maps each RxJava Observer event
 * onto the matching ApiCallback method. The two user-info methods bypass subscribe: they hand the
 * customer-info call from ApiHolder.api to HttpUtils, along with one shared cache key. request,
 * requestLogin and requestUpdate differ only in the id they pass and, for requestUpdate, in the
 * item type. Each method subscribes before it returns and gives the caller nothing back, so all
 * results arrive through the callback.
 */
package app.api

import app.exception.ExceptionHandle
import callback.ApiCallback
import callback.RequestCallback
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.suncarshop.bean.BaseModel
import com.cyravan.suncarshop.utils.HttpUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a request on the io thread and reports to an ApiCallback on the main thread, with the
 * request's id as code: 0 request, 1 login, 2 user info, 3 update. Every reply reaches onResult;
 * the caller checks its code.
 */
object RequestHelper {
    private const val ID_REQUEST = 0
    private const val ID_LOGIN = 1
    private const val ID_USER_INFO = 2
    private const val ID_UPDATE = 3
    /**
     * Both user-info methods pass this same key to HttpUtils.
     */
    private const val USER_INFO_CACHE_KEY = "user_info"

    @JvmStatic
    fun request(observable: Observable<NetworkBean>, callback: ApiCallback) {
        subscribe(observable, ID_REQUEST, callback)
    }

    @JvmStatic
    fun requestLogin(observable: Observable<NetworkBean>, callback: ApiCallback) {
        subscribe(observable, ID_LOGIN, callback)
    }

    @JvmStatic
    fun requestUpdate(observable: Observable<BaseModel<UpdateAPKItem>>, callback: ApiCallback) {
        subscribe(observable, ID_UPDATE, callback)
    }

    /** data: the JSON form ({phone}); the reply goes through HttpUtils.subscribeAndCache. */
    @JvmStatic
    fun getUserInfo(cache: Boolean, data: String, callback: RequestCallback) {
        // data is run through Base64Utils.encodeUtf8 before it becomes the argument of
        // getCustomerInfo.
        HttpUtils.subscribeAndCache(
            ApiHolder.api.getCustomerInfo(Base64Utils.encodeUtf8(data)),
            ID_USER_INFO, callback, cache, USER_INFO_CACHE_KEY
        )
    }

    /** Like getUserInfo, with the subscription kept in disposable (HttpUtils.subscribeWithCache). */
    @JvmStatic
    fun getUserInfoWithDisposable(
        cache: Boolean, data: String, disposable: CompositeDisposable, callback: RequestCallback
    ) {
        HttpUtils.subscribeWithCache(
            ApiHolder.api.getCustomerInfo(Base64Utils.encodeUtf8(data)),
            disposable, ID_USER_INFO, callback, cache, USER_INFO_CACHE_KEY
        )
    }

    /**
     * The callbacks come in this order: onStart, then one onResult for each emitted item, then
     * onFinish on success. Under RxJava's contract an error ends the stream with onError instead,
     * so onFinish is not called when a request fails.
     */
    private fun <T : Any> subscribe(observable: Observable<T>, id: Int, callback: ApiCallback) {
        // subscribeOn moves the upstream work, including the request itself, onto the io pool, and
        // observeOn moves every callback below onto the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    callback.onStart(id, false)
                }

                override fun onNext(t: T) {
                    callback.onResult(t, id, false)
                }

                override fun onError(e: Throwable) {
                    // ExceptionHandle.handle converts the raw Throwable before the caller sees it.
                    callback.onError(ExceptionHandle.handle(e), id, false)
                }

                override fun onComplete() {
                    callback.onFinish(id, false)
                }
            })
    }
}
