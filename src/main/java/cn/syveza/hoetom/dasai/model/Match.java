/*
 * Serializable summary of one match: its id, name and how many game records it holds. All three
 * are boxed, so each may be null.
 */
package cn.syveza.hoetom.dasai.model;

import java.io.Serializable;

/**
 * 大赛
 */
public class Match implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String matchName;//大赛名称
    private Integer kifuCount;//棋谱数量

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public Integer getKifuCount() {
        return kifuCount;
    }

    public void setKifuCount(Integer kifuCount) {
        this.kifuCount = kifuCount;
    }
}
