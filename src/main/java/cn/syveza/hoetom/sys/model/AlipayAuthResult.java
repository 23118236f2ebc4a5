package cn.syveza.hoetom.sys.model;

import java.util.Map;

/**
 * 支付宝授权结果
 * Reads the map that the Alipay SDK's authV2 returns: "resultStatus" (9000 is success), and
 * "result", a query-string such as {@code success=true&result_code=200&user_id=..}.
 * With removeBrackets the values may come wrapped in double quotes, which are then dropped.
 */
public class AlipayAuthResult {

    private String resultStatus;//状态码
    private String resultCode;//result_code 200成功
    private String userId;//user_id 支付宝用户id

    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int idx = pair.indexOf('=');
            if (idx < 0) {
                continue;
            }
            String key = pair.substring(0, idx);
            String value = pair.substring(idx + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("user_id".equals(key)) {
                userId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }
}
