package cn.syveza.hoetom.common.response;

/**
 * A reply of the newer interface: {"code":200,"message":"..","data":..}. code is one of the
 * ResponseNewCode values; data holds the payload as JSON text (an object, an array or a plain
 * value), which callers parse into their own types.
 */
public class CommonNewResult {

    private Integer code;

    private String message;

    private String data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
