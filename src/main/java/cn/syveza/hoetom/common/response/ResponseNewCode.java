/*
 * Integer response codes 200, 300, 401, 403, 404 and 500; note that 401 is documented here as an
 * internal system error, not as an authentication failure.
 */
package cn.syveza.hoetom.common.response;

public interface ResponseNewCode {

    /**
     * 错误请求(指的是用户请求返回错误信息)
     */
   int CODE_500 = 500;
    /**
     * 成功：200
     */
   int CODE_200 = 200;
    /**
     * 错误:调用出现异常的时候，返回输出
     */
   int CODE_300 = 300;
    /**
     * 401 系统错误(指的是系统内部的异常)
     */
   int CODE_401 = 401;

    /**
     * 403 权限验证错误
     */
    int CODE_403 = 403;

    /**
     * 404 未找到异常
     */
    int CODE_404 = 404;
}
