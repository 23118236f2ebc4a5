/*
 * Plain serializable bean for one teacher withdrawal request: amount, request time and status.
 */
package cn.syveza.hoetom.teacher.model;

import java.io.Serializable;

/**
 * 老师提现记录
 */
public class TeacherCashOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double amount;//提现金额
    private Long createTime;//申请时间
    /**
     * Codes differ from SysIncomesLog, where 0 means pending: here 1 is under review and 2
     * success.
     */
    private Integer status;//状态 1审核中 2成功 其他失败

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
