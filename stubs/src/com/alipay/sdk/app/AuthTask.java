/*
 * Stand-in for the Alipay authorisation SDK (not rebuilt here): no Alipay account service exists
 * here, so every authorisation answers not authorised: resultStatus "4000", an empty result (no
 * result_code, no user id) and a memo saying why. Nothing makes it answer authorised.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Answers at once with the keys resultStatus, result and memo.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "The authorisation service is not available");
        return result;
    }
}
