/*
 * ViewModel that loads complaint lists, comment pages and complaint details from the API. Each
 * request body is sent Base64-encoded as UTF-8. The three list loaders bind their request to the
 * caller's Lifecycle and post to their own LiveData in both onSuccess and onFailure, so observers
 * get a list even when the request fails. fetchCommentPage and fetchComplaintDetail return
 * cache-transformed Observables that the caller must subscribe to and dispose.
 * fetchComplaintDetail reads complaintId, so loadIdFromIntent has to run before it or the request
 * is sent with id 0.
 */
package com.cyravan.suncarshop.ui.find.complaint.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.ComplainCommentInfoPageBean
import com.cyravan.suncarshop.bean.ComplainInfoPageBean
import com.cyravan.suncarshop.bean.ComplaintDetailInfo
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.dylanc.longan.logI
import com.google.gson.reflect.TypeToken
import exception.ApiException
import io.reactivex.Observable
import app.api.LoadingObserver
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import app.net.ClassLifecycleCacheTransformer
import app.net.TypeLifecycleCacheTransformer

class ComplaintViewModel : ViewModel() {

    /**
     * Filled only by loadAllComplaints and exposed read-only through complaintList.
     */
    private val _complaintListData = MutableLiveData<List<ComplaintInfo>>()
    var complaintList: LiveData<List<ComplaintInfo>> = _complaintListData

    /**
     * Filled only by loadComplaintsPage, so paged results never overwrite the by-param or
     * all-complaints lists.
     */
    private val _pageSizeData = MutableLiveData<List<ComplaintInfo>>()
    var pageSizeList: LiveData<List<ComplaintInfo>> = _pageSizeData

    /**
     * Filled only by loadComplaintsByParam.
     */
    private val _paramData = MutableLiveData<List<ComplaintInfo>>()
    var paramList: LiveData<List<ComplaintInfo>> = _paramData

    /**
     * 按条件获取投诉
     */
    fun loadComplaintsByParam(lifecycle: Lifecycle, param: String) {
        // A new list is created on every call, so each post replaces the previous result instead
        // of appending to it.
        val list = mutableListOf<ComplaintInfo>()

        // The caller supplies the whole query string, which is encoded here without further
        // checks.
        ApiHolder.api.getComplaintList(Base64Utils.encodeUtf8(param))
            .`as`(ClassLifecycleCacheTransformer(lifecycle, ComplainInfoPageBean::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<ComplainInfoPageBean>>(null, false) {
                override fun onSuccess(t: UserNetWorkBean<ComplainInfoPageBean>) {
                    if ("200" == t.code) {
                        val data = t.userData
                        if (data != null) {
                            logI("ComplaintViewModel  data = $data")
                            // An empty page adds nothing, and the empty list is still posted
                            // below.
                            if (data.list.isNotEmpty()) {
                                list.addAll(data.list)
                            }
                        } else {
                            logI("ComplaintViewModel msg = " + t.msg)
                        }
                    } else {
                        // A non-"200" code only shows a toast; the list stays empty and is still
                        // posted.
                        ToastUtils.showShort(t.msg)
                    }
                    // postValue is used so the result can be delivered from whichever thread the
                    // observer runs on.
                    _paramData.postValue(list)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    logI("ComplaintViewModel msg = " + e.message)
                    // On failure, observers get the same empty list a non-"200" reply produces.
                    _paramData.postValue(list)
                }
            })

    }

    /**
     * 分页获取投诉
     */
    fun loadComplaintsPage(lifecycle: Lifecycle, pageSize: Int) {
        // The page number is fixed at 1, so a larger pageSize fetches more rows from the start.
        // For example, pageSize 40 returns up to the first 40 complaints rather than a second
        // page.
        val baseForm = BaseForm().addParam("pageNum", 1).addParam("pageSize", pageSize)
            .toJson()
        val list = mutableListOf<ComplaintInfo>()

        ApiHolder.api.getComplaintList(
            Base64Utils.encodeUtf8(baseForm)
        ).`as`(ClassLifecycleCacheTransformer(lifecycle, ComplainInfoPageBean::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<ComplainInfoPageBean>>(null, false) {
                override fun onSuccess(t: UserNetWorkBean<ComplainInfoPageBean>) {
                    if ("200" == t.code) {
                        val data = t.userData
                        if (data != null) {
                            logI("ComplaintViewModel  data = $data")
                            if (data.list.isNotEmpty()) {
                                list.addAll(data.list)
                            }
                        } else {
                            logI("ComplaintViewModel msg = " + t.msg)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    _pageSizeData.postValue(list)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    logI("ComplaintViewModel msg = " + e.message)
                    _pageSizeData.postValue(list)
                }

            })
    }

    /**
     * 获取所有投诉
     */
    fun loadAllComplaints(lifecycle: Lifecycle) {

        val list = mutableListOf<ComplaintInfo>()
        // Takes no request body, unlike the two paged loaders.
        ApiHolder.api.getSucceededComplaints()
            .`as`(
                TypeLifecycleCacheTransformer<List<ComplaintInfo>>(
                    lifecycle,
                    object : TypeToken<List<ComplaintInfo>>() {}.type
                )
            ).subscribe(object : LoadingObserver<UserNetWorkBean<List<ComplaintInfo>>>(null, false) {
                override fun onSuccess(t: UserNetWorkBean<List<ComplaintInfo>>) {
                    if ("200" == t.code) {
                        val data = t.userData
                        if (data != null) {
                            logI("ComplaintViewModel  data.size = " + data.size)
                            // The whole response list is added, with no size check, because an
                            // empty list leaves the result unchanged.
                            list.addAll(data)
                        } else {
                            logI("ComplaintViewModel msg = " + t.msg)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    _complaintListData.postValue(list)
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    logI("ComplaintViewModel msg = " + e.message)
                    _complaintListData.postValue(list)
                }
            })
    }

    /**
     * 获取投诉评论页数据
     */
    fun fetchCommentPage(pageInfo: String): Observable<UserNetWorkBean<ComplainCommentInfoPageBean>> {
        // No lifecycle is attached here, so the subscriber owns disposal.
        return ApiHolder.api.queryCommentsByDiscovery(Base64Utils.encodeUtf8(pageInfo))
            .compose(
                ClassCacheTransformer(
                    ComplainCommentInfoPageBean::class.java
                )
            )
    }

    /**
     * Stays 0 until loadIdFromIntent sets it, and 0 also stands for a missing id.
     */
    var complaintId = 0L

    /**
     * 获取投诉详情信息
     */
    fun fetchComplaintDetail(): Observable<UserNetWorkBean<ComplaintDetailInfo>> {
        // complaintId is read when this method is called, not when the Observable is subscribed.
        val baseForm = BaseForm().addParam("id", complaintId).toJson()
        return ApiHolder.api.getComplaintDetail(Base64Utils.encodeUtf8(baseForm))
            .compose(ClassCacheTransformer(ComplaintDetailInfo::class.java))
    }

    /**
     * 获取id
     */
    fun loadIdFromIntent(intent: Intent?) {
        // A null intent or a missing "ID" extra yields -1. For example, starting the screen
        // without the extra gives -1, which the check below turns into 0.
        complaintId = intent?.getLongExtra("ID", -1) ?: -1
        // An explicit -1 extra is also mapped to 0.
        if (complaintId == -1L) {
            complaintId = 0
        }
    }
}
