/*
 * Serializable tag that courses can be filtered by: id, name, sort order and status come from the
 * server, while checked records a user's choice on the device.
 */
package cn.syveza.hoetom.course.model;

import java.io.Serializable;

/**
 * 课程标签
 * checked is kept on the client only; the screens add placeholder tags with negative ids.
 */
public class CourseTag implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String tagName;//标签名称
    private Integer sort;//排序
    private Integer status;//状态
    /**
     * Starts false for a tag built with the no-argument constructor.
     */
    private boolean checked = false;//是否选中

    public CourseTag() {
    }

    /**
     * Takes every field, checked included, for entries built on the client rather than read from
     * the server.
     */
    public CourseTag(Long id, String tagName, Integer sort, Integer status, boolean checked) {
        this.id = id;
        this.tagName = tagName;
        this.sort = sort;
        this.status = status;
        this.checked = checked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
