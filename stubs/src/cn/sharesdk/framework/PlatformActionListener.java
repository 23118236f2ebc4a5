/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): told how an
 * action on a Platform (such as showUser) ended.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
