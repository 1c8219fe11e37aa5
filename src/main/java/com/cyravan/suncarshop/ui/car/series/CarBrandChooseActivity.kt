/*
 * Lets the user pick a car brand from a letter-indexed picker and returns it as the activity
 * result. onCreate reuses or attaches the picker fragment, sets its pick listener, then starts
 * loading. The loaded brands and the view model's letters are then handed to the fragment
 * together.
 */
package com.cyravan.suncarshop.ui.car.series

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.api.LoadingObserver
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.pyindexpicker.PyPickerFragment
import com.cyravan.suncarshop.bean.Brand
import app.databinding2.ActivityCarBrandChooseBinding
import exception.ApiException
import rx.bindLifecycle

class CarBrandChooseActivity : BaseBindingActivity<ActivityCarBrandChooseBinding>() {

    companion object {
        /**
         * Extra key under which the chosen Brand is returned with RESULT_OK.
         */
        const val KEY_BRAND = "BRAND"
    }

    private lateinit var pyFragment: PyPickerFragment

    private val brandViewModel by viewModels<BrandListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("车辆品牌选择")
        // An existing fragment in the container, for example after recreation, is reused rather
        // than adding a second one. commitNow attaches a new fragment synchronously before the
        // listener and data calls.
        pyFragment = binding.frameContainer.getFragment<PyPickerFragment?>()
            ?: PyPickerFragment().also {
                supportFragmentManager.beginTransaction().add(binding.frameContainer.id, it).commitNow()
            }
        // A null pick closes with RESULT_CANCELED and no data. Any other pick returns the brand in
        // an Intent.
        pyFragment.setOnPickListener { brand ->
            if (brand == null) {
                setResult(RESULT_CANCELED)
                finish()
            } else {
                val intent = Intent()
                intent.putExtra(KEY_BRAND, brand)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        loadBrands()
    }

    private fun loadBrands() {
        val ob = brandViewModel.loadBrands()

        // The subscription is bound to this activity's lifecycle.
        ob.`as`(bindLifecycle(lifecycle))
            .subscribe(object : LoadingObserver<UserNetWorkBean<List<Brand>>>(this, true) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }

                override fun onSuccess(t: UserNetWorkBean<List<Brand>>) {
                    // letters was assigned in the view model's map step before this emission, so
                    // it matches this brand list.
                    pyFragment.setData(t.userData, brandViewModel.letters)
                }
            })
    }

}
