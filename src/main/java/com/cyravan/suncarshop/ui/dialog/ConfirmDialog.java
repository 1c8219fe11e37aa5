/*
 * Builds a one-button confirmation dialog. The setters on ConfirmDialogBuilder store a title, a
 * message or custom content view, the button text and a click listener. create() inflates the
 * confirm layout, fills or hides its views and returns a themed ConfirmDialog. The builder
 * registers itself as that dialog's DismissListener, so dismiss() drops the builder's listener and
 * Context. create() and the resource setters need that Context, so they must run before the built
 * dialog is dismissed.
 */
package com.cyravan.suncarshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suncars.suncar.R;

import java.util.Objects;

/**
 * description: 确认对话框
 */
public class ConfirmDialog extends Dialog {
    /**
     * Invoked from dismiss() after the base dismissal has run; when it is null, no callback
     * happens.
     */
    private DismissListener dismissListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * To build a ConfirmDialog
     */
    public static class ConfirmDialogBuilder implements DismissListener {
        private Context context;
        private String title;
        private CharSequence message;

        private String confirmText;

        private OnClickListener confirmListener;

        private View contentView;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * The listener receives BUTTON_POSITIVE, and the dialog is then dismissed whatever the
         * listener did, which also triggers the builder's onDismiss.
         */
        private void onConfirmClick(final ConfirmDialog dialog, View view) {
            if (confirmListener != null) {
                confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        }

        public ConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.AlertDialog);

            View layout = inflater.inflate(R.layout.dialog_confirm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView titleTv = layout.findViewById(R.id.title_center_tv);
            // An empty or null title hides the title view rather than leaving blank space.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            } else {
                titleTv.setVisibility(View.GONE);
            }
            TextView confirmTv = layout.findViewById(R.id.confirm_text);
            // If no confirm setter ran, confirmText is null and the button shows no text.
            confirmTv.setText(confirmText);
            // With a null listener no click handler is attached, so tapping the button neither
            // notifies anyone nor dismisses the dialog.
            if (confirmListener != null) {
                layout.findViewById(R.id.confirm_text).setOnClickListener(
                        view -> onConfirmClick(dialog, view));
            }

            // A non-empty message takes precedence. contentView is used only when there is no
            // message, and it replaces every child of the content container.
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.message))
                        .setText(SpannableStringBuilder.valueOf(message));
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // requireNonNull makes a missing window fail immediately with a NullPointerException
            // instead of silently skipping the animation style.
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.CustomDialogAnimation;
            dialog.setContentView(layout);
            dialog.setDismissListener(this);
            return dialog;
        }

        /**
         * Set the Confirm button resource and its listener
         */
        public ConfirmDialogBuilder setConfirmButtonRes(int confirmButtonRes,
                final OnClickListener listener) {
            // The text and the listener are stored together, so a later call to either confirm
            // setter replaces both.
            this.confirmText = (String) context.getText(confirmButtonRes);
            this.confirmListener = listener;
            return this;
        }

        /**
         * Set the Confirm button text and its listener
         */
        public ConfirmDialogBuilder setConfirmButton(String confirmButtonText,
                                                     final OnClickListener listener) {
            this.confirmText = confirmButtonText;
            this.confirmListener = listener;
            return this;
        }

        /**
         * Runs from ConfirmDialog.dismiss(). Afterwards the builder's Context is null, so
         * create(), setMessageRes, setTitleRes and setConfirmButtonRes throw NullPointerException.
         */
        @Override public void onDismiss() {
            if (confirmListener != null) {
                confirmListener = null;
            }
            if (context != null) {
                context = null;
            }
        }

        /**
         * Set a custom content view for the Dialog.
         * If a message is set, the contentView is not
         * added to the Dialog...
         *
         * @param v the content view
         * @return ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setContentView(View v) {
            // Used by create() only when the message is empty or null.
            this.contentView = v;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setMessageRes(int message) {
            // Keeps the CharSequence returned by getText, so styling in the string resource
            // reaches the message view through SpannableStringBuilder.valueOf.
            this.message = context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setTitleRes(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return ConfirmDialogBuilder
         */
        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
