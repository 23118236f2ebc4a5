/*
 * Callback contract for CommonNewResult responses: a success handler, onFinish, and an optional
 * no-op progress hook.
 */
package cn.syveza.hoetom.common.response;

import com.lzy.okgo.model.Progress;

public interface ResponseNewCallback  {

    void onSuccess_200(CommonNewResult result);

    default void uploadProgress(Progress progress){}
    void onFinish();
}
