/*
 * Models the comment message of a game room (type 214) together with the commenter's profile
 * fields. Senders build it with the eleven-argument constructor, which is the only place that
 * stamps messageType and messageBody. Receivers rebuild it from JSON with the String constructor,
 * which fills only groupId and the ten payload fields, so a parsed copy has a null messageType and
 * messageBody.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Group message with messageType 214 and body 评论消息 (comment): the fields of type 210 plus the
 * commenter's name, header, Hx name and dan, and the comment.
 */
public class MsgType214 extends BaseGroup{

	/**
	 * 房间ID
	 */
	private Long roomId;
	/**
	 * 对弈ID
	 */
	private Long lessonId;
	/**
	 * 报名ID
	 */
	private Long lessonEnrollId;
	/**
	 * 发起用户ID
	 */
	private Long fromUserId;
	/**
	 * 发起用户昵称
	 */
	private String fromNickName;
	/**
	 * 发起用户头像
	 */
	private String fromHeader;
	/**
	 * 发起用户环信ID
	 */
	private String fromHxName;
	/**
	 * 发起用户段位
	 */
	private Integer fromDan;
	/**
	 * 评论类型
	 */
	private Integer commentType;
	/**
	 * 评论内容
	 */
	private String commentContent;
	
	/**
	 * Leaves messageType and messageBody null; fastjson's parseObject needs a no-arg constructor
	 * to create the instance it fills.
	 */
	public MsgType214() {
		super();
	}
	
	/**
	 * Stores every argument as given, nulls included, and nothing here checks them; commentType
	 * comes before commentContent, so swapping those two arguments at a call site would not
	 * compile, but swapping two Long IDs would go unnoticed.
	 */
	public MsgType214(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Long fromUserId, String fromNickName, String fromHeader, String fromHxName, Integer fromDan, Integer commentType, String commentContent) {
		super();
		this.messageType = 214;
		this.messageBody = "评论消息";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.fromUserId = fromUserId;
		this.fromNickName = fromNickName;
		this.fromHeader = fromHeader;
		this.fromHxName = fromHxName;
		this.fromDan = fromDan;
		this.commentType = commentType;
		this.commentContent = commentContent;
	}

	/**
	 * Copies groupId and the ten fields from the parsed JSON. messageType and messageBody are
	 * not copied, and null or empty input throws NullPointerException.
	 */
	public MsgType214(String mess){
		// The parsed object is thrown away after its fields are copied, so a messageType or
		// messageBody present in the JSON never reaches this instance.
		MsgType214 out = JSONObject.parseObject(mess, MsgType214.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.fromUserId = out.getFromUserId();
		this.fromNickName = out.getFromNickName();
		this.fromHeader = out.getFromHeader();
		this.fromHxName = out.getFromHxName();
		this.fromDan = out.getFromDan();
		this.commentType = out.getCommentType();
		this.commentContent = out.getCommentContent();
	}

	public Long getRoomId() {
		return roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public Long getLessonId() {
		return lessonId;
	}

	public void setLessonId(Long lessonId) {
		this.lessonId = lessonId;
	}

	public Long getLessonEnrollId() {
		return lessonEnrollId;
	}

	public void setLessonEnrollId(Long lessonEnrollId) {
		this.lessonEnrollId = lessonEnrollId;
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

	/**
	 * Integer, so a dan missing from the JSON stays null, and unboxing it to int throws
	 * NullPointerException.
	 */
	public Integer getFromDan() {
		return fromDan;
	}

	public void setFromDan(Integer fromDan) {
		this.fromDan = fromDan;
	}

	/**
	 * Also an Integer that stays null when the JSON lacks it.
	 */
	public Integer getCommentType() {
		return commentType;
	}

	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

}
