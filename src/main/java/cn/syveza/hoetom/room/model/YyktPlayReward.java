/*
 * Serializable option for one reward amount on a picker: an id, the amount and the label shown.
 * The constructor fills those three; the selected position is set later and stays null until then.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 语音课堂打赏金额选项
 */
public class YyktPlayReward implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;//编号
    private Integer money;//金额
    private String content;//显示文字
    /**
     * Not set by the constructor, so it reads null until setSelectPosition runs.
     */
    private Integer selectPosition;//选中位置

    /**
     * Takes only the three display values; the selection state is left for the picker to fill.
     */
    public YyktPlayReward(Integer id, Integer money, String content) {
        this.id = id;
        this.money = money;
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(Integer selectPosition) {
        this.selectPosition = selectPosition;
    }
}
