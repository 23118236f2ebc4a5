/*
 * Message of type 12, built on BaseChat, for a guidance request. It holds an information id, the
 * requesting user's profile and contact fields, and free content. The eight-argument constructor
 * fixes type and body for sending. The String constructor copies all eight payload fields back
 * from JSON, leaving type and body unset.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 申请指导，消息类型:12
 */
public class MsgTypeTwelve extends BaseChat {

	/**
	 * Declared Long here, while the type-11 message keeps its informationId as a String, so code
	 * moving the id between the two must convert it.
	 */
	private Long informationId;

	private Long userId;

	private String userNickName;

	private String userHeader;

	private String userHxName;

	private Integer userDan;

	private String userPhoneNumber;

	/**
	 * Stored apart from messageBody, which keeps its fixed text whatever content holds.
	 */
	private String content;

	/**
	 * Sets type 12 but uses the same body text as the type-11 message, so receivers can tell the
	 * two apart only by messageType.
	 */
	public MsgTypeTwelve(Long informationId, Long userId, String userNickName, String userHeader, String userHxName, Integer userDan, String userPhoneNumber, String content) {
		this.messageType = 12;
		this.messageBody = "老师申请指导";
		this.informationId = informationId;
		this.userId = userId;
		this.userNickName = userNickName;
		this.userHeader = userHeader;
		this.userHxName = userHxName;
		this.userDan = userDan;
		this.userPhoneNumber = userPhoneNumber;
		this.content = content;
	}

	/**
	 * Parses into a scratch instance and copies the eight fields. If parsing yields null, the
	 * first getter call throws NullPointerException.
	 */
	public MsgTypeTwelve(String messageBody) {
		MsgTypeTwelve msgTypeFive = JSONObject.parseObject(messageBody, MsgTypeTwelve.class);
		this.informationId = msgTypeFive.getInformationId();
		this.userId = msgTypeFive.getUserId();
		this.userNickName = msgTypeFive.getUserNickName();
		this.userHeader = msgTypeFive.getUserHeader();
		this.userHxName = msgTypeFive.getUserHxName();
		this.userDan = msgTypeFive.getUserDan();
		this.userPhoneNumber = msgTypeFive.getUserPhoneNumber();
		this.content = msgTypeFive.getContent();
	}

	public Long getInformationId() {
		return informationId;
	}

	public void setInformationId(Long informationId) {
		this.informationId = informationId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public String getUserHeader() {
		return userHeader;
	}

	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}

	public String getUserHxName() {
		return userHxName;
	}

	public void setUserHxName(String userHxName) {
		this.userHxName = userHxName;
	}

	public Integer getUserDan() {
		return userDan;
	}

	public void setUserDan(Integer userDan) {
		this.userDan = userDan;
	}

	public String getUserPhoneNumber() {
		return userPhoneNumber;
	}

	public void setUserPhoneNumber(String userPhoneNumber) {
		this.userPhoneNumber = userPhoneNumber;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
