package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 老师开课或者下课的消息
 */
public class MsgTypeFour extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private Integer status;

	public MsgTypeFour() {
	}

	/**
	 * Type 4 with a fixed body text. Status 1 starts the class; students leave on any other.
	 */
	public MsgTypeFour(String groupId, Long courseId, Long sectionId, Integer status) {
		this.messageType = 4;
		this.messageBody = "老师开课或者下课的消息";
		this.groupId = groupId;
		this.courseId = courseId;
		this.sectionId = sectionId;
		this.status = status;
	}

	/**
	 * Copies groupId and the payload fields from the JSON; messageType and messageBody are not
	 * assigned here. For null or empty input fastjson returns null, and the next line throws
	 * NullPointerException.
	 */
	public MsgTypeFour(String messageBody) {
		MsgTypeFour msgType = JSONObject.parseObject(messageBody, MsgTypeFour.class);
		this.groupId = msgType.getGroupId();
		this.courseId = msgType.getCourseId();
		this.sectionId = msgType.getSectionId();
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
