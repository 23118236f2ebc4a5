package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 群聊消息, as the group receivers see it. GroupChatMessageActivity sends it (type 101)
 * with the fields of MsgTypeOneHundredOne in its data.
 */
public class MsgType101 extends BaseGroup {

	private String uid;

	private Integer chatType;

	private Integer type;

	private Long fromUserId;

	private String fromNickName;

	private String fromHeader;

	private String fromHxName;

	private Integer fromDan;

	private Long createTime;

	private String content;

	private String name;

	/**
	 * Only this no-arg constructor stamps type 101 and the body text. Callers fill the fields
	 * through the setters.
	 */
	public MsgType101() {
		this.messageType = 101;
		this.messageBody = "群聊消息";
	}

	/**
	 * Copies groupId and the chat fields from the JSON. The type and body stamped by this() are
	 * not taken from the text. For null or empty input fastjson returns null, and the next line
	 * throws NullPointerException.
	 */
	public MsgType101(String messageBody) {
		this();
		MsgType101 msgType = JSONObject.parseObject(messageBody, MsgType101.class);
		this.groupId = msgType.getGroupId();
		this.uid = msgType.getUid();
		this.chatType = msgType.getChatType();
		this.type = msgType.getType();
		this.fromUserId = msgType.getFromUserId();
		this.fromNickName = msgType.getFromNickName();
		this.fromHeader = msgType.getFromHeader();
		this.fromHxName = msgType.getFromHxName();
		this.fromDan = msgType.getFromDan();
		this.createTime = msgType.getCreateTime();
		this.content = msgType.getContent();
		this.name = msgType.getName();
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
