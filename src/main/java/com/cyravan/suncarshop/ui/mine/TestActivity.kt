/*
 * Shows a debug screen that lists server environments and the current default server URL. Tapping
 * an entry saves that environment's key and restarts the app process.
 */
package com.cyravan.suncarshop.ui.mine

import android.os.Bundle
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.netlib.http.bean.BaseUrl
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.ServerConfig
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jakewharton.processphoenix.ProcessPhoenix
import com.suncars.suncar.R
import app.databinding2.ItemTestBinding
import app.databinding2.TestActivityBinding

class TestActivity : BaseBindingActivity<TestActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first default URL. If no entry is default, url is null and the label ends with
        // the text "null".
        val url = ServerConfig.baseUrls.filter { it.isDefault }.firstOrNull()?.url
        binding.tvCurrent.text = "当前服务器：$url"

        binding.recyclerTest.linear().setup {
            singleMode = true
            // Each model pairs an environment key with that environment's list of URLs.
            addType<Pair<String, List<BaseUrl>>>(R.layout.item_test)
            onBind {
                val binding = ItemTestBinding.bind(itemView)
                val item = getModelOrNull<Pair<String, List<BaseUrl>>>() ?: return@onBind
                // Shows the environment's default URL. If it has none, the text is set to null,
                // which leaves the view empty.
                binding.tvIp.text = item.second.filter { it.isDefault }.firstOrNull()?.url
            }

            // Stores the chosen server and restarts the app
            onClick(R.id.tv_ip) {
                val item = getModelOrNull<Pair<String, List<BaseUrl>>>() ?: return@onClick
                // Saved before the restart, because triggerRebirth ends the current process.
                AppSettings.testServerKey = item.first
                ProcessPhoenix.triggerRebirth(this@TestActivity)
            }
        }.models = ServerConfig.environments
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
