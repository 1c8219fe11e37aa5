// Stand-in for the che315 webviewlib's com.che315.webviewlib.WebViewConfigurator (library not
// served here). Written from the app's callers: one shared configurator that turns on what web
// pages of the app need and keeps the settings of the WebView it configured last.
package com.che315.webviewlib;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewConfigurator {
    private static final WebViewConfigurator INSTANCE = new WebViewConfigurator();

    private WebSettings webSettings;

    private WebViewConfigurator() {
    }

    public static WebViewConfigurator getInstance() {
        return INSTANCE;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings = settings;
    }

    /** The settings of the WebView last passed to configure (null before the first call). */
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
