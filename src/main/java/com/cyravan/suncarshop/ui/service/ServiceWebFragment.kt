/*
 * Hosts the service H5 page in a WebView inside a lazily loaded fragment, with pull-to-refresh and
 * a progress bar. The start URL comes from the fragment arguments, falls back to a fixed service
 * page, and is loaded on lazyLoad and on each refresh. The WebViewClient records each page that
 * starts loading. Every method of the JavaScript bridge, exposed under the name call, first checks
 * that this page shares the start URL's host before it dials, shares, launches screens or returns
 * user data. The host activity must forward activity results to handleActivityResult for the file
 * chooser.
 */
package com.cyravan.suncarshop.ui.service

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.databinding2.FragmentWebCommonBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.che315.webviewlib.FileChooserClient
import com.che315.webviewlib.WebViewConfigurator
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.SpUtils
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.ui.web.WebPages
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.ShareUtils
import com.cyravan.suncarshop.utils.UserUtils
import com.dylanc.longan.addStatusBarHeightToMarginTop
import com.suncars.suncar.R
import com.umeng.socialize.media.UMImage
import java.lang.ref.WeakReference

class ServiceWebFragment : BaseLazyBindingFragment<FragmentWebCommonBinding>() {

    companion object {
        /**
         * The url travels in the arguments bundle under the key url and is read back in
         * onArgumentsReceived.
         */
        fun newInstance(url: String = ""): ServiceWebFragment {
            val bundle = Bundle().apply {
                putString("url", url)
            }
            return ServiceWebFragment().apply {
                arguments = bundle
            }
        }
    }

    private var url: String? = null

    /**
     * Written by onPageStarted on the UI thread and read by bridge methods on a WebView background
     * thread, so it is volatile.
     */
    @Volatile
    private var pageUrl: String? = null

    /**
     * Lazy so that activity is read when the client is first used, after the fragment is attached;
     * the weak reference keeps the client from holding the activity alive.
     */
    private val chromeClient by lazy { object : FileChooserClient(WeakReference(activity)) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the bar hides and any refresh spinner stops; at 40 the bar is made visible
            // and set to 40.
            if (newProgress == 100) {
                binding.webProgressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
            } else {
                if (View.VISIBLE != binding.webProgressBar.visibility) {
                    binding.webProgressBar.visibility = View.VISIBLE
                }
                binding.webProgressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    } }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This page URL, not the start URL, is what the bridge host check compares against.
            pageUrl = url
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Stops the spinner even when progress never reports 100.
            binding.swipeRefresh.isRefreshing = false
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // tel: links open through ACTION_VIEW and return true so the WebView does not try to
            // load them; every other URL returns false and loads in place.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            } else {
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false
                }
            }
            return false
        }
    }

    private fun loadPage() {
        // A null url means no argument was given, so the fixed service page is used instead.
        if (url == null) {
            url = "https://carshare.example/staticFile/app-h5/service/index.html"
        }
        // The result overwrites url, so each refresh passes the previous result through
        // WebPages.address again, and the host check uses this final address.
        url = WebPages.address(url!!)

        LogUtils.dTag(TAG, "url = $url")

        binding.webView.loadUrl(url!!)
    }

    override fun initData() {
        TAG = "ShowWebFrag"
        binding.titleCenterTv.text = "服务"

        showStatusView()

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.text_color_main),
            ContextCompat.getColor(requireActivity(), R.color.text_f7444c)
        )
        binding.swipeRefresh.setOnRefreshListener {
            loadPage()
        }

        WebViewConfigurator.getInstance().configure(binding.webView)
        // Fixes text scaling at 100 percent so the system font size does not resize page text.
        WebViewConfigurator.getInstance().webSettings.textZoom = 100
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = webViewClient
        // Page scripts reach the JsBridge methods as window.call.
        binding.webView.addJavascriptInterface(JsBridge(), "call")
    }

    /**
     * The file chooser started by chromeClient gets the picked files only if the host activity
     * forwards its results here.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        chromeClient.handleActivityResult(requestCode, resultCode, data)

    private fun isOnStartPageHost(): Boolean {
        // Returns false when either URL is null or has no host; otherwise it compares hosts
        // ignoring case, so the hosts Shop and shop match.
        val startHost = url?.let { Uri.parse(it).host } ?: return false
        val currentHost = pageUrl?.let { Uri.parse(it).host } ?: return false
        return startHost.equals(currentHost, ignoreCase = true)
    }

    private fun showStatusView() {
        // Runs only once the binding exists, and pushes the status view below the status bar.
        if (isInitialized()) {
            binding.statusView.addStatusBarHeightToMarginTop()
        }
    }

    private fun showToast(s: String?) {
        // Hands a non-null string to PhoneUtils.dial; a null string does nothing.
        s?.run {
            PhoneUtils.dial(this)
        }
    }

    override fun onArgumentsReceived(arguments: Bundle) {
        url = arguments.getString("url")
    }

    /**
     * The page first loads here rather than in initData, which only configures the views and the
     * WebView.
     */
    override fun lazyLoad() {
        loadPage()
    }

    override fun onMessage(msg: MsgEvent<*>?) {
    }

    /**
     * Bridge methods run on a WebView background thread, not the UI thread. Each one returns
     * early, or returns an empty string, when the current page is on another host.
     */
    private inner class JsBridge {

        @JavascriptInterface
        fun callPhone(s: String?) {
            if (!isOnStartPageHost()) return
            showToast(s)
        }

        @JavascriptInterface
        fun showReceiptChargeLog() {
            if (!isOnStartPageHost()) return
            ActivityLauncher.requestPermissions(activity)
        }

        @JavascriptInterface
        fun showVipContract() {
            if (!isOnStartPageHost()) return
            ActivityLauncher.restartApp(activity)
        }

        @JavascriptInterface
        fun getUserInfo(): String {
            if (!isOnStartPageHost()) return ""
            // Returns the id of the user held by UserUtils, as text.
            return UserUtils.getInstance().userInfo.id.toString()
        }

        @JavascriptInterface
        fun showCarDetailsActivity(s: String?) {
            if (!isOnStartPageHost()) return
            // Calls ActivityLauncher only when requireLogin returns true.
            if (UserUtils.getInstance().requireLogin()) {
                ActivityLauncher.showSnack(activity, s)
            }
        }

        @JavascriptInterface
        fun showCarUserInfoActivity(s: String?) {
            if (!isOnStartPageHost()) return
            ActivityLauncher.showToast(activity, s)
        }

        @JavascriptInterface
        fun getUserToken(): String {
            if (!isOnStartPageHost()) {
                return ""
            }
            // Reads the stored user_token preference from the app context.
            return SpUtils.getString2(App.instance, "user_token", null)
        }

        @JavascriptInterface
        fun setWebShare(title: String, content: String, url: String, imgUrl: String) {
            if (!isOnStartPageHost()) return
            Log.i(
                "WebCommonTbsAct",
                "title = $title, content = $content, imageUrl = $imgUrl, webUrl = $url"
            )
            // Builds the share image from imgUrl and shares the page the script passed as url,
            // which shadows the fragment's url field here.
            ShareUtils.getInstance().shareWeb(activity, title, content, UMImage(activity, imgUrl), url)
        }

        @JavascriptInterface
        fun getCarSourceDetail(carSourceID: String) {
            if (!isOnStartPageHost()) return
            LogUtils.iTag("getCarSourceDetail", "carSourceID->=$carSourceID")
            // Passes the id as text, with null, 0 and 0 fixed for the remaining arguments.
            ActivityLauncher.showDialog(activity, "" + carSourceID, null, 0, 0)
        }
    }
}
