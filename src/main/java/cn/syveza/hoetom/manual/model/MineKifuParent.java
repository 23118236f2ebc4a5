/*
 * Serializable bean for one category of the user's saved records. It carries the id, the name and
 * the record count, each boxed, so an unset value reads as null.
 */
package cn.syveza.hoetom.manual.model;

import java.io.Serializable;

/**
 * 我的棋谱分类
 */
public class MineKifuParent implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String name;//名称
    private Integer sgfCount;//棋谱数量

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
