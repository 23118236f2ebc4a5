/*
 * Plain serializable bean for one kifu entry: its name, the upload time as a Long and the
 * uploader's header image, each read and written through its own getter and setter.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 我上传/收藏的棋谱
 * select is kept on the client only, for the pick list of KifuListFragment.
 */
public class SysChessManual implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;//棋谱名称
    private Long createTime;//上传时间
    private String userHeader;//上传者头像
    /**
     * Starts false, so a freshly parsed or newly built entry is unpicked until setSelect(true) is
     * called.
     */
    private boolean select = false;//是否选中

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
