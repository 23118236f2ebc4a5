package cn.syveza.common.bean;

import java.util.Map;

/**
 * The result map the pay SDK returns from payV2: resultStatus (e.g. "9000" paid, "8000" being
 * processed, "4000" failed, "6001" cancelled) and result (the SDK's result text).
 */
public class PayResult {

    private String resultStatus;

    private String result;

    /**
     * A null map leaves both fields null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
