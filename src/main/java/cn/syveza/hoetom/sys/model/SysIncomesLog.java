/*
 * Plain serializable bean for one withdrawal of earnings: the amount, the time and a status code.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 收益提现记录
 */
public class SysIncomesLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double money;//金额
    private Long createTime;//时间
    /**
     * Only 0 and 1 have a named meaning; every other number falls under failed, so new codes read
     * as failures.
     */
    private Integer status;//状态 0提现中 1成功 其他失败

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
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
