/*
 * Models the type-205 group message that reports a student entering or leaving a match. It holds
 * the room, lesson and enrollment ids, the inOrLeave flag and the student id, and the groupId
 * inherited from BaseGroup sets the group it goes to. It mirrors MsgType204, with studentId in
 * place of teacherId.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：205 ;  messageBody:学生进入或者退出比赛
 * 特有字段  roomId ,studentId, lessonId, lessonEnrollId,inOrLeave, 
 * 附带信息  groupId
 */
public class MsgType205 extends BaseGroup{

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
	 * 学生ID
	 */
	private Long studentId;
	
	public MsgType205(){
		super();
	}
	
	/**
	 * Sets the type-205 header and stores the arguments unchanged. studentId is the last parameter
	 * even though it is declared last among the fields here, and the parameter list has the same
	 * types as MsgType204's.
	 */
	public MsgType205(String groupId, Long roomId, Long lessonId, Long lessonEnrollId, Integer inOrLeave, Long studentId) {
		super();
		this.messageType = 205;
		this.messageBody = "学生进入或者退出比赛";
		this.groupId = groupId;
		this.roomId = roomId;
		this.lessonId = lessonId;
		this.lessonEnrollId = lessonEnrollId;
		this.inOrLeave = inOrLeave;
		this.studentId = studentId;
	}

	/**
	 * fastjson parses the JSON into a temporary instance via the no-arg constructor, and groupId
	 * plus the five type-specific fields are copied from it.
	 */
	public MsgType205(String mess){
		MsgType205 out = JSONObject.parseObject(mess, MsgType205.class);
		this.groupId = out.getGroupId();
		this.roomId = out.getRoomId();
		this.lessonId = out.getLessonId();
		this.lessonEnrollId = out.getLessonEnrollId();
		this.inOrLeave = out.getInOrLeave();
		this.studentId = out.getStudentId();
	}
	
	public Long getRoomId() {
		return roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public Long getStudentId() {
		return studentId;
	}

	public void setStudentId(Long studentId) {
		this.studentId = studentId;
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
	
	
}
