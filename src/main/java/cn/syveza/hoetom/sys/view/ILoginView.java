/*
 * Receives the raw JSON result of password, third-party and quick logins.
 */
package cn.syveza.hoetom.sys.view;

import com.alibaba.fastjson.JSONObject;

public interface ILoginView {

    void loginSuccess(JSONObject resultData);

    void thirdLoginSuccess(JSONObject resultData);

    void quickLoginSuccess(JSONObject resultData);
}
