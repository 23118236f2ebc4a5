/*
 * Serializable carrier for a posted lesson request. Every field is a boxed type reached through a
 * getter and setter that store and return it unchanged, so an unset value reads back as null. The
 * publish time is held as a raw Long, with no unit fixed here.
 */
package cn.syveza.hoetom.information.model;

import java.io.Serializable;

/**
 * 资讯(约课需求)
 */
public class Information implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String informationName;//标题
    /**
     * An Integer amount in the coin unit named beside it; nothing here rejects a null or negative
     * value.
     */
    private Integer informationCost;//费用(金币)
    private String informationDesc;//需求备注
    private Long informationTime;//发布时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInformationName() {
        return informationName;
    }

    public void setInformationName(String informationName) {
        this.informationName = informationName;
    }

    public Integer getInformationCost() {
        return informationCost;
    }

    public void setInformationCost(Integer informationCost) {
        this.informationCost = informationCost;
    }

    public String getInformationDesc() {
        return informationDesc;
    }

    public void setInformationDesc(String informationDesc) {
        this.informationDesc = informationDesc;
    }

    public Long getInformationTime() {
        return informationTime;
    }

    public void setInformationTime(Long informationTime) {
        this.informationTime = informationTime;
    }
}
