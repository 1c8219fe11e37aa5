package com.cyravan.suncarshop.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.netlib.http.utils.JsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import standin.pay.PayStandIn;

public class PayUtils {

    public static final int MSG_PAY = 0x1;

    /**
     * payV2 blocks until the Alipay flow finishes, so it must run off the main thread. The result
     * map reaches the handler as msg.obj, with what set to MSG_PAY.
     */
    private static void doPay(Activity activity, String payInfo, Handler mHandler) {
        // Billing goes to the pay stand-in (stubs/pay) in place of Alipay's PayTask.
        Map<String, String> result = PayStandIn.payV2(payInfo);
        Message msg = new Message();
        msg.what = MSG_PAY;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * Runs the Alipay request on a background thread and posts the result to the handler.
     */
    public static synchronized void startPay(final String payInfo, final Activity activity, final Handler mHandler) {
        // The lock covers only starting the thread, not the payment, so two calls can have
        // payments running at once.
        Runnable payRunnable = () -> doPay(activity, payInfo, mHandler);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static synchronized void sendWechatPay(String payInfo, IWXAPI mWxApi) {
        PayReq payReq = JsonUtils.fromJson(payInfo, PayReq.class);
        // Billing goes to the pay stand-in (stubs/pay) in place of the WeChat app (mWxApi.sendReq).
        boolean isScceed = PayStandIn.sendReq(payReq);
        // The sendReq result is only logged; callers get nothing back.
        LogUtils.iTag("UtilsPay", "UtilsPay  " + isScceed);
    }
}
