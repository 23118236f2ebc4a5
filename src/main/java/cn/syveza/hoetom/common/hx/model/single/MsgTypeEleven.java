/*
 * Message of type 11, built on BaseChat, in which a teacher applies to give guidance. It carries
 * an information id and the teacher's profile and contact fields. The seven-argument constructor
 * fixes the type and body text for sending. The String constructor reads the same seven fields
 * back from JSON without touching type or body.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师申请指导
 */
public class MsgTypeEleven extends BaseChat {

	/**
	 * This is kept as a String, whereas the type-12 message declares its informationId as Long.
	 */
	private String informationId;

	private Long teacherId;

	private String teacherNickName;

	private String teacherHeader;

	private String teacherHxName;

	private Integer teacherDan;

	private String teacherPhoneNumber;


	/**
	 * Sets type 11 and the fixed body text, storing every argument as given without checks.
	 */
	public MsgTypeEleven(String informationId, Long teacherId, String teacherNickName, String teacherHeader,
	                     String teacherHxName, Integer teacherDan, String teacherPhoneNumber) {
		this.messageType = 11;
		this.messageBody = "老师申请指导";
		this.informationId = informationId;
		this.teacherId = teacherId;
		this.teacherNickName = teacherNickName;
		this.teacherHeader = teacherHeader;
		this.teacherHxName = teacherHxName;
		this.teacherDan = teacherDan;
		this.teacherPhoneNumber = teacherPhoneNumber;
	}

	/**
	 * Parses into a temporary instance and copies the seven payload fields. If parsing yields
	 * null, the first getter call throws NullPointerException.
	 */
	public MsgTypeEleven(String messageBody) {
		MsgTypeEleven msgTypeFive = JSONObject.parseObject(messageBody, MsgTypeEleven.class);
		this.informationId = msgTypeFive.getInformationId();
		this.teacherId = msgTypeFive.getTeacherId();
		this.teacherNickName = msgTypeFive.getTeacherNickName();
		this.teacherHeader = msgTypeFive.getTeacherHeader();
		this.teacherHxName = msgTypeFive.getTeacherHxName();
		this.teacherDan = msgTypeFive.getTeacherDan();
		this.teacherPhoneNumber = msgTypeFive.getTeacherPhoneNumber();
	}

	public String getInformationId() {
		return informationId;
	}

	public void setInformationId(String informationId) {
		this.informationId = informationId;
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

	public String getTeacherHxName() {
		return teacherHxName;
	}

	public void setTeacherHxName(String teacherHxName) {
		this.teacherHxName = teacherHxName;
	}

	public Integer getTeacherDan() {
		return teacherDan;
	}

	public void setTeacherDan(Integer teacherDan) {
		this.teacherDan = teacherDan;
	}

	public String getTeacherPhoneNumber() {
		return teacherPhoneNumber;
	}

	public void setTeacherPhoneNumber(String teacherPhoneNumber) {
		this.teacherPhoneNumber = teacherPhoneNumber;
	}
}
