/*
 * Group message of type 6 describing a student entering or leaving a class, with the student's
 * profile fields, a creation time and a status. Outgoing messages use the ten-argument
 * constructor, which fixes the type and body text. Incoming JSON is turned back into an object by
 * the String constructor, which copies every payload field but not the type or body. Getters and
 * setters let the JSON library fill the temporary instance it parses into.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 学生进入或者退出课堂，消息类型:6
 */
public class MsgTypeSix extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private Long studentId;

	private String studentName;

	private String studentHeader;

	private String studentHxName;

	private Integer studentDan;

	private Long createTime;

	private Integer status;

	public MsgTypeSix() {
	}

	/**
	 * Writes type 6 and the fixed body text alongside the supplied fields. Nothing is validated,
	 * so null identifiers or a null status pass through unchanged.
	 */
	public MsgTypeSix(String groupId, Long courseId, Long sectionId, Long studentId, String studentName,
	                  String studentHeader, String studentHxName, Integer studentDan, Long createTime, Integer status) {
		this.messageType = 6;
		this.messageBody = "学生进入或者退出课堂";
		this.groupId = groupId;
		this.courseId = courseId;
		this.sectionId = sectionId;
		this.studentId = studentId;
		this.studentName = studentName;
		this.studentHeader = studentHeader;
		this.studentHxName = studentHxName;
		this.studentDan = studentDan;
		this.createTime = createTime;
		this.status = status;
	}


	/**
	 * Parses the JSON into a scratch MsgTypeSix and copies its ten payload fields one by one. All
	 * fields are wrapper types, so any key absent from the JSON comes through as null. If parsing
	 * yields null, the first getter call throws NullPointerException.
	 */
	public MsgTypeSix(String messageBody) {
		MsgTypeSix msgTypeThree = JSONObject.parseObject(messageBody, MsgTypeSix.class);
		this.groupId = msgTypeThree.getGroupId();
		this.courseId = msgTypeThree.getCourseId();
		this.sectionId = msgTypeThree.getSectionId();
		this.studentId = msgTypeThree.getStudentId();
		this.studentName = msgTypeThree.getStudentName();
		this.studentHeader = msgTypeThree.getStudentHeader();
		this.studentHxName = msgTypeThree.getStudentHxName();
		this.studentDan = msgTypeThree.getStudentDan();
		this.createTime = msgTypeThree.getCreateTime();
		this.status = msgTypeThree.getStatus();
	}

	public Long getCourseId() {
		return courseId;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public Long getSectionId() {
		return sectionId;
	}

	public void setSectionId(Long sectionId) {
		this.sectionId = sectionId;
	}

	public Long getStudentId() {
		return studentId;
	}

	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getStudentHeader() {
		return studentHeader;
	}

	public void setStudentHeader(String studentHeader) {
		this.studentHeader = studentHeader;
	}

	public String getStudentHxName() {
		return studentHxName;
	}

	public void setStudentHxName(String studentHxName) {
		this.studentHxName = studentHxName;
	}

	public Integer getStudentDan() {
		return studentDan;
	}

	public void setStudentDan(Integer studentDan) {
		this.studentDan = studentDan;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
