/*
 * Builds and shows the app's dialogs through static helpers, keeping no state between calls. Most
 * helpers feed a TwoButtonDialog builder with labels, texts and sometimes a layout. They pass one
 * click listener to both buttons and show the dialog inside a try block that only prints failures.
 * The login popup takes a longer path: showLoginPopup schedules showAgentBindDialog on the main
 * thread, which builds a DialogX CustomDialog whose AgentBindView fills the layout from a
 * LoginInfoBean and reports the user's choice through UserManager. Other helpers wrap an action
 * sheet, a single-button ConfirmDialog and a LoadingDialog, and the latter two are returned so the
 * caller can dismiss them.
 */
package com.cyravan.suncarshop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.StringRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyravan.common.utils.SafeClickListener;
import com.cyravan.suncarshop.bean.LoginInfoBean;
import com.cyravan.suncarshop.ui.customview.LoadingDialog;
import com.cyravan.suncarshop.ui.dialog.ConfirmDialog;
import com.cyravan.suncarshop.ui.dialog.TwoButtonDialog;
import com.dylanc.longan.ThreadsKt;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.suncars.suncar.R;

import app.databinding2.AgentBindDialogBinding;

import kotlin.Unit;

public class DialogUtils {

    /**
     * Shows the agent bind dialog; when no activity is on top yet, showing is delayed.
     */
    private static void showAgentBindDialog(LoginInfoBean loginInfo) {
        // The mask colour is ARGB with alpha 0x4D (77 of 255, about 30%) over black.
        // setCancelable(false) keeps cancel gestures from closing the dialog, leaving the buttons
        // wired in AgentBindView to dismiss it.
        CustomDialog customDialog = CustomDialog.build(new AgentBindView(R.layout.dialog_agent_bind_all, loginInfo))
                .setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable(false);
        // With no top activity, the show is posted to the main thread 1000 ms later, and that
        // delayed call shows the dialog without checking again.
        if (ActivityUtils.getTopActivity() == null) {
            ThreadsKt.mainThread(1000L, () -> showDialogSafely(customDialog));
        } else {
            customDialog.show();
        }
    }

    /**
     * Adapts dialog.show() to the Kotlin function type that ThreadsKt.mainThread takes, whose
     * result type is Unit; the returned value is not used in this class.
     */
    private static Unit showDialogSafely(CustomDialog dialog) {
        dialog.show();
        return null;
    }

    /**
     * Fills the dialog_agent_bind_all layout when DialogX binds the view, using the LoginInfoBean
     * captured at construction.
     */
    static class AgentBindView extends OnBindView<CustomDialog> {
        private final LoginInfoBean loginInfo;

        AgentBindView(int layoutId, LoginInfoBean loginInfo) {
            super(layoutId);
            this.loginInfo = loginInfo;
        }

