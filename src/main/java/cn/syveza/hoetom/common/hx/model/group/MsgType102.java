/*
 * Builds the group message of type 102 with which a student rewards the teacher. It carries the
 * sender's id, nickname, header, fromHxName, rank value, a timestamp, an amount and a relation id.
 * The field constructor sets the group, the type code and a body text built from the nickname,
 * then stores each argument. The JSON constructor parses the text into a separate instance and
 * copies the group id and these eight fields from it.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 打赏老师的消息
 */
public class MsgType102 extends BaseGroup {
    private Long fromUserId;  				//发起人ID
    private String fromNickName;			//发起人昵称
    private String fromHeader;			//发起人头像
    private String fromHxName;			//发起人环信ID
    private Integer fromDan;				//发起人段位
    private Long createTime;    			//时间戳
    private Integer money;                 //金额
    private Long relationId;

    /**
     * Sets no fields, so each one stays null and the type code and body are left to the superclass
     * constructor.
     */
    public MsgType102() {
    }

    public MsgType102(String groupId, Long fromUserId, String fromNickName, String fromHeader, String fromHxName, Integer fromDan, Long createTime,Integer money,Long relationId) {
        super();
        this.groupId = groupId;
        this.messageType = 102;
        // The body embeds the nickname: nickname abc gives 学员【abc】打赏老师, and a null nickname is
        // written as the text null.
        this.messageBody = "学员【"+fromNickName+"】打赏老师";
        this.fromUserId = fromUserId;
        this.fromNickName = fromNickName;
        this.fromHeader = fromHeader;
        this.fromHxName = fromHxName;
        this.fromDan = fromDan;
        this.createTime = createTime;
        this.money = money;
        this.relationId = relationId;
    }

    /**
     * Only the group id and this class's own fields are copied from the parsed instance.
     * messageType and messageBody keep what the superclass constructor gives them, so the body
     * with the nickname is not rebuilt here.
     */
    public MsgType102(String jsonObject){
        super();
        MsgType102 msgType = JSONObject.parseObject(jsonObject, MsgType102.class);
        this.groupId = msgType.getGroupId();
        this.fromUserId = msgType.getFromUserId();
        this.fromNickName = msgType.getFromNickName();
        this.fromHeader = msgType.getFromHeader();
        this.fromHxName = msgType.getFromHxName();
        this.fromDan = msgType.getFromDan();
        this.createTime = msgType.getCreateTime();
        this.money = msgType.getMoney();
        this.relationId = msgType.getRelationId();

    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromHeader() {
        return fromHeader;
    }

    public void setFromHeader(String fromHeader) {
        this.fromHeader = fromHeader;
    }

    public String getFromHxName() {
        return fromHxName;
    }

    public void setFromHxName(String fromHxName) {
        this.fromHxName = fromHxName;
    }

    public Integer getFromDan() {
        return fromDan;
    }

    public void setFromDan(Integer fromDan) {
        this.fromDan = fromDan;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * The amount is boxed, so it is null when the parsed text lacks it; no range is checked.
     */
    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }
}
