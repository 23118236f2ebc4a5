/*
 * Models the type-208 group message with the room, lesson and enrollment ids and the id of the
 * user who started the action. The groupId inherited from BaseGroup sets the group it goes to. Its
 * fixed messageBody is the same text MsgType207 uses, so only messageType tells the two apart.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：208 ;  messageBody:学生对弈落子
 * 特有字段  roomId ,fromUserId, lessonId, lessonEnrollId
 * 附带信息  groupId
 */
public class MsgType208 extends BaseGroup{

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
	
	public MsgType208() {
		super();
	}
	
	/**
	 * Sets messageType to 208 and the fixed body, then stores groupId and the four ids as given.
	 */
	public MsgType208(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Long fromUserId) {
		super();
		this.messageType = 208;
		this.messageBody = "学生对弈落子";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.fromUserId = fromUserId;
	}

	/**
	 * Copies groupId and the four id fields from a temporary instance that fastjson builds from
	 * the JSON through the no-arg constructor and setters.
	 */
	public MsgType208(String mess){
		MsgType208 out = JSONObject.parseObject(mess, MsgType208.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.fromUserId = out.getFromUserId();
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
	
	

}
