/*
 * Message of type 100, built on BaseChat, that carries free chat content together with sender
 * profile fields, a uid, a chat type, a type and a creation time. The ten-argument constructor is
 * for sending and makes the content double as the message body. The String constructor restores
 * the ten fields from JSON but sets neither messageType nor messageBody.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

public class MsgTypeOneHundred extends BaseChat {

	private String uid;

	private Integer chatType;

	/**
	 * This is separate from the inherited messageType, which the full constructor always sets to
	 * 100. This class stores the value without interpreting it.
	 */
	private Integer type;

	private Long fromUserId;

	private String fromNickName;

	private String fromHeader;

	private String fromHxName;

	private Integer fromDan;

	private Long createTime;

	private String content;

	/**
	 * Unlike the other message types, messageBody is the caller's content rather than fixed text,
	 * so a null content leaves both messageBody and content null.
	 */
	public MsgTypeOneHundred(String uid, Integer chatType, Integer type, Long fromUserId, String fromNickName, String fromHeader, String fromHxName, Integer fromDan, Long createTime, String content) {
		this.messageType = 100;
		this.messageBody = content;
		this.uid = uid;
		this.chatType = chatType;
		this.type = type;
		this.fromUserId = fromUserId;
		this.fromNickName = fromNickName;
		this.fromHeader = fromHeader;
		this.fromHxName = fromHxName;
		this.fromDan = fromDan;
		this.createTime = createTime;
		this.content = content;
	}

	/**
	 * Copies the ten fields from a temporary parsed instance. messageBody is not refilled from
	 * content, so after parsing the text is available only through getContent(). If parsing yields
	 * null, the first getter call throws NullPointerException.
	 */
	public MsgTypeOneHundred(String messageBody) {
		MsgTypeOneHundred msgTypeFive = JSONObject.parseObject(messageBody, MsgTypeOneHundred.class);
		this.uid = msgTypeFive.getUid();
		this.chatType = msgTypeFive.getChatType();
		this.type = msgTypeFive.getType();
		this.fromUserId = msgTypeFive.getFromUserId();
		this.fromNickName = msgTypeFive.getFromNickName();
		this.fromHeader = msgTypeFive.getFromHeader();
		this.fromHxName = msgTypeFive.getFromHxName();
		this.fromDan = msgTypeFive.getFromDan();
		this.createTime = msgTypeFive.getCreateTime();
		this.content = msgTypeFive.getContent();
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Integer getChatType() {
		return chatType;
	}

	public void setChatType(Integer chatType) {
		this.chatType = chatType;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
