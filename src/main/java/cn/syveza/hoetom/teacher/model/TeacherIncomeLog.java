/*
 * Plain serializable bean for one teacher income entry; the income list adapter shows each as a
 * row of content, amount and time.
 */
package cn.syveza.hoetom.teacher.model;

import java.io.Serializable;

/**
 * 老师收益记录
 */
public class TeacherIncomeLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;//收益说明
    /**
     * A Double, so the adapter's string concatenation prints 12.5 as "+12.5元" and 100 as
     * "+100.0元".
     */
    private Double money;//收益金额
    /**
     * The adapter unboxes it into new Date(long), so it must be non-null when the row is shown.
     */
    private Long createTime;//时间

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
}
