/*
 * Countdown timer for a resend-code TextView: while it runs, the view is disabled and shows the
 * remaining seconds, and on finish it is re-enabled with its idle text. The default is 61 seconds
 * in one-second ticks. Colours are applied only when the three-argument constructor sets them
 * non-zero. The view is held weakly, so ticks after it is collected do nothing. Callers must call
 * start(), and may call restoreView after cancel().
 */
package com.cyravan.suncarshop.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.suncars.suncar.R;

import java.lang.ref.WeakReference;

/**
 *
 * description：TextView控制验证码重新发送倒计时
 */

public class ResendCodeTimer extends CountDownTimer {
  public static final int TOTAL_MILLIS = 61 * 1000;
  /**
   * Weak so a running timer does not keep the TextView, and through it the screen, alive.
   */
  private final WeakReference<TextView> textViewRef;
  private final int idleTextRes;
  /**
   * 0 means "not set", so a colour value of 0 can never be applied.
   */
  private int idleColor;
  private int countingColor;

  public ResendCodeTimer(long millisInFuture, long countDownInterval,
                         TextView textView, int idleTextRes) {
    super(millisInFuture, countDownInterval);
    this.textViewRef = new WeakReference<>(textView);
    this.idleTextRes = idleTextRes;
  }

  public void restoreView() {
    if (null == textViewRef || null == textViewRef.get()) return;
    TextView textView = textViewRef.get();
    if (idleColor != 0) textView.setTextColor(idleColor);
    textView.setText(idleTextRes);
    textView.setEnabled(true);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onTick(long millisUntilFinished) {
    if (null == textViewRef || null == textViewRef.get()) return;

    TextView textView = textViewRef.get();
    if (countingColor != 0) textView.setTextColor(countingColor);
    textView.setEnabled(false);
    // Integer division truncates, so 4999 ms left shows as "4 s".
    textView.setText("重新获取 " + millisUntilFinished / 1000 + " s");
  }

  @Override
  public void onFinish() {
    restoreView();
  }

  public ResendCodeTimer(TextView textView, int idleTextRes) {
    this(TOTAL_MILLIS, 1000, textView, idleTextRes);
  }

  public ResendCodeTimer(TextView textView) {
    this(textView, R.string.txt_getMsgCode_validate);

  }

  /**
   * Chains through the one-argument constructor, so it keeps the default duration and idle text.
   */
  public ResendCodeTimer(TextView textView, int idleColor, int countingColor) {
    this(textView);
    this.idleColor = idleColor;
    this.countingColor = countingColor;
  }
}
