/*
 * Holds one saved game record of a user as a Serializable bean: its name, the whole record text in
 * a single string, and the id of the category it belongs to, with one getter and setter per field.
 * Fields are boxed types, so any field left unset reads as null.
 */
package cn.syveza.hoetom.manual.model;

import java.io.Serializable;

/**
 * 我的棋谱
 */
public class MineKifu implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private Long parentId;//分类id
    private Long userId;//用户id
    private String kifuName;//棋谱名称
    /**
     * The SGF text is stored as one whole string; nothing in this class parses or checks it.
     */
    private String kifuSgf;//棋谱sgf
    private Long createTime;//创建时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getKifuName() {
        return kifuName;
    }

    public void setKifuName(String kifuName) {
        this.kifuName = kifuName;
    }

    public String getKifuSgf() {
        return kifuSgf;
    }

    public void setKifuSgf(String kifuSgf) {
        this.kifuSgf = kifuSgf;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
