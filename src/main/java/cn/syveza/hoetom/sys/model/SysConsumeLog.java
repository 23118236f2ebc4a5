/*
 * Plain serializable bean for one spending record: a type code, what was bought, an amount and a
 * time, each kept as given with no checks.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 消费记录
 */
public class SysConsumeLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here checks the code, so any Integer other than 1 or 2, or null, is held and
     * returned unchanged.
     */
    private Integer type;//类型 1消费 2退款
    private String content;//消费内容
    /**
     * Whole amounts in an Integer, unlike the Double amounts of the income records.
     */
    private Integer money;//金额
    private Long createTime;//时间

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
