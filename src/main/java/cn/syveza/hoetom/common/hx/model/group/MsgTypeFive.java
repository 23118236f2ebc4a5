package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师上线或者下线的消息
 */
public class MsgTypeFive extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private Long teacherId;

	private Integer status;

	public MsgTypeFive() {
	}

	/**
	 * Type 5 with a fixed body text, sent by the teacher with its own user id.
	 */
	public MsgTypeFive(String groupId, Long courseId, Long sectionId, Long teacherId, Integer status) {
		this.messageType = 5;
		this.messageBody = "老师上线或者下线的消息";
		this.groupId = groupId;
		this.courseId = courseId;
		this.sectionId = sectionId;
		this.teacherId = teacherId;
		this.status = status;
	}

	/**
	 * Copies groupId and the payload fields from the JSON; messageType and messageBody are not
	 * assigned here. For null or empty input fastjson returns null, and the next line throws
	 * NullPointerException.
	 */
	public MsgTypeFive(String messageBody) {
		MsgTypeFive msgType = JSONObject.parseObject(messageBody, MsgTypeFive.class);
		this.groupId = msgType.getGroupId();
		this.courseId = msgType.getCourseId();
		this.sectionId = msgType.getSectionId();
		this.teacherId = msgType.getTeacherId();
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

	public Long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
