/*
 * Stand-in for the Alipay payment SDK (billing, not rebuilt here): no payment service exists
 * here, so every payment answers unpaid: resultStatus "4000" (the order payment failed), an
 * empty result and a memo saying why. Nothing makes it answer paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with the keys resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "The payment service is not available");
        return result;
    }
}
