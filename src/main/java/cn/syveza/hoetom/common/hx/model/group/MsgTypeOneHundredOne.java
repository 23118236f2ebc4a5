package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

/**
 * Description: 群聊消息 (type 101) as GroupChatMessageActivity sends it. The whole object travels as
 * JSON in the message's data; the group receivers read it back as MsgType101.
 */
public class MsgTypeOneHundredOne extends BaseGroup {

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

	/**
	 * 群名称
	 */
	private String name;

	/**
	 * Type 101. The conversation uid of a group chat is the group id, so groupId is set from it and
	 * the receivers' group filter finds it in the data. messageBody starts as the content.
	 */
	public MsgTypeOneHundredOne(String uid, Integer chatType, Integer type, Long fromUserId, String fromNickName,
	                            String fromHeader, String fromHxName, Integer fromDan, Long createTime, String content) {
		this.messageType = 101;
		this.messageBody = content;
		this.groupId = uid;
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
