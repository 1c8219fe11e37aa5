// Stands in for the WeChat app and Alipay (their apps and servers), which the served SDKs
// (com.tencent.mm.opensdk 6.8.0, alipaysdk 15.8.12) would reach: the app's pay helper
// (utils/PayUtils) hands each payment here instead. Billing: no payment is ever made, and the
// answer is "not paid" (Alipay resultStatus 6001, WeChat errCode -2), unless a test has called
// answerPaid.
package standin.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public final class PayStandIn {
    /** A test's payer: told what is paid (Alipay's order string or WeChat's prepay id); true = paid. */
    public interface Payer {
        boolean pay(String payInfo);
    }

    private static volatile Payer payer;

    private PayStandIn() {
    }

    /** For a test only: later payments go to payer, which answers whether they were paid. */
    public static void answerPaid(Payer testPayer) {
        payer = testPayer;
    }

    /** Back to answering every payment "not paid". */
    public static void reset() {
        payer = null;
    }

    private static boolean paid(String payInfo) {
        Payer p = payer;
        return p != null && p.pay(payInfo);
    }

    /** In place of Alipay's PayTask.payV2: the result map it would give. */
    public static Map<String, String> payV2(String orderInfo) {
        boolean ok = paid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", ok ? "9000" : "6001");
        result.put("memo", ok ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }

    /**
     * In place of the WeChat app: the answer comes back as the app's pay callback does, a
     * "WX_pay_action" broadcast with ERROR_CODE (0 paid, -2 cancelled).
     */
    public static boolean sendReq(PayReq req) {
        int code = req != null && paid(req.prepayId) ? 0 : -2;
        new Handler(Looper.getMainLooper()).post(() -> Utils.getApp().sendBroadcast(
                new Intent("WX_pay_action").putExtra("ERROR_CODE", code).setPackage(Utils.getApp().getPackageName())));
        return req != null;
    }
}
