/*
 * Shows a car's parameters as one flat list of group title rows and content rows. onCreate reads
 * the car id into the view model first, because loadCarConfig sends that id. It then registers the
 * two row layouts and starts the request. On success it flattens the first group map of the
 * response into each group's title, a String, followed by that group's rows, which are maps from a
 * parameter name to its values. The basic parameters group goes first when present, and only its
 * title shows the right-hand area.
 */
package com.cyravan.suncarshop.ui.car.carconfig

import android.os.Bundle
import androidx.activity.viewModels
import app.api.LoadingObserver
import app.databinding2.ActivityCarConfigBinding
import app.databinding2.CarConfigTitleBinding
import app.databinding2.ItemCarConfigActContentBinding
import exception.ApiException
import rx.bindLifecycle
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.suncars.suncar.R

class CarConfigActivity : BaseBindingActivity<ActivityCarConfigBinding>() {

    private val viewModel: CarConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("车型参数")
        viewModel.readCarIdFromIntent(intent)
        binding.recyclerCarConfig.linear().setup {
            addType<String>(R.layout.item_car_config_act_tit)
            addType<Map<Any, Any>>(R.layout.item_car_config_act_content)
            onBind {
                when (itemViewType) {
                    R.layout.item_car_config_act_tit -> {
                        val carConfigTitleBinding = CarConfigTitleBinding.bind(itemView)
                        // A title row whose model isn't a String is left unbound.
                        val model = getModelOrNull<String>() ?: return@onBind
                        carConfigTitleBinding.tvTitle.text = model
                        // The check compares the text just set, so only the basic parameters title
                        // shows llRight.
                        carConfigTitleBinding.llRight.setVisibleIf("基本参数" == carConfigTitleBinding.tvTitle.text)

                    }
                    R.layout.item_car_config_act_content -> {
                        val carConfigContentBinding = ItemCarConfigActContentBinding.bind(itemView)
                        // Finds the model by position across headers, models and footers; for
                        // example, with 1 header and 5 models, position 6 gives footers[6 - 1 - 5]
                        // = footers[0]. Anything that isn't a Map is skipped.
                        val model = when {
                            isHeader(modelPosition) -> headers[modelPosition]
                            isFooter(modelPosition) ->
                                footers[modelPosition - headerCount - modelCount]
                            else -> models?.getOrNull(modelPosition - headerCount)
                        } as? Map<String, List<String>> ?: return@onBind
                        // Only the map's first entry is shown, with its key on the left.
                        carConfigContentBinding.tvLeft.text = model.keys.firstOrNull()
                        // Values are joined one per line: ["a","b"] folds to "a\nb\n", and
                        // removing the suffix gives "a\nb". An empty list gives an empty text.
                        carConfigContentBinding.tvRight.text = model.values.firstOrNull()?.fold(
                            initial = "",
                            operation = { total, next -> total + next + "\n" }
                        )?.removeSuffix("\n")
                    }
                }
            }
        }
        // bindLifecycle ties the subscription to this activity's lifecycle.
        viewModel.loadCarConfig()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object :
                LoadingObserver<UserNetWorkBean<List<Map<String, List<Map<String, List<String>>>>>>>(
                    this,
                    true
                ) {
                override fun onSuccess(t: UserNetWorkBean<List<Map<String, List<Map<String, List<String>>>>>>) {
                    // Only the first element of userData is used; a null or empty response leaves
                    // the list as it was.
                    t.userData?.firstOrNull()?.let { map ->
                        ArrayList<Any>().let { list ->
                            val keys = map.keys.takeIf { it.isNotEmpty() } ?: return@let
                            // The basic parameters group goes first, then the other groups in map order
                            keys.filter { it == "基本参数" }.firstOrNull()?.also {
                                list.add(it)
                                map[it]?.run {
                                    list.addAll(this)
                                }
                            }
                            keys.filter { it != "基本参数" }.forEach {
                                list.add(it)
                                map[it]?.run {
                                    list.addAll(this)
                                }
                            }
                            // The adapter gets the finished list in one assignment.
                            binding.recyclerCarConfig.models = list
                        }
                    }

                }

                override fun onFailure(e: ApiException) {
                    // On failure a toast shows the exception message, and the list keeps its
                    // current rows.
                    showToast(e.message)
                }
            })
    }

    override fun initWindow() {
        BarUtils.setStatusBarLightMode(this, true)
    }

    companion object {
        const val CAR_ID = "ID"
    }

}
