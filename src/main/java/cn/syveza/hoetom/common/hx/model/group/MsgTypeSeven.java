/*
 * Group message of type 7 carrying course, section, student and conference identifiers. The full
 * constructor stamps the type and fixed body text for sending, and the String constructor rebuilds
 * the payload fields from received JSON.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师邀请学生加入会议模式
 */
public class MsgTypeSeven extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private Long studentId;

	private String conferenceId;

	public MsgTypeSeven() {
	}


	/**
	 * Sets messageType to 7 and a fixed messageBody, so callers supply only the group and the
	 * identifiers.
	 */
	public MsgTypeSeven(String groupId, Long courseId, Long sectionId, Long studentId, String conferenceId) {
		this.messageType = 7;
		this.messageBody = "老师邀请学生加入会议模式";
		this.groupId = groupId;
		this.courseId = courseId;
		this.sectionId = sectionId;
		this.studentId = studentId;
		this.conferenceId = conferenceId;
	}

	/**
	 * Parses the JSON into a temporary instance and copies groupId and the four identifiers.
	 * messageType and messageBody are left unset here, and if parsing yields null the first getter
	 * call throws NullPointerException.
	 */
	public MsgTypeSeven(String messageBody) {
		MsgTypeSeven msgTypeThree = JSONObject.parseObject(messageBody, MsgTypeSeven.class);
		this.groupId = msgTypeThree.getGroupId();
		this.courseId = msgTypeThree.getCourseId();
		this.sectionId = msgTypeThree.getSectionId();
		this.studentId = msgTypeThree.getStudentId();
		this.conferenceId = msgTypeThree.getConferenceId();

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

	public String getConferenceId() {
		return conferenceId;
	}

	public void setConferenceId(String conferenceId) {
		this.conferenceId = conferenceId;
	}
}
