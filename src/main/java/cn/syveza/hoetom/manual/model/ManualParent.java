/*
 * Holds one category of a user's game records as a Serializable bean with one getter and setter
 * per field. Every field is a boxed type, so a value that was never set reads back as null rather
 * than 0.
 */
package cn.syveza.hoetom.manual.model;

import java.io.Serializable;

/**
 * 棋谱分类
 */
public class ManualParent implements Serializable {

    /**
     * Fixed at 1 so that instances serialized before a compatible change to the fields still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private Long userId;//用户id
    private String name;//名称
    private Integer sgfCount;//棋谱数量
    /**
     * Boxed, so a missing sort order (null) can be told apart from an order of 0.
     */
    private Integer sort;//排序
    private Long createTime;//创建时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
