/*
 * Holds an SGF string together with a path and turns both into JSON through fastjson.
 */
package cn.syveza.hoetom.room.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SgfCache implements Serializable {
    private String sgf;
    private String path;

    public SgfCache() {
    }

    public SgfCache(String sgf, String path) {
        this.sgf = sgf;
        this.path = path;
    }

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String toJson() {
        // fastjson reads the public getters, and by default it leaves out any field that is null.
        String json = JSONObject.toJSONString(this);
        return json;
    }
}
