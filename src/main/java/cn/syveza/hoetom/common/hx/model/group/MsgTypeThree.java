/*
 * Group message of type 3 that reminds members about remaining course time, holding a course, a
 * section and a time string.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * Description: 定时提醒
 */
public class MsgTypeThree extends BaseGroup {

	private Long courseId;

	private Long sectionId;

	private String time;

	/**
	 * This is the only constructor that sets type 3 and the reminder text, so outgoing reminders
	 * are created here and then filled through setters.
	 */
	public MsgTypeThree() {
		this.messageType = 3;
		this.messageBody = "课程还剩余30分钟提醒的消息";
	}


	/**
	 * Copies four fields from parsed JSON without running the no-arg constructor, so messageType
	 * and messageBody stay unset.
	 */
	public MsgTypeThree(String messageBody) {
		MsgTypeThree msgTypeThree = JSONObject.parseObject(messageBody, MsgTypeThree.class);
		this.groupId = msgTypeThree.getGroupId();
		this.courseId = msgTypeThree.getCourseId();
		this.sectionId = msgTypeThree.getSectionId();
		this.time = msgTypeThree.getTime();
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

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
