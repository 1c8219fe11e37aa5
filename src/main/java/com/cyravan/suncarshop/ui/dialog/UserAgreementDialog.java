/*
 * Shows a non-cancelable agreement prompt over an Activity, with two clickable titles in its text
 * that open protocol pages through ActivityLauncher. Agreeing stores 2 under
 * "agreed_home_protocol" via SpUtils and AppSettings, posts a MsgEvent carrying 0 on the default
 * EventBus, and dismisses. Disagreeing stores 0 and finishes the Activity. The back key does not
 * close the dialog; two presses within 2 seconds finish the Activity.
 */
package com.cyravan.suncarshop.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.cyravan.common.bean.MsgEvent;
import com.cyravan.common.utils.SpUtils;
import com.cyravan.suncarshop.utils.ActivityLauncher;
import com.cyravan.suncarshop.utils.AppSettings;
import com.suncars.suncar.R;

import org.greenrobot.eventbus.EventBus;

public class UserAgreementDialog extends Dialog {

    private long lastBackPressTime = 0;
    /**
     * Set only by the Activity constructor. The two-argument constructor leaves it null, yet the
     * links, both buttons and the back key all use it.
     */
    private Activity activity;

    public UserAgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public UserAgreementDialog(@NonNull Activity context) {
        this(context, R.style.CustomDialog);
        this.activity = context;
    }

    @Override
    public void onBackPressed() {
        // Because setCancelable(false) is applied in onCreate, the base handler does not cancel,
        // so only the code below reacts to the key.
        super.onBackPressed();
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast and records the
        // time. A second press 1500 ms later finishes the Activity, while one 2500 ms later shows
        // the toast again.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            //退出APP程序
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupProtocolText();
    }

    private void setupProtocolText() {
        TextView content = findViewById(R.id.tv_content);

        final String fullTxt = "欢迎使示例商城！我们将通过《用户服务协议》与《隐私政策》，帮助你了 解我们为你提供的服务，及收集、处理个人信息的方式。 点击“同意”按钮代表你已同意前述协议及以下约定。";
        SpannableString spannableString = new SpannableString(fullTxt);

        // The span offsets are char indices into fullTxt. 13–21 covers the first bracketed title
        // and 22–28 covers the second, leaving the joining character at 21 plain, so editing the
        // text means recomputing them. The second title opens protocol type 1 and the first opens
        // type 0.
        spannableString.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityLauncher.INSTANCE.openCommonProtocol(activity, 1);
            }
        }, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityLauncher.INSTANCE.openCommonProtocol(activity, 0);
            }
        }, 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpans, and the
        // transparent highlight hides the pressed-link background.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(spannableString);

        findViewById(R.id.btn_agree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.btn_not_agree).setOnClickListener(this::onDisagreeClick);
    }

    private void onAgreeClick(View button) {
        SpUtils.putInt(activity, "agreed_home_protocol", 2);
        AppSettings.INSTANCE.setAgreeHomeProtocol(2);
        EventBus.getDefault().post(new MsgEvent<>(0));
        dismiss();
    }

    private void onDisagreeClick(final View button) {
        SpUtils.putInt(activity, "agreed_home_protocol", 0);
        AppSettings.INSTANCE.setAgreeHomeProtocol(0);
        activity.finish();
    }

    public static class LinkSpan extends ClickableSpan {

        private int textColor;

        public LinkSpan() {
        }

        public LinkSpan(int textColor) {
            this.textColor = textColor;
        }

        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull final TextPaint ds) {
            // A textColor of 0 counts as unset and falls back to the fixed color, as it does for
            // both links here, which use the no-argument constructor.
            if (textColor != 0) {
                ds.setColor(textColor);
            } else {
                ds.setColor(Color.parseColor("#ff3370ff"));
            }
            ds.setUnderlineText(false);
        }
    }


}
