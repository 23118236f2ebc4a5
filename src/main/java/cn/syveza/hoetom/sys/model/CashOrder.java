/*
 * Serializable withdrawal record with the amount asked for, when it was asked and its review
 * state. It only carries these values.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 提现记录
 */
public class CashOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Double, so amounts may carry fractions; it starts null until set.
     */
    private Double amount;//提现金额
    /**
     * A Long whose unit this class does not fix.
     */
    private Long createTime;//申请时间
    private Integer status;//状态 0审核中 1成功 其他失败

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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
