// Stand-in for the che315 webviewlib's com.che315.webviewlib.FileChooserClient (library not
// served here). Written from the app's callers: a WebChromeClient that answers a page's file
// input by opening the system file chooser from the activity; the activity hands its
// onActivityResult to handleActivityResult, which returns the chosen files to the page.
package com.che315.webviewlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class FileChooserClient extends WebChromeClient {
    public static final int REQUEST_FILE_CHOOSER = 0x3150;

    private final WeakReference<? extends Activity> activityRef;
    private ValueCallback<Uri[]> filePathCallback;

    public FileChooserClient(WeakReference<? extends Activity> activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return false;
        }
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            this.filePathCallback = null;
            return false;
        }
        return true;
    }

    /** Passes the chooser's answer to the page; other request codes are ignored. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
