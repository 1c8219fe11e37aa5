/*
 * Builds a dialog with an optional title, optional positive and negative buttons, two message
 * lines or a custom content view. The setters on TwoButtonDialogBuilder store these values.
 * create() inflates the chosen layout, fills or hides each view, and wires button clicks to the
 * stored listeners. The buttons never dismiss the dialog themselves, so each listener decides
 * whether the dialog closes.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.suncars.suncar.R;

import java.util.Objects;

/**
 * description: 对话框（左右按钮）
 */
public class TwoButtonDialog extends Dialog {
    public TwoButtonDialog(Context context) {
        super(context);
    }

    public TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class TwoButtonDialogBuilder {
        private Context context;
        private String title;
        private CharSequence message;
        private CharSequence message1;

        private String positiveText;
        private String negativeText;

        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        private View contentView;
        /**
         * -1 marks that no custom layout is set. create() then uses dialog_layout and stores it
         * here, so later create() calls reuse the default.
         */
        private int layoutRes = -1;

        public TwoButtonDialogBuilder(Context context) {
            this.context = context;
        }

        public TwoButtonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
// instantiate the dialog with the custom Theme
            final TwoButtonDialog dialog = new TwoButtonDialog(context, R.style.AlertDialog);
            if (layoutRes == -1) {
                layoutRes = R.layout.dialog_layout;
            }
            // Any layout passed to setLayoutRes must contain title_center_tv, positiveButton and
            // negativeButton, which every create() looks up without null checks. Spliter,
            // message1, message and content are looked up only when the matching values are set or
            // missing.
            View layout = inflater.inflate(layoutRes, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

// set the dialog title
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.title_center_tv)).setText(title);
            } else {
// if no title set
                layout.findViewById(R.id.title_center_tv).setVisibility(View.GONE);
            }

// set the confirm button
            if (!TextUtils.isEmpty(positiveText)) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // A click handler is attached only when the button has both text and a listener,
                // and the handler leaves dismissing to that listener.
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(view -> onPositiveClick(dialog, view));
                }
            } else {
// if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                // The divider is hidden when either button is missing, so a lone visible button
                // has no divider beside it.
                layout.findViewById(R.id.Spliter).setVisibility(View.GONE);
            }
// set the cancel button
            if (!TextUtils.isEmpty(negativeText)) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(
                            view -> onNegativeClick(dialog, view));
                }
            } else {
// if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
                layout.findViewById(R.id.Spliter).setVisibility(View.GONE);
            }
            // set the message
            if (!TextUtils.isEmpty(message1)) {
                // message1 is made visible only when it is non-empty; otherwise its visibility
                // stays as the layout defines it.
                layout.findViewById(R.id.message1).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.message1))
                        .setText(SpannableStringBuilder.valueOf(message1));
            }
            // Message text takes precedence. contentView is used only when the message is empty or
            // null, and it replaces whatever the content container held.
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
            // requireNonNull makes a missing window fail at once instead of silently skipping the
            // animation style.
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.CustomDialogAnimation;
            dialog.setContentView(layout);
            // Unlike ConfirmDialog, no dismiss listener is registered, so the builder keeps its
            // Context and listeners after the dialog closes and can build further dialogs.
            return dialog;
        }

        /**
         * Set the negative button resource and its listener
         *
         */
        public TwoButtonDialogBuilder setNegativeButtonRes(
                int negativeButtonRes, final OnClickListener listener) {
            // The text and the listener are set together, so a later call replaces both.
            this.negativeText = (String) context.getText(negativeButtonRes);
            this.negativeListener = listener;
            return this;
        }
        /**
         * Set the negative button text and its listener
         *
         */
        public TwoButtonDialogBuilder setNegativeButton(
                String negativeButtonText, final OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }
        public TwoButtonDialogBuilder setPositiveButtonRes(
                int positiveButtonRes, final OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveButtonRes);
            this.positiveListener = listener;
            return this;
        }
        public TwoButtonDialogBuilder setPositiveButton(
                String positiveButtonText, final OnClickListener listener) {
            // Passing empty or null text makes create() hide the positive button and the divider,
            // even if a listener is given.
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }
        /**
         * Reads positiveListener at click time, so a later setPositiveButton call on this builder
         * changes what an already created dialog's button does. The dialog stays open unless the
         * listener dismisses it.
         */
        private void onPositiveClick(final TwoButtonDialog dialog, View view) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        /**
         * Works like onPositiveClick for the negative listener, passing BUTTON_NEGATIVE as the
         * button id.
         */
        private void onNegativeClick(final TwoButtonDialog dialog, View view) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }


        /**
         * Set a custom content view for the Dialog.
         * If a message is set, the contentView is not
         * added to the Dialog...
         *
         * @param v the content view
         * @return TwoButtonDialogBuilder
         */
        public TwoButtonDialogBuilder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Passing -1 makes create() fall back to dialog_layout.
         */
        public TwoButtonDialogBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return TwoButtonDialogBuilder
         */
        public TwoButtonDialogBuilder setMessageRes(@StringRes int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return TwoButtonDialogBuilder
         */
        public TwoButtonDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public TwoButtonDialogBuilder setMessage1Res(@StringRes int message1) {
            this.message1 = (String) context.getText(message1);
            return this;
        }
        public TwoButtonDialogBuilder setMessage1(CharSequence message1) {
            this.message1 = message1;
            return this;
        }
        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return TwoButtonDialogBuilder
         */
        public TwoButtonDialogBuilder setTitleRes(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return TwoButtonDialogBuilder
         */
        public TwoButtonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


    }
}
