/*
 * Keeps at most one loading dialog per process in a lazily created singleton. showDialog dismisses
 * the previous dialog, builds a new one through createDialog, shows it and then sizes its window.
 * createDialog also registers an observer on the activity's lifecycle so the dialog is dismissed
 * when the activity it belongs to is destroyed. The dialog field is the shared state:
 * dismissDialog clears it and the query methods read it.
 */
package com.cyravan.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import com.suncars.suncar.R;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 数据加载loading弹窗单例
 */
public class AppProgressDialog {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AppProgressDialog INSTANCE;
    /**
     * The current dialog; showDialog dismisses the old one before replacing it.
     */
    private Dialog dialog;

    private AppProgressDialog() {
    }

    public static AppProgressDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (AppProgressDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppProgressDialog();
                }
            }
        }
        return INSTANCE;
    }

    public void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when dismiss throws, so after this call isDialogCreated is false.
            dialog = null;
        }

    }

    public Dialog createDialog(Activity activity, String message) {
        // activity must implement LifecycleOwner, such as an AppCompatActivity, or this cast
        // throws ClassCastException.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;

        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();

            lifecycle.addObserver(lifecycleObserver);

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.progress_dialog);
        View v = View.inflate(activity, R.layout.dialog_progress, null);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        builder.setView(v);
        dialog = builder.create();
        // Recorded so the lifecycle observer can tell which activity this dialog belongs to.
        dialog.setOwnerActivity(activity);
        // 点击外围消失的时候，只能点击返回界面消失。
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    // 页面销毁时关闭弹窗
    private DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Matching the owner keeps an older activity's destruction from closing a dialog that
            // now belongs to a newer one.
            if (dialog != null && dialog.getOwnerActivity() == owner) {
                dismissDialog();
            }
        }
    };


    public void showDialog(Activity activity, String message) {
        // A null or finishing activity returns early and leaves any current dialog as it is.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismissed first so a previous dialog is not left on screen with no field pointing at it.
        dismissDialog();
        dialog = createDialog(activity, message);
        dialog.show();

        // Width is 40% of ScreenUtils.getScreenWidth(), truncated: 1080 gives 432. It is applied after show(), once
        // the window exists.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.40);
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
    }


    public void dismiss() {
        dismissDialog();
    }

    public boolean isDialogCreated() {
        return dialog != null;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialogWithoutMessage(Activity activity) {
        showDialog(activity, "");
    }

    public void showDialogWithMessage(Activity activity, String message) {
        showDialog(activity, message);
    }

    public void showDialogWithResId(Activity activity, int resId) {
        showDialog(activity, activity.getResources().getString(resId));
    }
}
