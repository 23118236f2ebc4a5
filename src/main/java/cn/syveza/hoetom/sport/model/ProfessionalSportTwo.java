/*
 * Serializable second-level category of professional game records, with the same three fields as
 * the first level: a number, a name and a record count.
 */
package cn.syveza.hoetom.sport.model;

import java.io.Serializable;

/**
 * 职业赛事 二级分类
 */
public class ProfessionalSportTwo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long oldId;//分类编号
    private String name;//名称
    /**
     * A wrapper, so a category whose count is unknown reads null rather than 0.
     */
    private Integer sgfCount;//棋谱数量

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSgfCount() {
        return sgfCount;
    }

    public void setSgfCount(Integer sgfCount) {
        this.sgfCount = sgfCount;
    }
}
