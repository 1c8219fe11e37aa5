/*
 * Spinner progress dialog whose text is changed through showMessage; touches outside it are
 * ignored, while the back key dismisses it.
 */
package com.cyravan.suncarshop.ui.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * description: 对话框式的Loading
 */
public class LoadingDialog extends ProgressDialog {
    TextView messageView;


    public LoadingDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }

    public void showMessage(String content) {
        setMessage(content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        // Returning false reports the key as not handled by this method, even when the back key
        // has just dismissed the dialog.
        return false;
    }
}
