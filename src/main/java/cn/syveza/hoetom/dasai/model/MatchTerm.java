/*
 * Serializable summary of one edition of a match, with the same shape as Match: id, name and
 * record count. The term adapter shows termName and puts a label after kifuCount.
 */
package cn.syveza.hoetom.dasai.model;

import java.io.Serializable;

/**
 * 大赛届次
 */
public class MatchTerm implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String termName;//届次名称
    private Integer kifuCount;//棋谱数量

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public Integer getKifuCount() {
        return kifuCount;
    }

    public void setKifuCount(Integer kifuCount) {
        this.kifuCount = kifuCount;
    }
}
