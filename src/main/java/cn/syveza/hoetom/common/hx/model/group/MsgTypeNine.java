package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师指定或者取消学生发言的消息
 */
public class MsgTypeNine extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private Long studentId;

	private Integer status;

	public MsgTypeNine() {
	}

	/**
	 * Type 9 with a fixed body text. Status 0 gives studentId the floor; any other status takes
	 * it away.
	 */
	public MsgTypeNine(String groupId, Long courseId, Long sectionId, Long studentId, Integer status) {
		this.messageType = 9;
		this.messageBody = "老师指定或者取消学生发言的消息";
		this.groupId = groupId;
		this.courseId = courseId;
		this.sectionId = sectionId;
		this.studentId = studentId;
		this.status = status;
	}

	/**
	 * Copies groupId and the payload fields from the JSON; messageType and messageBody are not
	 * assigned here. For null or empty input fastjson returns null, and the next line throws
	 * NullPointerException.
	 */
	public MsgTypeNine(String messageBody) {
		MsgTypeNine msgType = JSONObject.parseObject(messageBody, MsgTypeNine.class);
		this.groupId = msgType.getGroupId();
		this.courseId = msgType.getCourseId();
		this.sectionId = msgType.getSectionId();
		this.studentId = msgType.getStudentId();
		this.status = msgType.getStatus();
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
