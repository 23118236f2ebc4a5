/*
 * Models the type-200 chat message that goes to a teacher's followers when the teacher creates a
 * match, extending the BaseChat header with room and teacher profile fields. The six-argument
 * constructor sets the header and all fields, and the String constructor rebuilds the room and
 * teacher fields from JSON. The getters and setters are what fastjson uses to map JSON keys to
 * fields.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

/**
 * <Pre>
 * 消息抬头，
 * 消息类型和描述信息：messageType：200 ;  messageBody:老师创建对弈比赛，向关注者发消息
 * 特有字段  roomId,roomName,teacherId,teacherNickName,teacherHeader,teacherDan,teacherHxName
 * </Pre>
 */
public class MsgType200 extends BaseChat {
	
	private Long roomId;
	private String roomName;
	private Long teacherId;
	private String teacherNickName;
	private String teacherHeader;
	private Integer teacherDan;
	private String teacherHxName;
	
	public MsgType200(){}
	
	/**
	 * Sets messageType to 200 and the fixed messageBody after super(), so every message built here
	 * carries the same header; the other arguments are stored as given, nulls included.
	 */
	public MsgType200(Long roomId, String roomName, Long teacherId,
			String teacherNickName, String teacherHeader, Integer teacherDan,
			String teacherHxName) {
		super();
		this.messageType = 200;
		this.messageBody = "老师创建对弈比赛，向关注者发消息";
		this.roomId = roomId;
		this.roomName = roomName;
		this.teacherId = teacherId;
		this.teacherNickName = teacherNickName;
		this.teacherHeader = teacherHeader;
		this.teacherDan = teacherDan;
		this.teacherHxName = teacherHxName;
	}
	
	/**
	 * fastjson builds a temporary instance through the no-arg constructor and setters; the seven
	 * room and teacher fields are then copied from it one by one.
	 */
	public MsgType200(String mess){
		MsgType200 out = JSONObject.parseObject(mess, MsgType200.class);
		this.roomId = out.getRoomId();
		this.roomName = out.getRoomName();
		this.teacherId = out.getTeacherId();
		this.teacherNickName = out.getTeacherNickName();
		this.teacherHeader = out.getTeacherHeader();
		this.teacherDan = out.getTeacherDan();
		this.teacherHxName = out.getTeacherHxName();
	}

	/**
	 * fastjson takes JSON keys from these property names, so renaming an accessor changes the keys
	 * that are written and read.
	 */
	public Long getRoomId() {
		return roomId;
	}
	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}
	public String getRoomName() {
		return roomName;
	}
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}
	public Long getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}
	public String getTeacherNickName() {
		return teacherNickName;
	}
	public void setTeacherNickName(String teacherNickName) {
		this.teacherNickName = teacherNickName;
	}
	public String getTeacherHeader() {
		return teacherHeader;
	}
	public void setTeacherHeader(String teacherHeader) {
		this.teacherHeader = teacherHeader;
	}
	public Integer getTeacherDan() {
		return teacherDan;
	}
	public void setTeacherDan(Integer teacherDan) {
		this.teacherDan = teacherDan;
	}
	public String getTeacherHxName() {
		return teacherHxName;
	}
	public void setTeacherHxName(String teacherHxName) {
		this.teacherHxName = teacherHxName;
	}
	
	

}