        @Override
        public void onBind(CustomDialog dialog, View v) {
            AgentBindDialogBinding bind = AgentBindDialogBinding.bind(v);
            // A null binding leaves the texts and the button listeners unset.
            if (bind == null) {
                return;
            }
            bind.tvTit.setText(loginInfo.getTitle());
            bind.btnAgreed.setText(loginInfo.getConfirmText());
            // The description is the three content parts joined with no separator, so "A", "B" and
            // "C" give "ABC", and a null part appears as the text null.
            StringBuilder stringBuilder = new StringBuilder()
                    .append(loginInfo.getAppContent1())
                    .append(loginInfo.getAppContent2())
                    .append(loginInfo.getAppContent3());
            bind.tvDes.setText(stringBuilder);
            bind.btnRefused.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onDebouncedClick(@Nullable View view) {
                    // Refusal sends bind status 1 and agreement 3 to the server. Both then
                    // dismiss, so the two buttons differ only in the status sent.
                    UserManager.INSTANCE.uploadBindStatus(1);
                    dialog.dismiss();
                }
            });
            bind.btnAgreed.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onDebouncedClick(@Nullable View view) {
                    // Agreement sends status 3. The upload call is made before dismiss, as in the
                    // refusal handler.
                    UserManager.INSTANCE.uploadBindStatus(3);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Callback for showListDialog; onSelect receives the zero-based position of the tapped item.
     */
    public interface OnItemSelectListener {
        void onSelect(int index);

        void onCancel();
    }

    /**
     * Two-button dialog with a custom layout, a title, a message and a second message line.
     *
     * @param title dialog title
     * @param message first message line
     * @param message1 second message line
     * @param layoutRes dialog layout resource
     */
    public static void showCustomDialog(Context context, String positive, String negative,
            String title, CharSequence message, String message1, int layoutRes,
            DialogInterface.OnClickListener onClickListener) {
        // Both buttons share onClickListener, which must tell them apart by its which argument. An
        // exception while building or showing is printed, and the call returns with no dialog and
        // no error reported to the caller.
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setLayoutRes(layoutRes);
            mTwoButtonDialogBuilder.setPositiveButton(positive, onClickListener);
            mTwoButtonDialogBuilder.setMessage(message);
            mTwoButtonDialogBuilder.setMessage1(message1);
            mTwoButtonDialogBuilder.setTitle(title);
            mTwoButtonDialogBuilder.setNegativeButton(negative, onClickListener);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            // Back press cancels the dialog but a tap outside does not; every TwoButtonDialog
            // helper in this class uses this same pair of settings.
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog if it is showing.
     */
    public static void dismissDialog(Dialog dialog) {
        // Null or hidden dialogs are ignored, and an exception from dismiss is printed rather than
        // thrown.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoginPopup(LoginInfoBean bean) {
        // A null bean, or one whose getPopup() is false, shows nothing.
        if (bean == null)
            return;
        if (!bean.getPopup())
            return;
        // The first argument is 1000L when ActivityUtils.getTopActivity() is null, otherwise 500L. showAgentBindDialog
        // checks ActivityUtils.getTopActivity() again when the lambda runs.
        ThreadsKt.mainThread(ActivityUtils.getTopActivity() == null ? 1000L : 500L, () -> {
            // If there is still no top activity at both checks, the dialog appears about 2000 ms
            // after this call: 1000 ms here plus 1000 ms inside showAgentBindDialog.
            showAgentBindDialog(bean);
            return null;
        });
    }

    /**
     * Shows an action sheet with the given items; the listener receives the clicked index.
     */
    public static void showListDialog(Context context, String[] items, OnItemSelectListener listener) {
        final ActionSheetDialog dialog = new ActionSheetDialog(context, items, null);
        // The title row is hidden, so the sheet shows only the items and the cancel button.
        dialog.isTitleShow(false);
        dialog.itemTextColor(ContextCompat.getColor(context, R.color.color_main));
        // Items and the cancel text use color_main. lvBgColor(-1) is 0xFFFFFFFF, opaque white, for
        // the list background.
        dialog.lvBgColor(-1);
        dialog.cancelTextColor(ContextCompat.getColor(context, R.color.color_main));
        // The listener is optional; with null, a tap only dismisses the sheet. Otherwise the sheet
        // is dismissed after onSelect returns.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSelect(position);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Callback for showConfirmWithCallback, which maps the positive button to onPositive and any
     * other button to onNegative.
     */
    public interface ConfirmCallback {
        void onPositive();
        void onNegative();
    }

    public static void showConfirmWithCallback(Activity activity, String title, String message,
                                               String bTitle, String cancelTitle,
                                               ConfirmCallback callback) {
        // bTitle becomes the positive label and cancelTitle the negative one. showTwoButtonDialog
        // takes the message before the title, hence the order of those arguments here.
        showTwoButtonDialog(activity, bTitle, cancelTitle, message, title, (dialog, which) -> {
            // Any which value other than BUTTON_POSITIVE counts as negative. The callback must be
            // non-null, or the click throws NullPointerException.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                callback.onPositive();
            } else {
                callback.onNegative();
            }
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // shown.
            dialog.dismiss();
        });
    }

    /**
     * Title-and-message variant that keeps the builder's default layout, since setLayoutRes is not
     * called.
     */
    public static void showTwoButtonDialog(Context context, String positive, String negative,
                                           String message, String title, DialogInterface.OnClickListener onClickListener) {
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setMessage(message);
            mTwoButtonDialogBuilder.setTitle(title);
            mTwoButtonDialogBuilder.setPositiveButton(positive, onClickListener);
            mTwoButtonDialogBuilder.setNegativeButton(negative, onClickListener);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message-only variant with a layout chosen by the caller; no title is set.
     */
    public static void showConfirmDialog(Context context, String ok, String cancle, String content, DialogInterface.OnClickListener listeners, int layoutId) {
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setLayoutRes(layoutId);
            mTwoButtonDialogBuilder.setPositiveButton(ok, listeners);
            mTwoButtonDialogBuilder.setMessage(content);
            mTwoButtonDialogBuilder.setNegativeButton(cancle, listeners);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as showDialogWithTitle except that the description is a CharSequence, so styled text
     * can be passed.
     */
    public static void showDialogWithContent(Context context, String ok, String cancle, String title, CharSequence des, DialogInterface.OnClickListener listeners, int layoutId) {
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setLayoutRes(layoutId);
            mTwoButtonDialogBuilder.setPositiveButton(ok, listeners);
            mTwoButtonDialogBuilder.setMessage(des);
            mTwoButtonDialogBuilder.setTitle(title);
            mTwoButtonDialogBuilder.setNegativeButton(cancle, listeners);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses both message lines, msg1 and msg2, plus a title, on the default layout.
     */
    public static void showThreeFieldDialog(Context context, String ok, String cancle, String msg1, String msg2, String title, DialogInterface.OnClickListener listeners) {
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setMessage(msg1);
            mTwoButtonDialogBuilder.setMessage1(msg2);
            mTwoButtonDialogBuilder.setTitle(title);
            mTwoButtonDialogBuilder.setPositiveButton(ok, listeners);
            mTwoButtonDialogBuilder.setNegativeButton(cancle, listeners);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed positive and negative labels, with bTitle passed as the title; the listener receives
     * clicks from both buttons.
     */
    public static void showConfirmCancel(Context context, String message, String bTitle, DialogInterface.OnClickListener onClickListener) {
        showTwoButtonDialog(context, "确定", "取消", message, bTitle, onClickListener);
    }

    public static void showEmptyConfirmDialog(Context context, String positive, String negative, DialogInterface.OnClickListener onClickListener, int layoutId) {
        showConfirmDialog(context, positive, negative, "", onClickListener, layoutId);
    }

    /**
     * Same shape as showConfirmCancel with a different fixed positive label; BUTTON_POSITIVE in
     * the listener is that button.
     */
    public static void showCallDialog(Context context, String message, String bTitle, DialogInterface.OnClickListener onClickListener) {
        showTwoButtonDialog(context, "呼叫", "取消", message, bTitle, onClickListener);
    }

    public static void showDialogWithIconRes(Context context, String positive, String negative,
                                             @StringRes int message, String message1,
                                             DialogInterface.OnClickListener onClickListener, int layoutRes) {
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setLayoutRes(layoutRes);
            mTwoButtonDialogBuilder.setPositiveButton(positive, onClickListener);
            // The message is a string resource id resolved by the builder, whereas the other
            // helpers take text.
            mTwoButtonDialogBuilder.setMessageRes(message);
            mTwoButtonDialogBuilder.setMessage1(message1);
            mTwoButtonDialogBuilder.setNegativeButton(negative, onClickListener);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialogWithTitle(Context context, String positive, String negative,
                                           String title, String message,
                                           DialogInterface.OnClickListener onClickListener, int layoutRes) {
        try {
            TwoButtonDialog.TwoButtonDialogBuilder mTwoButtonDialogBuilder = new TwoButtonDialog.TwoButtonDialogBuilder(context);
            mTwoButtonDialogBuilder.setLayoutRes(layoutRes);
            mTwoButtonDialogBuilder.setPositiveButton(positive, onClickListener);
            mTwoButtonDialogBuilder.setMessage(message);
            mTwoButtonDialogBuilder.setTitle(title);
            mTwoButtonDialogBuilder.setNegativeButton(negative, onClickListener);
            Dialog mAlertDialog = mTwoButtonDialogBuilder.create();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirm dialog with a title, a message and one confirm button.
     *
     * @param confirmAction invoked when the confirm button is pressed
     */
    public static ConfirmDialog showActionDialog(Activity activity, String title, String message, String confirmText, DialogInterface.OnClickListener confirmAction) {
        // ConfirmDialog has only a confirm button. The dialog is returned so the caller can close
        // it later, for example through dismissDialog.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setConfirmButton(confirmText, confirmAction);
        ConfirmDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * A new LoadingDialog is created on each call, so two calls give two dialogs, and the returned
     * instance is the only handle for dismissing each one.
     */
    public static LoadingDialog showLoading(Activity activity, String content) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        // Not cancelable, so back press does not close it; the caller must dismiss it, for example
        // with dismissDialog.
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.showMessage(content);
        }
        return loadingDialog;
    }
}
