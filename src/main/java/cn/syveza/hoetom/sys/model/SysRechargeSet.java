/*
 * Serializable bean for one top-up amount the user can pick, in whole units.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 充值金额选项
 */
public class SysRechargeSet implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer money;//金额

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }
}
