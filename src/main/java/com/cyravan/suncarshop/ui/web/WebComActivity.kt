/*
 * Shows a web page inside an activity: start() packs a URL and a protocol flag into the launch
 * Intent, onCreate reads both back, and initWebView configures the WebView, attaches the chrome
 * and view clients plus a JavaScript bridge, then loads the address built by WebPages.address. The
 * chrome client drives the progress bar and title text, and also receives activity results
 * forwarded from onActivityResult through handleActivityResult. Back navigation walks the WebView
 * history unless the protocol flag is set or no history remains, in which case the activity
 * closes. onDestroy blanks, detaches and destroys the WebView before the base class tears down.
 */
package com.cyravan.suncarshop.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding2.ActivityWebComBinding
import com.blankj.utilcode.util.BarUtils
import com.che315.webviewlib.FileChooserClient
import com.che315.webviewlib.JsToastBridge
import com.che315.webviewlib.WebViewConfigurator
import com.cyravan.common.base.BaseBindingActivity
import java.lang.ref.WeakReference

class WebComActivity : BaseBindingActivity<ActivityWebComBinding>() {

    private var webUrl: String? = null

    companion object {

        /**
         * The url must not be null by the time the activity is created, because initWebView
         * asserts webUrl non-null; isFromProtocol defaults to false, which keeps normal
         * history-based back navigation.
         */
        fun start(context: Context, url: String?, isFromProtocol: Boolean = false) {
            val starter = Intent(context, WebComActivity::class.java)
            starter.putExtra(WEB_URL, url)
            starter.putExtra(IS_FROM_PROTOCOL, isFromProtocol)
            context.startActivity(starter)
        }

        /**
         * These keys are shared by start() and onCreate, so renaming one side alone makes the
         * extras read back as null and false.
         */
        const val WEB_URL = "web_url"
        const val IS_FROM_PROTOCOL = "from_protocol"
    }

    /**
     * Built as a field initializer, but it touches binding only inside its callbacks, which fire
     * after initWebView has attached it in onCreate.
     */
    private val webChromeClient: FileChooserClient = object : FileChooserClient(WeakReference(this@WebComActivity)) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the bar hides; any lower value shows it again if hidden and sets its
            // progress, so a load reporting 40 shows the bar at 40 and a later 100 hides it.
            if (newProgress == 100) {
                binding.webProgressBar.visibility = View.GONE
            } else {
                if (View.VISIBLE != binding.webProgressBar.visibility) {
                    binding.webProgressBar.visibility = View.VISIBLE
                }
                binding.webProgressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Replaces the header text every time the page reports a title, so navigating within
            // the WebView updates it too.
            binding.titleCenterTv.text = title
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // tel: links are handed to a view Intent and return true so the WebView does not try to
        // load them itself; every other URL returns false and loads in place.
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //拦截电话
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            }else if (url.startsWith("http") || url.startsWith("https")) {
                return false
            }

            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    override fun initWindow() {
        BarUtils.setStatusBarColor(this, -0x1, true)
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * Set once in onCreate; when true, back always closes the activity instead of stepping through
     * page history.
     */
    private var fromProtocol = false

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        WebViewConfigurator.getInstance().configure(binding.webView)
        binding.webView.let {
            it.webChromeClient = webChromeClient
            it.webViewClient = webViewClient
        }
        //JS对原生相关支持
        binding.webView.addJavascriptInterface(JsToastBridge(this@WebComActivity), "call")
        // Throws if the activity was launched without the url extra.
        binding.webView.loadUrl(WebPages.address(webUrl!!))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the chrome client can consume results for requests it started.
        webChromeClient.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "OrderDetailAct"
        // Both extras are read before initWebView runs, since it loads webUrl immediately.
        webUrl = intent.getStringExtra(WEB_URL)
        //协议相关特殊处理返回键
        fromProtocol = intent.getBooleanExtra(IS_FROM_PROTOCOL, false)
        bindClickListeners()
        initWebView()
    }

    override fun onDestroy() {
        // The WebView is blanked and its history cleared, then removed from its parent before
        // destroy(), all ahead of super.onDestroy while binding is still usable.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        (binding.webView.getParent() as ViewGroup).removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun bindClickListeners() {
        // Routed through onBackPressed so the on-screen back icon follows the same history and
        // protocol rules as the system back key.
        binding.backIv.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // After following two links from the first page, back returns to the previous page; on the
        // first page canGoBack is false and the activity finishes.
        if (fromProtocol || !binding.webView.canGoBack()) {
            finish()
        } else {
            binding.webView.goBack()
        }
    }

}
