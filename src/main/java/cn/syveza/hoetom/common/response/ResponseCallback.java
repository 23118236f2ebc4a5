/*
 * Callback contract for responses carrying a CommonResult, with a method for each of the codes
 * 10000 to 40000, onFinish, and a progress hook that does nothing by default.
 */
package cn.syveza.hoetom.common.response;

import com.lzy.okgo.model.Progress;

public interface ResponseCallback {
    /**
     * 10000
     */
    void onError_10000(CommonResult result);

    void onSuccess_20000(CommonResult result);
    /**
     * 30000
     */
    void onError_30000(CommonResult result);

    /**
     * 40000
     */
    void onError_40000(CommonResult result);

    default void uploadProgress(Progress progress){}
    void onFinish();
}
