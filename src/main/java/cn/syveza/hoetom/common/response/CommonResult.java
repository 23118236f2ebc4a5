package cn.syveza.hoetom.common.response;

/**
 * The "result" object of a server reply:
 * {"result":{"resultCode":20000,"resultMeg":"..","resultData":..}}. resultCode is one of the
 * ResponseCode values; resultData holds the payload as JSON text (an object, an array or a
 * plain value), which callers parse into their own types.
 */
public class CommonResult {

    private Integer resultCode;

    private String resultMeg;

    private String resultData;

    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMeg() {
        return resultMeg;
    }

    public void setResultMeg(String resultMeg) {
        this.resultMeg = resultMeg;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
