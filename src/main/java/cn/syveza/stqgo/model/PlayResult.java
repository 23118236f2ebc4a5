/*
 * Pairs an integer code with a list of captured draw objects. The one-argument constructor leaves
 * captured null, so readers must allow for a missing list.
 */
package cn.syveza.stqgo.model;

import java.util.List;

public class PlayResult {

    private int code;

    List<DrawObject> captured;

    public PlayResult(int code) {
        this.code = code;
    }

    public PlayResult(int code, List<DrawObject> captured) {
        this.code = code;
        this.captured = captured;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DrawObject> getCaptured() {
        return captured;
    }

    public void setCaptured(List<DrawObject> captured) {
        this.captured = captured;
    }
}
