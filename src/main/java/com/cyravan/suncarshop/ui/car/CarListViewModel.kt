/*
 * Loads a paged list of cars for the category picked from a tab, using a main index whose
 * categories are matched against tab titles. refresh fetches the index into mainIndexLiveData, and
 * onTabSelected looks the tab up in that index, remembers the category as selectedTab and asks for
 * page 1. loadFirstPage and loadNextPage reuse the remembered category. pageNum is set before each
 * request and read by loadCars when it builds the request body. Each page result replaces the
 * value of carsLiveData rather than adding to it.
 */
package com.cyravan.suncarshop.ui.car

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.api.LoadingObserver
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.Car
import com.cyravan.suncarshop.bean.MainIndex
import com.cyravan.suncarshop.bean.TabIndex
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import exception.ApiException
import app.net.ClassLifecycleCacheTransformer
import app.net.TypeLifecycleCacheTransformer

class CarListViewModel : BaseViewModel() {

    val pageSize: Int = 10
    var pageNum = 0
        private set

    var selectedTab: TabIndex? = null
        private set
    val mainIndexLiveData = MutableLiveData<MainIndex?>()
    val carsLiveData = MutableLiveData<List<Car>?>()

    fun refresh(lifecycle: LifecycleOwner) {
        // Only resets the counter and reloads the index; cars are requested only by loadFirstPage,
        // loadNextPage or onTabSelected.
        pageNum = 0
        loadMainIndex(lifecycle)
    }

    fun loadFirstPage(lifecycle: LifecycleOwner) {
        pageNum = 1
        loadCars(lifecycle, selectedTab?.categoryId)
    }

    fun loadNextPage(lifecycle: LifecycleOwner) {
        // pageNum is advanced before the request and is rolled back if the request fails, so a
        // retry asks for the same page again.
        pageNum += 1
        loadCars(lifecycle, selectedTab?.categoryId)
    }

    private fun loadMainIndex(lifecycle: LifecycleOwner) {
        ApiHolder.api.getCarSpuIndexPage()
            .`as`(ClassLifecycleCacheTransformer(lifecycle.lifecycle, MainIndex::class.java))
            .subscribeWith(object : LoadingObserver<UserNetWorkBean<MainIndex>>(null) {
                override fun onSuccess(t: UserNetWorkBean<MainIndex>) {
                    // A null payload returns before assigning, so the old index stays and
                    // observers get no update.
                    mainIndexLiveData.value = t.userData ?: return
                }

                override fun onFailure(e: ApiException) {
                    mainIndexLiveData.value = null
                }

            })

    }

    private fun loadCars(
        lifecycle: LifecycleOwner,
        categoryId: Int?
    ) {
        // Captured so the failure handler can tell whether pageNum was changed by another call
        // while this request was in flight.
        val requestedPage = pageNum
        val params = mapOf<String,Any?>(
            "categoryId" to categoryId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )

        val base64Body: String? = params.toJsonBase64()
        ApiHolder.api.getCarSpuList(base64Body)
            .`as`(
                TypeLifecycleCacheTransformer<Page<Car>>(
                    lifecycle.lifecycle, object : TypeToken<Page<Car>>() {}.type
                )
            )
            .subscribeWith(object : LoadingObserver<UserNetWorkBean<Page<Car>>>(null) {
                override fun onSuccess(t: UserNetWorkBean<Page<Car>>) {
                    // A missing payload or list posts null, the same value a failure posts.
                    carsLiveData.value = t.userData?.list
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    carsLiveData.value = null
                    // Example: page 3 fails while pageNum is still 3, so pageNum drops to 2. If a
                    // tab switch has meanwhile set it to 1, it is left alone. Page 1 is never
                    // rolled back.
                    if (requestedPage > 1 && pageNum == requestedPage) {
                        pageNum = requestedPage - 1
                    }
                }
            }
            )
    }

    fun onTabSelected(
        lifecycle: LifecycleOwner,
        tab: TabLayout.Tab?
    ) {
        // Returns without loading if the index is not loaded yet or no category's content equals
        // the tab text. A null tab can match only a category whose content is null.
        val categories = mainIndexLiveData.value?.categories ?: return
        val selectedTab = categories.firstOrNull {
            it.content == tab?.text?.toString()
        } ?: return
        this.selectedTab = selectedTab
        pageNum = 1
        loadCars(lifecycle, selectedTab.categoryId)
    }

}
