/*
 * Models the type-204 group message that reports a teacher entering or leaving a match. It carries
 * the room, lesson, enrollment and teacher ids, plus the inOrLeave flag. The groupId inherited
 * from BaseGroup sets the group it goes to.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：204 ;  messageBody:老师进入或退出提醒消息
 * 特有字段  roomId , lessonId, lessonEnrollId,inOrLeave,teacherId, 
 * 附带信息  groupId
 */
public class MsgType204 extends BaseGroup{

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
	 * 进入或退出
	 */
	private Integer inOrLeave;
	/**
	 * 老师ID
	 */
	private Long teacherId;
	
	public MsgType204(){
		super();
	}
	
	/**
	 * Sets the type-204 header and stores the arguments. teacherId comes last and inOrLeave just
	 * before it. The parameter types match those of MsgType205's constructor, so passing a student
	 * id here still compiles.
	 */
	public MsgType204(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Integer inOrLeave, Long teacherId) {
		super();
		this.messageType = 204;
		this.messageBody = "老师进入或退出提醒消息";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.inOrLeave = inOrLeave;
		this.teacherId = teacherId;
	}

	/**
	 * Copies groupId and the five type-specific fields from a temporary instance that fastjson
	 * parses from the JSON.
	 */
	public MsgType204(String mess){
		MsgType204 out = JSONObject.parseObject(mess, MsgType204.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.inOrLeave = out.getInOrLeave();
		this.teacherId = out.getTeacherId();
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
	public Integer getInOrLeave() {
		return inOrLeave;
	}
	public void setInOrLeave(Integer inOrLeave) {
		this.inOrLeave = inOrLeave;
	}
	public Long getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}
	
}
