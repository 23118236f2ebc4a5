/*
 * Integer constants for the result codes 10000, 20000, 30000 and 40000 that ResponseCallback's
 * method names refer to.
 */
package cn.syveza.hoetom.common.response;

public interface ResponseCode {
    /**
     * 异常：未预期的异常
     */
   int CODE_10000 = 10000;
    /**
     * 成功：20000
     */
   int CODE_20000 = 20000;
    /**
     * 错误:调用出现异常的时候，返回输出
     */
   int CODE_30000 = 30000;
    /**
     * 系统错误(指的是系统内部的异常)
     */
   int CODE_40000 = 40000;
}
