/*
 * Plain serializable bean for one top-up record: whole-unit amount, time and a status code.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 充值记录
 */
public class SysRechargeLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer money;//充值金额
    private Long createTime;//充值时间
    /**
     * No codes are named for this status, unlike the other log classes here.
     */
    private Integer status;//状态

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
