// Stand-in for the che315 webviewlib's com.che315.webviewlib.JsToastBridge (library not served
// here). Written from the app's callers: a JavaScript interface that lets a page show a toast.
package com.che315.webviewlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class JsToastBridge {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsToastBridge(Context context) {
        this.context = context;
    }

    /** Called by the page on the WebView's JavaScript thread. */
    @JavascriptInterface
    public void showToast(String message) {
        mainHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
