/*
 * Models the type-201 chat message for a student enrolling in a match, extending BaseChat with the
 * room id and the student's id, nickname, header, dan and HX name. One constructor sets the
 * type-201 header and all fields, and another copies the student fields from parsed JSON. The
 * accessors give fastjson its property names for both directions.
 */
package cn.syveza.hoetom.common.hx.match.model;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息抬头，
 * 消息类型和描述信息：messageType：201 ;  messageBody:学生报名比赛
 * 特有字段  roomId,studentId,studentNickName,studentHeader,studentDan,studentHxName
 */
public class MsgType201 extends BaseChat {

	private Long roomId;
	private Long studentId;
	private String studentNickName;
	private String studentHeader;
	private Integer studentDan;
	private String studentHxName;
	
	public MsgType201() {
		super();
	}
	/**
	 * Sets messageType to 201 and the fixed messageBody after super(), then stores the six
	 * arguments unchanged, so a null argument stays null in the message.
	 */
	public MsgType201(Long roomId, Long studentId, String studentNickName,
			String studentHeader, Integer studentDan, String studentHxName) {
		super();
		this.messageType = 201;
		this.messageBody = "学生报名比赛";
		this.roomId = roomId;
		this.studentId = studentId;
		this.studentNickName = studentNickName;
		this.studentHeader = studentHeader;
		this.studentDan = studentDan;
		this.studentHxName = studentHxName;
	}
	
	/**
	 * Parses the JSON into a temporary MsgType201, which fastjson creates through the no-arg
	 * constructor and setters, then copies the room and student fields onto this instance.
	 */
	public MsgType201(String mess){
		MsgType201 out = JSONObject.parseObject(mess, MsgType201.class);
		this.roomId = out.getRoomId();
		this.studentId = out.getStudentId();
		this.studentNickName = out.getStudentNickName();
		this.studentHeader = out.getStudentHeader();
		this.studentDan = out.getStudentDan();
		this.studentHxName = out.getStudentHxName();
	}
	
	/**
	 * These accessor names are the JSON keys, so renaming one changes the message format.
	 */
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
	public String getStudentNickName() {
		return studentNickName;
	}
	public void setStudentNickName(String studentNickName) {
		this.studentNickName = studentNickName;
	}
	public String getStudentHeader() {
		return studentHeader;
	}
	public void setStudentHeader(String studentHeader) {
		this.studentHeader = studentHeader;
	}
	public Integer getStudentDan() {
		return studentDan;
	}
	public void setStudentDan(Integer studentDan) {
		this.studentDan = studentDan;
	}
	public String getStudentHxName() {
		return studentHxName;
	}
	public void setStudentHxName(String studentHxName) {
		this.studentHxName = studentHxName;
	}
	
	
}
